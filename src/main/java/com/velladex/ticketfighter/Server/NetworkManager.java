/*
 * Wraps the app's server calls behind one shared NetworkManager. Each fetch, create or update
 * method enqueues a request on WinitUserClient.winItAPI(), decodes the returned JSON maps into
 * Parse model objects with ParseDecoder, and hands the result to a small callback interface.
 * Failures are mostly reported as an empty list, a null or a false rather than thrown, so callers
 * must read those as "nothing came back". A few fetches also replace public cache lists (parking
 * tickets, traffic tickets, user plates, notifications), and the synchronous getters, finders and
 * counters read only those caches, so they see empty or stale data until the matching fetch or
 * sync completes. The two phone verification calls bypass the API client and post form bodies with
 * OkHttp to a URL built from TFConfig.
 */
package com.velladex.ticketfighter.Server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.parse.ParseDecoder;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.MainThreadCallback;
import com.velladex.ticketfighter.Model.PaymentDefaultMethod;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.ParseUtils.TFAttorney;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFMKUltra;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;
import com.velladex.ticketfighter.ParseUtils.TFTrafficHearingDates;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFTrafficState;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolation;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolationStates;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.ParseUtils.WITrafficEvidence;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.WinItApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the per-process singleton, the cached results of the last syncs, and the callback
 * interfaces used by every request method below.
 */
public class NetworkManager {

    /**
     * Null until sharedInstance first runs, and null again after resetInstance, which makes the
     * next sharedInstance call build a new manager with empty caches.
     */
    private static NetworkManager instance;
    /**
     * The payment statuses checked by fetchHasToBePaidTicketsWithCompletionHandler. A cached
     * parking ticket is returned there only when it is dismissed and its payment status equals one
     * of these eight strings exactly, since ArrayList.contains uses equals and so is
     * case-sensitive.
     */
    private static final ArrayList<String> hasToPay = new ArrayList<String>() {{
        add("fail1");
        add("fail2");
        add("fail3");
        add("fail4");
        add("fail5");
        add("fail6");
        add("fail7");
        add("blocked");
    }};
    /**
     * Replaced as a whole, not merged, by fetchTicketsForDashboardWithCompletionHandler and
     * syncParkingTicket. Because fetchParkingTicketsWithCompletionHandler reports every failure as
     * an empty list, a failed sync leaves this cache empty rather than keeping the previous
     * tickets.
     */
    public List<TFTicket> lastParkingTickets = new ArrayList<>();
    /**
     * Only read through getLastParkingRobotTickets; fetchParkingRobotTicketsWithCompletionHandler
     * passes its result to its callback and does not write this list.
     */
    public List<TFTicket> lastParkingRobotTickets = new ArrayList<>();
    /**
     * Replaced as a whole by fetchTicketsForDashboardWithCompletionHandler; a single refreshed
     * ticket is swapped in by updateLastTrafficList. The lookup helpers below scan this list in
     * order.
     */
    public List<TFTrafficTicket> lastTrafficTickets = new ArrayList<>();
    /**
     * Replaced by fetchUserPlatesWithCompletionHandler whenever a reply reaches the parser;
     * addPlateToLastUserPlates appends to it, and setPlateToMainPlate changes the main flags of
     * its elements in place.
     */
    public List<TFUserPlate> lastUserPlates = new ArrayList<>();
    /**
     * Replaced by syncNotificationsWithCompletionHandler. The fetch always delivers a list, but
     * the field is public, so the notification readers below still check it for null before
     * scanning.
     */
    public List<WINotification> lastNotifications = new ArrayList<>();
    /**
     * Starts as appNotInstalled. The fetch and update methods for this flag report their result
     * only through their callback and do not write this field.
     */
    public SpotangelInstalled isUserInstalledSpotangel = SpotangelInstalled.appNotInstalled;

    /**
     * Creates the manager lazily on the first call and then keeps returning that same object, so
     * all callers share the caches until resetInstance clears it.
     */
    public static NetworkManager sharedInstance() {
        if (instance == null)
            instance = new NetworkManager();
        return instance;
    }

    /**
     * Outcomes reported through InstalledSpotangelCallback. fetchIsSpotangelInstalled yields
     * appInstalled, appNotInstalled or serverError; UpdateIsSpotangelInstalled yields
     * serverbeenUpdated or serverError.
     */
    public enum SpotangelInstalled{
        appInstalled,
        appNotInstalled,
        serverbeenUpdated,
        serverError,
    }

