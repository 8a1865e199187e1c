/*
 * Represents one traffic ticket stored as a Parse object of class "TrafficTicket", reading and
 * writing its fields under string keys through typed getters and setters. Display helpers turn the
 * stored status string into a Status constant and pick labels, messages, colours and icons from
 * it; other helpers format prices and dates with one static formatter and date format shared by
 * every instance. Two methods scan the stored "history" list for the first status change to a
 * given value. Server writes go through NetworkManager (create, field updates, image uploads) or
 * the "chargeTrafficTicket" cloud function. Navigation helpers choose the next screen from the
 * status or from the linked court or county.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.parse.FunctionCallback;
import com.parse.ParseClassName;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation.TrafficViolationSuggestionActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.StateSelectionActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.coordinator.HireCoordinator;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Binds this subclass to the server class "TrafficTicket"; the ParseClassName field below holds
 * the same name as a plain string.
 */
@ParseClassName("TrafficTicket")
public class TFTrafficTicket extends ParseObject implements SyncServerInterface {

    //region Enums
    public enum Status {
        /**
         * Constant names must match the stored status strings exactly, because several methods
         * convert the status with Status.valueOf; a string that matches no constant throws
         * IllegalArgumentException and a null status throws NullPointerException.
         */
        pendingQuote, processing, dismissed, closed, cancelledByUser, guilty, pendingConf, group, reduced, temp;

    }
    //endregion
    public static String ParseClassName = "TrafficTicket";
    /**
     * Static, so one value is shared by every ticket; nothing in this class reads or writes it.
     */
    public static String currentSelectedLocationCourtState;

    /**
     * Static and shared by all tickets like the field above; this class never touches it.
     */
    public static TFTrafficRegion currentSelectedLocationTrafficRegion;

