/*
 * Shows one traffic ticket fetched as a TFDotTicket and lets the user either leave or go on to
 * hire an attorney. onCreate reads the parcelable ticket that startActivity stored under "ticket",
 * fills the points text and the details view, and logs an analytics event. A tap on fight disables
 * the button, shows a loader and asks NetworkManager for attorneys for the ticket's object id. A
 * non-empty result is turned into a temporary TrafficTicket and handed, with the attorneys, to the
 * HireCoordinator singleton. A failure or an empty result shows an alert that closes the screen
 * once it is dismissed.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.DOT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.OnClick;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.coordinator.HireCoordinator;

import java.util.HashMap;
import java.util.List;

public class TrafficDotActivity extends BaseActivity {

    private TrafficDotDetailsView trafficDotDetailsView;

    private Button fightDotButton;
    private TextView skipTextView;
    private TextView pointsTextView;

    /**
     * Set once in onCreate from the intent extra; fightTapped and startHireFlow read it later,
     * after the network call returns.
     */
    private TFDotTicket dotTicket;

    /**
     * The extra key "ticket" written here must match the key onCreate reads, and TFDotTicket has
     * to be Parcelable for getParcelable to return it.
     */
    public static void startActivity(Context context, TFDotTicket dotTicket) {

        Intent intent = new Intent(context, TrafficDotActivity.class);

        intent.putExtra("ticket", dotTicket);
        // The push receiver starts it from its own context, which has no task of its own.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic_dot_activity);

        trafficDotDetailsView = findViewById(R.id.trafficDotDetailsView);
        skipTextView = findViewById(R.id.skipText);
        fightDotButton = findViewById(R.id.fightDotButton);
        pointsTextView = findViewById(R.id.pointsTextView);

        // Skip and fight each get an explicit listener here, so both work whatever else binds the
        // views.
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipTapped();
            }
        });
        fightDotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request so that a second tap can't start a
                // parallel fetch; startHireFlow enables it again after the hand-off.
                fightDotButton.setEnabled(false);
                showLoader();
                fightTapped();
            }
        });

        // This relies on the launching intent carrying the extra; with no extras at all,
        // getExtras() returns null and this line throws.
        dotTicket = getIntent().getExtras().getParcelable("ticket");
        // getPoints() must return a non-null value here, because its toString() is called
        // directly.
        pointsTextView.setText(dotTicket.getPoints().toString());

        trafficDotDetailsView.setContent(dotTicket);

        AnalyticsService.trackEvent(this, "SeeTrafficRobot", "ticketId", dotTicket.getTicketID());
    }

    private void fightTapped(){
        // If there is no ticket, no request is sent and the error alert closes the screen.
        if(dotTicket == null){
            showAlertError("Fail to fetch ticket", true);
            return;
        }

        NetworkManager.sharedInstance().fetchAttorneysForDotWithCompletionHandler(dotTicket.getObjectId(), new NetworkManager.GeneralNetworkCallback<List<AttorneyModel>>() {
            @Override
            public void onSuccess(List<AttorneyModel> item) {
                // An empty attorney list is handled like a failure: the user sees an alert, and
                // the activity finishes when the alert's button is tapped.
                if(item.isEmpty()){
                    showAlertError("Fail to fetch quotes for ticket", true);
                    return;
                }
                startHireFlow(item);
                // The continue event is logged only after the hire flow has been started, so
                // failed or empty fetches are not counted.
                AnalyticsService.trackEvent(TrafficDotActivity.this, "ContinueTrafficRobot", "ticketId", dotTicket.getTicketID());
            }

            @Override
            public void onFail(Throwable t) {
                showAlertError("Fail to quotes for ticket", true);
            }
        });
    }

    private void skipTapped(){
        finish();
    }

    /**
     * Copies court, county, region, points, state, violation and dates from the DOT ticket into a
     * new TrafficTicket with status "temp". The cast works only if Parse has TFTrafficTicket
     * registered as the subclass for the "TrafficTicket" class name. This method builds the object
     * in memory and does not save it.
     */
    private void startHireFlow(List<AttorneyModel> attorneyModels){
        TFUser currentUser = TFUser.currentUser();
        TFTrafficTicket fightTicket = (TFTrafficTicket) ParseObject.create("TrafficTicket");
        fightTicket.setStatus("temp");
        fightTicket.setTicketID(dotTicket.getTicketID());
        fightTicket.setUser(currentUser);
        fightTicket.setCourt(dotTicket.getTrafficCourt());
        fightTicket.setCounty(dotTicket.getTrafficCounty());
        fightTicket.setRegion(dotTicket.getTrafficRegion());
        fightTicket.setPoints(dotTicket.getPoints());
        fightTicket.setLocationState(dotTicket.getLocationState());
        fightTicket.setTrafficViolation(dotTicket.getViolationName());
        fightTicket.setHearingDate(dotTicket.getHearingDate());
        fightTicket.setIssueDate(dotTicket.getDateIssued());

        // The loader is dismissed just before control passes to the coordinator, which then owns
        // the rest of the hire flow.
        dismissLoader();
        HireCoordinator.getInstance().startWithAttorneys(this,attorneyModels,fightTicket);
        fightDotButton.setEnabled(true);
    }

    /**
     * When resetToMain is true, the activity finishes after the user taps the alert's single
     * button; every caller in this file passes true.
     */
    private void showAlertError(String message, final boolean resetToMain){
        AlertHelper.ShowAlertOneButtonMessage(TrafficDotActivity.this, "Error", message, new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                if(resetToMain) {
                    TrafficDotActivity.this.finish();
                }
            }
        });
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    /**
     * Handles the same two views by id through the ButterKnife binding class; on this path
     * fightTapped runs without disabling the button or showing the loader.
     */
    @OnClick({R.id.skipText, R.id.fightDotButton})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.skipText){
            finish();
        } else if(view.getId() == R.id.fightDotButton){
            fightTapped();
        }
    }
}
