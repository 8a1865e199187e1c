/*
 * Collects evidence photos, a comment and a signature for the incident held by
 * IncidentDataManager, then writes them onto that shared incident data. onCreate reads the
 * IncidentReason from the launching intent, sets up the three AddEvidenceImageView slots from the
 * ticket's vehicle type and the reason title, and fills them from evidences already stored on the
 * incident. Tapping a slot records which slot is waiting in gettingImageTypeInProgress before
 * ImageImporter starts its picker. onActivityResult hands the result back to ImageImporter, whose
 * callback stores the file in objToSave under an evidence type. proceedClicked copies comment,
 * files and signature onto the incident and, when the manager saves at the end of the flow, waits
 * for that save before finishing with RESULT_OK.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.io.File;
import java.util.HashMap;

/**
 * Listens to its own signature pad so the placeholder text can hide on the first stroke and
 * reappear when the pad is emptied.
 */
public class IncidentEvidenceActivity extends BaseActivity implements SignaturePad.OnSignedListener {


    /**
     * Intent extra key under which startActivity stores the parcelled IncidentReason and onCreate
     * reads it back.
     */
    public static final String INCIDENT_REASON = "INCIDENT_REASON";

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.workOrderView)
    AddEvidenceImageView workOrderView;
    @BindView(R.id.uploadTripView)
    AddEvidenceImageView uploadTripView;
    @BindView(R.id.uploadXView)
    AddEvidenceImageView uploadXView;
    @BindView(R.id.commentEditText)
    DrawableEditText commentEditText;
    @BindView(R.id.proceedButton)
    WinItButton proceedButton;
    @BindView(R.id.signatureFootNoteTv)
    WinItTextView signatureFootNoteTv;
    @BindView(R.id.signaturePlaceHolderTv)
    WinItTextView signaturePlaceHolderTv;
    @BindView(R.id.signature_pad)
    SignaturePad signaturePad;

    /**
     * Which image slot started the pending import; Non means no import is waiting.
     */
    enum ImageType {
        Non,
        uploadWorkOrder,
        uploadX,
        uploadTrip
    }

    private IncidentReason incidentReason;
    /**
     * Set just before each import and read by importImageCallback when the picked file arrives,
     * because the picker result comes back later through onActivityResult without saying which
     * slot asked for it.
     */
    private ImageType gettingImageTypeInProgress = ImageType.Non;
    private ImageImporter imageImporter = new ImageImporter();
    /**
     * Picked files keyed by evidence type: a later pick for the same type replaces the earlier
     * file, and a delete tap keeps the key with a null file instead of removing it. proceedClicked
     * hands the whole map to the incident data.
     */
    private HashMap<WIParkingEvidence.EvidenceType, File> objToSave = new HashMap<>();

    /**
     * Launches this screen for a result with request code 1, which IncidentReasonPickerActivity
     * checks in its onActivityResult so it can close itself once this screen returns RESULT_OK.
     */
    public static void startActivity(Activity activity, IncidentReason incidentReason) {
        Intent incidentEvidenceIntent = new Intent(activity, IncidentEvidenceActivity.class);
        incidentEvidenceIntent.putExtra(INCIDENT_REASON, incidentReason);
        activity.startActivityForResult(incidentEvidenceIntent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_evidence);
        // Views must be bound before any of the field accesses below.
        ButterKnife.bind(this);
        navbarTitle.setText("EVIDENCE");
        setupBackBtn();
        // If the launching intent carries no extras, getExtras() returns null and the screen
        // closes at once instead of running with no reason.
        try {
            incidentReason = (IncidentReason) getIntent().getExtras().get(INCIDENT_REASON);
        } catch (NullPointerException e) {
            finish();
            return;
        }

        // The incident comes from the shared manager, not the intent; without it or its vehicle
        // type no slot is configured and only an error toast is shown.
        IncidentData ticketData = IncidentDataManager.getInstance().getCurrentTicketData();
        if (ticketData != null && ticketData.getVehicleType() != null) {
            String vehicleType = ticketData.getVehicleType();
            // The work-order slot is made visible only for vehicle type "com", compared ignoring
            // case.
            if (vehicleType.equalsIgnoreCase("com")) {
                workOrderView.setVisibility(View.VISIBLE);
                workOrderView.disableDelete();
                workOrderView.setLeftDrawable(R.drawable.evidence_icon_1);
                workOrderView.setMainTitle("Upload Work Order/Invoice");
                workOrderView.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
                    @Override
                    public void addImageTapped(AddEvidenceImageView view) {
                        gettingImageTypeInProgress = ImageType.uploadWorkOrder;
                        imageImporter.importImage(IncidentEvidenceActivity.this, getApplicationContext(), "Upload Work Order/Invoice");
                    }

                    @Override
                    public void deleteTapped(AddEvidenceImageView view) {
                        objToSave.put(WIParkingEvidence.EvidenceType.workOrderInvoice, null);
                    }
                });
            }
            // The general slot is configured for every vehicle type; for example, reason "Muni
            // Meter" gives the title "Upload Muni Meter", while a reason such as "Other" gives
            // "Upload Evidence".
            String reason = incidentReason.title;
            if (reason.equalsIgnoreCase("Muni Meter") || reason.equalsIgnoreCase("Registration Document") || reason.equalsIgnoreCase("Inspection Document")) {
                uploadXView.setMainTitle("Upload " + reason);
            } else {
                uploadXView.setMainTitle("Upload Evidence");
            }
            uploadXView.disableDelete();
            uploadXView.setLeftDrawable(R.drawable.evidence_icon_1);
            uploadXView.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
                @Override
                public void addImageTapped(AddEvidenceImageView view) {
                    gettingImageTypeInProgress = ImageType.uploadX;
                    // The slot's current title is passed as the picker title, so it follows the
                    // choice made above.
                    imageImporter.importImage(IncidentEvidenceActivity.this, getApplicationContext(), uploadXView.getMainTitle());
                }

                @Override
                public void deleteTapped(AddEvidenceImageView view) {
                    // The evidence type key is derived from the slot title, so deletes here and
                    // picks in onImagePicked use the same key as long as the title is unchanged.
                    objToSave.put(WIParkingEvidence.evidenceTypeFromTitle(uploadXView.getMainTitle()), null);
                }
            });

            // The trip receipt slot appears for vehicle types "pas" or "omt", ignoring case, so a
            // "com" vehicle never shows both the work-order and trip slots.
            if (vehicleType.equalsIgnoreCase("pas") || vehicleType.equalsIgnoreCase("omt")) {
                uploadTripView.setVisibility(View.VISIBLE);
                uploadTripView.setMainTitle("Upload Trip Receipt/Invoice");
                uploadTripView.setLeftDrawable(R.drawable.trip_receipt_icon);
                uploadTripView.disableDelete();
                uploadTripView.setFooterText("THIS GIVES YOU THE BEST CHANCE TO WINIT!");
                uploadTripView.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
                    @Override
                    public void addImageTapped(AddEvidenceImageView view) {
                        gettingImageTypeInProgress = ImageType.uploadTrip;
                        imageImporter.importImage(IncidentEvidenceActivity.this, getApplicationContext(), uploadTripView.getMainTitle());
                    }

                    @Override
                    public void deleteTapped(AddEvidenceImageView view) {
                        objToSave.put(WIParkingEvidence.EvidenceType.tripReceiptInvoice, null);
                    }
                });
            }

            // Puts the ticket ID into the affirmation text shown under the signature pad.
            signatureFootNoteTv.setText("I hereby affirm that all information provided is correct to the best of my knowledge, and plead NOT GUILTY to parking violation ID: " + ticketData.getTicket().getTicketID());
            signaturePad.setOnSignedListener(this);

            // Restores a comment already saved on the incident; a null or empty comment leaves the
            // field as laid out.
            if (!TextUtils.isEmpty(ticketData.getTicketComment())) {
                commentEditText.setText(ticketData.getTicketComment());
            }
            // Shows stored evidence by URL; muni meter, registration, inspection and generic
            // evidence all go to the same general slot, so each later one in the list is set over
            // the earlier. An exception for one evidence leaves its slot unset and the loop moves
            // on to the next.
            for (WIParkingEvidence evidence : ticketData.getEvidences()) {
                try {
                    switch (evidence.getWiType()) {
                        case workOrderInvoice:
                            workOrderView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case evidence:
                            uploadXView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case muniMeter:
                            uploadXView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case inspection:
                            uploadXView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case registration:
                            uploadXView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        case tripReceiptInvoice:
                            uploadTripView.setImageUrl(evidence.getFile().getUrl());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {

                }
            }
        } else {
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to ImageImporter, which reports a picked image through
        // importImageCallback.
        imageImporter.willHandleOnActivityResult(requestCode, resultCode, data, this, importImageCallback);
    }

    /**
     * Stores the picked file under the evidence type of the slot recorded in
     * gettingImageTypeInProgress and shows it in that slot; with Non, no slot is updated. For
     * example, after a tap on the trip slot, the file goes into objToSave under tripReceiptInvoice
     * and replaces any earlier trip file.
     */
    private ImageImporter.ImportImageCallback importImageCallback = new ImageImporter.ImportImageCallback() {
        @Override
        public void onImagePicked(File image) {
            switch (gettingImageTypeInProgress) {
                case uploadWorkOrder:
                    objToSave.put(WIParkingEvidence.EvidenceType.workOrderInvoice, image);
                    workOrderView.setImageFile(image);
                    break;
                case uploadX:
                    objToSave.put(WIParkingEvidence.evidenceTypeFromTitle(uploadXView.getMainTitle()), image);
                    uploadXView.setImageFile(image);
                    break;
                case uploadTrip:
                    objToSave.put(WIParkingEvidence.EvidenceType.tripReceiptInvoice, image);
                    uploadTripView.setImageFile(image);
                    break;
                default:
                    break;
            }
            // Clearing the marker means a later result without a fresh tap matches no slot.
            gettingImageTypeInProgress = ImageType.Non;
            refreshView();
        }

        @Override
        public void canceled() {

        }
    };

    @OnClick(R.id.proceedButton)
    public void proceedClicked() {
        // A signature is required first; nothing is copied onto the incident until the pad has
        // content.
        if (signaturePad.isEmpty()) {
            AlertHelper.showToast(this, "Signature required");
            return;
        }
        IncidentData incidentData = IncidentDataManager.getInstance().getCurrentTicketData();
        if (incidentData == null) {
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }
        // Comment, picked files and signature bitmap are copied onto the shared incident before
        // any save, so saveIfNeeded works on the values from this screen.
        incidentData.setComment(commentEditText.getText().toString());
        incidentData.setObjToSave(objToSave);
        incidentData.setSignature(signaturePad.getSignatureBitmap());

        // When the manager saves at the end of the flow, the screen waits for the save. On failure
        // it shows the retry error and stays open; on success the user must confirm the alert
        // before RESULT_OK is returned.
        if (IncidentDataManager.getInstance().isSaveAtEndOfFlow()) {
            showLoader();
            IncidentDataManager.getInstance().saveIfNeeded(success -> {
                   dismissLoader();
                    if (!success) {
                        showTryAgainError();
                        return;
                    }
                    AlertHelper.ShowAlertOneButtonMessage(IncidentEvidenceActivity.this, null, "Thanks! Your evidence has been saved. You can replace it by tapping Resubmit.",
                            new AlertHelper.OneButtonCallback() {
                                @Override
                                public void positiveTapped() {
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                }
                    });
            });
        } else {
            // Otherwise no save runs here; the confirmation and RESULT_OK depend only on the
            // signature just set on the incident above.
            if (incidentData.getSignatureBitmap() != null) {
                AlertHelper.ShowAlertOneButtonMessage(IncidentEvidenceActivity.this, null, "Thanks! Your evidence has been saved. You can replace it by tapping Resubmit.",
                        new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                setResult(RESULT_OK, new Intent());
                                finish();
                            }
                        });
            }
        }
    }

    @OnClick(R.id.clearSignatureBtn)
    public void clearSignatureClicked() {
        // Emptying the pad means proceedClicked will again ask for a signature.
        signaturePad.clear();
    }


    @Override
    public void onStartSigning() {
        // Hides the placeholder as soon as drawing starts; onClear shows it again when the pad is
        // emptied.
        signaturePlaceHolderTv.setVisibility(View.GONE);
    }

    @Override
    public void onSigned() {

    }

    @Override
    public void onClear() {
        signaturePlaceHolderTv.setVisibility(View.VISIBLE);
    }

    private void refreshView() {

    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
