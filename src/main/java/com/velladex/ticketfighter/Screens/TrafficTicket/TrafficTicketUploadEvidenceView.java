/*
 * Shows a dialog where the user attaches up to two evidence images and a comment to a traffic
 * ticket. It works in one of two modes, chosen by whether show() gets a ticket. Without a ticket,
 * picked files and the comment stay in fields and go to the listener when the action button is
 * pressed. With a ticket, stored evidence is fetched for display, each picked image is uploaded as
 * soon as it arrives, and the action button saves the comment. A tap on an image slot records that
 * slot and starts the importer, and the picture only lands once the host passes its activity
 * result to onActivityResult.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.WITrafficEvidence;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItTextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener of both image slots, so slot taps arrive in addImageTapped and
 * deleteTapped.
 */
public class TrafficTicketUploadEvidenceView implements AddEvidenceImageView.AddEvidenceImageViewListener {
    /**
     * Shared instance handed out by getInstance; the dismiss listener clears it, so the first
     * getInstance after closing builds a new object.
     */
    private static TrafficTicketUploadEvidenceView mInstance;
    private AlertDialog confirmDialog;
    private AddEvidenceImageView TrafficEvidence1View;
    private AddEvidenceImageView TrafficEvidence2View;
    private DrawableEditText trafficCommentEditText;

    /**
     * Files picked for the two slots in draft mode; they start as the values given to show() and
     * reach the listener on confirm, possibly null.
     */
    private File trafficEvidence1ImageFile;
    private File trafficEvidence2ImageFile;
    private String comment;
    /**
     * Ticket being edited; null means draft mode, which changes content loading, image handling
     * and what both buttons do.
     */
    private TFTrafficTicket ticket;

    private TrafficTicketUploadEvidenceViewListener listener;
    private Activity activity;
    private ImageImporter imageImporter = new ImageImporter();

    private final HashMap<WITrafficEvidence.EvidenceType, File> objToSave = new HashMap<>();

    enum ImageType {
        Non, optional1, optional2
    }

    /**
     * Set by addImageTapped before the importer starts and read when the result comes back, so a
     * result goes to the slot tapped last; show() resets it to Non, and an image returned while it
     * is Non is assigned to neither slot.
     */
    private ImageType gettingImageTypeInProgress = ImageType.Non;

    private TrafficTicketUploadEvidenceView() {
    }

    public static TrafficTicketUploadEvidenceView getInstance() {
        if (mInstance == null) mInstance = new TrafficTicketUploadEvidenceView();
        return mInstance;
    }

