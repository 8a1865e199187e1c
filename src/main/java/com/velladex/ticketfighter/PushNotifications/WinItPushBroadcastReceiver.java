/*
 * Handles Parse push notifications. When the user opens one, it records the open, parses the
 * "com.parse.Data" JSON, and present routes on the payload's "eventType" to a screen, taking ids
 * from "additionalData". Nothing is opened without a current user. A payload missing either key,
 * or with an unmatched event type, opens the login screen as a new task. Ticket branches sync or
 * fetch first and open screens from callbacks; the receiver's own HUD field backs the loader used
 * while a new traffic ticket is fetched.
 */
package com.velladex.ticketfighter.PushNotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;
import com.velladex.ticketfighter.Events.ReferFriendEvent;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DOT.TrafficDotActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WinItPushBroadcastReceiver extends ParsePushBroadcastReceiver {
    private static final String TAG = "WinItPushBroadcast";

    private KProgressHUD hud;

    /**
     * super.onPushOpen is not called, so which screen opens is decided only by present.
     */
    @Override
    public void onPushOpen(Context context, Intent intent) {

        // Track an app open before starting the screen for the push
        ParseAnalytics.trackAppOpenedInBackground(intent);
        
        Bundle extras = intent.getExtras();

        // Malformed JSON is caught and printed, and no screen opens.
        String message = extras.getString("com.parse.Data");

        JSONObject object = null;
        try {
            object = new JSONObject(message);
            present(context, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

    }

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        super.onPushReceive(context, intent);
    }

    @Override
    protected void onPushDismiss(Context context, Intent intent) {
        super.onPushDismiss(context, intent);
    }

    @Override
    protected int getSmallIconId(Context context, Intent intent) {
        return R.drawable.ic_stat_ticket;
    }


    /**
     * Requires a logged-in user. Only payloads carrying both "eventType" and "additionalData" are
     * routed by event.
     */
    void present(Context context, JSONObject object) throws JSONException {

        if (TFUser.currentUser() == null) return;

        if (!object.has("eventType")
                || !object.has("additionalData")) {
            regularAppLaunch(context);
        } else {

            String eventType = object.getString("eventType");

            if (eventType.equalsIgnoreCase("ticketStatusChanged")) {

                // For this event, "additionalData" is a plain ticket-id string, while the other
                // events carry an object.
                final String ticketId = object.getString("additionalData");
                // After the sync, the ticket is looked up locally. In each branch it is marked as
                // seen and its details screen opens; an id that is not found falls back to login.
                NetworkManager.sharedInstance().syncTicketsWithCompletionHandler(() -> {
                    TFTicket ticket = NetworkManager.sharedInstance().getParkingTicket(ticketId);
                    if (ticket != null) {
                        if (ticket.getStatus().equals("dismissed") && !ticket.getSeenByUser()) {
                            ticket.setSeenByUser();
                            TicketDetailsStatusActivity.startActivityParking(context, ticketId, false);
                        } else if (ticket.getStatus().equals("has to be paid") && !ticket.isPaid() && !ticket.getSeenByUser()) {
                            ticket.setSeenByUser();
                            TicketDetailsStatusActivity.startActivityParking(context, ticketId, false);
                        } else {
                            ticket.setSeenByUser();
                            TicketDetailsStatusActivity.startActivityParking(context, ticketId, false);
                        }
                        // The notification is updated using the ticket id as its id.
                        WINotification.updateNotificationStatusById(ticketId, true);
                    } else {
                        regularAppLaunch(context);
                    }
                });


            } else if (eventType.equalsIgnoreCase("ticketFetcher")) {
                    // Opens the fetcher with no batch, plate or state.
                    TicketFetcherActivity.startActivity(context, null, null, null, null);
            } else if (eventType.equalsIgnoreCase("traffic_ticket_status_change")) {
                JSONObject additionalData = object.getJSONObject("additionalData");
                final String ticketId = additionalData.getString("objectId");
                NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(ticketId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficTicket>() {
                    @Override
                    public void done(TFTrafficTicket ticket) {

                        // A null fetch result opens nothing.
                        if (ticket == null) return;

                        if (ticket != null) {
                            WINotification.updateNotificationStatusById(ticketId, true);
                            ticket.showDetailsScreen(context);
                        } else {
                            regularAppLaunch(context);
                        }
                    }
                });
            } else if (eventType.equalsIgnoreCase("REFERRAL")) {
                // Posts to the default EventBus instead of opening a screen, so a registered
                // subscriber must handle it.
                EventBus.getDefault().post(new ReferFriendEvent());
            } else if (eventType.equalsIgnoreCase("newRobotTicketPay")) {
                // Reads state and plate with no network call; the plate number doubles as the
                // notification id.
                JSONObject additionalData = object.getJSONObject("additionalData");
                String state = additionalData.getString("state");
                String plateNumber = additionalData.getString("plateNumber");

                WINotification.updateNotificationStatusById(plateNumber, true);

                TicketFetcherActivity.startActivity(context, plateNumber, state, true);

            } else if (eventType.equalsIgnoreCase("newTrafficTicket")) {
                JSONObject additionalData = object.getJSONObject("additionalData");
                final String ticketId = additionalData.getString("objectId");
                // Only this branch shows a loader. The callback dismisses it before the null
                // check, so it also closes when no ticket returns.
                showLoader(context, "");
                NetworkManager.sharedInstance().fetchTrafficDotById(ticketId, new NetworkManager.FetchDotHandler() {
                    @Override
                    public void done(TFDotTicket ticket) {
                        dismissLoader();

                        if (ticket == null) return;

                        WINotification.updateNotificationStatusById(ticketId, true);

                        TrafficDotActivity.startActivity(context, ticket);

                    }
                });
            } else {
                regularAppLaunch(context);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
     */
    private void regularAppLaunch(Context context) {
        Intent newIntent = new Intent(context, LoginActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(newIntent);
    }


    /**
     * Unlike the router's version, this does not dismiss an earlier HUD first. Exceptions are
     * swallowed, so the fetch still runs without a loader.
     */
    public void showLoader(Context context, String label) {
        try {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);

            if (!TextUtils.isEmpty(label)) {
                hud.setLabel(label);
            }

            hud.show();
        } catch (Exception e) {
        }
    }

    public void dismissLoader() {
        if (hud != null) {
            hud.dismiss();
        }
    }


    public static void setupNotificationChannel(Context context) {
    }
}
