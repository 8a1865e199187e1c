/*
 * Offers a screen of buttons that jump straight into other flows. Most buttons just start another
 * activity. The evidence button first builds a single ticket from the two text fields. It posts
 * that ticket as a sticky event and then opens the evidence screen, which can pick the event up
 * after it starts.
 */
package com.velladex.ticketfighter.Screens.Development;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentAdditionalDetailsActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceEvent;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketManualSubmitController;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficCallOrChatActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketLocationActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DevelopmentActivity extends BaseActivity {

    @BindView(R.id.parkingViolationCode)
    EditText parkingViolationCode;
    @BindView(R.id.parkingFine)
    EditText parkingFine;

    /**
     * Starts this screen from any context with a plain explicit intent and no extras.
     */
    public static void startActivity(Context context){
        Intent mainIntent = new Intent(context, DevelopmentActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_development);
        // Must follow setContentView, because binding looks the bound views up in the layout that
        // was just set.
        ButterKnife.bind(this);




    }

    @OnClick(R.id.parkingTicketManulSubmitButton)
    public void parkingTicketManulSubmitButtonClicked() {
        ParkingTicketManualSubmitController.startActivity(this);
    }
    @OnClick(R.id.parkingTicketEvidenceButton)
    public void parkingTicketEvidenceButtonClicked() {

        // parkingFine must hold text that Float.parseFloat accepts. Otherwise this returns before
        // any ticket is built or posted.
        float fine;
        try {
            fine = Float.parseFloat(parkingFine.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Only the fine is checked; the violation code text is passed as it stands, even when
        // empty.
        TFTicket ticket = TFTicket.NewTicket(fine, parkingViolationCode.getText().toString(),
                GeneralUtils.random(10), "", null);
        ticket.setUser(TFUser.currentUser());

        ParkingTicketAddEvidenceEvent event = new ParkingTicketAddEvidenceEvent();
        event.tickets.add(ticket);

        // Posted sticky, so the event stays on the default bus and still reaches a subscriber that
        // registers later, such as one in the activity started next.
        EventBus.getDefault().postSticky(event);

        ParkingTicketAddEvidenceController.startActivity(this);

    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
    @OnClick(R.id.paymentAdditionalDetails)
    public void onViewClicked() {
        PaymentAdditionalDetailsActivity.startActivity(this);
    }

    @OnClick(R.id.trafficChat)
    public void onTrafficChatClicked(){
        // analyticsScreenName returns null here, so the chat screen receives null as its screen
        // name.
        TrafficCallOrChatActivity.startActivity(this,analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Traffic);
    }
    @OnClick(R.id.trafficLocationButton)
    public void trafficCourtButtonClicked() {
        // Opens the location screen with fixed region arguments rather than values taken from this
        // screen.
        TrafficTicketLocationActivity.startActivityByRegion(this, "other", "7BChBvQG2X", "stateName");
    }
}
