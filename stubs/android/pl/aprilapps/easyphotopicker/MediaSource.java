// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker.MediaSource), which no
// registry serves.
package pl.aprilapps.easyphotopicker;

/**
 * Where a picked file came from.
 */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