    /**
     * Fetches attorney quotes for a traffic ticket and keeps only quotes that carry a WinIt price.
     * An empty or null id fails at once without a request. onFail receives null for a non-2xx
     * reply or when no priced quote is left, and the transport Throwable for a network failure, so
     * callers can tell these cases apart by the argument.
     */
    public void fetchAttorneysWithCompletionHandler(String objectId, final GeneralNetworkCallback<List<AttorneyModel>> callback) {
        if (TextUtils.isEmpty(objectId)) {
            callback.onFail(new Throwable("No ticket"));
            return;
        }

        // The server reads the ticket id from trafficTicketIdentifier; attorneyWithVideo is always
        // sent as the string "true", never as a boolean.
        HashMap<String, String> params = new HashMap<>();
        params.put("trafficTicketIdentifier", objectId);
        params.put("attorneyWithVideo", "true");

        // The try only covers building and enqueueing the call; if that throws, the exception is
        // printed and the callback is never invoked, so the caller gets no answer in that case.
        try {
            WinitUserClient.winItAPI().FetchQuotesForTrafficTicket(params).enqueue(new retrofit2.Callback<List<AttorneyModel>>() {
                @Override
                public void onResponse(Call<List<AttorneyModel>> call, Response<List<AttorneyModel>> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }

                    // Removing through the iterator is what allows deleting while walking the
                    // list; calling remove on the list inside a for-each would throw
                    // ConcurrentModificationException. The filter edits the response body list in
                    // place, and that same list is then passed to onSuccess.
                    Iterator<AttorneyModel> iterator = response.body().iterator();
                    while (iterator.hasNext()) {
                        AttorneyModel attorney = iterator.next();
                        if(attorney.getWinItPrice()==null){
                            iterator.remove();
                        }
                    }

                    // Checked after filtering, so a reply of three quotes where all three lack a
                    // price fails just like an empty reply; with three quotes and one unpriced,
                    // onSuccess gets the other two.
                    if (response.body().isEmpty()) {
                        callback.onFail(null);
                        return;
                    }

                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<List<AttorneyModel>> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as fetchAttorneysWithCompletionHandler for a DOT ticket, with two differences:
     * only DOTTicketIdentifier is sent, and null entries in the reply are kept rather than tested
     * for a price.
     */
    public void fetchAttorneysForDotWithCompletionHandler(String objectId, final GeneralNetworkCallback<List<AttorneyModel>> callback) {
        if (TextUtils.isEmpty(objectId)) {
            callback.onFail(new Throwable("No ticket"));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("DOTTicketIdentifier", objectId);

        try {
            WinitUserClient.winItAPI().FetchQuotesForTrafficDot(params).enqueue(new retrofit2.Callback<List<AttorneyModel>>() {
                @Override
                public void onResponse(Call<List<AttorneyModel>> call, Response<List<AttorneyModel>> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }

                    Iterator<AttorneyModel> iterator = response.body().iterator();
                    while (iterator.hasNext()) {
                        AttorneyModel attorney = iterator.next();
                        // A null element passes this test untouched and stays in the list, so the
                        // list handed to onSuccess may contain nulls.
                        if(attorney != null && attorney.getWinItPrice()==null){
                            iterator.remove();
                        }
                    }

                    if (response.body().isEmpty()) {
                        callback.onFail(null);
                        return;
                    }

                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<List<AttorneyModel>> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one attorney by object id. The untyped body is expected to be a Map, which is wrapped
     * in a JSONObject and decoded under TFAttorney.ParseClassName. Every failure path, whether
     * non-2xx, a missing body, a decoding or cast error or a network error, ends in done(null).
     * Unlike the quote fetches, there is no empty-id guard here.
     */
    public void fetchAttorneyById(String objectId, final GeneralShortNetworkCallback<TFAttorney> callback) {
        try {
            WinitUserClient.winItAPI().FetchAttorneyById(objectId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }

                    if(response.body() != null){
                        try {
                            ParseDecoder decoder = ParseDecoder.get();
                            // A body that is not a Map throws ClassCastException here, which the
                            // catch below turns into done(null).
                            JSONObject json = new JSONObject((Map) response.body());
                            TFAttorney tfAttorney = (TFAttorney) TFAttorney.fromJSON(json, TFAttorney.ParseClassName, decoder);
                            callback.done(tfAttorney);
                        }catch (Exception r){
                            callback.done(null);
                        }
                    }
                    else{
                        callback.done(null);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches hearing dates for a ticket. Retrofit's converter builds TFTrafficHearingDates
     * directly, so no Parse decoding step is needed. An empty id fails immediately, and a 2xx
     * reply with no body is reported as onFail(null).
     */
    public void fetchHearingDatesWithCompletionHandler(String ticketIdentifier, final GeneralNetworkCallback<TFTrafficHearingDates> callback) {
        if (TextUtils.isEmpty(ticketIdentifier)) {
            callback.onFail(new Throwable("No ticket"));
            return;
        }

        try {
            WinitUserClient.winItAPI().FetchHearingDatesForGuilty(ticketIdentifier).enqueue(new retrofit2.Callback<TFTrafficHearingDates>() {
                @Override
                public void onResponse(Call<TFTrafficHearingDates> call, Response<TFTrafficHearingDates> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.onFail(null);
                        return;
                    }
                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<TFTrafficHearingDates> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the amount to charge for one parking ticket. The amount arrives as a
     * String body and is passed on unchanged, with no parsing into a number.
     */
    public void fetchParkingGuiltyAmountToChargeWithCompletionHandler(String ticketid, final GeneralNetworkCallback<String> callback) {
        if (TextUtils.isEmpty(ticketid)) {
            callback.onFail(new Throwable("No ticket"));
            return;
        }

        try {
            WinitUserClient.winItAPI().FetchParkingGuiltyAmountToCharge(ticketid).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.onFail(null);
                        return;
                    }
                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the single-ticket amount fetch, but for a list of ids. An empty list fails without a
     * request. The list must not be null, because size() is called on it before any check.
     */
    public void fetchParkingMultipleGuiltyTicketsAmountToChargeWithCompletionHandler(ArrayList<String> ids, final GeneralNetworkCallback<String> callback) {
        if (ids.size() == 0) {
            callback.onFail(new Throwable("No ticket"));
            return;
        }

        try {
            WinitUserClient.winItAPI().FetchParkingMultipleGuiltyTicketsAmountToCharge(ids).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.onFail(null);
                        return;
                    }
                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a card token string for the Braintree payment flow. It takes no input, and only a
     * 2xx reply with a non-null body counts as success.
     */
    public void fetchBraintreeCardTokenWithCompletionHandler(final GeneralNetworkCallback<String> callback) {
        try {
            WinitUserClient.winItAPI().FetchBraintreeCardToken().enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.onFail(null);
                        return;
                    }
                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches lost parking tickets with the flag argument fixed to false. The raw body is passed
     * through without decoding, so the caller receives whatever object the converter produced, or
     * null on any failure.
     */
    public void fetchParkingLostTicketsWithCompletionHandler(final GeneralShortNetworkCallback<Object> callback) {
        try {
            WinitUserClient.winItAPI().FetchParkingLostTickets(false).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(null);
                        return;
                    }
                    callback.done(response.body());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the dashboard fetch only for its side effect of refreshing both ticket caches, and
     * ignores the two lists; done() fires after both caches have been replaced.
     */
    public void syncTicketsWithCompletionHandler(final SyncCompletionHandler completionHandler) {
        fetchTicketsForDashboardWithCompletionHandler((parkingTickets, trafficTickets) -> completionHandler.done());
    }

    /**
     * Stores the fetched notifications in the cache before signalling the handler. Because the
     * fetch turns every failure into an empty list, a failed sync empties lastNotifications.
     */
    public void syncNotificationsWithCompletionHandler(SyncCompletionHandler handler) {
        NetworkManager.sharedInstance().fetchNotificationsWithCompletionHandler(new GeneralShortNetworkCallback<List<WINotification>>() {
            @Override
            public void done(List<WINotification> fetchedNotifications) {
                lastNotifications = fetchedNotifications;
                handler.done();
            }
        });
    }

    /**
     * Chains the two fetches: the traffic request starts only after the parking reply has been
     * stored, so the handler receives both lists and both caches are already updated when it runs.
     * Every path of both fetches calls its callback, so the handler is reached even when either
     * request fails, with an empty list standing in for that side.
     */
    public void fetchTicketsForDashboardWithCompletionHandler(final FetchTicketsForDashboardHandler handler) {
        sharedInstance().fetchParkingTicketsWithCompletionHandler(parkingTickets -> {
            lastParkingTickets = parkingTickets;
            sharedInstance().fetchTrafficTicketsWithCompletionHandler(trafficTickets -> {
                lastTrafficTickets = trafficTickets;
                handler.done(parkingTickets, trafficTickets);
            });
        });
    }

    /**
     * Refreshes only the parking cache, replacing it with the fetched list or with an empty list
     * on failure, then signals the handler.
     */
    public void syncParkingTicket(final SyncCompletionHandler handler) {
        sharedInstance().fetchParkingTicketsWithCompletionHandler(new GeneralShortNetworkCallback<List<TFTicket>>() {
            @Override
            public void done(List<TFTicket> parkingTickets) {
                lastParkingTickets = parkingTickets;
                handler.done();
            }
        });
    }

    /**
     * Fetches the user's parking tickets and decodes them with parseParkingTicketsResponse. It
     * does not touch the cache; callers such as syncParkingTicket store the result themselves.
     */
    public void fetchParkingTicketsWithCompletionHandler(final GeneralShortNetworkCallback<List<TFTicket>> callback) {
        try {
            WinitUserClient.winItAPI().FetchParkingTickets().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    parseParkingTicketsResponse(response, callback);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Fetches robot-found parking tickets. A null or empty locationFilter selects the endpoint
     * overload without a filter, and any other value is passed as the filter. Both branches share
     * the same decoding, and failures become an empty list.
     */
    public void fetchParkingRobotTicketsWithCompletionHandler(String locationFilter, final GeneralShortNetworkCallback<List<TFTicket>> callback) {
        try {
            if (TextUtils.isEmpty(locationFilter)) {
                WinitUserClient.winItAPI().FetchParkingRobotTickets().enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        parseParkingTicketsResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        callback.done(new ArrayList<>());
                    }
                });
                //end if filter doesn't exist
            } else {
                WinitUserClient.winItAPI().FetchParkingRobotTickets(locationFilter).enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        parseParkingTicketsResponse(response, callback);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        callback.done(new ArrayList<>());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Shared decoder for parking ticket lists. It expects a JSON object whose "results" key holds
     * an array of ticket maps and decodes each one under class name "Ticket". A single bad element
     * throws and drops the whole reply: with five results where the fourth fails to decode, the
     * callback gets an empty list, not three tickets. A missing "results" key also ends in an
     * empty list, through a NullPointerException in the loop.
     */
    private void parseParkingTicketsResponse(Response<Object> response, GeneralShortNetworkCallback<List<TFTicket>> callback) {
        if (!response.isSuccessful()) {
            callback.done(new ArrayList<>());
            return;
        }
        if (response.body() == null) {
            callback.done(new ArrayList<>());
            return;
        }

        try {
            ParseDecoder decoder = ParseDecoder.get();
            List<Object> encodedList = (List) ((Map) response.body()).get("results");
            ArrayList<TFTicket> decodedList = new ArrayList<>();
            for (Object obj : encodedList) {
                TFTicket ticket = (TFTicket) TFTicket.fromJSON(new JSONObject((Map) obj), "Ticket", decoder);
                decodedList.add(ticket);
            }
            callback.done(decodedList);
        } catch (Exception e) {
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Same "results" decoding as parseParkingTicketsResponse, applied to user plates under class
     * name "UserPlate"; any failure, including a non-2xx reply, yields an empty list.
     */
    private void parseUserPlatesResponse(Response<Object> response, GeneralShortNetworkCallback<List<TFUserPlate>> callback) {
        if (!response.isSuccessful()) {
            callback.done(new ArrayList<>());
            return;
        }
        if (response.body() == null) {
            callback.done(new ArrayList<>());
            return;
        }

        try {
            ParseDecoder decoder = ParseDecoder.get();
            List<Object> encodedList = (List) ((Map) response.body()).get("results");
            ArrayList<TFUserPlate> decodedList = new ArrayList<>();
            for (Object obj : encodedList) {
                TFUserPlate tfUserPlate = (TFUserPlate) TFUserPlate.fromJSON(new JSONObject((Map) obj), "UserPlate", decoder);
                decodedList.add(tfUserPlate);
            }
            callback.done(decodedList);
        } catch (Exception e) {
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Same "results" decoding for traffic tickets under class name "TrafficTicket". Each decoded
     * object is cast to TFTrafficTicket, and a failing cast lands in the catch and returns an
     * empty list.
     */
    private void parseTrafficTicketsResponse(Response<Object> response, GeneralShortNetworkCallback<List<TFTrafficTicket>> callback) {
        if (!response.isSuccessful()) {
            callback.done(new ArrayList<>());
            return;
        }
        if (response.body() == null) {
            callback.done(new ArrayList<>());
            return;
        }

        try {
            ParseDecoder decoder = ParseDecoder.get();
            List<Object> encodedList = (List) ((Map) response.body()).get("results");
            ArrayList<TFTrafficTicket> decodedList = new ArrayList<>();
            for (Object obj : encodedList) {
                TFTrafficTicket tfTrafficTicket = (TFTrafficTicket) TFTicket.fromJSON(new JSONObject((Map) obj), "TrafficTicket", decoder);
                decodedList.add(tfTrafficTicket);
            }
            callback.done(decodedList);
        } catch (Exception e) {
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Decodes a single traffic ticket whose body is the ticket object itself, with no "results"
     * wrapper, and then makes the raw "status" field win over the decoded status. Example: decoded
     * "PAID" with raw "paid" matches ignoring case and is left as is; any other mismatch is
     * overwritten with the raw value. A missing "status" key or a null decoded status throws and
     * turns the result into done(null), with the cache left unchanged.
     */
    private void parseTrafficTicketResponse(Response<Object> response, GeneralShortNetworkCallback<TFTrafficTicket> callback) {
        if (!response.isSuccessful()) {
            callback.done(null);
            return;
        }
        if (response.body() == null) {
            callback.done(null);
            return;
        }

        try {
            ParseDecoder decoder = ParseDecoder.get();
            JSONObject json = new JSONObject((Map) response.body());
            TFTrafficTicket tfTrafficTicket = (TFTrafficTicket) TFTrafficTicket.fromJSON(json, TFTrafficTicket.ParseClassName, decoder);

            if (!tfTrafficTicket.getStatus().equalsIgnoreCase(json.getString("status"))) {
                tfTrafficTicket.setStatus(json.getString("status"));
            }
            // The cache is refreshed before the callback runs, so code in the callback that reads
            // lastTrafficTickets already sees the new copy.
            updateLastTrafficList(tfTrafficTicket);
            callback.done(tfTrafficTicket);
        } catch (Exception e) {
            callback.done(null);
        }
    }

    /**
     * Swaps in a fresh copy of a traffic ticket: it removes the first cached entry whose object id
     * matches ignoring case, then appends the new one. The replaced ticket therefore moves to the
     * end of the list, and a ticket that was not cached is simply added.
     */
    private void updateLastTrafficList(TFTrafficTicket tfTrafficTicket) {
        for (TFTrafficTicket ticket : lastTrafficTickets) {
            if (ticket.getObjectId().equalsIgnoreCase(tfTrafficTicket.getObjectId())) {
                lastTrafficTickets.remove(ticket);
                // Stopping right after the removal is required; continuing the for-each over a
                // list that has just been modified would throw ConcurrentModificationException.
                break;
            }
        }
        lastTrafficTickets.add(tfTrafficTicket);
    }

    /**
     * Loads one traffic ticket by object id. Through parseTrafficTicketResponse, a successful load
     * also refreshes that ticket in lastTrafficTickets; every failure ends in done(null).
     */
    public void fetchTrafficTicketWithCompletionHandler(String objectId, final GeneralShortNetworkCallback<TFTrafficTicket> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficTicket(objectId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    parseTrafficTicketResponse(response, callback);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(null);
        }
    }

    /**
     * Fetches all of the user's traffic tickets. It does not store them;
     * fetchTicketsForDashboardWithCompletionHandler writes lastTrafficTickets from this result.
     */
    public void fetchTrafficTicketsWithCompletionHandler(final GeneralShortNetworkCallback<List<TFTrafficTicket>> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficTickets().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    parseTrafficTicketsResponse(response, callback);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Loads one county and decodes it under TFTrafficCounty.ParseClassName, then casts the result
     * to TFTrafficCounty. Non-2xx, empty body, decoding errors and network errors all produce
     * county(null). There is no try around the enqueue here, so an exception while building the
     * call reaches the caller.
     */
    public void fetchTrafficCountyByIdWithCompletionHandler(String objectId, final TrafficCountyHandler handler) {
        WinitUserClient.winItAPI().FetchTrafficCountyById(objectId).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful()) {
                    handler.county(null);
                    return;
                }

                if (response.body() == null) {
                    handler.county(null);
                    return;
                }

                try {
                    ParseDecoder decoder = ParseDecoder.get();
                    JSONObject json = new JSONObject((Map) response.body());
                    TFTrafficCounty tfTrafficCounty = (TFTrafficCounty) TFTrafficRegion.fromJSON(json, TFTrafficCounty.ParseClassName, decoder);

                    handler.county(tfTrafficCounty);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.county(null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                handler.county(null);
            }
        });
    }

    /**
     * Same flow as the county lookup, for one court decoded under TFTrafficCourt.ParseClassName;
     * every failure path calls court(null).
     */
    public void fetchTrafficCourtByIdWithCompletionHandler(String objectId, final TrafficCourtHandler handler) {
        WinitUserClient.winItAPI().FetchTrafficCourtById(objectId).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful()) {
                    handler.court(null);
                    return;
                }

                if (response.body() == null) {
                    handler.court(null);
                    return;
                }

                try {
                    ParseDecoder decoder = ParseDecoder.get();
                    JSONObject json = new JSONObject((Map) response.body());
                    TFTrafficCourt tfTrafficCourt = (TFTrafficCourt) TFTrafficRegion.fromJSON(json, TFTrafficCourt.ParseClassName, decoder);

                    handler.court(tfTrafficCourt);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.court(null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                handler.court(null);
            }
        });
    }

    /**
     * Answers from the parking cache only, with no request, and calls the handler before
     * returning. Example: a cache of three tickets, where one is dismissed with status "blocked",
     * one is dismissed with an unlisted status and one is not dismissed, yields a list holding
     * just the first ticket.
     */
    public void fetchHasToBePaidTicketsWithCompletionHandler(ParkingTicketsCompletionHandler handler) {
        ArrayList<TFTicket> list = new ArrayList<>();
        for (TFTicket ticket : lastParkingTickets) {
            if (ticket.isDismissed() && hasToPay.contains(ticket.getPaymentStatus())) {
                list.add(ticket);
            }
        }
        handler.tickets(list);
    }

    /**
     * Looks up a cached traffic ticket by exact, case-sensitive object id, unlike
     * updateLastTrafficList, which matches ignoring case. It returns null when the id is absent or
     * the cache has not been filled yet.
     */
    public TFTrafficTicket getTrafficTicket(String objectId) {
        for (TFTrafficTicket ticket : lastTrafficTickets) {
            if (ticket.getObjectId().equals(objectId))
                return ticket;
        }
        return null;
    }

    /**
     * Returns the first cached traffic ticket, in cache order, that is pending confirmation and
     * not yet seen by the user, or null when none qualifies.
     */
    public TFTrafficTicket getUnseenPendingTrafficTicket() {
        for (TFTrafficTicket ticket : lastTrafficTickets) {
            if (ticket.isPendingConf() && !ticket.isSeenByUser()) {
                return ticket;
            }
        }
        return null;
    }

    /**
     * Collects the cached traffic tickets that have a retention letter; the result is a new list,
     * so changing it does not affect the cache.
     */
    public ArrayList<TFTrafficTicket> getTrafficTicketsWithRetentionLetter() {
        ArrayList<TFTrafficTicket> list = new ArrayList<>();
        for (TFTrafficTicket ticket : lastTrafficTickets) {
            if (ticket.getRetentionLetter() != null) {
                list.add(ticket);
            }
        }
        return list;
    }

    /**
     * Looks up a cached parking ticket by exact, case-sensitive object id; returns null when it is
     * not found.
     */
    public TFTicket getParkingTicket(String objectId) {
        for (TFTicket ticket : lastParkingTickets) {
            if (ticket.getObjectId().equals(objectId))
                return ticket;
        }
        return null;
    }

    /**
     * Counts come straight from the caches, so every counter returns 0 until the first successful
     * sync.
     */
    public int totalCountOfTickets() {
        return lastParkingTickets.size() + lastTrafficTickets.size();
    }


    public int totalCountOfParkingTickets() {
        return lastParkingTickets.size();
    }


    public int totalCountOfTrafficTickets() {
        return lastTrafficTickets.size();
    }

    /**
     * Counts cached parking tickets that are dismissed, whether or not the user has seen them.
     */
    public int totalCountOfParkingDismissedTickets() {
        int count = 0;
        for (TFTicket ticket : lastParkingTickets) {
            if (ticket.isDismissed())
                count++;
        }
        return count;
    }

    /**
     * Returns cached parking tickets that are dismissed and not yet seen by the user, as a new
     * list; it is empty when there are none.
     */
    public List<TFTicket> getNewlyDismissedTicket() {
        ArrayList<TFTicket> list = new ArrayList<>();
        for (TFTicket ticket : lastParkingTickets) {
            if (ticket.isDismissed() && !ticket.getSeenByUser())
                list.add(ticket);
        }

        return list;
    }

    /**
     * Returns cached parking tickets marked guilty and not yet seen by the user; the seen flag is
     * the same getSeenByUser check used for dismissed tickets.
     */
    public List<TFTicket> getLostTicket() {
        ArrayList<TFTicket> list = new ArrayList<>();
        for (TFTicket ticket : lastParkingTickets) {
            if (ticket.isGuilty() && !ticket.getSeenByUser())
                list.add(ticket);
        }

        return list;
    }

    /**
     * Refreshes plates first and notifications second, then signals the handler. Ticket caches are
     * not part of this sync; they are refreshed through syncTicketsWithCompletionHandler.
     */
    public void sync(final SyncCompletionHandler handler) {
        syncUserPlates(() -> syncNotificationsWithCompletionHandler(() -> handler.done()));
    }

    /**
     * Refreshes lastUserPlates through the fetch and ignores the returned plates. A null handler
     * is allowed and just skips the signal.
     */
    public void syncUserPlates(final SyncCompletionHandler handler) {
        fetchUserPlatesWithCompletionHandler(plates -> {
            if (handler != null)
                handler.done();
        });
    }

    /**
     * Wraps the caller's callback so the cache is replaced before the caller hears back. A reply
     * that reaches the parser, including a non-2xx one, stores the decoded list or an empty one. A
     * network failure, or an exception while enqueueing, only passes an empty list to the caller
     * and leaves the existing cache as it was.
     */
    public void fetchUserPlatesWithCompletionHandler(final GeneralShortNetworkCallback<List<TFUserPlate>> callback) {
        try {
            WinitUserClient.winItAPI().FetchUserPlates().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    parseUserPlatesResponse(response, new GeneralShortNetworkCallback<List<TFUserPlate>>() {
                        @Override
                        public void done(List<TFUserPlate> fetchedPlates) {
                            lastUserPlates = fetchedPlates;
                            callback.done(lastUserPlates);
                        }
                    });
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Finds a cached plate by object id ignoring case. A cached plate with a null object id would
     * throw here, because the call is made on the cached value.
     */
    public TFUserPlate getUserPlateByObjectId(String objectId) {
        for (TFUserPlate plate : lastUserPlates) {
            if (plate.getObjectId().equalsIgnoreCase(objectId))
                return plate;
        }
        return null;
    }

    /**
     * Finds a cached plate by plate number ignoring case, skipping plates with no number; a null
     * argument matches nothing and returns null.
     */
    public TFUserPlate getUserPlateByPlateNumber(String plateNumber) {
        for (TFUserPlate plate : lastUserPlates) {
            if (!TextUtils.isEmpty(plate.getPlateNumber()) && plate.getPlateNumber().equalsIgnoreCase(plateNumber))
                return plate;
        }
        return null;
    }

    /**
     * Calls equalsIgnoreCase on the argument, so plateNumber must be non-null; cached plates with
     * a null number simply do not match.
     */
    public boolean isUserHasPlateByNumber(String plateNumber) {
        boolean found = false;
        for (TFUserPlate plate : lastUserPlates) {
            if (plateNumber.equalsIgnoreCase(plate.getPlateNumber())) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns the first cached plate flagged as main, or null when no plate is flagged or the
     * cache is empty.
     */
    public TFUserPlate getUserMainPlate() {
        for (TFUserPlate plate : lastUserPlates) {
            if (plate.isMainPlate())
                return plate;
        }
        return null;
    }

    /**
     * Clears the main flag on every cached plate, then sets it on the given plate, which need not
     * be in the cache. Only the objects in memory change; this method sends no request.
     */
    public void setPlateToMainPlate(TFUserPlate plate) {
        for (TFUserPlate userPlate : lastUserPlates) {
            if (userPlate.isMainPlate()) {
                userPlate.setIsMainPlate(false);
            }
        }
        plate.setIsMainPlate(true);
    }

    /**
     * Returns a new list of the cached plates that are enabled; together with
     * getUserDisabledPlates it splits the cache into two parts.
     */
    public List<TFUserPlate> getUserEnabledPlates() {
        ArrayList<TFUserPlate> enabledPlates = new ArrayList<>();
        for (TFUserPlate plate : lastUserPlates) {
            if (plate.isEnabled()) {
                enabledPlates.add(plate);
            }
        }
        return enabledPlates;
    }

    /**
     * Clears the main flag on all cached plates before appending the new one, but leaves the new
     * plate's own flag untouched, so afterwards only the added plate can still be marked main.
     * Duplicates are not checked, so adding a plate that is already cached stores it twice.
     */
    public void addPlateToLastUserPlates(TFUserPlate plate) {
        for (TFUserPlate userPlate : lastUserPlates) {
            if (userPlate.isMainPlate()) {
                userPlate.setIsMainPlate(false);
            }
        }
        lastUserPlates.add(plate);
    }

    /**
     * Returns a new list of cached plates whose enabled flag is false, the complement of
     * getUserEnabledPlates.
     */
    public List<TFUserPlate> getUserDisabledPlates() {
        ArrayList<TFUserPlate> disabledPlates = new ArrayList<>();
        for (TFUserPlate plate : lastUserPlates) {
            if (!plate.isEnabled()) {
                disabledPlates.add(plate);
            }
        }
        return disabledPlates;
    }

    /**
     * Fetches traffic regions whose body is a bare JSON array, with no "results" wrapper, and
     * decodes each element under "TrafficRegion". Any failure, including one bad element, yields
     * an empty list.
     */
    public void fetchTrafficRegionsWithCompletionHandler(final GeneralShortNetworkCallback<List<TFTrafficRegion>> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficRegions().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(new ArrayList<>());
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) response.body();
                        ArrayList<TFTrafficRegion> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            TFTrafficRegion tfTrafficRegion = (TFTrafficRegion) TFTrafficRegion.fromJSON(new JSONObject((Map) obj), "TrafficRegion", decoder);
                            decodedList.add(tfTrafficRegion);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Fetches a state's regions from a reply whose elements carry "id" and "title" rather than
     * Parse field names. Each element is renamed so the decoder sees "objectId", and id, name
     * (taken from title) and imageUrl are then copied onto the object. Example:
     * {"id":"r1","title":"North","imageUrl":"u"} becomes a region with objectId "r1" and name
     * "North". If any element lacks one of these three keys, requireNonNull throws and the whole
     * reply becomes an empty list.
     */
    public void fetchTrafficRegionsByStateWithCompletionHandler(String stateId, final GeneralShortNetworkCallback<List<TFTrafficRegion>> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficRegionsByState(stateId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(new ArrayList<>());
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) response.body();
                        ArrayList<TFTrafficRegion> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            JSONObject jsonObj = new JSONObject((Map) obj);
                            // JSONObject.remove returns the value it removed, so this single line
                            // moves the server id into the objectId key before decoding.
                            jsonObj.put("objectId", jsonObj.remove("id"));
                            TFTrafficRegion tfTrafficRegion = (TFTrafficRegion) TFTrafficRegion.fromJSON(jsonObj, TFTrafficRegion.ParseClassName, decoder);
                            tfTrafficRegion.put("id", Objects.requireNonNull(((Map) obj).get("id")));
                            tfTrafficRegion.put("name", Objects.requireNonNull(((Map) obj).get("title")));
                            tfTrafficRegion.put("imageUrl", Objects.requireNonNull(((Map) obj).get("imageUrl")));
                            decodedList.add(tfTrafficRegion);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Same renaming as fetchTrafficRegionsByStateWithCompletionHandler, but an element is skipped
     * rather than failing the whole list when its objectId (the renamed id), title or imageUrl key
     * is missing. Example: of three elements where one has no imageUrl, the callback gets the
     * other two.
     */
    public void fetchAllAvailableRegionsWithCompletionHandler(final GeneralShortNetworkCallback<List<TFTrafficRegion>> callback) {
        try {
            WinitUserClient.winItAPI().FetchAllAvailableRegions().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(new ArrayList<>());
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) response.body();
                        ArrayList<TFTrafficRegion> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            JSONObject jsonObj = new JSONObject((Map) obj);
                            jsonObj.put("objectId", jsonObj.remove("id"));
                            TFTrafficRegion tfTrafficRegion = (TFTrafficRegion) TFTrafficRegion.fromJSON(jsonObj, TFTrafficRegion.ParseClassName, decoder);
                            if (jsonObj.has("objectId") && jsonObj.has("title") && jsonObj.has("imageUrl")) {
                                tfTrafficRegion.put("id", Objects.requireNonNull(((Map) obj).get("id")));
                                tfTrafficRegion.put("name", Objects.requireNonNull(((Map) obj).get("title")));
                                tfTrafficRegion.put("imageUrl", Objects.requireNonNull(((Map) obj).get("imageUrl")));
                                decodedList.add(tfTrafficRegion);
                            }
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Looks up the single region for a court. The body is one region object, decoded under
     * "TrafficRegion"; every failure ends in done(null).
     */
    public void fetchTrafficRegionsByCourtWithCompletionHandler(String courtId, final GeneralShortNetworkCallback<TFTrafficRegion> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficRegionsByCourt(courtId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(null);
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        JSONObject encodedObj = new JSONObject((Map) response.body());
                        TFTrafficRegion decodedObj = (TFTrafficRegion) TFTrafficRegion.fromJSON(encodedObj, "TrafficRegion", decoder);
                        callback.done(decodedObj);
                    } catch (Exception e) {
                        callback.done(null);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(null);
        }
    }

    /**
     * Looks up the single region for a county, with the same decoding and null-on-failure rules as
     * the court lookup.
     */
    public void fetchTrafficRegionsByCountyWithCompletionHandler(String countyId, final GeneralShortNetworkCallback<TFTrafficRegion> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficRegionsByCounty(countyId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(null);
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        JSONObject encodedObj = new JSONObject((Map) response.body());
                        TFTrafficRegion decodedObj = (TFTrafficRegion) TFTrafficRegion.fromJSON(encodedObj, "TrafficRegion", decoder);
                        callback.done(decodedObj);
                    } catch (Exception e) {
                        callback.done(null);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(null);
        }
    }

    /**
     * Loads one region by its id, with the same single-object decoding as the court and county
     * lookups.
     */
    public void fetchTrafficRegionByRegionIdWithCompletionHandler(String regionId, final GeneralShortNetworkCallback<TFTrafficRegion> callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficRegionById(regionId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(null);
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        JSONObject encodedObj = new JSONObject((Map) response.body());
                        TFTrafficRegion decodedObj = (TFTrafficRegion) TFTrafficRegion.fromJSON(encodedObj, "TrafficRegion", decoder);
                        callback.done(decodedObj);
                    } catch (Exception e) {
                        callback.done(null);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(null);
        }
    }


    /**
     * Requests a chat token and passes the body's toString form, so the caller receives the text
     * of whatever object the converter produced; failures give null.
     */
    public void fetchGenerateTokenForChatMobile(Map<String, Object> params, GeneralShortNetworkCallback<String> callback) {
        try {
            WinitUserClient.winItAPI().FetchGenerateTokenForChatMobile(params).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (!response.isSuccessful()) {
                        callback.done(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.done(null);
                        return;
                    }
                    callback.done(response.body().toString());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(null);
        }
    }

    /**
     * Decodes one map into a ParseObject of the given class. It returns null instead of throwing
     * for any problem, including a null object or a body that is not a Map. The create and update
     * callers below therefore treat a null result as failure without checking the body themselves.
     */
    private ParseObject parseMap(Object object, String className) {
        try {
            ParseDecoder decoder = ParseDecoder.get();
            return ParseObject.fromJSON(new JSONObject((Map) object), className, decoder);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * List form of parseMap for a bare JSON array body. Unlike the list fetches above, it returns
     * null rather than an empty list when any element fails.
     */
    private ArrayList<ParseObject> parseArrayMap(Response<Object> response, String className) {
        try {
            ParseDecoder decoder = ParseDecoder.get();
            List<Object> encodedList = (List) response.body();
            ArrayList<ParseObject> decodedList = new ArrayList<>();
            for (Object obj : encodedList) {
                ParseObject parseObject = ParseObject.fromJSON(new JSONObject((Map) obj), className, decoder);
                decodedList.add(parseObject);
            }
            return decodedList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Creates a parking ticket from the given fields. Success requires both a 2xx status and a
     * body that decodes as a ticket; otherwise the callback gets false together with null. There
     * is no try around the enqueue, so a failure while building the call reaches the caller.
     */
    public void createParkingTicket(Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().CreateParkingTicket(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject ticket = parseMap(response.body(), TFTicket.ParseClassName);
                callback.done(response.isSuccessful() && ticket != null, ticket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Sends the changed fields for an existing ticket, addressed by its object id, and returns the
     * server's copy. The passed ticket object itself is not modified here; callers needing the new
     * values use the returned object.
     */
    public void updateParkingTicket(TFTicket ticket, Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateParkingTicket(ticket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFTicket.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Creates a user plate and decodes the reply as TFUserPlate. The cache is not updated here;
     * addPlateToLastUserPlates exists for that.
     */
    public void createUserPlate(Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().CreateUserPlate(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFUserPlate.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Updates a plate by object id; success and the returned object follow the same
     * 2xx-plus-decodable rule as the other save calls.
     */
    public void updateUserPlate(TFUserPlate tfUserPlate, Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateUserPlate(tfUserPlate.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFUserPlate.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Uploads plate fields together with an image path for the given plate and decodes the updated
     * plate from the reply.
     */
    public void updateUserPlateImage(TFUserPlate tfUserPlate, Map<String, Object> params, String imagePath, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateUserPlateImage(tfUserPlate.getObjectId(), params, imagePath).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFUserPlate.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Fetches notifications from a "results" wrapper. There is no isSuccessful check; a non-2xx
     * reply reaches the empty-list branch because Retrofit leaves the body null for such replies.
     * One undecodable element empties the whole list.
     */
    public void fetchNotificationsWithCompletionHandler(final GeneralShortNetworkCallback<List<WINotification>> callback) {
        try {
            WinitUserClient.winItAPI().FetchNotifications().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() != null) {
                        try {
                            ParseDecoder decoder = ParseDecoder.get();
                            List<Object> encodedList = (List) ((Map) response.body()).get("results");
                            ArrayList<WINotification> decodedList = new ArrayList<>();
                            for (Object obj : encodedList) {
                                WINotification notification = (WINotification) WINotification.fromJSON(new JSONObject((Map) obj), WINotification.ParseClassName, decoder);
                                decodedList.add(notification);
                            }
                            callback.done(decodedList);
                        } catch (Exception e) {
                            callback.done(new ArrayList<>());
                        }
                    } else {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Updates one notification by object id and returns the server copy through the usual save
     * callback; the cached notification list is not changed.
     */
    public void updateNotification(WINotification winNotification, Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateNotification(winNotification.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedWINotification = parseMap(response.body(), WINotification.ParseClassName);
                callback.done(response.isSuccessful() && updatedWINotification != null, updatedWINotification);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Reads only the cached notifications, sends no request, and returns at once. A notification
     * with a null action throws inside the loop, and the catch then returns an empty list even if
     * a later entry would have matched.
     */
    public List<WINotification> fetchRobotNotificationWithCompletionHandler() {
        ArrayList<WINotification> list = new ArrayList<>();
        try {
            if (lastNotifications != null && lastNotifications.size() > 0) {
                // only the first sent robot-tickets notification is returned
                for (WINotification notification : lastNotifications) {
                    if (notification.getStatus() != null && notification.getStatus().equalsIgnoreCase("sent")) {
                        if (notification.getAction().equalsIgnoreCase("ROBOT_TICKETS")) {
                            list.add(notification);
                            break;
                        }
                    }
                }
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Example: cached statuses "sent", "read", null and "delivered" give 2, because null statuses
     * and the three opened-like values are skipped. Any exception while scanning returns 0.
     */
    public int fetchOpenNotificationCount() {
        ArrayList<WINotification> list = new ArrayList<>();
        try {
            if (lastNotifications != null && lastNotifications.size() > 0) {
                // counts every notification that has not been opened or read
                for (WINotification notification : lastNotifications) {
                    if (notification.getStatus() == null)
                        continue;
                    if (notification.getStatus().equalsIgnoreCase("opened") || notification.getStatus().equalsIgnoreCase("read") || notification.getStatus().equalsIgnoreCase("open"))
                        continue;
                    list.add(notification);
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return list.size();
    }

    /**
     * Returns the first cached notification, in cache order, that
     * WINotification.getIsNotificationById reports as belonging to the id; returns null when there
     * is none or the cache is empty or null.
     */
    public WINotification getLastNotificationForTicketIdOrBatch(String objectId) {
        if (lastNotifications != null && lastNotifications.size() > 0) {
            for (WINotification notification : lastNotifications) {
                if (notification.getIsNotificationById(objectId))
                    return notification;
            }
        }
        return null;
    }

    /**
     * Fetches parking violation codes from a "results" wrapper; a non-2xx reply has a null body
     * and so yields an empty list, just like a decode failure.
     */
    public void fetchParkingViolationCodesWithCompletionHandler(final ParkingViolationsCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchParkingViolationCodes().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<TFViolation> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            TFViolation tfViolation = (TFViolation) TFViolation.fromJSON(new JSONObject((Map) obj), TFViolation.ParseClassName, decoder);
                            decodedList.add(tfViolation);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }


    /**
     * Uploads a ticket image; unlike the other update calls, its params map holds only String
     * values. The reply is decoded as the updated ticket.
     */
    public void updateParkingTicketImage(TFTicket tfTicket, Map<String, String> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateParkingTicketImage(tfTicket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFTicket.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Creates an evidence record under the given parking ticket and decodes the reply as
     * WIParkingEvidence.
     */
    public void createParkingTicketEvidenceImage(TFTicket tfTicket, Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().CreateParkingTicketEvidence(tfTicket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject evidenceImage = parseMap(response.body(), WIParkingEvidence.ParseClassName);
                callback.done(response.isSuccessful() && evidenceImage != null, evidenceImage);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Updates an existing parking evidence record, addressed by its own object id rather than by
     * the ticket's.
     */
    public void updateParkingTicketEvidenceImage(WIParkingEvidence winEvidenceImage, Map<String, Object> params, final SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateParkingTicketEvidence(winEvidenceImage.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject evidenceImage = parseMap(response.body(), WIParkingEvidence.ParseClassName);
                callback.done(response.isSuccessful() && evidenceImage != null, evidenceImage);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Fetches the evidence list for a parking ticket from a "results" wrapper; every failure
     * yields an empty list.
     */
    public void fetchParkingTicketEvidencesWithCompletionHandler(TFTicket tfTicket, final ParkingTicketEvidencesCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchParkingTicketEvidences(tfTicket.getObjectId()).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<WIParkingEvidence> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            WIParkingEvidence parkingEvidence = (WIParkingEvidence) WIParkingEvidence.fromJSON(new JSONObject((Map) obj), WIParkingEvidence.ParseClassName, decoder);
                            decodedList.add(parkingEvidence);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Fetches traffic ticket evidence. Each element is decoded under
     * WITrafficEvidence.ParseClassName and cast to WITrafficEvidence, so a mismatch fails the
     * whole list to empty.
     */
    public void fetchTrafficTicketEvidencesWithCompletionHandler(TFTrafficTicket tfTrafficTicket, final TrafficTicketEvidencesCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficTicketEvidence(tfTrafficTicket.getObjectId()).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<WITrafficEvidence> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            WITrafficEvidence trafficEvidence = (WITrafficEvidence) WIParkingEvidence.fromJSON(new JSONObject((Map) obj), WITrafficEvidence.ParseClassName, decoder);
                            decodedList.add(trafficEvidence);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Asks whether a plate is blocked. A non-2xx reply and a network failure both report false, so
     * callers cannot tell "not blocked" from "could not check".
     */
    public void isBlockedPlate(String plateNumber, final BlockedCallback callback) {
        WinitUserClient.winItAPI().IsBlockedPlate(plateNumber).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callback.done(response.isSuccessful() && response != null ? (Boolean) response.body() : false);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false);
            }
        });
    }

    /**
     * Same check as isBlockedPlate for a device identifier, with the same false-on-failure rule.
     */
    public void isBlockedDevice(String device, final BlockedCallback callback) {
        WinitUserClient.winItAPI().IsBlockedDevice(device).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callback.done(response.isSuccessful() && response != null ? (Boolean) response.body() : false);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false);
            }
        });
    }

    /**
     * Creates a traffic ticket. Success is the HTTP status alone once the body decodes; a body
     * that does not decode always reports false with null.
     */
    public void createTrafficTicket(Map<String, Object> params, SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().CreateTrafficTicket(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject ticket = parseMap(response.body(), TFTrafficTicket.ParseClassName);
                if (ticket != null) {
                    ticket.setObjectId(ticket.getObjectId());
                    callback.done(response.isSuccessful(), ticket);
                } else {
                    callback.done(false, null);
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Updates a traffic ticket by object id; success needs both a 2xx reply and a decodable
     * TFTrafficTicket body.
     */
    public void updateTrafficTicket(TFTrafficTicket trafficTicket, Map<String, Object> params, SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateTrafficTicket(trafficTicket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFTrafficTicket.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Uploads image fields for a traffic ticket and decodes the updated ticket from the reply.
     */
    public void updateTrafficTicketImage(TFTrafficTicket trafficTicket, Map<String, Object> params, SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateTrafficTicketImage(trafficTicket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFTrafficTicket.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Sends the CreateTrafficTicketEvidence request for the given ticket and decodes the reply as
     * WITrafficEvidence rather than as a ticket.
     */
    public void updateTrafficTicketEvidenceImage(TFTrafficTicket trafficTicket, Map<String, Object> params, SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().CreateTrafficTicketEvidence(trafficTicket.getObjectId(), params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), WITrafficEvidence.ParseClassName);
                callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Updates the current user's fields. On a decodable reply the stored user is replaced through
     * TFUser.setLastUser before the callback runs, so the callback already sees the new user; a
     * non-2xx reply has no body and reports false.
     */
    public void updateUser(Map<String, Object> params, SaveNetworkCallback callback) {
        WinitUserClient.winItAPI().UpdateUser(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject updatedTicket = parseMap(response.body(), TFUser.ParseClassName);
                if (updatedTicket != null) {
                    TFUser.setLastUser(updatedTicket);
                    callback.done(response.isSuccessful() && updatedTicket != null, updatedTicket);
                } else {
                    callback.done(false, null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null);
            }
        });
    }

    /**
     * Fetches moving violation codes from a "results" wrapper; any failure yields an empty list.
     */
    public void fetchTrafficViolationCodesWithCompletionHandler(final TrafficViolationsCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficViolationCodes().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<WIMovingViolation> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            WIMovingViolation winMovingViolation = (WIMovingViolation) WIMovingViolation.fromJSON(new JSONObject((Map) obj), WIMovingViolation.ParseClassName, decoder);
                            decodedList.add(winMovingViolation);
                        }
                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Asks the server whether the current user should be blocked, unless the application-wide
     * override flag forces false without a request.
     */
    public void isBlockedUser(final BlockedCallback callback) {
        //Override block user
        if (WinItApplication.overrideBlockUser) {
            callback.done(false);
            return;
        }

        WinitUserClient.winItAPI().ShouldUserBeBlocked().enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // With no body the HTTP status alone decides: a 2xx reply with an empty body
                // reports true, while a non-2xx reply reports false.
                if (response.body() == null) {
                    callback.done(response.isSuccessful());
                    return;
                }
                callback.done(response.isSuccessful() && response != null ? (Boolean) response.body() : false);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false);
            }
        });
    }

    /**
     * Asks the server to unblock the user; only the HTTP status is reported and the body is
     * ignored.
     */
    public void updateUnblockUser(BlockedCallback callback) {
        try {
            WinitUserClient.winItAPI().UpdateUnblockUser().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    callback.done(response.isSuccessful());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(false);
        }
    }

    /**
     * Asks the server to block the user; the reported flag is whether the request returned 2xx.
     */
    public void blockUser(BlockedCallback callback) {
        try {
            WinitUserClient.winItAPI().BlockUser().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    callback.done(response.isSuccessful());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(false);
        }
    }

    /**
     * Fetches promo codes from a "results" wrapper; a null body or any decoding error yields an
     * empty list.
     */
    public void fetchPromoCodesWithCompletionHandler(final PromoCodesCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchPromoCodes().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<WIPromoCode> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            WIPromoCode winPromoCode = (WIPromoCode) WIPromoCode.fromJSON(new JSONObject((Map) obj), WIPromoCode.ParseClassName, decoder);
                            decodedList.add(winPromoCode);
                        }

                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    /**
     * Receives the decoded moving violations, or an empty list on failure.
     */
    public interface TrafficViolationsCompletionHandler {
        public void done(List<WIMovingViolation> trafficViolations);
    }

    /**
     * Receives the decoded promo codes, or an empty list on failure.
     */
    public interface PromoCodesCompletionHandler {
        public void done(List<WIPromoCode> promoCodes);
    }

    /**
     * Redeems a promo code. The body has the shape {"code": promoCode, "meta": {"uuid":
     * deviceId}}, with the device id taken from DeviceHelper for the given context. There is no
     * separate success flag: the callback gets the decoded code, or null for a non-2xx reply, an
     * undecodable body or a network failure.
     */
    public void addPromoCode(Context context, String promoCode, final AddPromoCodeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", promoCode);
        Map<String, Object> meta = new HashMap<>();
        meta.put("uuid", DeviceHelper.getDeviceId(context));
        params.put("meta", meta);

        WinitUserClient.winItAPI().AddPromoCode(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ParseObject wiPromoCode = parseMap(response.body(), WIPromoCode.ParseClassName);
                callback.done((WIPromoCode) wiPromoCode);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(null);
            }
        });
    }

    /**
     * Reports the installed flag to the server and maps the outcome to the enum: a 2xx reply gives
     * serverbeenUpdated, and anything else gives serverError.
     */
    public void UpdateIsSpotangelInstalled(Boolean IsUserInstalledSpotangel, InstalledSpotangelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("isInstalled", IsUserInstalledSpotangel);

        WinitUserClient.winItAPI().UpdateIsSpotangelInstalled(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response == null || !response.isSuccessful()) {
                    callback.done(SpotangelInstalled.serverError);
                } else {
                    callback.done(SpotangelInstalled.serverbeenUpdated);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(SpotangelInstalled.serverError);
            }
        });
    }

    /**
     * Reads the installed flag back from the server, decoded as TFMKUltra. Only a decoded object
     * whose flag is true gives appInstalled. A non-2xx reply has no body, so it gives
     * appNotInstalled rather than serverError; serverError comes only from a null response or a
     * network failure.
     */
    public void fetchIsSpotangelInstalled(InstalledSpotangelCallback callback) {

        WinitUserClient.winItAPI().FetchIsSpotangelInstalled().enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response == null) {
                    callback.done(SpotangelInstalled.serverError);
                    return;
                }

                TFMKUltra isInstalledSpotAngel = (TFMKUltra) parseMap(response.body(), TFMKUltra.ParseClassName);
                if (isInstalledSpotAngel != null && isInstalledSpotAngel.getIsInstalled()) {
                    callback.done(SpotangelInstalled.appInstalled);
                    return;
                }

                callback.done(SpotangelInstalled.appNotInstalled);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(SpotangelInstalled.serverError);
            }
        });
    }

    /**
     * Searches tickets by plate and state and splits them by their fightable flag. A ticket whose
     * flag check throws is logged and left out of both lists. A non-empty reply reports a null
     * error. An empty or missing list reports null on 2xx and a fixed message otherwise. A decode
     * failure reports "Unknown error" together with whatever tickets were sorted before it.
     */
    public void searchFetcherTicketsByPlate(final String plateNumber, String state, TFParseUtils.TicketFetcherCallback callback) {
        WinitUserClient.winItAPI().SearchFetcherTicketsByPlate(plateNumber, state).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                ArrayList<TFTicket> fightables = new ArrayList<>();
                ArrayList<TFTicket> nonFightables = new ArrayList<>();

                try {

                    if (response == null) {
                        callback.tickets(fightables, nonFightables, response.message());
                    }
                    List<Object> encodedList = (ArrayList) response.body();

                    if ((encodedList != null) && (encodedList.size() > 0)) {
                        for (Object obj : encodedList) {
                            ParseDecoder decoder = ParseDecoder.get();
                            TFTicket ticket = (TFTicket) TFTicket.fromJSON(new JSONObject((Map) obj), "Ticket", decoder);
                            try {
                                if (ticket.getFightable()) {
                                    fightables.add(ticket);
                                } else {
                                    nonFightables.add(ticket);
                                }
                            } catch (Exception r) {
                                Log.d("WINIT", String.valueOf(r.getLocalizedMessage()));
                            }
                        }
                        callback.tickets(fightables, nonFightables, null);
                        return;
                    }
                    // A successful empty reply means no tickets, not an error.
                    callback.tickets(fightables, nonFightables, response.isSuccessful() ? null : "No ticket returned from Parse");
                    return;
                } catch (Exception e) {
                    callback.tickets(fightables, nonFightables, "Unknown error");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.tickets(new ArrayList<TFTicket>(), new ArrayList<TFTicket>(), t.getLocalizedMessage());
            }
        });
    }

    /**
     * The third argument carries the server's error text: an empty string when the reply had no
     * error body, and null when the request failed before any reply arrived.
     */
    public interface SaveParkingTicketForFetcher {
        public void done(boolean succeeded, ParseObject parkObject, String stringError);
    }

    /**
     * Creates a pay request for a found parking ticket. The error body, when present, is read as
     * UTF-8 text so the caller can show the server's message. Success still requires a 2xx status
     * and a decodable ticket.
     */
    public void createPayParkingTicketForFetcher(Map<String, Object> params, final SaveParkingTicketForFetcher callback) {

        WinitUserClient.winItAPI().CreatePayParkingTicketForFetcher(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                String errorString = "";
                if (response.errorBody() != null) {
                    try {
                        errorString = response.errorBody().byteString().utf8();
                    } catch (Exception e) {
                        errorString = "";
                    }
                }

                ParseObject ticket = parseMap(response.body(), TFTicket.ParseClassName);

                callback.done(response.isSuccessful() && ticket != null, ticket, errorString);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null, null);
            }
        });
    }

    /**
     * Same flow as createPayParkingTicketForFetcher for the fight endpoint: the error text is read
     * from the error body, and success needs a 2xx status plus a decodable ticket.
     */
    public void createFightParkingTicketForFetcher(Map<String, Object> params, final SaveParkingTicketForFetcher callback) {
        WinitUserClient.winItAPI().CreateFightParkingTicketForFetcher(params).enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                String errorString = "";
                if (response.errorBody() != null) {
                    try {
                        errorString = response.errorBody().byteString().utf8();
                    } catch (Exception e) {
                        errorString = "";
                    }
                }

                ParseObject ticket = parseMap(response.body(), TFTicket.ParseClassName);

                callback.done(response.isSuccessful() && ticket != null, ticket, errorString);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.done(false, null, null);
            }
        });
    }

    /**
     * Asks for the amount to charge for several lost tickets, sending the ids as {"objectIds":
     * [...]}. The String body is passed through unchanged; onFail gets null for non-2xx or an
     * empty body, and the transport Throwable for network failures.
     */
    public void getLostTicketsAmountToBeCharged(List<String> objectIds, GeneralNetworkCallback<String> callback) {
        Map<String, List<String>> params = new HashMap<>();
        params.put("objectIds", objectIds);

        try {
            WinitUserClient.winItAPI().GetLostTicketsAmountToBeCharged(params).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        callback.onFail(null);
                        return;
                    }
                    if (response.body() == null) {
                        callback.onFail(null);
                        return;
                    }
                    callback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callback.onFail(t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TrafficTicketsCompletionHandler {
        void tickets(List<TFTrafficTicket> tickets);
    }

    public interface TrafficCourtHandler {
        void court(TFTrafficCourt court);
    }

    public interface TrafficCountyHandler {
        void county(TFTrafficCounty county);
    }

    public interface ParkingViolationsCompletionHandler {
        public void done(List<TFViolation> violations);
    }

    public interface ParkingTicketsCompletionHandler {
        void tickets(List<TFTicket> tickets);
    }

    public interface ParkingTicketEvidencesCompletionHandler {
        public void done(List<WIParkingEvidence> evidences);
    }

    public interface TrafficTicketEvidencesCompletionHandler {
        public void done(List<WITrafficEvidence> evidences);
    }

    /**
     * Two-way result used by the quote, amount and token fetches. onFail may receive null, which
     * means a non-2xx reply or empty data rather than a transport error.
     */
    public interface GeneralNetworkCallback<T> {
        public void onSuccess(T object);

        public void onFail(Throwable error);
    }

    /**
     * Single-method result used by most fetches; failure is signalled through the value, as an
     * empty list or null, rather than through a separate method.
     */
    public interface GeneralShortNetworkCallback<T> {
        public void done(T object);
    }

    /**
     * Result of a create or update call; when succeeded is false the object is null or unusable.
     */
    public interface SaveNetworkCallback {
        public void done(boolean succeeded, ParseObject object);
    }

    public interface SyncCompletionHandler {
        void done();
    }

    public interface FetchTicketsForDashboardHandler {
        void done(List<TFTicket> parkingTickets, List<TFTrafficTicket> trafficTickets);
    }

    /**
     * The flag is false both for "not blocked" and when the check itself failed.
     */
    public interface BlockedCallback {
        public void done(boolean isBlocked);
    }

    public interface AddPromoCodeCallback {
        public void done(WIPromoCode promoCode);
    }

    public interface InstalledSpotangelCallback {
        public void done(SpotangelInstalled isInstalledSpot);
    }

    /**
     * Fetches state-specific violation codes from a "results" wrapper, decoding each element under
     * WIMovingViolationStates.ParseClassName; any failure yields an empty list.
     */
    public void fetchTrafficViolationCodesByStateWithCompletionHandler(String stateId, final WIMovingViolationStates.TrafficStateViolationsCompletionHandler callback) {
        try {
            WinitUserClient.winItAPI().FetchTrafficViolationCodesByState(stateId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        callback.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) ((Map) response.body()).get("results");
                        ArrayList<WIMovingViolationStates> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            WIMovingViolationStates tfViolation = (WIMovingViolationStates) WIMovingViolation.fromJSON(new JSONObject((Map) obj), WIMovingViolationStates.ParseClassName, decoder);
                            decodedList.add(tfViolation);
                        }

                        callback.done(decodedList);
                    } catch (Exception e) {
                        callback.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callback.done(new ArrayList<>());
        }
    }

    public interface PaymentMethodLastFourCompletionHandler {
        public void paymentMethod(PaymentDefaultMethod paymentDefaultMethod);
    }

    /**
     * Fetches the default payment method, built directly by the converter. Any missing body,
     * including a non-2xx reply, or a network failure yields null.
     */
    public void fetchDefaultPaymentMethodLastFour(final PaymentMethodLastFourCompletionHandler completionHandler) {
        try {
            WinitUserClient.winItAPI().FetchDefaultPaymentMethodLastFour().enqueue(new retrofit2.Callback<PaymentDefaultMethod>() {
                @Override
                public void onResponse(Call<PaymentDefaultMethod> call, Response<PaymentDefaultMethod> response) {
                    if (response.body() == null) {
                        completionHandler.paymentMethod(null);
                        return;
                    }
                    completionHandler.paymentMethod(response.body());
                }

                @Override
                public void onFailure(Call<PaymentDefaultMethod> call, Throwable t) {
                    completionHandler.paymentMethod(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            completionHandler.paymentMethod(null);
        }
    }

    /**
     * Fetches all traffic states from a bare JSON array body, with no "results" wrapper; any
     * failure yields an empty list.
     */
    public void fetchAllTrafficStatesWithCompletionHandler(final TFTrafficState.TrafficStatesCompletion completion) {
        try {
            WinitUserClient.winItAPI().FetchAllTrafficStates().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        completion.done(new ArrayList<>());
                        return;
                    }

                    try {
                        ParseDecoder decoder = ParseDecoder.get();
                        List<Object> encodedList = (List) response.body();
                        ArrayList<TFTrafficState> decodedList = new ArrayList<>();
                        for (Object obj : encodedList) {
                            TFTrafficState trafficState = (TFTrafficState) TFTrafficState.fromJSON(new JSONObject((Map) obj), TFTrafficState.ParseClassName, decoder);
                            decodedList.add(trafficState);
                        }

                        completion.done(decodedList);
                    } catch (Exception e) {
                        completion.done(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    completion.done(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            completion.done(new ArrayList<>());
        }
    }

    public interface FetchDotHandler {
        void done(TFDotTicket dotTicket);
    }

    /**
     * Loads one DOT ticket by id. parseMap already returns null instead of throwing, so the catch
     * mainly guards the cast to TFDotTicket; all failures give done(null).
     */
    public void fetchTrafficDotById(String objectId, final FetchDotHandler handler) {
        try {
            WinitUserClient.winItAPI().FetchTrafficDotById(objectId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        handler.done(null);
                    } else {
                        try {
                            ParseObject dotTicket = parseMap(response.body(), TFDotTicket.ParseClassName);
                            handler.done((TFDotTicket) dotTicket);
                        } catch (Exception e) {
                            handler.done(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    handler.done(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.done(null);
        }
    }

    /**
     * Fetches a state's counties from a "results" wrapper; one bad element or a missing body
     * empties the list.
     */
    public void fetchAllCountiesForStateWithCompletionHandler(String stateId, final TFTrafficCounty.CountiesCompletionHandler handler) {
        try {
            WinitUserClient.winItAPI().FetchCountiesForState(stateId).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        handler.counties(new ArrayList<>());
                    } else {
                        try {
                            ParseDecoder decoder = ParseDecoder.get();
                            List<Object> encodedList = (List) ((Map) response.body()).get("results");
                            ArrayList<TFTrafficCounty> decodedList = new ArrayList<>();
                            for (Object obj : encodedList) {
                                TFTrafficCounty countyObj = (TFTrafficCounty) TFTrafficCounty.fromJSON(new JSONObject((Map) obj), TFTrafficCounty.ParseClassName, decoder);
                                decodedList.add(countyObj);
                            }

                            handler.counties(decodedList);
                        } catch (Exception e) {
                            handler.counties(new ArrayList<>());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    handler.counties(new ArrayList<>());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.counties(new ArrayList<>());
        }
    }


    public interface SmsRequestVerificationListener {
        public void requestVerificationCodeDone(Boolean success);
    }

    /**
     * Starts phone verification by posting Channel=sms and the number to the Verifications
     * endpoint built from TFConfig, with Basic authorization built from the configured sid and
     * token. A number without a leading plus gets one, so "123" is sent as "+123"; to must not be
     * null. Only a JSON reply whose status is pending or approved counts as success, and any parse
     * or transport failure reports false.
     */
    public void requestVerificationCode(String to, SmsRequestVerificationListener verificationCodeDone) {
        to = !to.startsWith("+") ? String.format("+%s", to) : to;

        // A new OkHttpClient is built on every call; this request does not go through the shared
        // API client.
        OkHttpClient client = new OkHttpClient();

        FormBody requestBody = new FormBody.Builder()
                .add("Channel", "sms")
                .add("To", to)
                .build();

        String url = TFConfig.sharedInstance().twilioBaseUrl + "Services/" + TFConfig.sharedInstance().twilioServiceId + "/Verifications";

        String credentialsEncoded = GeneralUtils.base64Encode(String.format("%s:%s", TFConfig.sharedInstance().twilioSid, TFConfig.sharedInstance().twilioAuthToken));

        Request request = new Request.Builder()
                .addHeader("Authorization", String.format("Basic %s", credentialsEncoded))
                .url(url)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new MainThreadCallback() {
            @Override
            public void success(String stringResponse, int responseCode) {
                try {
                    JSONObject json = new JSONObject(stringResponse);
                    String status = json.getString("status");
                    Boolean success = status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("approved");
                    verificationCodeDone.requestVerificationCodeDone(success);
                } catch (JSONException e) {
                    verificationCodeDone.requestVerificationCodeDone(false);
                }
            }

            @Override
            public void failure(Exception e) {
                verificationCodeDone.requestVerificationCodeDone(false);
            }
        });
    }


    /**
     * Checks the code the user entered against the same verification service and the same
     * plus-prefixed number. Only status "approved" counts as success, so a reply that is still
     * pending reports false.
     */
    public void requestVerificationCheck(String to, String code, SmsRequestVerificationListener verificationCodeDone) {
        to = !to.startsWith("+") ? String.format("+%s", to) : to;

        OkHttpClient client = new OkHttpClient();

        FormBody requestBody = new FormBody.Builder()
                .add("Channel", "sms")
                .add("To", to)
                .add("Code", code)
                .build();

        String url = TFConfig.sharedInstance().twilioBaseUrl + "Services/" + TFConfig.sharedInstance().twilioServiceId + "/VerificationCheck";

        String credentialsEncoded = GeneralUtils.base64Encode(String.format("%s:%s", TFConfig.sharedInstance().twilioSid, TFConfig.sharedInstance().twilioAuthToken));

        Request request = new Request.Builder()
                .addHeader("Authorization", String.format("Basic %s", credentialsEncoded))
                .url(url)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new MainThreadCallback() {
            @Override
            public void success(String stringResponse, int responseCode) {
                try {
                    JSONObject json = new JSONObject(stringResponse);
                    boolean success = json.getString("status").equalsIgnoreCase("approved");
                    verificationCodeDone.requestVerificationCodeDone(success);
                } catch (JSONException e) {
                    verificationCodeDone.requestVerificationCodeDone(false);
                }
            }

            @Override
            public void failure(Exception e) {
                verificationCodeDone.requestVerificationCodeDone(false);
            }
        });
    }

    /**
     * Fire-and-forget sync that runs only for a signed-in user who has an email and no payment
     * provider yet. The reply is only logged, and nothing is reported back to the caller.
     */
    public void syncPaymentMethodForCKOUsersIfNeeded() {
        TFUser user = TFUser.currentUser();
        if (user == null) return;
        if (!user.hasEmail()) return;
        if (user.hasPaymentProvider()) return;

        try {
            WinitUserClient.winItAPI().SyncPaymentMethodForCKOUsersIfNeeded().enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        return;
                    }

                    Log.d("WINIT", "overwritePaymentMethodForMobile-finished-isSuccess=" + response.isSuccessful());
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an ephemeral key for the given customer and version and passes the raw body on. A
     * missing body yields a ParseException carrying the HTTP code. A network failure passes null
     * for both values, so a null error alone does not mean success and callers must check the key
     * too.
     */
    public void getEphemeralKey(String customerId, String stripeVersion, final PaymentProvider.getEphemeralKeyCallback handler) {
        try {
            WinitUserClient.winItAPI().GetEphemeralKey(customerId, stripeVersion).enqueue(new retrofit2.Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.body() == null) {
                        handler.done(null, new ParseException(response.code(), response.errorBody().toString()));
                    } else {
                        handler.done(response.body(), null);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    handler.done(null, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.done(null, null);
        }
    }

    /**
     * Drops the singleton; objects that still hold the old instance keep their old caches, while
     * the next sharedInstance call starts with empty ones.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Returns the cached list itself rather than a copy, so changes made by the caller show up in
     * the manager.
     */
    public List<WINotification> getLastNotifications() {
        return lastNotifications;
    }

    /**
     * Returns the robot-ticket list field itself; nothing in this class adds to it after
     * construction.
     */
    public List<TFTicket> getLastParkingRobotTickets() {
        return lastParkingRobotTickets;
    }

    /**
     * Returns the live parking ticket cache that the dashboard and parking syncs replace.
     */
    public List<TFTicket> getLastParkingTickets() {
        return lastParkingTickets;
    }

    /**
     * Returns the live traffic ticket cache; updateLastTrafficList edits this same list in place.
     */
    public List<TFTrafficTicket> getLastTrafficTickets() {
        return lastTrafficTickets;
    }

    /**
     * Returns the live plate cache, which the plate helpers above modify in place.
     */
    public List<TFUserPlate> getLastUserPlates() {
        return lastUserPlates;
    }
}
