/*
 * Static helpers built on the Parse backend handle logout, the blocked-user check, ticket lookup
 * by plate, charging, traffic-ticket creation checks, installation metadata and server-side
 * logging. A ticket lookup runs as a chain. initiateTicketFetcher asks a cloud function whether to
 * query open data. If so, it builds a query URL, fetches it with the shared OkHttp client and
 * passes the raw JSON to the userTicketFetch cloud function. Otherwise it calls that function with
 * no content. Most methods report through the callback interfaces declared here, and several read
 * TFUser.currentUser() directly, so a signed-in user is expected before lookups, charges or
 * creation checks.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.parse.FunctionCallback;
import com.parse.LogOutCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.parse.SaveCallback;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.MainThreadCallback;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.BlockUser.BlockedUserActivity;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.Server.WinitUserClient;
import com.velladex.ticketfighter.WinItApplication;

import io.branch.referral.Branch;
import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TFParseUtils {
    public static final String CREATED_AT_KEY = "createdAt";
    private static final String TICKET_TABLE = "Ticket";
    private static final String VIOLATION_CODES_TABLE = "ViolationCodes";
    private static final ArrayList<String> allowedStatuses = new ArrayList<String>() {{
        add("pending");
        add("processing");
        add("dismissed");
        add("has to be paid");
        add("cannot be disputed");
        add("hold");
        add("closed");
    }};
    private static final ArrayList<String> humanStatusTicket = new ArrayList<String>() {{
        add("fromRobot");
        add("fromTicketFetcher");
        add("temp");
    }};

    /**
     * One OkHttpClient serves every open-data request, so its connection pool is reused across
     * searches.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Receives the blocked verdict from isUserBlocked, called once on each path through that
     * method.
     */
    public interface UserBlockedHandler {
        public void userBlocked(boolean blocked);
    }

    /**
     * Session teardown runs in this order: show a spinner, clear Branch, analytics and referral
     * state, sign out of Google if needed, then log out of Parse. Only the Parse logout callback
     * finishes the flow.
     */
    public static void logout(Activity activity) {
        // With a 150 ms grace time the spinner appears only if logout takes longer than that.
        final KProgressHUD hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setGraceTime(150)
                .setDimAmount(0.5f);
        hud.show();

        Branch.getInstance().logout();
        AnalyticsService.logout(activity);
        TFConfig.clearReferralInfo();

        AnalyticsService.logout(activity);
        boolean googleUser = Prefs.getBoolean("googleUser", false);
        // The Google client is signed out only for accounts that the "googleUser" preference marks
        // as Google sign-ins.
        if (googleUser) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity,gso);
            googleSignInClient.signOut();
        }

        TFUser.currentUser();
        // The callback runs whatever e holds, so the user reaches the login screen even if the
        // server logout fails.
        TFUser.logOutInBackground(new LogOutCallback() {
            @Override
            public void done(ParseException e) {
                // Resets the shared network singletons, whose instances are then created again on
                // the next use.
                NetworkManager.resetInstance();
                WinitUserClient.resetWinitAPI();
                hud.dismiss();
                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TOP removes any activities above an existing LoginActivity, and finish()
                // closes the calling screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Two local switches force "not blocked", and so does having no signed-in user. Otherwise the
     * user's own blocked and deleted flags are combined with a server check, and any one of the
     * three counts as blocked.
     */
    public static void isUserBlocked(final Context context, final UserBlockedHandler handler) {
        if (WinItApplication.overrideBlockUser) {
            handler.userBlocked(false);
            return;
        }
        if (!TFConfig.isValidateBlockUser()) {
            handler.userBlocked(false);
            return;
        }

        if (TFUser.currentUser() == null) {
            if (handler != null) handler.userBlocked(false);
            return;
        }

        // Both flags are read before the asynchronous call, so the server answer is combined with
        // the user's state as it was at call time.
        boolean currentUserBlockedFlag = TFUser.currentUser().getBlockUser();
        boolean currentUserDeleted = TFUser.currentUser().getAccountDeleted();
        NetworkManager.sharedInstance().isBlockedUser(blocked -> {
            if (currentUserBlockedFlag || currentUserDeleted || blocked) {
                // Only a block is written back: it marks the user object and tells the server.
                // Example: blocked false, deleted true, server false leads to handler(true) and
                // the blocked screen, with no update sent.
                if (currentUserBlockedFlag || blocked) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("blocked", true);
                    TFUser.currentUser().updateObject(hashMap, null);
                    NetworkManager.sharedInstance().blockUser(result -> { });
                }
                // The handler is told before the blocked screen is launched.
                if (handler != null) handler.userBlocked(currentUserBlockedFlag || currentUserDeleted || blocked ? true : false);
                Intent intent = new Intent(context, BlockedUserActivity.class);
                // The two flags are distinct bits, so adding them equals OR-ing them; an existing
                // BlockedUserActivity is brought forward rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                if (handler != null) handler.userBlocked(false);
            }
        });
    }

    public interface TicketsCompletionHandler {
        public void tickets(List<TFTicket> tickets);
    }

    /**
     * The prompt needs the settings gate to allow it and more than 60% of parking tickets
     * dismissed. Example: 5 dismissed of 8 gives 0.625 and true, while 3 of 5 gives exactly 0.6
     * and false.
     */
    public static boolean shouldShowRateUs(Context context) {
        if (!Settings.shouldShowRateUs(context)) {
            return false;
        }

        int totalCountOfParkingTickets = NetworkManager.sharedInstance().totalCountOfParkingTickets();
        int totalCountOfParkingDismissedTickets = NetworkManager.sharedInstance().totalCountOfParkingDismissedTickets();
        // With zero tickets the method returns false before dividing.
        if (totalCountOfParkingTickets <= 0) {
            return false;
        } else {
            float parkingTicketDismissedRatio = (float) totalCountOfParkingDismissedTickets / (float) totalCountOfParkingTickets;
            if (parkingTicketDismissedRatio > 0.6) {
                return true;
            }
        }

        return false;
    }

    interface ShouldCheckOpenDataServerCallback {
        public void ShouldCheck(boolean shouldCheck);
    }

    interface TicketFetcherQueryStringCallback {
        public void TicketFetcherQueryString(String queryString);
    }

    /**
     * Asks the fetchSearchURI cloud function for a URL template, fills it with plate, state and
     * vehicle, and falls back to a fixed open-data URL when the call fails or returns an empty
     * string.
     */
    public static void getTicketFetcherQueryString(String plate, String state,
                                                   String vehicle,
                                                   final TicketFetcherQueryStringCallback callback) {

        HashMap<String, Object> params = new HashMap<>();
        ParseCloud.callFunctionInBackground("fetchSearchURI", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                String uri = (String) object;
                if (e != null || TextUtils.isEmpty(uri)) {
                    String finalUri = String.format("https://data.cityofnewyork.us/resource/uvbq-3m68.json?plate=%s&state=%s&license_type=%s",
                            plate, state, vehicle);
                    callback.TicketFetcherQueryString(finalUri);
                } else {
                    String finalUri;
                    try {
                        // Placeholders become %s and are filled by position, so the template must
                        // list them in the order plate, state, vehicleType. Example:
                        // "?p={plate}&s={state}" with ABC123 and NY gives "?p=ABC123&s=NY", and
                        // the unused vehicle argument is ignored.
                        String queryString = uri.replace("{plate}", "%s").replace("{state}", "%s").replace("{vehicleType}", "%s");
                        finalUri = String.format(queryString, plate, state, vehicle);
                    } catch (Exception ex) {
                        finalUri = String.format("https://data.cityofnewyork.us/resource/uvbq-3m68.json?plate=%s&state=%s&license_type=%s",
                                plate, state, vehicle);
                    }
                    callback.TicketFetcherQueryString(finalUri);
                }
            }
        });
    }

    /**
     * Defaults to true, meaning query open data, when the call errors or returns something other
     * than a Boolean; a null result fails unboxing and is caught the same way.
     */
    public static void shouldCheckOpenDataServer(final ShouldCheckOpenDataServerCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        ParseCloud.callFunctionInBackground("userSearchShouldCheckOpenData", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if(e == null) {
                    try {
                        callback.ShouldCheck((Boolean) object);
                    } catch (Exception ex) {
                        callback.ShouldCheck(true);
                    }
                } else {
                    callback.ShouldCheck(true);
                }
            }
        });
    }

    public interface TicketFetcherCallback {
        public void tickets(List<TFTicket> fightableTickets, List<TFTicket> nonFightableTickets, String error);
    }

    /**
     * Entry point for a plate search; its callback gets either two ticket lists or an error
     * string.
     */
    public static void initiateTicketFetcher(String plate, String state, String vehicle, TicketFetcherCallback callback) {
        shouldCheckOpenDataServer(new ShouldCheckOpenDataServerCallback() {
            @Override
            public void ShouldCheck(boolean shouldCheck) {
                if(shouldCheck) {
                    SearchOpenDataTicketFetcher(plate, state, vehicle, callback);
                } else {
                    TriggerParseTicketFetcher(null, plate, state, vehicle, callback);
                }
            }
        });
    }

    /**
     * Any HTTP failure is reported as "timeout", whatever its cause. A response body goes on to
     * the cloud function unparsed.
     */
    private static void SearchOpenDataTicketFetcher(String plate, String state, String vehicle, TicketFetcherCallback callback) {
        getTicketFetcherQueryString(plate, state, vehicle, new TicketFetcherQueryStringCallback() {
            @Override
            public void TicketFetcherQueryString(String queryString) {
                Request request = new Request.Builder()
                        .url(queryString)
                        .addHeader("X-App-Token", "YOUR_SOCRATA_APP_TOKEN")
                        .build();

                client.newCall(request).enqueue(new MainThreadCallback() {
                    @Override
                    public void success(String response, int statusCode) {
                        TriggerParseTicketFetcher(response, plate, state, vehicle, callback);
                    }

                    @Override
                    public void failure(Exception e) {
                        callback.tickets(null, null,"timeout");
                    }
                });
            }
        });
    }

    /**
     * Sends the open-data JSON with the search terms and the current user's id to userTicketFetch.
     * A missing or empty body becomes "[]", so the server always receives a JSON array string.
     */
    private static void TriggerParseTicketFetcher(String content, String plate, String state, String vehicle, TicketFetcherCallback callback) {
        HashMap<String, Object> params = new HashMap<>();

        if(TextUtils.isEmpty(content)) {
            content = "[]";
        }
        params.put("content", content);
        params.put("plate", plate);
        params.put("state", state);
        params.put("vehicleType", vehicle);
        String currentUserId = TFUser.currentUser().getObjectId();
        params.put("user", currentUserId);

        ParseCloud.callFunctionInBackground("userTicketFetch", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                try {
                    // The result must be a list of maps, and any cast failure ends in "Unknown
                    // error". An empty or null list is reported as an error, so success never
                    // delivers two empty lists.
                    ArrayList<HashMap> ticketsData = (ArrayList<HashMap>)object;
                    if (ticketsData != null && ticketsData.size() > 0) {
                        ArrayList<TFTicket> fightable = new ArrayList<>();
                        ArrayList<TFTicket> nonFight = new ArrayList<>();

                        for (HashMap ticketData : ticketsData) {
                            // fromJson sits outside the inner try, so a failure there aborts the
                            // whole batch into "Unknown error". A failure in toTFTicket drops only
                            // that ticket.
                            WIFetcherTicketResponse fetcherTicketResponse = WIFetcherTicketResponse.fromJson(ticketData);
                            try {
                                if (fetcherTicketResponse.fightable) {
                                    fightable.add(fetcherTicketResponse.toTFTicket());
                                } else {
                                    nonFight.add(fetcherTicketResponse.toTFTicket());
                                }
                            } catch (Exception ex) {
                                Log.d("WINIT", String.valueOf(ex.getLocalizedMessage()));
                            }

                        }

                        callback.tickets(fightable, nonFight, null);
                    } else {
                        callback.tickets(null, null,"No ticket returned from Parse");
                    }
                } catch (Exception ex) {
                    callback.tickets(null, null,"Unknown error");
                }
            }
        });
    }

    /**
     * Charges tickets one at a time, starting the next cloud call only after the previous one
     * returns. Results and errors are ignored, so one failed charge does not stop the rest.
     * Example: 3 tickets make three calls, then one done(); a null or empty list calls done() at
     * once.
     */
    public static void chargeTickets(ArrayList<TFTicket> tickets, ChargeTicketsCallback callback) {
        if (tickets == null || tickets.size() == 0) {
            callback.done();
            return;
        }

        TFTicket tficket = tickets.get(0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ticketID", tficket.getTicketID());
        // The amount is sent as the string form of amountToShow().
        params.put("chargeAmount", tficket.amountToShow().toString());
        ParseCloud.callFunctionInBackground("chargeTicket", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if (tickets.size() > 1) {
                    // The remainder is copied from the sublist view, so each recursive step works
                    // on its own list.
                    chargeTickets(new ArrayList<>(tickets.subList(1, tickets.size())), callback);
                } else {
                    callback.done();
                }
            }
        });
    }

    public interface ChargeTicketsCallback {
        public void done();
    }

    /**
     * e is not inspected; the callback gets only the returned object cast to String, which the
     * server uses as a message.
     */
    public static void shouldAllowCreateOfTrafficTicket(String ticketID, AllowCreateOfTrafficTicketCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ticketID", ticketID);
        params.put("requestingUserID", TFUser.currentUser().getObjectId());
        ParseCloud.callFunctionInBackground("shouldAllowCreateOfTrafficTicket", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if(callback != null) {
                    String errorMessage = (String) object;
                    callback.done(errorMessage);
                }
            }
        });
    }

    public interface AllowCreateOfTrafficTicketCallback {
        public void done(String object);
    }

    /**
     * With no signed-in user the handler gets "Unknown error" at once, without a server call.
     */
    public static void shouldAllowCreateOfTicket(String ticketNumber, ShouldAllowCreateOfTicketCompletionHandler callback) {
        TFUser currentUser = TFUser.currentUser();
        if (currentUser == null) {
            callback.shouldAllowCreation("Unknown error");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("ticketID", ticketNumber);
        params.put("requestingUserID", currentUser.getObjectId());

        ParseCloud.callFunctionInBackground("shouldAllowCreateOfTicket", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if(callback != null) {
                    String errorMessage = (String) object;
                    callback.shouldAllowCreation(errorMessage);
                }
            }
        });
    }

    public interface ShouldAllowCreateOfTicketCompletionHandler {
        void shouldAllowCreation(String message);
    }

    /**
     * Looks up the advertising id on a background thread, as AdvertisingIdClient requires. Then,
     * on the UI thread, it writes the advertising, user and device ids to the Parse installation,
     * saves it and subscribes to push.
     */
    public static void updateParseInstallationFields(Context context) {
        if (TFUser.currentUser() == null) return;
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (Exception e) {
                    Log.d("", "doInBackground: ");
                }

                // adInfo stays null when the lookup threw, and the caught NullPointerException
                // turns that into a null id, so no advertiserID is written.
                try {
                    final String id = adInfo.getId();
                    return id;
                } catch (NullPointerException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String id) {
                ParseInstallation installation = ParseInstallation.getCurrentInstallation();
                if (!TextUtils.isEmpty(id)) {
                    installation.put("advertiserID", id);
                }
                // The user is checked again because they may have logged out while the lookup ran.
                TFUser user = TFUser.currentUser();
                if (user == null) return;
                installation.put("userID", user.getObjectId());

                installation.put("deviceSerialNumber", DeviceHelper.getDeviceId(context));
                installation.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        Log.d("", "doInBackground: ");
                    }
                });
                ParsePush.subscribeInBackground("", new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e == null) {
                            Log.d("com.parse.push", "successfully subscribed to the broadcast channel.");
                        } else {
                            Log.e("com.parse.push", "failed to subscribe for push", e);
                        }
                    }
                });
            }
        }.execute();
    }

    /**
     * Calls the logMessage cloud function synchronously, blocking the calling thread for the round
     * trip. Failures are only printed, and "-" stands in for the user id when no one is signed in.
     */
    public static void log(String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message", message);
        params.put("userID", TFUser.currentUser() != null ? TFUser.currentUser().getObjectId() : "-");
        params.put("platform", "Android");
        try {
            ParseCloud.callFunction("logMessage", params);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
