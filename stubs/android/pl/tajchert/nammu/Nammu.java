// Stand-in for the Nammu library (pl.tajchert.nammu.Nammu, a Kotlin object), which no registry
// serves: asks for runtime permissions and routes the answer to the caller's callback.
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions already granted are reported at once. Otherwise the system is asked, and the host
 * activity must forward its onRequestPermissionsResult here for the callback to run.
 */
public final class Nammu {
    public static final Nammu INSTANCE = new Nammu();

    /** Request codes handed to the system; they stay within the 16 bits FragmentActivity allows. */
    private static final int FIRST_REQUEST_CODE = 0x4E00;
    private static final int LAST_REQUEST_CODE = 0x4EFF;

    private Context context;
    private int nextRequestCode = FIRST_REQUEST_CODE;
    private final SparseArray<PermissionCallback> pending = new SparseArray<>();

    private Nammu() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        askForPermission(activity, new String[]{permission}, callback);
    }

    public void askForPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.permissionGranted();
            }
            return;
        }
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : nextRequestCode + 1;
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Answers the request with this code: granted only if every permission was granted. Codes
     * this object did not hand out are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending.get(requestCode);
        if (callback == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }
}