    /**
     * Default-locale short date style, used by every date-string method here.
     */
    private static final DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    /**
     * One formatter for all instances: each use sets the number and reads the formatted string in
     * the same expression.
     */
    private static final CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0.0);

    public Double getWinItPrice() {
        return getDouble("winItPrice");
    }

    public void setWinItPrice(Double winItPrice) {
        put("winItPrice", winItPrice);
    }

    public void setBasePrice(Double basePrice) {
        put("basePrice", basePrice);
    }

    public void setAttorneyPrice(Double attorneyPrice) {
        put("attorneyPrice", attorneyPrice);
    }

    public void setTrafficViolation(String trafficViolation) {
        // A null or empty violation leaves any stored value as it is instead of overwriting it.
        if (TextUtils.isEmpty(trafficViolation)) return;
        put("trafficViolation", trafficViolation);
    }

    public void setImageExif(JSONObject exif) {
        // A null EXIF object is ignored, so an earlier value stays in place.
        if (exif == null) return;
        put("imageExif", exif);
    }


    public String getTrafficViolation() {
        return getString("trafficViolation");
    }

    public String getProcessingPipeline() {
        return getString("processingPipeline");
    }

    public Double getAttorneyPrice() {
        return getDouble("attorneyPrice");
    }

    public void setRegion(com.velladex.ticketfighter.ParseUtils.TFTrafficRegion trafficRegion) {
        put("trafficRegion", trafficRegion);
    }



    /**
     * Falls back to the fine amount only when the attorneyPrice key is absent; a stored attorney
     * price of 0 shows "-" without trying the fine. Example: no attorneyPrice and fineAmount 150
     * gives the formatted 150; both at 0 gives "-".
     */
    public String getAttorneyPriceToShow(){

        Double attorneyPrice = 0d;

        if(has("attorneyPrice")){
            attorneyPrice = getAttorneyPrice();
        }
        else{
            attorneyPrice = getFineAmount();
        }

        if(attorneyPrice > 0){
            return mCurrencyFormatUtils.SetNumber(attorneyPrice).getFormattedString();
        }
        else{
            return "-";
        }

    }

    /**
     * Tries the win-it price first, then the fine amount, then "-". Example: winItPrice 0 and
     * fineAmount 90 shows the formatted 90.
     */
    public String getWinItPriceToShow(){

        Double winitPrice = getWinItPrice();
        if(winitPrice > 0){
            return mCurrencyFormatUtils.SetNumber(winitPrice).getFormattedString();
        }
        else if(getFineAmount() > 0){
            return mCurrencyFormatUtils.SetNumber(getFineAmount()).getFormattedString();
        }
        else{ return "-"; }



    }

    /**
     * The stored court pointer is only used for its object id; the full court is fetched through
     * NetworkManager and handed to the handler when the fetch completes. With no court pointer,
     * the handler runs at once with null.
     */
    public void getCourt(final TrafficCourtHandler handler) {
        TFTrafficCourt court = (TFTrafficCourt) getParseObject("trafficCourt");
        if (court != null) {
            NetworkManager.sharedInstance().fetchTrafficCourtByIdWithCompletionHandler(court.getObjectId(), new NetworkManager.TrafficCourtHandler() {
                @Override
                public void court(TFTrafficCourt trafficCourt) {
                    handler.done(trafficCourt);
                }
            });
        }
        else{
            handler.done(null);
        }
    }

    public void setCourt(com.velladex.ticketfighter.ParseUtils.TFTrafficCourt trafficCourt) {
        put("trafficCourt", trafficCourt);
    }

    /**
     * Works like getCourt: fetches the county by the pointer's id and passes it on, or calls the
     * handler at once with null when no county is linked.
     */
    public void getCounty(final TrafficCountyHandler handler) {
        TFTrafficCounty county = (TFTrafficCounty) getParseObject("trafficCounty");
        if (county != null) {
            NetworkManager.sharedInstance().fetchTrafficCountyByIdWithCompletionHandler(county.getObjectId(), new NetworkManager.TrafficCountyHandler() {
                @Override
                public void county(TFTrafficCounty trafficCounty) {
                    handler.done(trafficCounty);
                }
            });
        } else {
            handler.done(null);
        }
    }

    public void setCounty(com.velladex.ticketfighter.ParseUtils.TFTrafficCounty trafficCounty) {
        put("trafficCounty", trafficCounty);
    }

    public void setHearingDate(Date hearingDate) {
        put("hearingDate", hearingDate);
    }

    public void setIssueDate(Date issueDate) {
        put("issueDate", issueDate);
    }

    public com.velladex.ticketfighter.ParseUtils.TFTrafficRegion getTrafficRegion(){
        return (com.velladex.ticketfighter.ParseUtils.TFTrafficRegion) getParseObject("trafficRegion");
    }

    public com.velladex.ticketfighter.ParseUtils.TFTrafficCourt getTrafficCourt(){
        return (com.velladex.ticketfighter.ParseUtils.TFTrafficCourt) getParseObject("trafficCourt");
    }

    public com.velladex.ticketfighter.ParseUtils.TFTrafficCounty getTrafficCounty(){
        return (com.velladex.ticketfighter.ParseUtils.TFTrafficCounty) getParseObject("trafficCounty");
    }

    public void setTelemetry(JSONObject telemetry) {
        put("telemetry", telemetry);
    }

    public Integer getPoints() {
        return getInt("points");
    }

    public Integer getReducedPoints() {
        return getInt("reducedPoints");
    }

    public void setPoints(Integer points) {
        put("points", points);
    }
    /**
     * Zero or negative points show "NA" instead of a number.
     */
    public String getPointsToShow(){
        Integer points = getPoints();
        if(points>0){
            return points.toString();
        }
        else {
            return "NA";
        }

    }

    public TFUser getUser() {
        return (TFUser) getParseObject("user");
    }

    public void setUser(TFUser user) {
        put("user", user);
    }


    public String getViolationName() {
        return getString("violationName");
    }

    /**
     * Prefers violationName, then trafficViolation; returns null when both are null or empty, so
     * callers must handle null.
     */
    public String getViolationNameToShow(){
        if(!TextUtils.isEmpty(getViolationName())){
            return getViolationName();
        }
        else if(!TextUtils.isEmpty(getTrafficViolation())){
            return getTrafficViolation();
        }

        return null;
    }

    public String getStatus() {
        return getString("status");
    }

    /**
     * Raw history value; the scanning methods below cast it to a list of maps.
     */
    private Object getHistory(){ return get("history"); }

    public void setLocationState(String locationState) { put("locationState", locationState);}
    public String getLocationState() { return getString("locationState"); }
    /**
     * History is a list of entries, each a map with a "data" list of key/value maps and a "time"
     * Date. Entries are scanned in list order and the time of the first entry holding key "status"
     * with value "processing" (both case-insensitive) is returned in short date form; null when
     * there is no history or no such change.
     */
    public String processingDateString(){

        ArrayList history = (ArrayList<Object>) getHistory();

        if (history == null) return null;

        for (HashMap hashMap : (ArrayList<HashMap>) history) {

            ArrayList dataList = (ArrayList) hashMap.get("data");

            for (Object o : dataList) {
                HashMap dataMap = (HashMap) o;

                String key = (String) dataMap.get("key");

                Object value = dataMap.get("value");



                // Only string values can be a status, so other value types are skipped.
                if(key != null && value != null && value instanceof String) {
                    // Show processing date from the first status change
                    String status = (String) value;
                    if (key.equalsIgnoreCase("status") && status.equalsIgnoreCase("processing")) {

                        Date date = (Date) hashMap.get("time");

                        return shortDateFormat.format(date);
                    }
                }
            }


        }

        return null;
    }
    /**
     * Points are shown only once the ticket has left the temp, pendingQuote and group stages;
     * isTemp and isPendingQuote need a non-null status.
     */
    public boolean shouldShowTrafficPoints(){

        return (!isTemp() && !isPendingQuote() && getPoints()!=null);
    }


    /**
     * Same scan as processingDateString, but returns the time of the first history entry that set
     * the status to "closed".
     */
    public String closedDateString(){

        ArrayList history = (ArrayList<Object>) getHistory();

        if (history == null) return null;

        for (HashMap hashMap : (ArrayList<HashMap>) history) {

            ArrayList dataList = (ArrayList) hashMap.get("data");

            for (Object o : dataList) {
                HashMap dataMap = (HashMap) o;

                String key = (String) dataMap.get("key");

                Object value = dataMap.get("value");

                if(key != null && value != null && value instanceof String) {
                    // Show closed date from the first status change
                    String status = (String) value;
                    if (key.equalsIgnoreCase("status") && status.equalsIgnoreCase("closed")) {

                        Date date = (Date) hashMap.get("time");

                        return shortDateFormat.format(date);
                    }
                }
            }


        }


        return null;
    }


    public String getInternalReason() {
        return getString("internalReason");
    }

    public void setInternalReason(String internalReason) {
        put("internalReason", internalReason);
    }

    /**
     * True only when internalReason equals "call", ignoring case; a missing reason gives false.
     */
    public boolean isCallHasBeenRequested() {
        return getInternalReason() != null && getInternalReason().equalsIgnoreCase("call");
    }

    /**
     * Five statuses get custom labels; the rest keep the raw status string, and the result goes
     * through GeneralUtils.capitalize either way. Example: "pendingConf" becomes "Ready to
     * Fight!", while "dismissed" is passed on as is.
     */
    public String getStatusString() {

        String statusString = getStatus();
        Status status = Status.valueOf(getStatus());
        switch (status) {
            case pendingQuote:
                statusString = "Pending Quote";
                break;
            case pendingConf:
                statusString = "Ready to Fight!";
                break;
            case reduced:
                statusString = "Points Reduced!";
                break;
            case group:
                statusString = "Pending";
                break;
            case cancelledByUser:
                statusString = "Cancelled";
                break;
        }

        return GeneralUtils.capitalize(statusString);
    }

    /**
     * Builds the longer status message for the details screen. The processing text comes from the
     * string resource, not a literal. A closed ticket gets the cancellation and refund text only
     * when the payment status is "refunded" or "good"; otherwise the raw "closed" string is kept.
     */
    public String getTicketStatusText(Context context){
        String statusString = getStatus();
        Status status = Status.valueOf(getStatus());
        switch (status) {
            case dismissed:
                statusString = "This ticket was successfully dismissed on your behalf!";
                break;
            case guilty:
                statusString = "Guilty";
                break;
            case pendingConf:
                statusString = "Your quote is ready!";
                break;
            case pendingQuote:
                statusString = "Your ticket is being reviewed. We will send you a quote within 24 business hours.";
                break;
            case cancelledByUser:
                statusString = "Cancelled";
                break;
            case closed:
                if (isTrafficPaymentStatusRefunded() || isTrafficPaymentStatusGood()) {
                    // This ticket has been closed and payment refunded
                    String refundDateStr = closedDateString();
                    // Both the cancellation and refund dates come from the first closed entry in
                    // history.
                    statusString = "This dispute was cancelled on " + refundDateStr + "." + "\n" + "Your payment was refunded to your original payment method on " + refundDateStr + "." + "\n" +"This refund may take up to 10 business days to post to your account.";
                }
                break;
            case processing:
                statusString = context.getResources().getString(R.string.traffic_processing_ex);
                break;
            case group:
                statusString = "When multiple traffic violations are issued together, they can only be fought together. Please submit any other tickets you received with this one.";
                break;
        }

        return GeneralUtils.capitalize(statusString);
    }
    /**
     * Starts from the default black text colour; every status except temp has its own colour, so
     * temp keeps the default.
     */
    public int getStatusColor(Context context){
        int textColor = context.getResources().getColor(R.color.black_text);
        Status status = Status.valueOf(getStatus());
        switch (status){

            case dismissed:
                textColor = context.getResources().getColor(R.color.dismissed);
                break;
            case guilty:
                textColor = context.getResources().getColor(R.color.has_to_be_paid);
                break;
            case closed:
                textColor = context.getResources().getColor(R.color.closed);
                break;
            case pendingConf:
                textColor = context.getResources().getColor(R.color.processing);
                break;
            case pendingQuote:
                textColor = context.getResources().getColor(R.color.pending);
                break;
            case cancelledByUser:
                textColor = context.getResources().getColor(R.color.closed);
                break;
            case reduced:
                textColor = context.getResources().getColor(R.color.dismissed);
                break;
            case processing:
                textColor = context.getResources().getColor(R.color.dismissed);
                break;
            case group:
                textColor = context.getResources().getColor(R.color.pending);
                break;
        }

        return textColor;
    }

    /**
     * Only changes the local field; nothing is sent to the server here.
     */
    public void setStatus(String status){ put("status", status); }

    public Double getFineAmount() {
        return getDouble("fineAmount");
    }

    public String getTicketID() {
        return getString("ticketID");
    }

    public void setTicketID(String ticketID) {
        put("ticketID", ticketID);
    }

    public String getComment() {
        return getString("comment");
    }

    public void setComment(String comment) {
        put("comment", comment);
    }

    public com.velladex.ticketfighter.ParseUtils.TFUserPlate getPlate() {
        return (com.velladex.ticketfighter.ParseUtils.TFUserPlate) getParseObject("plate");
    }

    public void setPlate(com.velladex.ticketfighter.ParseUtils.TFUserPlate plate) {
        put("plate", plate);
    }

    public TFAttorney getAttorney(){
        return (TFAttorney) getParseObject("attorney");
    }

    public void setAttorney(TFAttorney attorney){ put("attorney", attorney);}

    public ParseFile getTicketImage() {
        return getParseFile("ticketImage");
    }
    public ParseFile getRetentionLetter(){
        return getParseFile("retentionLetter");
    }
    public void setTicketImage(ParseFile ticketImage) {

        if (ticketImage == null) return;

        put("ticketImage", ticketImage);
    }
    public boolean isSeenByUser() {
        return getBoolean("seenByUser");
    }
    /**
     * Sends an update only when the ticket is not already marked seen, so repeat calls cause no
     * extra network traffic. The local field is set first, then only the seenByUser field is sent,
     * with no callback.
     */
    public void setSeenByUser() {
        if(!isSeenByUser()) {
            put("seenByUser", true);
            HashMap<String, Object> data = new HashMap<>();
            data.put("seenByUser", true);
            updateObject(data, null);
        }
    }

    /**
     * Local change only, unlike the no-argument version, which also updates the server.
     */
    public void setSeenByUser(boolean seen){
        put("seenByUser", seen);
    }

    public String getPaymentStatus(){
        return getString("paymentStatus");
    }

    public String getStatusReason(){
        return getString("statusReason");
    }

    /**
     * A null reason removes the key rather than storing null.
     */
    public void setStatusReason(String statusReason){
        if(statusReason == null){
            remove("statusReason");
        }
        else {
            put("statusReason", statusReason);
        }
    }

    public boolean isTrafficPaymentStatusRefunded() {
        return (getPaymentStatus() != null && getPaymentStatus().equalsIgnoreCase("refunded"));
    }

    public boolean isTrafficPaymentStatusGood() {
        return (getPaymentStatus() != null && getPaymentStatus().equalsIgnoreCase("good"));
    }


    public Date getIssueDate(){
        return getDate("issueDate");
    }

    public Date getHearingDate(){
        return getDate("hearingDate");
    }

    /**
     * Reads the timestamp through getDate under "updatedAt".
     */
    @Override
    public Date getUpdatedAt(){
        return getDate("updatedAt");
    }

    /**
     * Returns "NA" when no hearing date is stored, while getIssuedDateShortString returns null in
     * the same case.
     */
    public String getHearingDateShortString(){
        if (has("hearingDate")) {
            return shortDateFormat.format(getHearingDate());
        }
        else {
            return "NA";
        }
    }

    public String getIssuedDateShortString(){

        if (has("issueDate")) {
            return shortDateFormat.format(getIssueDate());
        }
        else {
            return null;
        }
    }

    public String getUpdatedAtShortString(){
        return shortDateFormat.format(getUpdatedAt());
    }

    /**
     * A fine of exactly 0 gives null instead of a formatted zero.
     */
    public String amountToShowWithCurrencySign(){

        if(getFineAmount() == 0){
            return null;
        }

        return mCurrencyFormatUtils.SetNumber(getFineAmount()).getFormattedString();
    }
    public String winitPriceToShowWithCurrencySign(){

        return mCurrencyFormatUtils.SetNumber(getWinItPrice()).getFormattedString();
    }



    public String getCreatedAtShortString(){
        return shortDateFormat.format(getCreatedAt());
    }

    /**
     * Returns null when the status is null, when it matches no constant (the
     * IllegalArgumentException from valueOf is caught), or for temp, which has no case.
     */
    public Drawable getStatusImageResource(Context context) {

        Drawable dr = null;

        try {

            String inputStatus = getStatus();

            if(inputStatus == null) return null;

            Status status = Status.valueOf(inputStatus);
            switch (status) {

                case processing:
                    dr = context.getResources().getDrawable(R.drawable.ic_processing_status);
                    break;
                case dismissed:
                    dr = context.getResources().getDrawable(R.drawable.ic_won);
                    break;
                case pendingQuote:
                case pendingConf:
                case group:
                    dr = context.getResources().getDrawable(R.drawable.ic_time_circle);
                    break;
                case guilty:
                    dr = context.getResources().getDrawable(R.drawable.ic_guilty_traffic);
                    break;
                case closed:
                case cancelledByUser:
                    dr = context.getResources().getDrawable(R.drawable.ic_red_x);
                    break;
                case reduced:
                    dr = context.getResources().getDrawable(R.drawable.reduced_icon);
                    break;
            }
        } catch (Exception e) {

        }
        return dr;
    }

    /**
     * Tickets waiting for confirmation go to the hire flow, which needs the context to be an
     * Activity; every other status opens the details screen.
     */
    public void showNextScreen(Context myContext) {
        if (isPendingConf()) {
            showHireAttorneyScreen((Activity) myContext);
        } else {
            showDetailsScreen(myContext);
        }
    }

    public void showDetailsScreen(Context myContext) {
        showDetailsScreen(myContext, false);
    }
    /**
     * Marks the ticket seen first, which may send a server update. Temp tickets open nothing;
     * every other status opens the details activity with this object id and the acceptCharge flag.
     */
    public void showDetailsScreen(Context myContext, boolean acceptCharge) {

        setSeenByUser();

        Status status = Status.valueOf(getStatus());
        switch (status) {

            case temp:

                break;
            case pendingQuote:
            case pendingConf:
            case processing:
            case dismissed:
            case guilty:
            case closed:
            case cancelledByUser:
            case group:
            case reduced:

                TrafficDetailsStatusActivity.startActivityTraffic(myContext, getObjectId(), acceptCharge);

                break;
        }
    }

    /**
     * Casts the context, so it must be an Activity.
     */
    public void showFightTicketScreen(Context myContext){
        showHireAttorneyScreen((Activity) myContext);
    }

    /**
     * Hands this ticket to the HireCoordinator singleton, which runs the hire flow from the given
     * activity.
     */
    public void showHireAttorneyScreen(Activity activity) {
        HireCoordinator.getInstance().start(activity, this);
    }


    /**
     * Calls the "chargeTrafficTicket" cloud function with only the ticket id. Success is reported
     * only when the response string, lowercased, starts with "charge success"; the ParseException
     * is not checked, so a null response reports false with a null message.
     */
    public void charge(final Context myContext,final ChargeCallback callback) {

        Map<String, Object> data = new HashMap<>();

        data.put("ticketID", getTicketID());

        ParseCloud.callFunctionInBackground("chargeTrafficTicket", data, new FunctionCallback<Object>() {
            public void done(Object response, ParseException e) {
                String responseMsg = (String) response;

                if(responseMsg != null && responseMsg.toLowerCase().startsWith("charge success")) {

                    callback.charged(true, responseMsg);
                }
                else {
                    callback.charged(false, responseMsg);
                }

            }
        });
    }
    /**
     * A group ticket also counts as waiting for a quote.
     */
    public boolean isPendingQuote() {
        return getStatus().equalsIgnoreCase("pendingQuote") || getStatus().equalsIgnoreCase("group");
    }
    public boolean isClosed(){
        return getStatus().equalsIgnoreCase("closed");
    }
    public boolean isCancelledByUser(){
        return getStatus().equalsIgnoreCase("cancelledByUser");
    }
    public boolean isPendingConf() {
        return getStatus().equalsIgnoreCase("pendingConf");
    }
    public boolean isTemp(){ return getStatus().equalsIgnoreCase("temp"); }
    public boolean isProcessing() {
        return getStatus().equalsIgnoreCase("processing");
    }
    public boolean isGuilty(){ return getStatus().equalsIgnoreCase("guilty"); }
    public boolean isReduced(){return getStatus().equalsIgnoreCase("reduced");}

    /**
     * Exact, case-sensitive match against eight fixed court names; null or any other spelling
     * gives false.
     */
    public boolean isNYCCourt(String courtName) {
        String [] nycCourts = {
                "Bronx",
                "Brooklyn North Atlantic Center",
                "Brooklyn South (Coney Island) TVB",
                "Manhattan North",
                "Manhattan South",
                "Queens North",
                "Queens South",
                "Richmond (Staten Island) TVB"
        };

        if(Arrays.asList(nycCourts).contains(courtName)){
            return true;
        }

        return false;
    }

    /**
     * Delegates to NetworkManager; the caller's callback may be null and is then skipped.
     */
    @Override
    public void updateObject(Map<String, Object> data, final NetworkManager.SaveNetworkCallback callback) {

        NetworkManager.sharedInstance().updateTrafficTicket(this, data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject snapshot) {
                if (callback != null) callback.done(success, snapshot);
            }
        });
    }

    /**
     * Builds the payload for a new server record instead of saving this object: status is always
     * "temp", seenByUser false and the ticket id is copied. Comment, telemetry and EXIF are added
     * only when present, so absent values are not sent. The local status is not changed here.
     */
    @Override
    public void createObject(final NetworkManager.SaveNetworkCallback callback) {


        Map<String, Object> data = new HashMap<>();

        data.put("status", "temp");
        data.put("seenByUser", false);
        data.put("ticketID", getTicketID());

        if (!TextUtils.isEmpty(getComment())) {
            data.put("comment", getComment());
        }
        if (get("telemetry") != null) {
            data.put("telemetry", get("telemetry"));
        }

        if (get("imageExif") != null) {
            data.put("imageExif", get("imageExif"));
        }

        NetworkManager.sharedInstance().createTrafficTicket(data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject snapshot) {
                if (callback != null) callback.done(success, snapshot);
            }
        });
    }

    /**
     * A null file reports success at once with this ticket and sends nothing; in that case the
     * callback must be non-null. Otherwise the image is encoded to a string by
     * GeneralUtils.imageFileToString and sent under "ticketImage".
     */
    public void saveImage(File file, final NetworkManager.SaveNetworkCallback callback) {
        if (file == null) {
            callback.done(true, this);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        String ticketImageStr = GeneralUtils.imageFileToString(file);
        params.put("ticketImage", ticketImageStr);

        NetworkManager.sharedInstance().updateTrafficTicketImage(this, params, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject snapshot) {
                if (callback != null) callback.done(success, snapshot);
            }
        });
    }

    /**
     * Like saveImage, but also sends the evidence type from its toString() and the file's EXIF
     * data as JSON. A null file reports success without any upload, and the callback must then be
     * non-null.
     */
    public void saveEvidenceImage(File file, WITrafficEvidence.EvidenceType evidenceType, final SaveEvidenceCallback callback) {
        if (file == null) {
            callback.done(true);
            return;
        }

        ExifInterface exif = ImageImporter.getExifForFile(file);

        HashMap<String, Object> params = new HashMap<>();
        String ticketImageStr = GeneralUtils.imageFileToString(file);

        params.put("evidenceImage", ticketImageStr);
        params.put("wiType", evidenceType.toString());
        params.put("imageExif", ImageImporter.getJSONForFile(exif));

        NetworkManager.sharedInstance().updateTrafficTicketEvidenceImage(this, params, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject snapshot) {
                if (callback != null) callback.done(success);
            }
        });
    }

    /**
     * The local status changes before the server update so this object shows cancelled at once.
     * The callback runs when the update finishes, whether or not it succeeded.
     */
    public void closeTicket(final CloseTicketCallback callback) {
        setStatus("cancelledByUser");
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", "cancelledByUser");
        updateObject(map, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject snapshot) {
                if (callback != null) callback.done();
            }
        });
    }

    /**
     * Attorney details are shown only for processing, dismissed, guilty or reduced tickets that
     * have an attorney linked.
     */
    public boolean shouldShowAttorneyInfo(){
        String status = getStatus();
        if(status.equalsIgnoreCase("processing") ||
                status.equalsIgnoreCase("dismissed") ||
                status.equalsIgnoreCase("guilty") ||
                status.equalsIgnoreCase("reduced")){

            return getAttorney()!=null;
        }
        return  false;
    }

    /**
     * Finds the state from the linked court, or else from the linked county, and prefetches that
     * state's violation codes before opening the suggestion screen with ticketId. If the prefetch
     * does not complete, an error alert is shown. With neither court nor county linked, the user
     * is sent to state selection instead.
     */
    public void continuePendingSubmission(final Context context, final String ticketId){

        getCourt(new TrafficCourtHandler() {
            @Override
            public void done(TFTrafficCourt court) {

                if(court!=null){
                    WIMovingViolationStates.prefetch(court.getState(), new WIMovingViolationStates.TrafficStateViolationCompletion() {
                        @Override
                        public void success(boolean complete) {
                            if(complete){
                                TrafficViolationSuggestionActivity.startActivity(context, ticketId);
                            }
                            else{
                                showErrorFetchingViolationCodes(context);
                            }
                        }
                    });

                }
                else{
                    getCounty(new TrafficCountyHandler() {
                        @Override
                        public void done(TFTrafficCounty county) {
                            if(county==null){
                                StateSelectionActivity.startActivity(context, ticketId);
                            } else {
                                WIMovingViolationStates.prefetch(county.getState(), new WIMovingViolationStates.TrafficStateViolationCompletion() {
                                    @Override
                                    public void success(boolean complete) {
                                        if(complete){
                                            TrafficViolationSuggestionActivity.startActivity(context, ticketId);
                                        }
                                        else{
                                            showErrorFetchingViolationCodes(context);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The single alert button returns the app to the main screen, leaving the submission flow.
     */
    private void showErrorFetchingViolationCodes(final Context context){

        AlertHelper.ShowAlertOneButtonMessage(context, "ERROR", "Fail to fetch state violations. \nPlease try again later.", new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {

                MainActivity.ResetToMainScreen(context);
            }
        });
    }



    /**
     * Reports only whether the evidence upload succeeded.
     */
    public interface SaveEvidenceCallback {
        void done(boolean success);
    }
    /**
     * Receives null when the ticket has no county linked.
     */
    public interface TrafficCountyHandler{
        void done(TFTrafficCounty trafficCounty);
    }

    /**
     * Receives null when the ticket has no court linked.
     */
    public interface TrafficCourtHandler {
        void done(TFTrafficCourt trafficCourt);
    }

    /**
     * Called after the cancellation update finishes, with no success flag.
     */
    public interface CloseTicketCallback {
        void done();
    }

    /**
     * Gets the success flag worked out from the response prefix and the raw response text, which
     * may be null.
     */
    public interface ChargeCallback{
        void charged(boolean success, String response);
    }
}
