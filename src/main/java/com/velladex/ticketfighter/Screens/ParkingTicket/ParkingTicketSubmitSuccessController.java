/*
 * Confirms a finished manual parking submission and sends the user back to the main screen. The
 * ticket id passed through startActivity's extra is kept in ticketObjectID. Both back and the
 * proceed button call ResetToMainScreen, and proceed also opens the ticket's status page when an
 * id was given. Opening the screen logs the checkout and completed-submission events, the latter
 * with that id.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;

import java.util.HashMap;

public class ParkingTicketSubmitSuccessController extends BaseActivity {

    private String ticketObjectID;

    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    /**
     * When the screen is launched through here the extra is always present, so onCreate's
     * getExtras finds a bundle, though the id inside it may be null.
     */
    public static void startActivity(Context context, String objectId){
        Intent intent = new Intent(context, ParkingTicketSubmitSuccessController.class);
        intent.putExtra("ticketObjectID", objectId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_ticket_submit_success_controller);
        ButterKnife.bind(this);

        navbarTitle.setText("WHAT WILL HAPPEN NEXT");
        // The toolbar back button is hidden; the screen is left through back or proceed, and both
        // call ResetToMainScreen.
        backButton.setVisibility(View.INVISIBLE);

        Bundle extras = getIntent().getExtras();
        String objectId = extras.getString("ticketObjectID");
        // A null id leaves ticketObjectID null, so proceed then only resets to the main screen.
        if (objectId != null) {
            this.ticketObjectID = objectId;
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT);

        AnalyticsService.trackEvent(this, AnalyticsEvent.completedParkingSubmission.getValue(), FirebaseAnalyticsEventId.completedParkingSubmission.getValue(), objectId);


    }

    @Override
    public void onBackPressed() {
        MainActivity.ResetToMainScreen(this);
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        // ResetToMainScreen runs first and the status page is started after it; with no id, only
        // the reset happens.
        MainActivity.ResetToMainScreen(this);

        if (ticketObjectID != null){
            TicketDetailsStatusActivity.startActivityParking(this, ticketObjectID, true);

        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.parkingSuccess.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
