// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker.MediaFile), which no registry
// serves.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

/**
 * A picked image: the Uri it came from and the local copy the app can read.
 */
public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
