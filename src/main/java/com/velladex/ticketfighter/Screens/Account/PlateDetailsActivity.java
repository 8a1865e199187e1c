/*
 * Shows one licence plate for adding or editing. The mode is fixed in onCreate: a missing plateId
 * means add mode, otherwise edit mode. In add mode, state, vehicle type, the auto-dispute row, the
 * SMS switch and the evidence image files stay local until Save creates the plate through
 * TFUserPlate.addOrUpdatePlate, then uploads any images. In edit mode, each control writes its
 * field to the plate and sends a one-field update map at once, then refreshView reloads the plate
 * and redraws. The plate number is the exception: it is saved only when leaving through
 * onBackPressed.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.jaychang.st.SimpleText;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PlateDetailsActivity extends BaseActivity implements TicketGuardianRowView.ITicketGuardianRowView, PlateUploadEvidenceView.PlateUploadEvidenceViewListener {

    /**
     * Passing a null plateId opens the screen in add mode. The screen name becomes the value
     * analyticsScreenName() reports.
     */
    public static void startActivity(Context context,String plateId, String analyticsScreenName) {
        Intent intent = new Intent(context, PlateDetailsActivity.class);
        intent.putExtra("plateId",plateId);
        intent.putExtra("analyticsScreenName",analyticsScreenName);
        context.startActivity(intent);
    }

    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.headerText) TextView headerText;
    @BindView(R.id.backButton) ImageButton backButton;
    @BindView(R.id.actionButton) Button actionButton;
    @BindView(R.id.plateNumberField) EditTextBackEvent plateNumberField;
    @BindView(R.id.stateButton) Button stateButton;
    @BindView(R.id.vehicleTypeButton) Button vehicleTypeButton;
    @BindView(R.id.ticketGuardianRowView) TicketGuardianRowView ticketGuardianRowView;
    @BindView(R.id.uploadEvidenceView) LinearLayout uploadEvidenceView;
    @BindView(R.id.smsNotificationSection) RelativeLayout smsNotificationSection;
    @BindView(R.id.smsNotificationSwitch) ImageButton smsNotificationSwitch;

    /**
     * Only the initial value of gettingImageTypeInProgress uses this enum in this class.
     */
    enum ImageType{Non,registration,parkingPermit,meterReceipt,plateEvidence}
    private ImageImporter imageImporter;
    private ImageType gettingImageTypeInProgress = ImageType.Non;

    private String plateId;
    /**
     * Set once in onCreate, when plateId is null, and never cleared. Every branch that chooses
     * between local-only state and a server update reads it.
     */
    private boolean newPlateMode = false;
    private TFUserPlate userPlate;
    private String analyticsScreenName = "unknown";
    private boolean emailNotification = false;
    /**
     * Set the first time the PAS warning in actionButtonTapped is shown. It stays true whether the
     * user confirms or cancels, so the warning appears at most once per screen instance.
     */
    private boolean alertedRegardingPlate = false;

    /**
     * These four files are collected from the evidence view only in add mode. The save after the
     * plate is created is the only reader.
     */
    private File meterReceiptImageFile;
    private File registrationImageFile;
    private File parkingPermitImageFile;
    private File plateEvidenceImageFile;
    private PlateUploadEvidenceView plateUploadEvidenceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Read before super.onCreate, so analyticsScreenName() returns the passed name from
            // then on. If the Intent has no extras, getExtras() returns null. The resulting
            // exception is swallowed and the name stays "unknown".
            analyticsScreenName = getIntent().getExtras().getString("analyticsScreenName", "unknown");
        } catch (Exception ex){}

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_details);
        ButterKnife.bind(this);
        navbarTitle.setText("MANAGE PLATE");
        setupBackBtn();

        // Defaults suit an existing plate: auto-dispute off until refreshView reads the plate's
        // own isAutoDispute value. The add branch below switches it on.
        ticketGuardianRowView.newPlateMode = true;
        ticketGuardianRowView.ticketGuardianEnabled = false;
        ticketGuardianRowView.iTicketGuardianRowView = this;
        ticketGuardianRowView.setTextColor(getResources().getColor(R.color.gray_text_color));

        //Extract extras
        plateId = getIntent().getStringExtra("plateId");

        if(plateId == null) {
            newPlateMode = true;
            navbarTitle.setText("ADD PLATE");

            // A new plate starts with auto-dispute on. That is the value actionButtonTapped passes
            // to addOrUpdatePlate, unless the user toggles it through ticketGuardianStateChanged.
            ticketGuardianRowView.ticketGuardianEnabled = true;
            ticketGuardianRowView.refreshView();
            plateNumberField.setHint(R.string.required);
        }

        uploadEvidenceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(newPlateMode) {
                    // In add mode, this activity is the listener and the current files are passed
                    // in. The view can show earlier picks and report new ones through the four
                    // file callbacks at the end of the class.
                    plateUploadEvidenceView = PlateUploadEvidenceView.getInstance().show(PlateDetailsActivity.this,PlateDetailsActivity.this,null,newPlateMode,meterReceiptImageFile,registrationImageFile,parkingPermitImageFile,plateEvidenceImageFile);
                }else{
                    // In edit mode, no listener and no files are passed, only the loaded plate.
                    // The file callbacks are not expected here.
                    plateUploadEvidenceView = PlateUploadEvidenceView.getInstance().show(PlateDetailsActivity.this,null,userPlate,newPlateMode,null,null,null,null);
                }
            }
        });

        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onBackPressed();
            }
        });

        // Only the " Contact Us" suffix gets the darker colour and the link. The lead-in text
        // differs between add mode and edit mode.
        SimpleText simpleText = SimpleText.create(this,(plateId == null ? "Any Questions?" :  "Any questions about your plate or your account?" ) + " Contact Us")
                .textColor(R.color.gray_text_color)
                .first(" Contact Us")
                .textColor(R.color.blackish_text)
                .url("https://www.contact-site.example/contact");
        // Applied to the view before setText so the linked span is clickable once shown.
        simpleText.linkify(headerText);

        headerText.setText(simpleText);

        plateNumberField.addTextChangedListener(new CapitalizingTextWatcher(plateNumberField));

        plateNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Done and Enter. The keyboard action never saves or
                // submits, and saving happens only through the action button or back.
                if(actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });

        imageImporter = new ImageImporter();

        // Kept hidden until refreshView shows it. In edit mode it stays hidden only if the plate
        // cannot be found, and then the screen finishes anyway.
        actionButton.setVisibility(View.INVISIBLE);
        //Setup
        refreshView();
    }

    @Override
    public void onBackPressed() {
        // Only an edited existing plate needs saving on exit. The compare ignores case, so
        // "abc123" against a stored "ABC123" counts as unchanged and nothing is sent.
        if(userPlate != null){
            String currentPlateNum = plateNumberField.getText().toString();
            if(!currentPlateNum.equalsIgnoreCase(userPlate.getPlateNumber())){

                showLoader();
                // The local object is updated before the server call. The screen finishes in the
                // callback whether or not the save succeeded.
                userPlate.setPlateNumber(currentPlateNum);
                Map<String, Object> updates = new HashMap<String, Object>();

                updates.put("plateNumber", currentPlateNum);
                userPlate.updateObject(updates, new NetworkManager.SaveNetworkCallback() {
                    @Override
                    public void done(boolean success, ParseObject object) {
                        dismissLoader();
                        finish();
                    }
                });
            }else {
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(plateUploadEvidenceView != null){
            // Results from camera or gallery requests started by the evidence view are handed back
            // to it. Before that view has been shown, results are dropped.
            plateUploadEvidenceView.onActivityResult(requestCode,resultCode,data,this);
        }
    }

    private interface SaveImageCallback{
        void done(boolean success);
    }

    private void refreshView(){
        if(newPlateMode){
            // The SMS section is hidden for new plates, but the switch is pre-selected. Its state
            // feeds both notification arguments of addOrUpdatePlate, so new plates are saved with
            // notifications on unless the switch is changed.
            smsNotificationSection.setVisibility(View.GONE);
            smsNotificationSwitch.setSelected(true);

            actionButton.setVisibility(View.VISIBLE);
            // Defaults for a new plate. The PAS value also makes the T…C warning in
            // actionButtonTapped possible before any vehicle type is picked.
            stateButton.setText("NY");
            vehicleTypeButton.setText("PAS");
            actionButton.setText("Save");
            actionButton.setBackgroundResource(R.drawable.blue_button_with_gradiend_selector);
        }else{
            // Only true on the first call, before any plate is loaded. Later refreshes reload the
            // plate but keep whatever the user has typed in the number field.
            boolean firstLoad = userPlate == null;
            // Reloaded on every refresh, so values the edit handlers set on the plate are read
            // back from it here.
            userPlate = TFUserPlate.getUserPlate(plateId);
            if(userPlate != null) {
                actionButton.setVisibility(View.VISIBLE);
                // An enabled plate offers archiving with a red button. An archived plate offers
                // unarchiving with the blue button, and the auto-dispute row becomes
                // non-interactive.
                actionButton.setText(userPlate.isEnabled() ? "Archive plate" : "Unarchive plate");
                actionButton.setBackgroundResource(userPlate.isEnabled() ? R.drawable.red_button_selector : R.drawable.blue_button_with_gradiend_selector);
                if(firstLoad) {
                    plateNumberField.setText(userPlate.getPlateNumber());
                }
                vehicleTypeButton.setText(userPlate.getVehicleType());
                stateButton.setText(userPlate.getState());

                ticketGuardianRowView.ticketGuardianEnabled = userPlate.isAutoDispute();
                ticketGuardianRowView.userInteractionEnabled = userPlate.isEnabled();
                ticketGuardianRowView.refreshView();
                smsNotificationSwitch.setSelected(userPlate.smsNotificationEnabled());
            }else{
                // The id did not resolve to a plate, so the screen closes instead of showing empty
                // fields.
                finish();
            }
        }
    }

    @Override
    public void ticketGuardianStateChanged(boolean newState) {
        // In add mode nothing is sent: the row's ticketGuardianEnabled flag holds the choice until
        // Save reads it. In edit mode the flag is sent at once with no callback.
        if(!newPlateMode) {
            Map<String, Object> updates = new HashMap<String, Object>();

            updates.put("isAutoDispute", newState);
            userPlate.updateObject(updates, null);
        }
    }

    @OnClick({2131362805, 2131362804, 2131361853, 2131362956, 2131363063, 2131362859, 2131363064})
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.smsNotificationSection:
            case R.id.smsNotificationSwitch:
                // The section and the switch both toggle the same selected state. For example, a
                // selected switch becomes unselected and false is what gets sent.
                boolean enabled = !smsNotificationSwitch.isSelected();
                smsNotificationSwitch.setSelected(enabled);

                // In add mode the toggle is only local and is read at Save time.
                if(newPlateMode) return;

                userPlate.setSmsNotificationEnabled(enabled);
                Map<String, Object> updates = new HashMap<String, Object>();
                updates.put("smsNotificationEnabled", enabled);
                userPlate.updateObject(updates, null);

                refreshView();
                break;
            case R.id.actionButton:
                actionButtonTapped();
                break;
            case R.id.stateButton:
                AlertHelper.showStatePicker(this, new AlertHelper.StatePickerCallback() {
                    @Override
                    public void StatePickerDone(String state) {
                        // In add mode the picked state lives only in the button text, which Save
                        // reads. In edit mode it is written to the plate and sent, and refreshView
                        // redraws the button from the plate.
                        if(newPlateMode){
                            stateButton.setText(state);
                        }else {
                            userPlate.setState(state);
                            Map<String, Object> updates = new HashMap<String, Object>();
                            updates.put("state", state);
                            userPlate.updateObject(updates, null);
                            refreshView();
                        }
                    }
                });
                break;
            case R.id.vehicleTypeButton:
                AlertHelper.showVehicleTypeList(this, new AlertHelper.VehicleTypeListener() {
                    @Override
                    public void vehicleTypeSelected(String vehicleType) {
                        // Same split as the state picker: button text in add mode, plate update
                        // plus refresh in edit mode.
                        if(newPlateMode){
                            vehicleTypeButton.setText(vehicleType);
                        }else {
                            userPlate.setVehicleType(vehicleType);
                            Map<String, Object> updates = new HashMap<String, Object>();
                            updates.put("vehicleType", vehicleType);
                            userPlate.updateObject(updates, null);
                            refreshView();
                        }
                    }
                });
                break;
            case R.id.vehicleTypeInfoButton:
                AlertHelper.ShowSuccessOneButtonMessage(this,null,"In order to ensure we only fight tickets for your car, please make sure you select the same vehicle type listed on your registration.",null);
                break;
        }
    }

    private boolean isValidPlate(boolean showError,String plateNumber){
        // Only the empty string fails. Any other text passes, including text that is only spaces.
        // With showError set, a missing-field alert is shown as well.
        if(plateNumber.isEmpty()){
            if(showError)
                AlertHelper.ShowAlertOneButtonMessage(this,"Requested Field Missing","License plate",null);
            return false;
        }
        return true;
    }

    private void actionButtonTapped(){
        // With no signed-in user the tap does nothing.
        if(TFUser.currentUser() == null) return;

        String plateNumber = plateNumberField.getText().toString();

        // The warning fires only for vehicle type PAS and a number that starts with an uppercase
        // "T" and ends with "C", such as "T123456C". "t123456c" does not match, because startsWith
        // and endsWith are case-sensitive.
        if(!alertedRegardingPlate && vehicleTypeButton.getText().toString().equalsIgnoreCase("PAS") && plateNumber.startsWith("T") && plateNumber.endsWith("C")){
            alertedRegardingPlate = true;
            AlertHelper.ShowTwoButtonMessageMessage(this, null, "Are you sure this plate is PAS?", new AlertHelper.TwoButtonCallback() {
                @Override
                public void positiveTapped() {
                    // Calling back in is safe from looping, because alertedRegardingPlate is
                    // already true and this check is skipped on the second pass.
                    actionButtonTapped();
                }

                @Override
                public void negativeTapped() {

                }
            });
            return;
        }

        if(newPlateMode) {
            if(!isValidPlate(true,plateNumber)) return;

            showLoader();
            // The SMS switch state is passed for both notification arguments. The auto-dispute
            // value comes from the row's flag, not from a plate object, because none exists yet.
            TFUserPlate.addOrUpdatePlate(this, plateNumber, vehicleTypeButton.getText().toString(), stateButton.getText().toString(), true, ticketGuardianRowView.ticketGuardianEnabled, smsNotificationSwitch.isSelected(), smsNotificationSwitch.isSelected(), new TFUserPlate.AddOrUpdatePlateCallback() {
                @Override
                public void done(TFUserPlate tfUserPlate) {

                    // From here userPlate refers to the created plate. Image saving and analytics
                    // use it, even though newPlateMode stays true.
                    userPlate = tfUserPlate;
                    //Upload Images
                    if(meterReceiptImageFile == null && registrationImageFile == null && parkingPermitImageFile == null && plateEvidenceImageFile == null){
                        //No Images. Finish fast
                        dismissLoader();
                        // These tracking calls, the shared list update and finish() happen in the
                        // same order in both the no-image and the image-success branches.
                        AnalyticsService.trackEvent(PlateDetailsActivity.this, AnalyticsEvent.plateAdded.getValue(), FirebaseAnalyticsEventId.plateAdded.getValue(),userPlate.getObjectId());

                        //Send add to cart event
                        AppEventsLogger logger = AppEventsLogger.newLogger(PlateDetailsActivity.this);
                        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART);

                        // Adds the new plate to NetworkManager's shared list of the user's recent
                        // plates before this screen closes.
                        NetworkManager.sharedInstance().addPlateToLastUserPlates(userPlate);

                        finish();
                        return;
                    }

                    showLoader();

                    //There are images to upload.
                    Map<String, File> plateImages = new HashMap<>();
                    // Only the images the user actually picked are added. For example, picking a
                    // receipt and a permit yields a two-entry map with keys "meterReceiptImage"
                    // and "parkingPermitImage".
                    if (meterReceiptImageFile != null) {
                        plateImages.put("meterReceiptImage", meterReceiptImageFile);
                    }
                    if (registrationImageFile != null) {
                        plateImages.put("registrationImage", registrationImageFile);
                    }
                    if (parkingPermitImageFile != null) {
                        plateImages.put("parkingPermitImage", parkingPermitImageFile);
                    }
                    if (plateEvidenceImageFile != null) {
                        plateImages.put("plateEvidenceImage", plateEvidenceImageFile);
                    }

                    userPlate.saveImages(plateImages, success -> {

                        dismissLoader();
                        // On failure the plate already exists but the screen stays open with an
                        // error. None of the analytics, the list update or finish() run.
                        if (!success) {
                            AlertHelper.ShowAlertOneButtonMessage(
                                    PlateDetailsActivity.this,
                                    null,
                                    getString(R.string.lost_ticket_process_error), null);
                            return;
                        }

                        AnalyticsService.trackEvent(PlateDetailsActivity.this, AnalyticsEvent.plateAdded.getValue(), FirebaseAnalyticsEventId.plateAdded.getValue(),userPlate.getObjectId());
                        //Send add to cart event
                        AppEventsLogger logger = AppEventsLogger.newLogger(PlateDetailsActivity.this);
                        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART);

                        NetworkManager.sharedInstance().addPlateToLastUserPlates(userPlate);

                        finish();
                    });
                }
                @Override
                public void error() {
                    dismissLoader();
                    // Plate creation failed: the loader is cleared and the user can tap Save
                    // again.
                    showTryAgainError();
                }
            });
        }else{
            // Archiving asks for confirmation; unarchiving goes ahead without asking. Both set the
            // local flag, which the plates list reads, and send the server update.
            if(userPlate.isEnabled()) {
                // The plate is archived only after the user confirms. Cancelling leaves the plate
                // and the screen unchanged.
                AlertHelper.ShowTwoButtonMessageMessage(this, getString(R.string.notice), getString(R.string.archive_plate_notice), new AlertHelper.TwoButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            showLoader();
                            Map<String, Object> updates = new HashMap<String, Object>();

                            // The plate is marked disabled locally before the server update. The
                            // screen finishes in the callback regardless of whether the update
                            // succeeded.
                            userPlate.setIsEnabled(false);
                            updates.put("isEnabled", false);
                            userPlate.updateObject(updates, new NetworkManager.SaveNetworkCallback() {
                                @Override
                                public void done(boolean success, ParseObject object) {

                                    dismissLoader();

                                    finish();
                                }
                            });
                        }
                        @Override
                        public void negativeTapped() {
                        }
                    });
                }else{
                //Show loader
                final ProgressDialog loader = AlertHelper.ShowSpinnerWithText(this,"");
                //We are unArchiving a plate
                userPlate.setIsEnabled(true);
                // Unarchiving uses its own spinner instead of showLoader and dismisses it in the
                // callback. As with archiving, the screen closes whatever the server reports.
                Map<String, Object> updates = new HashMap<String, Object>();

                updates.put("isEnabled", true);
                userPlate.updateObject(updates, new NetworkManager.SaveNetworkCallback() {
                    @Override
                    public void done(boolean success, ParseObject object) {
                        loader.dismiss();

                        finish();
                    }
                });
            }
        }
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        try{
            HashMap<String, Object> meta = new HashMap<String, Object>();
            // "number" holds plateId, not the typed plate number, so it is null for a new plate.
            meta.put("number",plateId);
            meta.put("state",stateButton.getText().toString());
            meta.put("vehicleType",vehicleTypeButton.getText().toString());
            // In add mode userPlate is still null at this point, so this line throws and the whole
            // method returns null.
            meta.put("autoDispute",userPlate.isAutoDispute());
            return meta;
        }catch (Exception ex){
            return null;
        }
    }

    @Override
    public String analyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public void meterImageFile(File imageFileObject) {
        // The evidence view reports each picked image here. The file is kept until Save uploads it
        // under the "meterReceiptImage" key.
        meterReceiptImageFile = imageFileObject;
    }

    @Override
    public void moreEvidenceImageFile(File imageFileObject) {
        // The "more evidence" image is stored as the plate-evidence file and uploaded under the
        // "plateEvidenceImage" key.
        plateEvidenceImageFile = imageFileObject;
    }

    @Override
    public void parkingPermitImageFile(File imageFileObject) {
        // Kept for upload under the "parkingPermitImage" key when the new plate is saved.
        parkingPermitImageFile = imageFileObject;
    }

    @Override
    public void registrationImageFile(File imageFileObject) {
        // Kept for upload under the "registrationImage" key when the new plate is saved.
        registrationImageFile = imageFileObject;
    }
}
