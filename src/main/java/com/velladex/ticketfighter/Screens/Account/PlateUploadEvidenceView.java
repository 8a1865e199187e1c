/*
 * Shows a dialog with four evidence image slots for a plate (meter receipt, registration card,
 * parking permit, extra evidence) and routes picked images into them. show records the activity,
 * plate and files, builds the dialog and fills the slots. A slot tap goes to addImageTapped, which
 * records the slot and starts ImageImporter. The host activity must pass its onActivityResult to
 * this object so the picked file reaches that slot. With a plate, each pick is saved to the plate
 * at once and the slots are reloaded. Without a plate, the files stay in fields and go to the
 * listener when the action button is tapped.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;

import com.parse.ParseException;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.AddEvidenceImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PlateUploadEvidenceView implements AddEvidenceImageView.AddEvidenceImageViewListener {


    /**
     * A single instance is shared. Each show() overwrites the activity, plate and files from the
     * previous call. The shared reference is dropped once the dialog's view leaves its window.
     */
    private static PlateUploadEvidenceView mInstance;
    /**
     * Built anew on each show and dismissed by either button.
     */
    private AlertDialog confirmDialog;
    private Activity activity;
    private AddEvidenceImageView meterUploadImageView;
    private AddEvidenceImageView registrationUploadImageView;
    private AddEvidenceImageView parkingPermitUploadImageView;
    private AddEvidenceImageView plateEvidenceUploadImageView;
    private TFUserPlate plate;
    private PlateUploadEvidenceViewListener listener;
    /**
     * Unboxed in loadContent, so it must not be null. A null here throws inside show, whose catch
     * prints the error, and the dialog is never shown.
     */
    private Boolean isNewPlateMode;
    private File meterImage;
    private File registrationImage;
    private File parkingPermitImage;
    private File plateEvidenceImage;

    //LOAD IMAGE
    private ImageImporter imageImporter = new ImageImporter();
    /**
     * Set by addImageTapped before an import starts and read when the result arrives. With Non no
     * case matches, so a plate save gets an empty map and no file is stored when there is no
     * plate.
     */
    private ImageType gettingImageTypeInProgress = ImageType.Non;

    private PlateUploadEvidenceView() {
    }

    /**
     * Creates the instance on first use, and again after the last instance's dialog view has left
     * its window.
     */
    public static PlateUploadEvidenceView getInstance() {
        if (mInstance == null) {
            mInstance = new PlateUploadEvidenceView();
        }
        return mInstance;
    }


    public PlateUploadEvidenceView show(Activity context, PlateUploadEvidenceViewListener listener, TFUserPlate plate, Boolean isNewPlateMode,
                                        File meterImage, File registrationImage, File parkingPermitImage, File plateEvidenceImage) {
        // Any exception during setup is printed and swallowed, and this is still returned, so a
        // failed setup leaves no visible dialog and no error for the caller.
        try {
            this.activity = context;
            this.plate = plate;
            this.isNewPlateMode = isNewPlateMode;
            this.meterImage = meterImage;
            this.registrationImage = registrationImage;
            this.parkingPermitImage = parkingPermitImage;
            this.plateEvidenceImage = plateEvidenceImage;
            LayoutInflater inflater = context.getLayoutInflater();
            View view = inflater.inflate(R.layout.plate_upload_evidence_view, null);
            // Drops the shared instance when the dialog view detaches, so the next getInstance
            // starts from fresh fields.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The identity check keeps an older dialog that is closing from clearing a
                    // newer instance that is already showing.
                    if (mInstance == PlateUploadEvidenceView.this) {
                        mInstance = null;
                    }
                }
            });

            Button dismissButton = view.findViewById(R.id.dismissButton);
            Button actionButton = view.findViewById(R.id.actionButton);
            meterUploadImageView = view.findViewById(R.id.meterUploadImageView);
            registrationUploadImageView = view.findViewById(R.id.registrationUploadImageView);
            parkingPermitUploadImageView = view.findViewById(R.id.parkingPermitUploadImageView);
            plateEvidenceUploadImageView = view.findViewById(R.id.plateEvidenceUploadImageView);
            meterUploadImageView.setMainTitle("Add your meter receipt");
            meterUploadImageView.setLeftDrawable(R.drawable.trip_receipt_icon);
            // Deletion is turned off for every slot, which is why deleteTapped does nothing.
            meterUploadImageView.disableDelete();
            registrationUploadImageView.setMainTitle("Add your registration card");
            registrationUploadImageView.setLeftDrawable(R.drawable.evidence_icon_1);
            registrationUploadImageView.disableDelete();
            parkingPermitUploadImageView.setMainTitle("Add your parking permit");
            parkingPermitUploadImageView.setLeftDrawable(R.drawable.evidence_icon_2);
            parkingPermitUploadImageView.disableDelete();
            plateEvidenceUploadImageView.setMainTitle("Add more evidence");
            plateEvidenceUploadImageView.setLeftDrawable(R.drawable.add_registration_card_button);
            plateEvidenceUploadImageView.disableDelete();
            plateEvidenceUploadImageView.setFooterText("(permits, meter receipt, etc)");

            // Registering this object makes slot taps arrive in addImageTapped.
            meterUploadImageView.setListener(this);
            registrationUploadImageView.setListener(this);
            parkingPermitUploadImageView.setListener(this);
            plateEvidenceUploadImageView.setListener(this);

            // onActivityResult and addImageTapped both read this field, so a host holding an
            // importer from before this show has a different object.
            imageImporter = new ImageImporter();

            this.confirmDialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .create();

            // A transparent window background lets the inflated layout's own background shape the
            // dialog. The no-title feature is requested before show, as Android requires.
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Fills the slots before the dialog appears.
            loadContent();

            dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    confirmDialog.dismiss();
                }
            });

            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Files go to the listener only when there is no plate, because with a plate
                    // each image was already saved when it was picked. A slot that was never
                    // filled passes null. The listener called is the one given to show.
                    if (plate == null) {
                        listener.meterImageFile(PlateUploadEvidenceView.this.meterImage);
                        listener.registrationImageFile(PlateUploadEvidenceView.this.registrationImage);
                        listener.parkingPermitImageFile(PlateUploadEvidenceView.this.parkingPermitImage);
                        listener.moreEvidenceImageFile(PlateUploadEvidenceView.this.plateEvidenceImage);
                    }
                    confirmDialog.dismiss();
                }
            });

            // The size is applied after show and is copied from the current attributes so the
            // other window settings are kept. For example, on a 1080 × 1920 screen the dialog is
            // (int)(1080 × .85) = 918 px wide and 1632 px high.
            confirmDialog.show();

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(confirmDialog.getWindow().getAttributes());

            lp.width = (int) (DisplayCompat.getScreenWidthInPixels(context) * .85);
            lp.height = (int) (DisplayCompat.getScreenHeightInPixels(context) * .85);
            confirmDialog.getWindow().setAttributes(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    /**
     * For an existing plate the slots show the plate's stored image URLs, so the plate must be
     * non-null in that mode. In new-plate mode they show the local files passed to show or picked
     * since. Slots with no image are left untouched.
     */
    void loadContent() {

        if (!isNewPlateMode) {
            if (plate.getMeterReceiptImage() != null)
                meterUploadImageView.setImageUrl(plate.getMeterReceiptImage().getUrl());
            if (plate.getRegistrationImage() != null)
                registrationUploadImageView.setImageUrl(plate.getRegistrationImage().getUrl());
            if (plate.getParkingPermitImage() != null)
                parkingPermitUploadImageView.setImageUrl(plate.getParkingPermitImage().getUrl());
            if (plate.getPlateEvidenceImage() != null)
                plateEvidenceUploadImageView.setImageUrl(plate.getPlateEvidenceImage().getUrl());
        }else{
            if (meterImage != null)
                meterUploadImageView.setImageFile(meterImage);
            if (registrationImage != null)
                registrationUploadImageView.setImageFile(registrationImage);
            if (parkingPermitImage != null)
                parkingPermitUploadImageView.setImageFile(parkingPermitImage);
            if (plateEvidenceImage != null)
                plateEvidenceUploadImageView.setImageFile(plateEvidenceImage);
        }
    }


    /**
     * The host activity must call this from its own onActivityResult. ImageImporter turns the
     * result into a file and calls onImagePicked, or calls canceled, which leaves every slot as it
     * was.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity context) {
        imageImporter.onActivityResult(requestCode, resultCode, data, context, new ImageImporter.ImportImageCallback() {
            @Override
            public void onImagePicked(File image) {
                if (plate != null) {   //PLATE MODE
                    showLoader();
                    // The map holds one entry keyed by the plate field for the slot being filled.
                    // For example, a registration pick gives {"registrationImage": file}.
                    Map<String, File> imageMap = new HashMap<>();
                    String imageKey = "";
                    switch (gettingImageTypeInProgress) {
                        case meter:
                            imageKey = "meterReceiptImage";
                            imageMap.put(imageKey, image);
                            break;
                        case registration:
                            imageKey = "registrationImage";
                            imageMap.put(imageKey, image);
                            break;
                        case parkingPermit:
                            imageKey = "parkingPermitImage";
                            imageMap.put(imageKey, image);
                            break;
                        case morePlateEvidence:
                            imageKey = "plateEvidenceImage";
                            imageMap.put(imageKey, image);
                            break;
                    }


                    // The loader is dismissed with a null exception, so no alert is shown from
                    // that call. A failure shows the try-again error and needs context to be a
                    // BaseActivity. A success reloads the slots from the plate so the saved
                    // image's URL is displayed.
                    plate.saveImages(imageMap, success -> {
                        dismissLoader(null);
                        if (!success) {
                            ((BaseActivity) context).showTryAgainError();
                            return;
                        }

                        loadContent();
                    });
                } else {   //MODAL MODE
                    // Without a plate, the file is kept for the action button and shown in its
                    // slot at once.
                    switch (gettingImageTypeInProgress) {
                        case meter:
                            meterImage = image;
                            meterUploadImageView.setImageFile(image);
                            break;
                        case registration:
                            registrationImage = image;
                            registrationUploadImageView.setImageFile(image);
                            break;
                        case parkingPermit:
                            parkingPermitImage = image;
                            parkingPermitUploadImageView.setImageFile(image);
                            break;
                        case morePlateEvidence:
                            plateEvidenceImage = image;
                            plateEvidenceUploadImageView.setImageFile(image);
                            break;
                    }
                }
            }

            @Override
            public void canceled() {

            }
        });
    }

    @Override
    public void addImageTapped(AddEvidenceImageView view) {
        // Maps the tapped slot's id to the image type that the result handler reads. An unmatched
        // id leaves the previous type in place.
        switch (view.getId()) {
            case R.id.meterUploadImageView:
                gettingImageTypeInProgress = ImageType.meter;
                break;
            case R.id.registrationUploadImageView:
                gettingImageTypeInProgress = ImageType.registration;
                break;
            case R.id.parkingPermitUploadImageView:
                gettingImageTypeInProgress = ImageType.parkingPermit;
                break;
            case R.id.plateEvidenceUploadImageView:
                gettingImageTypeInProgress = ImageType.morePlateEvidence;
                break;
        }

        // The picked image comes back later through onActivityResult, not here.
        imageImporter.importImage(activity, activity.getBaseContext(), "Add Evidence");
    }

    @Override
    public void deleteTapped(AddEvidenceImageView view) {

    }

    /**
     * Does nothing unless the activity is a BaseActivity. The same rule applies to dismissLoader.
     */
    void showLoader() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
    }

    /**
     * A non-null exception also shows a one-button error alert. The only call in this class passes
     * null.
     */
    void dismissLoader(ParseException e) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoader();
        }

        if (e != null) {
            AlertHelper.ShowAlertOneButtonMessage(activity, null, activity.getString(R.string.lost_ticket_process_error), new AlertHelper.OneButtonCallback() {
                @Override
                public void positiveTapped() {

                }
            });
        }
    }

    /**
     * Lets the host reach the importer that is in use at the moment.
     */
    public ImageImporter getImageImporter() {
        return imageImporter;
    }

    /**
     * Non is the starting value, meaning no slot has been tapped yet.
     */
    enum ImageType {
        Non, meter, registration, parkingPermit, morePlateEvidence;
    }


    /**
     * Receives the four chosen files, each possibly null, when the dialog closes through the
     * action button with no plate set.
     */
    public interface PlateUploadEvidenceViewListener {
        public void meterImageFile(File imageFile);

        public void registrationImageFile(File imageFile);

        public void parkingPermitImageFile(File imageFile);

        public void moreEvidenceImageFile(File imageFile);
    }
}
