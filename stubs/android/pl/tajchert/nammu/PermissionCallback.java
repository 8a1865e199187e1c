// Stand-in for the Nammu library (pl.tajchert.nammu.PermissionCallback), which no registry serves.
package pl.tajchert.nammu;

/**
 * Told once whether every permission of a request was granted.
 */
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
