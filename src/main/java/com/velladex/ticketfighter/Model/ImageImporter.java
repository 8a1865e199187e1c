/*
 * Lets an activity pick a ticket image from the gallery or camera and get the chosen file back
 * through a callback. importImage first asks for runtime permissions through Nammu, then shows a
 * source list and builds an EasyImage picker that launches the chosen source. The host activity
 * must forward its permission results to onRequestPermissionsResult and its activity results to
 * one of the two result methods. Those result methods store the caller's callback and hand the
 * result to EasyImage, whose events are translated into onImagePicked or canceled. Two static
 * helpers read EXIF data from a file and copy a few tags into a JSON object.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Build;

import com.velladex.ticketfighter.R;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class ImageImporter {

    /**
     * Built anew on each source choice and kept so that the later activity result reaches the same
     * picker instance that launched the gallery or camera.
     */
    private EasyImage easyImage;
    private EasyImage.Callbacks callbacks;
    /**
     * Maps EasyImage events onto ImportImageCallback, treating a picker error the same as a
     * cancel; each event is dropped when no callback has been stored yet.
     */
    private EasyImage.Callbacks easyImageCallBacks = new EasyImage.Callbacks() {
        @Override
        public void onImagePickerError(Throwable error, MediaSource source) {
            if (importImageCallback != null) {
                importImageCallback.canceled();
            }
        }

        @Override
        public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
            if (importImageCallback != null) {
                // Multiple selection is enabled on the picker, but only the first picked file is
                // passed on and any others are ignored.
                File ticketImageFile = imageFiles[0].getFile();

                importImageCallback.onImagePicked(ticketImageFile);
            }
        }

        @Override
        public void onCanceled(MediaSource source) {
            if (importImageCallback != null) {
                importImageCallback.canceled();
            }
        }
    };
    /**
     * Set only by the two activity-result methods, so events arriving before either of them has
     * run are discarded.
     */
    private ImageImporter.ImportImageCallback importImageCallback;

    public void importImage(final Activity activity, final Context context, String title) {
        String[] permissionsToAsk;
        // Storage write permission is requested only up to Android 10; newer releases ask for the
        // camera alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            //have WRITE_EXTERNAL_STORAGE for this
            permissionsToAsk = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        } else {
            //don't need WRITE_EXTERNAL_STORAGE
            permissionsToAsk = new String[]{"android.permission.CAMERA"};
        }
        // Nammu must be initialised with the activity before a permission request, and its result
        // arrives through onRequestPermissionsResult below.
        Nammu.INSTANCE.init(activity);
        Nammu.INSTANCE.askForPermission(activity, permissionsToAsk, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                // Array order fixes the meaning of which in the click handler: index 0 is the
                // gallery and 1 is the camera.
                String[] sources = {"Gallery", "Camera"};
                AlertHelper.ShowList(activity, "Choose source", sources, true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        easyImage = new EasyImage.Builder(context)
                                .setCopyImagesToPublicGalleryFolder(false)
                                .setFolderName("Winit")
                                .allowMultiple(true)
                                .build();

                        if (which == 0) { //Gallery
                            easyImage.openGallery(activity); //The host activity/fragment from which you want the photo picker to open
                        } else if (which == 1) { //Camera
                            easyImage.openCameraForImage(activity);
                        }
                    }
                });
            }

            @Override
            public void permissionRefused() {
                AlertHelper.ShowAlertOneButtonMessage(activity, activity.getString(R.string.error), activity.getString(R.string.winit_must_have_access_to_photos_in_order_to_upload_ticket_image_dot), new AlertHelper.OneButtonCallback() {
                    @Override
                    public void positiveTapped() {

                    }
                });
            }
        });
    }

    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        Nammu.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Null-checked variant for activity results that may not come from this picker, such as when
     * no source was ever chosen.
     */
    public void willHandleOnActivityResult(int requestCode, int resultCode, Intent data, Activity activity, ImageImporter.ImportImageCallback importImageCallback) {
        this.importImageCallback = importImageCallback;

        if (easyImage != null) {
            easyImage.handleActivityResult(requestCode, resultCode, data, activity, easyImageCallBacks);
        }
    }

    /**
     * Unlike willHandleOnActivityResult, easyImage is not checked, so this must only be called
     * after importImage has built a picker.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, ImageImporter.ImportImageCallback importImageCallback) {
        this.importImageCallback = importImageCallback;

        easyImage.handleActivityResult(requestCode, resultCode, data, activity, easyImageCallBacks);
    }

    /**
     * Returns null when the file cannot be read as EXIF, so callers must check before passing the
     * result to getJSONForFile.
     */
    public static ExifInterface getExifForFile(File imagePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath.getAbsolutePath());
        } catch (IOException e) {

        }
        return exif;
    }

    /**
     * Expects a non-null ExifInterface; tags missing from the image come back null, and org.json
     * drops a key whose value is null, so absent tags simply do not appear.
     */
    public static JSONObject getJSONForFile(ExifInterface imageExif) {
        String deviceMake = imageExif.getAttribute(ExifInterface.TAG_MODEL);
        String datePictureTaken = imageExif.getAttribute(ExifInterface.TAG_DATETIME);
        String areaInfo = imageExif.getAttribute(ExifInterface.TAG_GPS_AREA_INFORMATION);
        String gpsTimeStamp = imageExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Device:", deviceMake);
            jsonObject.put("When the picture was taken:", datePictureTaken);
            jsonObject.put("GPS area info:", areaInfo);
            jsonObject.put("GPS Time:", gpsTimeStamp);
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    public interface ImportImageCallback {
        void onImagePicked(File imageFile);

        void canceled();
    }
}
