/*
 * Success screen shown after a hire is paid; it hides the back button so the user cannot step back
 * into checkout. Done ends the coordinator flow and, if the ticket has a server id, opens its
 * status details. Submit another resets to the main screen and starts a new ticket. The chat
 * button opens traffic support.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.coordinator.HireCoordinator;

import java.util.HashMap;

public class TrafficTicketHireSuccessActivity extends BaseActivity {

    @BindView(R.id.backButton) ImageButton backButton;
    @BindView(R.id.navbarTitle) TextView navbarTitle;
    /**
     * Read from the shared singleton to get the ticket that was just hired.
     */
    HireCoordinator coordinator;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context, TrafficTicketHireSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_traffic_ticket_hire_success);
        ButterKnife.bind(this);

        navbarTitle.setText("SUCCESS");
        backButton.setVisibility(View.GONE);

        coordinator = HireCoordinator.getInstance();
    }

    @OnClick({R.id.doneButton, R.id.submitAnotherButton})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.doneButton:
                    if (coordinator.ticket != null) {
                        // The id is read before coordinator.finish runs, so the details screen
                        // gets it whatever finish does to the coordinator state.
                        String ticketId = coordinator.ticket.getObjectId();
                        coordinator.finish(this);
                        // Without a server id, Done only ends the flow.
                        if (ticketId != null) {
                            TrafficDetailsStatusActivity.startActivityTraffic(this, ticketId, true);
                        }

                    } else {
                        coordinator.finish(this);
                    }

                break;
            case R.id.submitAnotherButton:
                // Returns to the main screen first and then starts ticket creation from this
                // context.
                MainActivity.ResetToMainScreen(this);
                TrafficTicketCreate.startActivity(this);
                break;
        }
    }

    @OnClick(R.id.chatButton)
    public void onChatHelpTapped(){
        // Opens call or chat support for traffic tickets and passes this screen's analytics name
        // as the source.
        TrafficCallOrChatActivity.startActivity(this,analyticsScreenName(),TrafficCallOrChatActivity.SupportType.Traffic);
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficSuccess.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