    /**
     * Rebuilds the whole dialog from the arguments on each call, replacing state from an earlier
     * show(); any exception during setup is printed and the instance is still returned, in which
     * case no dialog may be on screen.
     */
    public TrafficTicketUploadEvidenceView show(Activity activity,
                                                TrafficTicketUploadEvidenceView.TrafficTicketUploadEvidenceViewListener listener,
                                                File trafficEvidence1ImageFile,
                                                File trafficEvidence2ImageFile,
                                                String comment,
                                                TFTrafficTicket ticket) {
        try {
            this.activity = activity;
            this.trafficEvidence1ImageFile = trafficEvidence1ImageFile;
            this.trafficEvidence2ImageFile = trafficEvidence2ImageFile;
            this.comment = comment;
            this.ticket = ticket;
            this.gettingImageTypeInProgress = ImageType.Non;

            objToSave.clear();

            View layout = activity.getLayoutInflater().inflate(R.layout.traffic_ticket_upload_evidence_view, null);

            Button dismissButton = (Button) layout.findViewById(R.id.dismissButton);
            Button actionButton = (Button) layout.findViewById(R.id.actionButton);

            TrafficEvidence1View = (AddEvidenceImageView) layout.findViewById(R.id.TrafficEvidence1View);
            TrafficEvidence2View = (AddEvidenceImageView) layout.findViewById(R.id.TrafficEvidence2View);
            trafficCommentEditText = (DrawableEditText) layout.findViewById(R.id.trafficCommentEditText);
            // Both slots get the same title but different icons, and delete is turned off on each.
            TrafficEvidence1View.setMainTitle("Add Evidence");
            TrafficEvidence1View.setLeftDrawable(R.drawable.trip_receipt_icon);
            TrafficEvidence1View.disableDelete();

            TrafficEvidence2View.setMainTitle("Add Evidence");
            TrafficEvidence2View.setLeftDrawable(R.drawable.evidence_icon_1);
            TrafficEvidence2View.disableDelete();

            TrafficEvidence1View.setListener((AddEvidenceImageView.AddEvidenceImageViewListener) this);
            TrafficEvidence2View.setListener((AddEvidenceImageView.AddEvidenceImageViewListener) this);
            // A comment passed in takes precedence over the one stored on the ticket; with
            // neither, the field keeps its inflated content.
            if (this.comment != null)
                trafficCommentEditText.setText(this.comment);
            else if (ticket != null)
                trafficCommentEditText.setText(ticket.getComment());

            // A fresh importer per show(), so pick state from an earlier dialog is not reused;
            // getImageImporter returns this one.
            imageImporter = new ImageImporter();
            confirmDialog = new AlertDialog.Builder(activity)
                    .setView(layout)
                    .create();
            // With a transparent window background, only the inflated layout's own background is
            // drawn.
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clears the shared instance only when this dialog belongs to the current
                    // instance, so closing an older dialog cannot drop a newer instance.
                    if (dialog == confirmDialog && mInstance == TrafficTicketUploadEvidenceView.this) mInstance = null;
                }
            });
            // Runs after the slot views exist, because it writes into them, possibly later from a
            // network callback.
            loadContent();

            dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    confirmDialog.dismiss();
                    // Only draft mode tells the listener to remove the view; for an existing
                    // ticket nothing is reported, and images uploaded earlier stay saved.
                    if (ticket == null) listener.RemoveTrafficTicketUploadEvidenceView();
                }
            });

            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    confirmDialog.dismiss();
                    // Existing ticket: only the comment is saved here, since images were uploaded
                    // when picked. Draft: the comment, then both files (either may be null), go to
                    // the listener, followed by the removal call.
                    if (ticket != null)
                        saveTrafficComment();
                    else {
                        listener.TrafficComment(trafficCommentEditText.getText().toString());
                        listener.TrafficEvidence1(TrafficTicketUploadEvidenceView.this.trafficEvidence1ImageFile);
                        listener.TrafficEvidence2(TrafficTicketUploadEvidenceView.this.trafficEvidence2ImageFile);
                        listener.RemoveTrafficTicketUploadEvidenceView();
                    }
                }
            });

            // Size is set after show(): each side becomes 85% of the screen, so a 1080 x 2340 px
            // screen gives a 918 x 1989 px dialog, with the casts truncating any fraction.
            confirmDialog.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(confirmDialog.getWindow().getAttributes());

            int width = (int) (DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
            int height = (int) (DisplayCompat.getScreenHeightInPixels(activity) * 0.85);


            lp.width = width;
            lp.height = height;
            confirmDialog.getWindow().setAttributes(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this;
    }

    /**
     * For a non-null file, sets the slot's image and reveals its delete icon and view label; a
     * null file changes nothing. The label is plural only when both draft file fields are set.
     */
    private void updateEvidenceImage(File imageFile, AddEvidenceImageView sender) {
        final ImageView deleteImage = (ImageView) sender.findViewById(R.id.deleteImage);
        WinItTextView viewImageTextView = (WinItTextView) sender.findViewById(R.id.viewImageTextView);
        if (imageFile != null) {
            deleteImage.setVisibility(View.VISIBLE);
            sender.setImageFile(imageFile);
            viewImageTextView.setVisibility(View.VISIBLE);
            viewImageTextView.setText(trafficEvidence1ImageFile != null && trafficEvidence2ImageFile != null ? "View Images" : "ViewImage");
        }
    }

    /**
     * Passes the activity result to the importer, and when a file comes back,
     * gettingImageTypeInProgress decides its slot. In draft mode the file is stored in the
     * matching field and shown. With a ticket the loader appears, and the image is shown and
     * uploaded at once as optional1 or optional2. Afterwards the sender slot, if given, is
     * refreshed by updateEvidenceImage. A cancelled pick does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity, final AddEvidenceImageView sender) {
        imageImporter.onActivityResult(requestCode, resultCode, data, activity, new ImageImporter.ImportImageCallback() {
            @Override
            public void onImagePicked(final File imageFile) {

                if (ticket == null) {
                    switch (gettingImageTypeInProgress) {
                        case optional1:
                            WITrafficEvidence.EvidenceType type = WITrafficEvidence.EvidenceType.optional1;
                            TrafficTicketUploadEvidenceView.this.trafficEvidence1ImageFile = imageFile;
                            TrafficEvidence1View.setImageFile(imageFile);
                            break;
                        case optional2:
                            type = WITrafficEvidence.EvidenceType.optional2;
                            TrafficTicketUploadEvidenceView.this.trafficEvidence2ImageFile = imageFile;
                            TrafficEvidence2View.setImageFile(imageFile);
                            break;

                        default:
                            break;
                    }
                } else {

                    // The loader shown here is hidden by dismissLoader when the upload callback
                    // fires.
                    showLoader();
                    switch (gettingImageTypeInProgress) {
                        case optional1:
                            WITrafficEvidence.EvidenceType type = WITrafficEvidence.EvidenceType.optional1;
                            TrafficEvidence1View.setImageFile(imageFile);
                            saveTrafficEvidenceForExistsTicket(imageFile, type);
                            break;
                        case optional2:
                            type = WITrafficEvidence.EvidenceType.optional2;
                            TrafficEvidence2View.setImageFile(imageFile);
                            saveTrafficEvidenceForExistsTicket(imageFile, type);
                            break;

                        default:
                            break;
                    }
                }
                if (imageFile != null && sender != null) {
                    updateEvidenceImage(imageFile, sender);
                }

            }

            @Override
            public void canceled() {

            }
        });
    }

    /**
     * Gets the draft results in the order comment, first file, second file, then the removal call;
     * the dismiss button in draft mode also sends the removal call.
     */
    public interface TrafficTicketUploadEvidenceViewListener {
        void TrafficEvidence1(File imageFile);

        void TrafficEvidence2(File imageFile);

        void TrafficComment(String comment);

        void RemoveTrafficTicketUploadEvidenceView();
    }

    @Override
    public void deleteTapped(AddEvidenceImageView sender) {

    }

    @Override
    public void addImageTapped(AddEvidenceImageView sender) {

        switch (sender.getId()) {

            case R.id.TrafficEvidence1View:
                gettingImageTypeInProgress = ImageType.optional1;
                break;
            case R.id.TrafficEvidence2View:
                gettingImageTypeInProgress = ImageType.optional2;
                break;

            default:
                break;
        }
        imageImporter.importImage(activity, activity.getBaseContext(), "Add Evidence");
    }

    /**
     * With a ticket, fetches its evidence asynchronously and shows the file URL of each optional1
     * or optional2 entry in its slot. Entries with no type or another type are skipped, and a
     * later entry of the same type replaces an earlier one. Without a ticket, only non-null draft
     * files are shown.
     */
    void loadContent(){
        if(ticket!=null){
            WITrafficEvidence.fetchTrafficEvidence(this.ticket, new NetworkManager.TrafficTicketEvidencesCompletionHandler() {
                @Override
                public void done(List<WITrafficEvidence> evidences) {
                    for(WITrafficEvidence evidence : evidences){
                        if (evidence.getWiType() == null) continue;
                        switch (evidence.getWiType()){
                            case optional1:
                                TrafficEvidence1View.setImageUrl(evidence.getFile().getUrl());
                                break;
                            case optional2:
                                TrafficEvidence2View.setImageUrl(evidence.getFile().getUrl());
                                break;
                        }
                    }
                }
            });
        }else{
            if(this.trafficEvidence1ImageFile!=null) TrafficEvidence1View.setImageFile(this.trafficEvidence1ImageFile);
            if(this.trafficEvidence2ImageFile!=null) TrafficEvidence2View.setImageFile(this.trafficEvidence2ImageFile);
        }
    }

    /**
     * Puts the edited text on the ticket object first, then sends a "comment" update only when the
     * text is non-empty, so an empty comment causes no request and no loader. The callback hides
     * the loader and shows an error alert on failure.
     */
    void saveTrafficComment(){
        ticket.setComment(trafficCommentEditText.getText().toString());
        Map<String,Object> updateObject = new HashMap<>();
        if(!TextUtils.isEmpty(trafficCommentEditText.getText().toString())){
            showLoader();
            updateObject.put("comment", trafficCommentEditText.getText().toString());
            ticket.updateObject(updateObject, new NetworkManager.SaveNetworkCallback() {
                @Override
                public void done(boolean success, ParseObject obj) {
                    dismissLoader(success);
                }
            });
        }
    }

    /**
     * Uploads one picked image for the existing ticket under the given type; the callback hides
     * the loader that onActivityResult showed.
     */
    void saveTrafficEvidenceForExistsTicket(File imgFile, WITrafficEvidence.EvidenceType type){
        ticket.saveEvidenceImage(imgFile, type, new TFTrafficTicket.SaveEvidenceCallback() {
            @Override
            public void done(boolean success) {
                dismissLoader(success);
            }
        });
    }

    /**
     * A loader is only available when the host is a BaseActivity; other hosts get no indicator.
     */
    void showLoader(){
        if(activity instanceof BaseActivity) ((BaseActivity)activity).showLoader();
    }

    /**
     * Hides the loader where possible, and on failure shows a one-button alert with the generic
     * error string, whose button does nothing further.
     */
    void dismissLoader(boolean success){
        if(activity instanceof BaseActivity) ((BaseActivity)activity).dismissLoader();
        if(!success) AlertHelper.ShowAlertOneButtonMessage(activity,
                null,
                activity.getString(R.string.lost_ticket_process_error),
                new AlertHelper.OneButtonCallback(){
                    @Override
                    public void positiveTapped() {

                    }
                });
    }


    public ImageImporter getImageImporter() {
        return imageImporter;
    }
}
