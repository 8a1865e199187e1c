/*
 * Shows a modal dialog where the user attaches images to a parking ticket. It has one primary
 * evidence slot, registration card and parking permit slots tied to the ticket's plate, and five
 * optional slots. One shared instance holds the ticket, activity, plate and slot views, so show
 * must run before addImageTapped or onActivityResult use them. A tap records which slot awaits an
 * image and starts the ImageImporter. The host activity forwards its permission and activity
 * results here, and each picked file is routed by that recorded slot to the plate, the ticket, a
 * caller's listener or the evidence list, with loadContent refreshing the slots after saves.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.AddEvidenceImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParkingTicketUploadEvidenceView implements AddEvidenceImageView.AddEvidenceImageViewListener {

    /**
     * Created on first getInstance call and reused afterwards, so fields set by an earlier show
     * stay in place until the next show overwrites them.
     */
    private static ParkingTicketUploadEvidenceView mInstance=null;
    private AddEvidenceImageView evidence1View, registrationCardView, parkingPermitView,
            optionalEvidence1View, optionalEvidence2View, optionalEvidence3View, optionalEvidence4View, optionalEvidence5View;

    private TFTicket ticket;
    private TFUserPlate userPlate;

    /**
     * Slot waiting for a picked image. Non is the starting value and makes onImagePicked ignore
     * the result; addImageTapped sets the others.
     */
    enum ImageType {
        Non,
        evidence,
        registrationCard,
        parkingPermit,
        optional1,
        optional2,
        optional3,
        optional4,
        optional5
    }

    private ImageType gettingImageTypeInProgress = ImageType.Non;

    /**
     * Filled by loadFromServer with the ticket's saved evidence. An optional image is saved as new
     * while this is empty, otherwise replaceEvidenceImage looks in it for an item of the same
     * type.
     */
    private List<WIParkingEvidence> evidencesList = new ArrayList<>();

    /**
     * Public so the host activity can reach the importer that addImageTapped launches and whose
     * results it forwards here.
     */
    public ImageImporter imageImporter = new ImageImporter();

    private Activity activity;

    private ParkingTicketUploadEvidenceView(){}

    public static ParkingTicketUploadEvidenceView getInstance() {
        if (mInstance == null) {
            mInstance = new ParkingTicketUploadEvidenceView();
        }
        return mInstance;
    }



    private AlertDialog confirmDialog;


    public interface ParkingTicketUploadEvidenceViewListener {
        void DestroyParkingTicketUploadEvidenceView();
    }

    /**
     * Passes null local files, so loadContent fetches the optional evidence from the server.
     */
    public ParkingTicketUploadEvidenceView show(Activity activity, TFTicket ticket, ParkingTicketUploadEvidenceViewListener listener){
        return show(activity, ticket, null, listener);
    }


    /**
     * Returns null when the ticket is null, has an empty plate number or has no matching user
     * plate; in every other case, including after a caught exception, it returns this. Local
     * files, when given, fill the slots instead of a server fetch.
     */
    public ParkingTicketUploadEvidenceView show(Activity activity, TFTicket ticket, Map<String, File> localFiles, ParkingTicketUploadEvidenceViewListener listener) {
        try {

            this.ticket = ticket;
            this.activity = activity;
            // The ticket and activity are stored before this check, so they stay set even when
            // null is returned.
            if (ticket == null || TextUtils.isEmpty(ticket.getPlateNumber())) {
                return null;
            }


            // No parent is passed because the dialog built below becomes the view's container.
            View view = activity.getLayoutInflater().inflate(R.layout.parking_ticket_upload_evidence_view, null);

            Button dismissButton = view.findViewById(R.id.dismissButton);
            Button actionButton = view.findViewById(R.id.actionButton);

            evidence1View = view.findViewById(R.id.evidence1View);
            registrationCardView = view.findViewById(R.id.registrationCardView);
            parkingPermitView = view.findViewById(R.id.parkingPermitView);
            optionalEvidence1View = view.findViewById(R.id.optionalEvidence1View);
            optionalEvidence2View = view.findViewById(R.id.optionalEvidence2View);
            optionalEvidence3View = view.findViewById(R.id.optionalEvidence3View);
            optionalEvidence4View = view.findViewById(R.id.optionalEvidence4View);
            optionalEvidence5View = view.findViewById(R.id.optionalEvidence5View);


            evidence1View.setMainTitle("Add Evidence");
            evidence1View.setLeftDrawable(R.drawable.trip_receipt_icon);

            registrationCardView.setMainTitle("Add your registration card");
            registrationCardView.setLeftDrawable(R.drawable.evidence_icon_1);

            parkingPermitView.setMainTitle("Add your parking permit");
            parkingPermitView.setLeftDrawable(R.drawable.evidence_icon_2);

            optionalEvidence1View.setMainTitle("Add Evidence");
            optionalEvidence1View.setLeftDrawable(R.drawable.evidence_icon_3);
            // Optional slots cannot be deleted, unlike the primary, registration and permit slots.
            optionalEvidence1View.disableDelete();

            optionalEvidence2View.setMainTitle("Add Evidence");
            optionalEvidence2View.setLeftDrawable(R.drawable.evidence_icon_3);
            optionalEvidence2View.disableDelete();

            optionalEvidence3View.setMainTitle("Add Evidence");
            optionalEvidence3View.setLeftDrawable(R.drawable.evidence_icon_3);
            optionalEvidence3View.disableDelete();

            optionalEvidence4View.setMainTitle("Add Evidence");
            optionalEvidence4View.setLeftDrawable(R.drawable.evidence_icon_3);
            optionalEvidence4View.disableDelete();

            optionalEvidence5View.setMainTitle("Add Evidence");
            optionalEvidence5View.setLeftDrawable(R.drawable.evidence_icon_3);
            optionalEvidence5View.disableDelete();

            // Every slot reports to this object, so its taps reach addImageTapped.
            evidence1View.setListener(this);
            registrationCardView.setListener(this);
            parkingPermitView.setListener(this);

            optionalEvidence1View.setListener(this);
            optionalEvidence2View.setListener(this);
            optionalEvidence3View.setListener(this);
            optionalEvidence4View.setListener(this);
            optionalEvidence5View.setListener(this);


            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);

            this.confirmDialog = builder.create();
            // The transparent window background lets the inflated layout draw its own backdrop;
            // the no-title feature is requested before the dialog is shown.
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Load defaults
            loadContent(localFiles);
            // loadContent sets userPlate; when no plate is found it has already dismissed the
            // dialog, and the buttons are left unwired and the dialog unshown.
            if (userPlate == null) {
                return null;
            }

            // Both buttons behave the same way: notify the listener, if any, then close the
            // dialog.
            dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    if (listener != null) {
                        listener.DestroyParkingTicketUploadEvidenceView();
                    }
                    confirmDialog.dismiss();
                }
            });

            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (listener != null) {
                        listener.DestroyParkingTicketUploadEvidenceView();
                    }
                    confirmDialog.dismiss();
                }
            });

            // The size is applied after show. It takes 85 percent of each screen dimension,
            // truncated by the int cast; a 1080 by 1920 screen gives 918 by 1632 pixels.
            confirmDialog.show();


            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(confirmDialog.getWindow().getAttributes());

            int width = (int) (DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
            int height = (int) (DisplayCompat.getScreenHeightInPixels(activity) * 0.85);

            lp.width = width;
            lp.height = height;

            confirmDialog.getWindow().setAttributes(lp);

        } catch (Exception e) {
            // Any failure while building or sizing the dialog is only printed, and the method
            // still returns this.
            e.printStackTrace();

        }
        return this;
    }



    /**
     * The host activity must forward its permission results here so the importer can continue a
     * pick that waited for permission.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        imageImporter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * With no listener, picked optional images are saved to the ticket directly.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        onActivityResult(requestCode, resultCode, data, activity,null);
    }

    /**
     * Lets a caller take picked optional images itself instead of having them saved here.
     */
    public interface OnActivityResultListener{
        void evidenceImageFile(TFTicket ticket, File imageFile, WIParkingEvidence.EvidenceType wiType);
    }

    /**
     * The host activity must forward its results here; the importer turns them into a file and the
     * slot recorded by addImageTapped decides where it goes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, OnActivityResultListener listener) {

        imageImporter.onActivityResult(requestCode, resultCode, data, activity, new ImageImporter.ImportImageCallback() {
            @Override
            public void onImagePicked(File imageFile) {
                // A result that arrives with no slot recorded is dropped.
                if (gettingImageTypeInProgress == ImageType.Non) {
                    return;
                }
                // Each branch below dismisses the loader, either in a save callback or directly;
                // dismissing it also shows an error alert when success is false.
                showLoader();

                WIParkingEvidence.EvidenceType imageType = null;

                switch (gettingImageTypeInProgress){
                    case optional1:{
                        imageType = WIParkingEvidence.EvidenceType.optional1;
                        optionalEvidence1View.setImageFile(imageFile);
                    } break;
                    case optional2:{
                        imageType = WIParkingEvidence.EvidenceType.optional2;
                        optionalEvidence2View.setImageFile(imageFile);
                    } break;
                    case optional3:{
                        imageType = WIParkingEvidence.EvidenceType.optional3;
                        optionalEvidence3View.setImageFile(imageFile);
                    } break;
                    case optional4:{
                        imageType = WIParkingEvidence.EvidenceType.optional4;
                        optionalEvidence4View.setImageFile(imageFile);
                    } break;
                    case optional5:{
                        imageType = WIParkingEvidence.EvidenceType.optional5;
                        optionalEvidence5View.setImageFile(imageFile);
                    } break;
                    case parkingPermit:{
                        // Plate images are saved under the plate's field names, and the slots are
                        // then reloaded from the server since null local files are passed.
                        userPlate.saveImage(imageFile, "parkingPermitImage", success -> {
                            dismissLoader(success);
                            loadContent(null);
                        });
                    } break;
                    case registrationCard:{
                        userPlate.saveImage(imageFile, "registrationImage", success -> {
                            dismissLoader(success);
                            loadContent(null);
                        });
                    } break;
                    case evidence:{
                        // The ticket image is only saved when the ticket has an object id; without
                        // one the loader is closed with the error alert.
                        if (ticket.getObjectId() != null) {
                            ticket.saveImage(imageFile, new TFTicket.DoneCallback() {
                                @Override
                                public void done(boolean success) {
                                    // The primary slot shows the file once the save returns,
                                    // whether or not it succeeded.
                                    evidence1View.setImageFile(imageFile);
                                    dismissLoader(success);
                                }
                            });
                        } else {
                            dismissLoader(false);
                        }
                    } break;
                }

                // Only the five optional slots set imageType, so plate and primary images end at
                // the switch.
                if (imageType != null){
                    if (listener!= null){
                        // The listener path closes the loader as a success and hands the file over
                        // without saving anything here.
                        dismissLoader(true);
                        listener.evidenceImageFile(ticket, imageFile, imageType);
                    } else {
                        // An empty list means no saved evidence was loaded, so the image is saved
                        // as new without searching.
                        if (evidencesList.isEmpty()){
                            ticket.saveEvidenceImage(imageFile, imageType, success -> {
                                dismissLoader(success);
                                loadContent(null);
                            });
                        } else {
                            replaceEvidenceImage(ticket, imageFile, imageType);
                        }
                    }
                }
            }

            @Override
            public void canceled() {

            }
        });
    }

    /**
     * Replaces the first loaded evidence whose type matches; when none matches, the image is saved
     * as new evidence. Both paths close the loader and reload the slots from the server.
     */
    private void replaceEvidenceImage(TFTicket ticket, File imageFile, WIParkingEvidence.EvidenceType imageType) {
        for (WIParkingEvidence e : evidencesList) {
            if (e.getWiType() == imageType) {
                e.replaceEvidenceImage(imageFile, imageType, new TFTicket.SaveEvidenceCallback() {
                    @Override
                    public void done(boolean success) {
                        dismissLoader(success);
                        loadContent(null);
                    }
                });
                return;
            }
        }

        ticket.saveEvidenceImage(imageFile, imageType, new TFTicket.SaveEvidenceCallback() {
            @Override
            public void done(boolean success) {
                dismissLoader(success);
                loadContent(null);
            }
        });

    }


    /**
     * Looks up the plate by the ticket's plate number, sets the plate slots' visibility and
     * images, then fills the remaining slots. If no plate is found the dialog is dismissed and
     * userPlate is left null, which makes show return null.
     */
    private void loadContent(Map<String, File> localFiles) {

        userPlate = TFUserPlate.getUserPlate(ticket.getPlateNumber());

        if (userPlate == null) {
            confirmDialog.dismiss();
            return;
        }

        // Check if related plate to ticket is officially attached to user. You can do this by checking the user has this plate
        if (NetworkManager.sharedInstance().isUserHasPlateByNumber(ticket.getPlateNumber())) {

            // If plate is added to user plates, show "parkingPermitImage" and "registrationImage"
            registrationCardView.setVisibility(View.VISIBLE);
            // Plate images are set only when the plate has them; otherwise the slot keeps what it
            // already shows.
            parkingPermitView.setVisibility(View.VISIBLE);

            if (userPlate.getRegistrationImage() != null) {
                registrationCardView.setImageUrl(userPlate.getRegistrationImage().getUrl());
            }
            if (userPlate.getParkingPermitImage() != null) {
                parkingPermitView.setImageUrl(userPlate.getParkingPermitImage().getUrl());
            }
        } else {

            // if plate is NOT added to user plates, hide "parkingPermitImage" and "registrationImage"
            registrationCardView.setVisibility(View.GONE);
            parkingPermitView.setVisibility(View.GONE);
        }

        // Evidence 1
        if (ticket.getTicketImage() != null) {
            evidence1View.setImageUrl(ticket.getTicketImage().getUrl());
        }


        // Local files take the place of the server fetch; after a save the callers pass null, so
        // the server list is loaded.
        if (localFiles != null){
            loadFromLocal(localFiles);
        } else {
            loadFromServer();
        }

    }

    /**
     * Replaces evidencesList with the ticket's evidence and puts each item in a slot by the
     * ordinal of its type: 0 goes to the primary slot and 7 through 11 go to optional slots 1
     * through 5. Other ordinals are skipped, and each item's failure is swallowed so the later
     * items are still shown.
     */
    private void loadFromServer() {
        ticket.getUserEvidences(evidencesList -> {
            this.evidencesList = evidencesList;
            for (WIParkingEvidence evidence: evidencesList) {
                try {
                    // Matched by ordinal of WIParkingEvidence.EvidenceType
                    switch(evidence.getWiType().ordinal()){
                        case 0:
                            evidence1View.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case 7:
                            optionalEvidence1View.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case 8:
                            optionalEvidence2View.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case 9:
                            optionalEvidence3View.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case 10:
                            optionalEvidence4View.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case 11:
                            optionalEvidence5View.setImageUrl(evidence.getFile().getUrl());
                            break;
                    }
                } catch (Exception e) {}
            }

        });
    }

    private void loadFromLocal(Map<String, File> localFiles) {
        for (String key: localFiles.keySet()) {
            // Matched by ordinal of WIParkingEvidence.EvidenceType
            switch (WIParkingEvidence.EvidenceType.fromString(key).ordinal()){
                case 0: evidence1View.setImageFile(localFiles.get(key));
                    break;
                case 7: optionalEvidence1View.setImageFile(localFiles.get(key));
                    break;
                case 8: optionalEvidence2View.setImageFile(localFiles.get(key));
                    break;
                case 9: optionalEvidence3View.setImageFile(localFiles.get(key));
                    break;
                case 10: optionalEvidence4View.setImageFile(localFiles.get(key));
                    break;
                case 11: optionalEvidence5View.setImageFile(localFiles.get(key));
                    break;
            }
        }
    }

    @Override
    public void addImageTapped(AddEvidenceImageView view) {

        // Records which slot the picked image belongs to; an id not listed keeps the previous
        // slot.
        switch (view.getId()) {
            case R.id.evidence1View: {
                gettingImageTypeInProgress = ImageType.evidence;
            } break;
            case R.id.registrationCardView: {
                gettingImageTypeInProgress = ImageType.registrationCard;
            } break;
            case R.id.parkingPermitView: {
                gettingImageTypeInProgress = ImageType.parkingPermit;
            } break;
            case R.id.optionalEvidence1View: {
                gettingImageTypeInProgress = ImageType.optional1;
            } break;
            case R.id.optionalEvidence2View: {
                gettingImageTypeInProgress = ImageType.optional2;
            } break;
            case R.id.optionalEvidence3View: {
                gettingImageTypeInProgress = ImageType.optional3;
            } break;
            case R.id.optionalEvidence4View: {
                gettingImageTypeInProgress = ImageType.optional4;
            } break;
            case R.id.optionalEvidence5View: {
                gettingImageTypeInProgress = ImageType.optional5;
            } break;

        }

        // The pick completes later through onRequestPermissionsResult and onActivityResult, which
        // the host activity forwards here.
        this.imageImporter.importImage(activity, activity.getBaseContext(), "Add Evidence");


    }

    /**
     * The loader is shown only when the activity is a BaseActivity; any other activity gets no
     * loader.
     */
    private void showLoader() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).showLoader();
        }
    }
    /**
     * On failure an alert with the lost ticket process error message is shown; it appears whatever
     * the activity type.
     */
    private void dismissLoader(boolean success) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).dismissLoader();
        }
        if (!success){
            AlertHelper.ShowAlertOneButtonMessage(activity, null, activity.getString(R.string.lost_ticket_process_error), () -> {

            });
        }
    }
    @Override
    public void deleteTapped(AddEvidenceImageView view) {

    }

    /**
     * Returns the same importer as the public field.
     */
    public ImageImporter getImageImporter() {
        return imageImporter;
    }
}
