/*
 * Routes in-app navigation requests, given as a map whose "action" key names the target, to the
 * matching screen. handleDeepLink shows a loader, waits for a NetworkManager sync, then dispatches
 * on the action case-insensitively. Several branches fetch a record first and open a screen only
 * when the fetch returns one. All callers go through the one shared instance, so showLoader and
 * dismissLoader always act on the same stored HUD. handlePendingLink turns a URL saved in
 * preferences under pendingDeeplinkKey into such a map, clears the saved value, and passes the map
 * to handleDeepLink.
 */
package com.velladex.ticketfighter.PushNotifications;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.Model.ShareHelper;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.AutoDisputeReminderView;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DOT.TrafficDotActivity;
import com.velladex.ticketfighter.Screens.referral.ReferralActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepLinkRouter {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static DeepLinkRouter mInstance;
    /**
     * Preferences key that holds a link URL until handlePendingLink reads it and writes null back.
     */
    public final static String pendingDeeplinkKey = "continueUniversalLinkAfterLogin";
    /**
     * The one HUD behind every loader call: showLoader replaces it and dismissLoader hides
     * whichever one is current.
     */
    private KProgressHUD hud;

    public static DeepLinkRouter getInstance() {
        if (mInstance == null) {
            mInstance = new DeepLinkRouter();
        }
        return mInstance;
    }

    /**
     * The map's "action" picks the target. Some actions also read "objectId", "batchNumber",
     * "state" and "plateNumber", or a nested "additionalData" map. An unknown action opens
     * nothing.
     */
    public void handleDeepLink(final Activity activity, Map<String, Object> objects) {
        showLoader(activity, "");

        // The loader covers only the sync. It is dismissed before dispatch, and branches that
        // fetch more data show their own loader.
        NetworkManager.sharedInstance().sync(() -> {
            dismissLoader();

            String action = (String) objects.get("action");


            // A missing or empty action stops here, after the loader is already gone.
            if (TextUtils.isEmpty(action)) return;

            if (action.equalsIgnoreCase("VIEW_PARKING")) {
                showParkingTicket(activity, (String) objects.get("objectId"));
            } else if (action.equalsIgnoreCase("VIEW_TRAFFIC")) {
                showTrafficTicket(activity, (String) objects.get("objectId"));
            } else if (action.equalsIgnoreCase("PAYMENT_METHOD")) {
                showPaymentMethod(activity);
            } else if (action.equalsIgnoreCase("SHARE")) {
                showReferral(activity);
            } else if (action.equalsIgnoreCase("REVIEW")) {
                showReferral(activity);
            } else if (action.equalsIgnoreCase("ROBOT_TICKETS")) {
                showTicketForBatch(activity, (String) objects.get("batchNumber"), false);
            } else if (action.equalsIgnoreCase("APP_STORE")) {
                ShareHelper.rateInGooglePlay(activity);
            } else if (action.equalsIgnoreCase("TICKET_FETCHER")) {
                showTicketFetcher(activity);
            } else if (action.equalsIgnoreCase("AUTO_DISPUTE")) {
                showPlateAutoDispute(activity);
            } else if (action.equalsIgnoreCase("ROBOT_TRAFFIC")) {

                // Unlike VIEW_TRAFFIC, this action carries its id inside a nested "additionalData"
                // map rather than at the top level.
                Map<String, Object> additionalData = (Map<String, Object>) objects.get("additionalData");
                startTrafficDot(activity, (String) additionalData.get("objectId"));
            } else if (action.equalsIgnoreCase("ROBOT_TICKETS_PAY")) {
                showPayParkingTickets(activity,
                        (String) objects.get("state"),
                        (String) objects.get("plateNumber"),
                        false);
            }

        });
    }

    private void showGooglePlay(Activity activity) {
        AlertHelper.showShareIfNeeded(activity);
    }

    private void showShare(Activity activity) {
        AlertHelper.showShareIfNeeded(activity);
    }

    /**
     * An empty id returns without a request. After the fetch, the loader is dismissed and a null
     * ticket opens nothing.
     */
    private void startTrafficDot(Context context, String trafficTicketId) {
        if (TextUtils.isEmpty(trafficTicketId)) return;
        NetworkManager.sharedInstance().fetchTrafficDotById(trafficTicketId, new NetworkManager.FetchDotHandler() {
            @Override
            public void done(TFDotTicket ticket) {
                dismissLoader();
                if (ticket == null) return;

                TrafficDotActivity.startActivity(context, ticket);
            }
        });
    }


    private void showTicketFetcher(Context context) {
        ParkingTicketPlateActivity.startActivity(context);
    }


    /**
     * Collects the plates without auto dispute and turns the reminder setting off before showing
     * the view. The context is cast to Activity, so callers must pass one.
     */
    private void showPlateAutoDispute(Context context) {
        List<TFUserPlate> plates = TFUserPlate.platesWithoutAutoDispute();

        Settings.setShowAutoDisputeReminder(context, false);

        AutoDisputeReminderView.getInstance().show((Activity) context, plates);
    }


    /**
     * Fetches the robot tickets for a batch number. An empty list shows an alert; otherwise the
     * fetcher screen opens, keyed by the batch number.
     */
    public void showTicketForBatch(Context context, String number, Boolean showAd) {
        if (TextUtils.isEmpty(number)) return;

        showLoader(context, "");

        final String batchNumber = number;
        NetworkManager.sharedInstance().fetchParkingRobotTicketsWithCompletionHandler(number, new NetworkManager.GeneralShortNetworkCallback<List<TFTicket>>() {
            @Override
            public void done(List<TFTicket> batch) {
                dismissLoader();

                // The notification whose id is the batch number is updated before the list is
                // checked, so this happens for an empty batch too.
                WINotification.updateNotificationStatusById(batchNumber, true);

                if (batch.isEmpty()) {
                    AlertHelper.ShowAlertOneButtonMessage(context, null, "It seems like all your tickets are already processing !", null);
                    return;
                }


                TicketFetcherActivity.startActivity(context, batchNumber, null, null, null);
            }
        });
    }

    /**
     * The plate is required and the state is passed through as given. The search returns separate
     * fetch and pay lists, and only the pay list is checked.
     */
    public void showPayParkingTickets(Context context, String state, String plate, Boolean showAd) {
        if (TextUtils.isEmpty(plate)) return;

        showLoader(context, "");

        NetworkManager.sharedInstance().searchFetcherTicketsByPlate(plate, state, new TFParseUtils.TicketFetcherCallback() {
            @Override
            public void tickets(List<TFTicket> fetchTickets, List<TFTicket> payTickets, String errorMessage) {
                dismissLoader();

                // Only a non-null empty pay list from a search that did not fail stops here. A null
                // list or a failed search opens the fetcher screen anyway.
                if (TextUtils.isEmpty(errorMessage) && payTickets != null && payTickets.isEmpty()) {
                    AlertHelper.ShowAlertOneButtonMessage(context, null, "It seems like all your tickets are already paid !", null);
                    return;
                }


                // Reached when the search failed or found payable tickets.
                TicketFetcherActivity.startActivity(context, plate, state, true);
            }
        });
    }

    private void showReferral(Context context) {
        ReferralActivity.startActivity(context);
    }

    private void showPaymentMethod(Context context) {
        PaymentEntryActivity.startActivity((Activity) context, false, "");
    }

    /**
     * Fetches the traffic ticket and lets the ticket open its own details screen. A null result
     * opens nothing.
     */
    private void showTrafficTicket(Context context, String ticketId) {
        if (TextUtils.isEmpty(ticketId)) return;

        showLoader(context, null);
        NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(ticketId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficTicket>() {
            @Override
            public void done(TFTrafficTicket ticket) {
                dismissLoader();

                if (ticket == null) return;

                if (context != null && ticket != null) {
                    ticket.showDetailsScreen(context);
                }
            }
        });
    }

    /**
     * Parking tickets open by id with no fetch; the details screen receives only the id.
     */
    private void showParkingTicket(Context context, String ticketId) {
        if (TextUtils.isEmpty(ticketId)) return;

        TicketDetailsStatusActivity.startActivityParking(context, ticketId, false);
    }


    /**
     * A new loader first dismisses the stored one, so no earlier loader is left on screen.
     */
    public void showLoader(Context context, String label) {
        // Any exception while creating or showing the HUD is swallowed. The caller continues with
        // no loader on screen, and hud may still point at the HUD that failed to show.
        try {
            dismissLoader();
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

    /**
     * The reference is kept after dismissing, so a later call dismisses the same HUD again.
     */
    public void dismissLoader() {
        if (hud != null) {
            hud.dismiss();
        }
    }


    /**
     * Returns true only when a stored URL matched one of three patterns and was handed to
     * handleDeepLink.
     */
    public boolean handlePendingLink(Activity activity) {

        try {
            String value = Prefs.getString(pendingDeeplinkKey, null);
            if (TextUtils.isEmpty(value)) return false;

            // The key is cleared before the URL is parsed, so an unmatched or failing URL is
            // dropped rather than retried.
            Prefs.putString(pendingDeeplinkKey, null);

            Uri uri = Uri.parse(value);
            String lastPath = uri.getLastPathSegment();
            Map<String, Object> params = new HashMap<>();

            // For a value whose path ends /dashboard/traffic/abc, lastPath is "abc", giving action
            // VIEW_TRAFFIC and objectId "abc". Traffic is tested before parking, and the
            // payment-method pattern needs no id.
            if (value.contains("dashboard/traffic") && !TextUtils.isEmpty(lastPath)) {
                params.put("action", "VIEW_TRAFFIC");
                params.put("objectId", lastPath);
            } else if (value.contains("dashboard/parking") && !TextUtils.isEmpty(lastPath)) {
                params.put("action", "VIEW_PARKING");
                params.put("objectId", lastPath);
            } else if (value.contains("dashboard/profile/payment-method")) {
                params.put("action", "PAYMENT_METHOD");
            } else {
                return false;
            }

            handleDeepLink(activity, params);

            return true;

        } catch (Exception e) {
            // Any exception from reading preferences or parsing yields false.
            return false;
        }


    }

}
