/*
 * Collects the driver's license ID and issuing state, saves them to the current user, then moves
 * on according to the ticket named in the launch intent. startActivity launches this screen for a
 * result under ACTIVITY_RESULT. onCreate reads where the screen was opened from to pick the title
 * and loads the ticket; onResume refills the fields from the user; the proceed button validates,
 * saves and navigates. The state button opens a picker that writes the chosen state into the
 * button text, and that text is what gets saved.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;
import java.util.Map;

public class DriverLicenceDetailsInputActivity extends BaseActivity {

    /**
     * Request code that callers pass to startActivityForResult and can match in their own
     * onActivityResult.
     */
    public static final int ACTIVITY_RESULT = 2202;

    @BindView(R.id.licenceID) DrawableEditText licenceID;
    @BindView(R.id.stateButton) Button stateButton;
    @BindView(R.id.navbarTitle) TextView navbarTitle;

    private TFTrafficTicket ticket;
    /**
     * Decides the title: "profile" gives the license title, and any other value gives the ticket
     * title.
     */
    private String openedFrom = "unknown";

    private String ticketObjectId;

    public static void startActivity(Activity activity, String openedFrom, String objectId) {
        Intent i = new Intent(activity, DriverLicenceDetailsInputActivity.class);
        i.putExtra("openedFrom", openedFrom);
        i.putExtra("ticketObjectId", objectId);
        activity.startActivityForResult(i, ACTIVITY_RESULT);
    }

    /**
     * Same launch, with the origin left as "unknown".
     */
    public static void startActivity(Activity activity, String objectId) {
        DriverLicenceDetailsInputActivity.startActivity(activity, "unknown", objectId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_licence_details_input);

        ButterKnife.bind(this);

        // A launch without extras keeps the "unknown" default instead of failing here.
        try {
            openedFrom = getIntent().getExtras().getString("openedFrom");
        } catch (Exception e) {}

        navbarTitle.setText(openedFrom.equalsIgnoreCase("profile") ? "LICENSE INFORMATION":"TRAFFIC TICKET");

        setupBackBtn();

        // Without an ID, ticket stays null, and nextTapped saves the license but opens no other
        // screen.
        Bundle extras = getIntent().getExtras();
        String ticketObjectId = extras.getString("ticketObjectId");
        if (ticketObjectId != null) {
            this.ticketObjectId = ticketObjectId;
            ticket = NetworkManager.sharedInstance().getTrafficTicket(ticketObjectId);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refilling on every resume replaces whatever is in the fields with the user's stored
        // values.
        refreshScreen();

    }

    private void refreshScreen() {

        TFUser user = TFUser.currentUser();
        licenceID.setText(user.getLicenseID());

        if(TextUtils.isEmpty(user.getLicenseState())) {
            // NY is the default when the user has no stored license state.
            stateButton.setText("NY");
        } else {
            stateButton.setText(user.getLicenseState());
        }
    }

    /**
     * Focus moves to the field only after the alert's button is tapped.
     */
    private void showMissingInfoError(final DrawableEditText fieldToShow, String error) {
        AlertHelper.ShowAlertOneButtonMessage(this, "Missing Information", error, new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                fieldToShow.requestFocus();
            }
        });
    }

    /**
     * Only the license ID is required; the state always has a value from refreshScreen or the
     * picker.
     */
    private boolean validateAllDetails() {
        String error = "";
        DrawableEditText fieldToShow = null;

        if(licenceID.getText().toString().isEmpty()) {
            fieldToShow = licenceID;
            error = "License ID is missing";
        }

        if (fieldToShow != null) {
            showMissingInfoError(fieldToShow, error);
            return false;
        }

        return true;
    }

    private void nextTapped() {

        if(!validateAllDetails()) return;

        TFUser user = TFUser.currentUser();
        Map<String, Object> updates = new HashMap<>();

        // Only non-blank values are put in the update map.
        if(!TextUtils.isEmpty(licenceID.getText().toString())) {
            updates.put("licenseID", licenceID.getText().toString());
        }

        if(!TextUtils.isEmpty(stateButton.getText().toString())) {
            updates.put("licenseState", stateButton.getText().toString());
        }

        // No completion callback is passed, so the navigation below does not wait for the save.
        user.updateObject(updates, null);

        // A ticket that is not pending confirmation goes to the submit success screen, and a
        // pending one goes to its fight screen; both first reset to the main screen.
        if(ticket != null && !ticket.isPendingConf()) {
            MainActivity.ResetToMainScreen(this);
            TrafficTicketSubmitSuccess.startActivity(this, ticket.getObjectId());
        } else if(ticket != null && ticket.isPendingConf()) {
            MainActivity.ResetToMainScreen(this);
            ticket.showFightTicketScreen(this);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // When the follow-up license screen finishes with RESULT_OK, the OK is passed back to this
        // screen's caller and this screen closes.
        if(requestCode == PostDriverLicenceDetailsInputActivity.ACTIVITY_RESULT && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    @OnClick({R.id.proceedButton, R.id.stateButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceedButton:
                nextTapped();
                break;
            case R.id.stateButton:
                // The picked state only changes the button text; it is saved when proceed is
                // tapped.
                AlertHelper.showStatePicker(this, new AlertHelper.StatePickerCallback() {
                    @Override
                    public void StatePickerDone(String state) {
                        stateButton.setText(state);
                    }
                });
                break;
        }
    }

    // Analytics
    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficLicense.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Reports the current field text, so values typed but not yet saved are included.
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("licenseId", licenceID.getText().toString());
        meta.put("state", stateButton.getText().toString());
        return meta;
    }
}
