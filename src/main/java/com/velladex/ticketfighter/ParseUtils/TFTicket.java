/*
 * Wraps a Parse "Ticket" object for a parking-ticket record. It offers typed getters and setters
 * over the object's fields, and display helpers that turn the status string, together with flags
 * such as isPaid, appeal and processPayment, into icons, colours and text. Some setters write a
 * field locally and also push it at once through updateObject, which hands a field map to
 * NetworkManager. The create and fetcher methods instead build a full field map from the getters.
 * Payment methods call Parse Cloud functions, guarded per instance by processPaymentInProgress,
 * and on success mark processPayment locally and on the server. Fetcher chains save a list of
 * tickets one at a time, gathering results in savedFetcherTickets until endFetcherChain reports
 * and clears them.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.jaychang.st.SimpleText;
import com.parse.FunctionCallback;
import com.parse.ParseClassName;
import com.parse.ParseCloud;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.Payment.PaymentError;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.Payment.PaymentProviderInterface;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The annotation name must match ParseClassName and the "Ticket" string passed to
 * ParseObject.create in NewTicket, because the cast there relies on Parse mapping that name to
 * this class.
 */
@ParseClassName("Ticket")
public class TFTicket extends ParseObject implements SyncServerInterface {
    public static String ParseClassName = "Ticket";
    /**
     * Locale-dependent short date and time, used only by getCreatedAtString.
     */
    private static final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    /**
     * Output format for dates shown in the MM/dd/yy pattern, used for createdAt and by
     * processingDateString.
     */
    private static final DateFormat shortDateFormat = new SimpleDateFormat("MM/dd/yy");
    /**
     * Same pattern as shortDateFormat, but used to parse issuedOn strings in getDateToShow and
     * getDateForSorting.
     */
    private static final DateFormat dateParser = new SimpleDateFormat("MM/dd/yy");

    /**
     * One formatter shared by all tickets. Each currency helper calls SetNumber on it and then
     * reads the formatted string, so the two calls belong together.
     */
    private static  final CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0.0);

    /**
     * Collects tickets saved by the current fetcher chain, either saveFightTicketsForFetcher or
     * savePayTicketsForFetcher. endFetcherChain copies and clears it, so both kinds of chain on
     * one instance use this same list.
     */
    private ArrayList<TFTicket> savedFetcherTickets = new ArrayList<>();

    /**
     * Creates an unsaved ticket with status "temp", so the status checks, which call
     * equalsIgnoreCase on getStatus(), have a value to read.
     */
    public static TFTicket NewTicket(){
        TFTicket ticket = (TFTicket) ParseObject.create("Ticket");
        ticket.setStatus("temp");
        return ticket;
    }

    /**
     * Builds a temp ticket from entered data. The fine is stored as a string, so 65f becomes
     * "65.0", which getFineAmount later parses back to 65. amount must be non-null because
     * toString is called on it. An empty violationCode or a null comment leaves that field unset.
     */
    public static TFTicket NewTicket(Float amount, String violationCode, String ticketId, String violationName,
                                     String comment){
        TFTicket ticket = NewTicket();
        ticket.setCurrentFine(amount.toString());
        ticket.setViolationCode(violationCode);
        if(violationName != null) {
            ticket.setViolationName(violationName);
        }
        ticket.setTicketID(ticketId);

        ticket.setComment(comment);

        return ticket;
    }

    //Status to display
    public String getStatus(){
        // Parse returns null when the field is absent, and most callers below call
        // equalsIgnoreCase on this result directly, so a ticket must carry a status before they
        // run.
        return getString("status");
    }


    public boolean getBlocked(){
        return getBoolean("blocked");
    }
    /**
     * Sets the flag locally only; archive also pushes it to the server.
     */
    public void setArchived(boolean state) {
        put("isArchived", state);
    }

    /**
     * Each of these predicates compares without regard to case, so "Pending" and "PENDING" both
     * match. Multi-word values such as "has to be paid" must otherwise match exactly, spaces
     * included.
     */
    public boolean isPendingStatus() {
        return getStatus().equalsIgnoreCase("pending");
    }
    public boolean isTempStatus() {
        return getStatus().equalsIgnoreCase("temp");
    }
    public boolean isProcessingStatus() {
        return getStatus().equalsIgnoreCase("processing");
    }
    public boolean isHoldStatus() {
        return getStatus().equalsIgnoreCase("hold");
    }

    public boolean isClosedStatus() {
        return getStatus().equalsIgnoreCase("closed");
    }
    public boolean isCBDStatus() {
        return getStatus().equalsIgnoreCase("cannot be disputed");
    }
    public boolean isHTBPStatus() {
        return getStatus().equalsIgnoreCase("has to be paid");
    }
    public boolean isFromRobotStatus() {
        return getStatus().equalsIgnoreCase("FromRobot");
    }
    public boolean isDismissed() {
        return getStatus().equalsIgnoreCase("dismissed");
    }

    public void setStatus(String status) {
        put("status", status);
    }

    //ProcessPayment field
    public boolean isProcessPayment(){
        // Set after a successful processPayment cloud call, and read by explanationText and
        // shouldShowPayButton so that a payment is not offered a second time.
        return getBoolean("processPayment");
    }
    public void setProcessPayment(boolean isPaid){
        put("processPayment", isPaid);
    }

    //Ticket
    public String getTicketID(){
        return getString("ticketID");
    }
    public void setTicketID(String ticketID){
        put("ticketID", ticketID);
    }

    public String getViolationCode(){
        return getString("violationCode");
    }

    public boolean getFightable(){
        return getBoolean("fightable");
    }

    public String getInHearingMessage(){
        return getString("inHearingMessage");
    }
    public String getTicketAlert(){
        return getString("alert");
    }

    /**
     * Returns the code as an int, or 0 when it is null or not a plain integer. For example "21"
     * gives 21, while "21A" and null give 0, because Integer.parseInt throws and the exception is
     * swallowed.
     */
    public int getViolationCodeInt(){
        try {
            return Integer.parseInt(getViolationCode());
        }catch (Exception ex) {
        }
        return 0;
    }
    /**
     * Null or empty codes are ignored, so this setter never clears an existing code.
     */
    public void setViolationCode(String violationCode){
        if(TextUtils.isEmpty(violationCode)){
            return;
        }
        put("violationCode", violationCode);
    }

    public String getViolationName(){
        return getString("violationName");
    }

    /**
     * As with setViolationCode, an empty name leaves the stored name in place.
     */
    public void setViolationName(String violationName){
        if(TextUtils.isEmpty(violationName)){
            return;
        }
        put("violationName", violationName);
    }
    public String getCurrentFine(){
        return getString("currentFine");
    }
    public void setCurrentFine(String fine){
        put("currentFine", fine);
    }
    public void setPending(String pending){
        put("pending", pending);
    }

    public String getVehicleType(){
        return getString("vehicleType");
    }
    public void setVehicleType(String vehicleType){
        put("vehicleType" , vehicleType);
    }

    public String getPlateNumber(){
        return getString("plateNumber");
    }
    /**
     * Besides setting the field locally, this sends the new plate straight to the server through
     * updateObject with no callback, so the result of that update is not reported. A null plate is
     * ignored.
     */
    public void setPlateNumber(String plateNumber){
        if(plateNumber == null){
            return;
        }
        put("plateNumber", plateNumber);
        Map<String, Object> data = new HashMap<>();
        data.put("plateNumber", plateNumber);
        updateObject(data,null);
    }

    public ParseFile getTicketImage(){
        return getParseFile("ticketImage");
    }
    public void setTicketImage(ParseFile imageFile){
        put("ticketImage", imageFile);
    }
    public void setImageExif(JSONObject imageExif){
        put("imageExif", imageExif);
    }

    public boolean getSeenByUser(){
        return getBoolean("seenByUser");
    }
    public boolean isUserManaged(){
        return getBoolean("isUserManaged");
    }

    public void setUserManaged(boolean userManaged) {
        put("isUserManaged",userManaged);
    }

    public void setSeenByUser(String seen){
        put("seenByUser", seen);
    }

    public String getComment(){
        return getString("comment");
    }
    /**
     * A null comment is ignored, but an empty string is stored.
     */
    public void setComment(String comment){
        if(comment == null){
            return;
        }
        put("comment",comment);
    }
    public void setCancelReasonComment(String cancelComment){
        put("cancelReasonComment",cancelComment);
    }

    public boolean isPaid(){
        return getBoolean("isPaid");
    }

    public boolean isAppeal(){
        return getBoolean("appeal");
    }

    /**
     * Returns false when paymentStatus is absent, without calling equalsIgnoreCase on null.
     */
    public boolean isPaymentStatusGood() {
        return (getPaymentStatus() != null && getPaymentStatus().equalsIgnoreCase("good"));
    }

    public String getState() {return getString("state");}
    public void setState(String state){
        put("state", state);
    }

    public String getPaymentStatus() {
        return getString("paymentStatus");
    }

    public String getAmountDue(){
        return getString("amountDue");
    }
    public void setAmountDue(String amountDue){
        put("amountDue",amountDue);
    }

    public void setIssuedOn(String date) {
        if(date == null){
            return;
        }
        put("issuedOn", date);
    }

    public String getIssuedOn(){
        String ticketDate = getString("issuedOn");
        return ticketDate;
    }
    /**
     * Returns "" instead of null when the field is absent, so callers can call equalsIgnoreCase on
     * the result without a null check.
     */
    public String getNycServ() {
        if (has("nycServ")) {
            return getString("nycServ");
        } else {
            return "";
        }
    }

    /**
     * getNumber yields null for a missing field, so floatValue throws and the method returns null.
     * createObject and the fetcher methods then put a null penaltyAmount into their maps.
     */
    public Float getPenaltyAmount(){
        try {
            return getNumber("penaltyAmount").floatValue();
        }catch (Exception ex) {
            return null;
        }
    }

    /**
     * Parses amountDue after dropping one leading dollar sign, so "$25.50" gives 25.5. Null, empty
     * or unparseable text such as "1,200" gives -1, which amountToShow treats as unusable.
     */
    private Float getDueAmount() {
        String amount = getString("amountDue");
        if(amount != null && !amount.isEmpty()){
            if(amount.startsWith("$")){
                amount = amount.substring(1);
            }

            try {
                return Float.parseFloat(amount);
            }catch (Exception ex) {

            }
        }
        return -1f;
    }

    /**
     * Returns the numeric reduction field, or -1 when it is absent or not a number.
     */
    private Float getReductionAmount() {
        Number amount = getNumber("reduction");
        if(amount != null){
            return amount.floatValue();
        }
        return -1f;
    }

    /**
     * Same parsing as getDueAmount but applied to currentFine: "$65" and "65.0" both give 65. Null
     * or unparseable text gives -1.
     */
    private Float getFineAmount() {
        String currentFine = getCurrentFine();
        if(currentFine == null){
            return -1f;
        }
        if(currentFine.startsWith("$")){
                currentFine = currentFine.substring(1);
        }

        try {
            return Float.parseFloat(currentFine);
        }catch (Exception ex) {
            return -1f;
        }
    }

    /**
     * Picks the first positive amount in the order reduction, amountDue, currentFine. Example:
     * reduction absent (-1), amountDue "$0" (0, not positive) and currentFine "$65" give 65. If
     * none of them is positive, the fine value is returned as is, which can be 0 or -1. Each
     * getter runs a second time when its value is returned.
     */
    public Float amountToShow() {

        if (getReductionAmount() > 0) {
            return getReductionAmount();
        } else if(getDueAmount() > 0) {
            return getDueAmount();
        }

        return getFineAmount();
    }

    /**
     * Raw history array; processingDateString relies on its shape.
     */
    private Object getHistory() {return get("history");}

    /**
     * The stored value is cast to HashMap without a check, so any other stored type throws
     * ClassCastException here. An absent field gives null.
     */
    public HashMap<String, String> getViolationLocation() {
        Object location = get("violationLocation");
        if (location != null) {
            return (HashMap<String, String>) location;
        }
        return null;
    }

    /**
     * Stores a map with the four fixed keys address, city, state and zipCode. Null arguments are
     * kept as null values.
     */
    public void setViolationLocation(String address, String city, String state, String zipCode) {
        HashMap<String, String> location = new HashMap<>();
        location.put("address", address);
        location.put("city", city);
        location.put("state", state);
        location.put("zipCode", zipCode);
        put("violationLocation", location);
    }

    /**
     * A null map is ignored, which keeps any existing location.
     */
    public void setViolationLocation(Map<String, String> location) {
        if (location == null) {
            return;
        }
        put("violationLocation", location);
    }

    /**
     * Stores title and description under fixed keys; getAffidavitReason returns a map of the same
     * shape.
     */
    public void setAffidavitReason(String title, String description) {
        HashMap<String, String> reason = new HashMap<>();
        reason.put("title", title);
        reason.put("description", description);
        put("affidavitReason", reason);
    }

    public HashMap<String, String> getAffidavitReason() {
        Object reason = get("affidavitReason");
        if (reason != null) {
            return (HashMap<String, String>) reason;
        }
        return null;
    }

    public void setAffidavitReason(Map<String, String> reason) {
        if (reason == null) {
            return;
        }
        put("affidavitReason", reason);
    }

    public void setViolationTime(String time) {
        if (time == null) {
            return;
        }
        put("violationTime", time);
    }

    public String getViolationTime() {
        return getString("violationTime");
    }

    /**
     * Scans the history entries in list order. Each entry is a map with a "data" list of key/value
     * maps and a "time" Date. It returns the time of the first entry whose data sets status to
     * processing, formatted as MM/dd/yy. It returns null when history is absent or no such entry
     * exists. An entry without a data list, or values of other types, make the casts or the loop
     * throw.
     */
    public String processingDateString() {
        ArrayList<HashMap> array =  (ArrayList<HashMap>) getHistory();
        if (array == null) {
            return null;
        }
        for (HashMap<String, Object> obj  : array) {
            for (HashMap<String, Object> subObj : (ArrayList<HashMap>) obj.get("data")) {
                String key = (String) subObj.get("key");
                Object value = subObj.get("value");
                // The instanceof check skips values that are not strings, so only a string
                // "processing", in any case, counts as a match.
                if (key != null && value != null && value instanceof String) {
                    if (key.equalsIgnoreCase("status") && ((String) value).equalsIgnoreCase("processing")) {
                        Date processingDate = (Date) obj.get("time");
                        return shortDateFormat.format(processingDate);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Formats the chosen amount through the shared formatter. A fallback of -1 from amountToShow
     * is formatted as is.
     */
    public String amountToShowWithCurrencySign(){
        return mCurrencyFormatUtils.SetNumber(amountToShow()).getFormattedString();
    }

    /**
     * Half of amountToShow, so 65 gives 32.5 before formatting.
     */
    public String savedAmountToShowWithCurrencySign(){
        return mCurrencyFormatUtils.SetNumber(amountToShow()/2).getFormattedString();
    }

    /**
     * Uses the same half-amount calculation as savedAmountToShowWithCurrencySign, so both return
     * the same string for the same ticket state.
     */
    public String winitFeeWithCurrencySign(){
        return mCurrencyFormatUtils.SetNumber(amountToShow()/2).getFormattedString();
    }

    /**
     * With a code but no name, the text comes from TFViolation.descriptionForCode instead.
     * Otherwise code and name are joined with a space: "21" and "No Parking" give "21 No Parking".
     * A name alone gives just the name, and neither gives "".
     */
    public String getFullViolationDescriptionWithCode() {
        if(TextUtils.isEmpty(getViolationName()) && !TextUtils.isEmpty(getViolationCode())){

            return TFViolation.descriptionForCode(getViolationCode());
        }

        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(getViolationCode())) {
            builder.append(getViolationCode()).append(" ");
        }
        if(!TextUtils.isEmpty(getViolationName())) {
            builder.append(getViolationName());
        }
        return builder.toString();
    }

    /**
     * Always starts with "-". Code and name give "-21 No Parking", a code alone gives "-21 " with
     * a trailing space, and neither gives "-". Unlike the full version, it never looks up a
     * description.
     */
    public String getViolationDescriptionWithCode(){
        StringBuilder builder = new StringBuilder("-");
        if(!TextUtils.isEmpty(getViolationCode())){
            builder.append(getViolationCode()).append(" ");
        }
        if(!TextUtils.isEmpty(getViolationName())) {
            builder.append(getViolationName());
        }
        return builder.toString();
    }


    /**
     * Maps the status to an icon. "has to be paid" is split by the appeal flag, and processing and
     * hold share one icon. A paid ticket then gets the paid icon whatever its status, except
     * dismissed. Unknown statuses such as temp give null, so callers must handle a missing
     * drawable.
     */
    public Drawable getStatusImageResource(Context context){
        Drawable ticketDrawable = null;

        String status = getStatus();
        if(status.equalsIgnoreCase("pending")){
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_time_circle);
        }
        else if(status.equalsIgnoreCase("processing")){
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_processing_status);
        }
        else if(status.equalsIgnoreCase("cannot be disputed")){
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_cannot_be_disputed);
        }
        else if(status.equalsIgnoreCase("has to be paid")){
            if(isAppeal()){
                ticketDrawable = context.getResources().getDrawable(R.drawable.status_appeal);
            }else {
                ticketDrawable = context.getResources().getDrawable(R.drawable.ic_guilty_traffic);
            }
        }
        else if(status.equalsIgnoreCase("dismissed")){
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_won);
        } else if (status.equalsIgnoreCase("hold")) {
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_processing_status);
        } else if (status.equalsIgnoreCase("closed")) {
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_red_x);
        }

        // Runs after the status chain, so paid wins over every status branch except dismissed.
        if(isPaid() && !isDismissed()){
            ticketDrawable = context.getResources().getDrawable(R.drawable.ic_status_paid);
        }

        return ticketDrawable;
    }

    /**
     * Only an unpaid, appealed ticket in "has to be paid" gets a background; every other case
     * gives null.
     */
    public Drawable getExplanationImage(Context context) {
        String status = getStatus();
        if (status.equalsIgnoreCase("has to be paid")) {
            if (isAppeal() && !isPaid()) {
                return context.getResources().getDrawable(R.drawable.ticket_appeal_background);
            }
        }
        return null;
    }


    /**
     * Checks isPaid first, so a paid ticket gets the paid background even when dismissed, unlike
     * getStatusImageResource. Returns 0 for statuses with no branch, such as hold or temp, and for
     * an appealed "has to be paid" ticket.
     */
    public int getStatusBackgroundImageResource(){
        int resource = 0;

        String status = getStatus();

        if(isPaid()){
            resource = R.drawable.payed_status_bg;
        } else if (status.equalsIgnoreCase("dismissed")) {
            resource = R.drawable.success_status_bg;
        } else if (status.equalsIgnoreCase("pending")) {
            resource = R.drawable.pending_status_bg;
        } else if (status.equalsIgnoreCase("processing")) {
            resource = R.drawable.procesing_status_bg;
        } else if (status.equalsIgnoreCase("has to be paid") && !isAppeal()) {
            resource = R.drawable.lost_status_bg;
        } else if (status.equalsIgnoreCase("cannot be disputed")) {
            resource = R.drawable.cannotdispute_status_bg;
        } else if (status.equalsIgnoreCase("closed")) {
            resource = R.drawable.blocked_user_sign;
        }


        return resource;
    }

    /**
     * True for "has to be paid" whether or not the ticket is paid or under appeal.
     */
    public boolean isGuilty(){
        return getStatus().equalsIgnoreCase("has to be paid");
    }

    /**
     * The status branches come before isPaid, so a paid ticket in "has to be paid" still reads
     * "Guilty" or the appeal line. A paid ticket in another status reads "Paid", unless it is
     * processing with a pending hearing. Anything else is the raw status in upper case, so
     * "pending" gives "PENDING".
     */
    public String getStatusString(){
        String statusString = "";

        if(getStatus().equalsIgnoreCase("has to be paid")){
            if(isAppeal()){
                statusString = "Your ticket is being appealed";
            }else {
                statusString = "Guilty";
            }
        }
        else if(getStatus().equalsIgnoreCase("processing") && getNycServ().equalsIgnoreCase("hearingPending")){
            statusString = "Hearing Pending";
        }
        else if(isPaid()){
            statusString = "Paid";
        }
        else{
            statusString = getStatus().toUpperCase();
        }

        return statusString;
    }

    /**
     * Starts from the default text colour, and a paid ticket takes the dismissed colour whatever
     * its status. If a colour lookup throws NotFoundException, the exception is printed and the
     * last colour assigned is returned. Statuses with no branch keep the default.
     */
    public int getStatusColor(Context context){
        int textColor = context.getResources().getColor(R.color.black_text);

        String status = getStatus();

        try {
            if(isPaid()){
                textColor = context.getResources().getColor(R.color.dismissed);
            }else {
                if(status.equalsIgnoreCase("pending")) {
                    textColor = context.getResources().getColor(R.color.pending);
                }
                else if(status.equalsIgnoreCase("processing")) {
                    textColor = context.getResources().getColor(R.color.processing);
                }
                else if(status.equalsIgnoreCase("cannot be disputed")) {
                    textColor = context.getResources().getColor(R.color.cannot_be_disputed);
                }
                else if(status.equalsIgnoreCase("has to be paid")) {
                    textColor = isAppeal() ? context.getResources().getColor(R.color.appeal) :
                            context.getResources().getColor(R.color.has_to_be_paid);
                }
                else if(status.equalsIgnoreCase("dismissed")) {
                    textColor = context.getResources().getColor(R.color.dismissed);
                } else if (status.equalsIgnoreCase("hold")) {
                    textColor = context.getResources().getColor(R.color.hold);
                } else if (status.equalsIgnoreCase("closed")) {
                    textColor = context.getResources().getColor(R.color.closed);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return textColor;
    }

    /**
     * Parse fills createdAt only once the object has been saved, so these two formatters need a
     * saved ticket.
     */
    public String getCreatedAtString(){
        return  dateFormat.format(this.getCreatedAt());
    }

    public String getCreatedAtShortString(){
        return  shortDateFormat.format(this.getCreatedAt());
    }

    public String getBatchNumber(){
        return getString("batchNumber");
    }

    /**
     * Writes and pushes only when the flag is not yet true, so once the local flag is set, further
     * calls send no updates. The server result is not reported.
     */
    public void setSeenByUser() {
        if (!getSeenByUser()) {
            put("seenByUser", true);
            HashMap<String, Object> data = new HashMap<>();
            data.put("seenByUser", true);
            updateObject(data, null);
        }
    }

    /**
     * Prefers issuedOn and reformats it with dateParser, so text that parses comes out in the
     * MM/dd/yy pattern. Text that does not parse is returned unchanged. Without issuedOn it shows
     * createdAt, which needs a saved ticket.
     */
    public String getDateToShow() {
        if(!TextUtils.isEmpty(getIssuedOn())) {
            String issuedDate = getIssuedOn();
            try {
                return dateParser.format(dateParser.parse(issuedDate));
            } catch (ParseException e) {
                return getIssuedOn();
            }
        }else {
            return getCreatedAtShortString();
        }
    }

    /**
     * Same preference as getDateToShow, but returns a Date. An issuedOn that does not parse falls
     * back to createdAt, so such tickets sort by creation time.
     */
    public Date getDateForSorting() {
        if(!TextUtils.isEmpty(getIssuedOn())) {
            try {
                String issuedDate = getIssuedOn();
                return dateParser.parse(issuedDate);
            } catch (ParseException e) {
                return getCreatedAt();
            }
        }else {
            return getCreatedAt();
        }
    }

    /**
     * Unlike getDateToShow, this returns issuedOn verbatim, or "NA" when it is null or empty.
     */
    public String getIssuedToShow(){
        if(!TextUtils.isEmpty(getIssuedOn())) {
            return getIssuedOn();
        }else {
            return "NA";
        }
    }

    public void setUser(TFUser user){
        put("user", user);
    }

    /**
     * The cast requires the stored user pointer to be a TFUser instance.
     */
    public TFUser getUser() {
        return (TFUser)getParseObject("user");
    }

    /**
     * Chooses a long explanation by status first, then by nycServ, paid, appeal and
     * processPayment. The context is used only for the dismissed text, which comes from a string
     * resource. Statuses with no branch, such as temp or hold, give an empty string.
     */
    public String explanationText(Context context) {
        String title = "";
        String status = getStatus();
        if(status.equalsIgnoreCase("pending")){
            title = "We have received your ticket. Our experts will be reviewing it shortly.";
        }else if(status.equalsIgnoreCase("processing")){
            if (getNycServ().equalsIgnoreCase("hearingPending")) {
                title = "A hearing is officially pending for this dispute. That means you won't need to worry about any late fees or penalties while we wait for the verdict, and you can ignore any letters you receive about this ticket. We'll notify you as soon as we get the result from the court!";
            } else {
                title = "We are processing your ticket and waiting for a court hearing.\nIt takes about 4 weeks to get a hearing result from the court.\nDon't worry, you will not incur any late fees!";
            }
        }else if(status.equalsIgnoreCase("cannot be disputed")){
            // For "cannot be disputed" the paid check comes first, and then each listed nycServ
            // value picks its own text. Any unlisted nycServ value, including the empty string for
            // an absent field, gets the generic message.
            if(!isPaid()) {
                if(getNycServ().equalsIgnoreCase("judgment")) {
                    title = "This ticket has been outstanding for too long, and has entered judgment, meaning WinIt can no longer dispute this ticket.";
                } else if (getNycServ().equalsIgnoreCase("A hearing request has already been submitted") || getNycServ().equalsIgnoreCase("hearingPending")) {
                    title = "Someone has already scheduled a hearing to dispute this ticket.";
                } else if (getNycServ().equalsIgnoreCase("priorHearing")) {
                    title = "This ticket has already been disputed. Unfortunately, WinIt cannot assist with appeals.";
                } else if (getNycServ().equalsIgnoreCase("vehicleTowed")) {
                    title = "We cannot dispute tickets issued to towed vehicles. Please call 311 for further assistance.";
                } else if (getNycServ().equalsIgnoreCase("paid")) {
                    title = "Unfortunately, WinIt cannot dispute paid parking tickets. Once a ticket has been paid, it is typically considered an admission of guilt.";
                } else if (getNycServ().equalsIgnoreCase("invalidViolationNumber")) {
                    title = "At this time, WinIt cannot dispute parking tickets issued outside of New York City.";
                } else if (getNycServ().equalsIgnoreCase("Payment not allowed through this system")) {
                    title = "The Dept. of Finance has placed a hold on your registration, and we cannot dispute your tickets. Please call 311 for further assistance.";
                } else {
                    title = "Sorry, we could not process your ticket.\nFeel free to contact us if you have any questions.";
                }
            }else {
                title = "Your ticket has been paid.";
            }
        }else if(status.equalsIgnoreCase("has to be paid")){
            // An unpaid guilty ticket shows the appeal text, the pending-payment text when
            // processPayment is set, or the lost text otherwise.
            if(!isPaid()){
                if(isAppeal()){
                    title = "Your ticket was found guilty at an initial hearing, but our team is appealing the verdict. We'll let you know the final results after the next hearing.";
                }else{
                    if(isProcessPayment()){
                        title = "WinIt will pay this fine on your behalf within 1 business day. Your charge will be refunded automatically if the payment cannot be completed.";
                    }else {
                        title = "Unfortunately, this time your parking ticket was not dismissed but do not lose hope, WinIt has been getting parking tickets dismissed left and right ~ hopefully, we’ll WinIt next time!";
                    }
                }
            }else {
                title = "Your ticket has been paid.";
            }
        }else if(status.equalsIgnoreCase("dismissed")){
            title = context.getString(R.string.we_have_successfully_LF_dismissed_your_ticket);
        } else if (status.equalsIgnoreCase("closed")) {
            title = "WinIt will not dispute this ticket. Please contact us if you have any further questions";
        }

        return title;
    }

    /**
     * Returns styled status text. textColor holds a colour resource id, not a resolved colour, and
     * is passed to SimpleText as such. A detail line is added only for processing tickets with a
     * pending hearing, and only when hearingDetails is true.
     */
    public SimpleText ticketStatusText(Context context, boolean hearingDetails) {
        int textColor = R.color.black_text;
        String titleText = "";
        String detailText = null;
        String status = getStatus();
        if(status.equalsIgnoreCase("pending")){
            textColor = R.color.pending;
            titleText = "Pending";
        }else if(status.equalsIgnoreCase("processing")){
            if (hearingDetails && getNycServ().equalsIgnoreCase("hearingPending")) {
                detailText = "This ticket has a hearing scheduled";
            }
            textColor = R.color.processing;
            titleText = "Processing";
        }else if(status.equalsIgnoreCase("cannot be disputed")) {
            if (isPaid()) {
                textColor = R.color.black_text;
                titleText = "Paid!\nYou are all good!";
            }else {
                textColor = R.color.cannot_be_disputed;
                titleText = "Cannot Be Disputed";
            }
        }else if(status.equalsIgnoreCase("has to be paid")){
            // The has-to-be-paid colour is set first and only the appeal branch replaces it, so a
            // paid ticket in this status keeps that colour.
            textColor = R.color.has_to_be_paid;
            if(isPaid()){
                titleText = "Paid!\nYou are all good!";
            }else if(isAppeal()){
                titleText = "Your ticket is being appealed";
                textColor = R.color.appeal;
            }else {
                if(isUserManaged()) {
                    titleText = "Ticket already found guilty";
                }else {
                    titleText = "We couldn't get this\nticket dismissed";
                }
            }
        }else if(status.equalsIgnoreCase("dismissed")){
            textColor = R.color.dismissed;
            titleText = "We successfully dismissed your ticket!";
        } else if (status.equalsIgnoreCase("closed")) {
            textColor = R.color.black_text;
            titleText = "Closed";
        }

        // With no detail, the whole text takes the status colour. Otherwise title and detail are
        // joined by a newline, and first() selects the first occurrence of each part. The title
        // then gets the status colour and the detail gets gray at size 14.
        if (TextUtils.isEmpty(detailText)) {
            return SimpleText.create(context, titleText).textColor(textColor);
        } else {
            String fullText = titleText + "\n" + detailText;
            return SimpleText.create(context, fullText).first(titleText).textColor(textColor).
                    first(detailText).textColor(R.color.gray_text).size(14);
        }
    }

    /**
     * Only an unappealed "has to be paid" ticket starts as true, and processPayment or isPaid can
     * still turn it off. Every other status ends false.
     */
    public boolean shouldShowPayButton() {
        String status = getStatus();

        boolean show = false;

        if (status.equalsIgnoreCase("has to be paid") && !isAppeal()) {
            show = true;
        } else if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("processing")|| status.equalsIgnoreCase("dismissed")) {
            show = false;
        } else if (status.equalsIgnoreCase("cannot be disputed")) {
            show = false;
        }

         // Hides the button once a payment has been requested through processPayment, even before
         // isPaid is set.
         if (status.equalsIgnoreCase("has to be paid") && isProcessPayment()) {
             show = false;
         }

        if (isPaid()) {
            show = false;
        }

        return show;
    }

    /**
     * Sends only the given field map for this ticket through NetworkManager and changes no local
     * fields, which is why callers such as archive call put first. The callback may be null.
     */
    @Override
    public void updateObject(Map<String, Object> data, final NetworkManager.SaveNetworkCallback callback){
        NetworkManager.sharedInstance().updateParkingTicket(this, data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {

                if(callback != null) {
                    callback.done(succeeded, object);
                }
            }
        });
    }

    /**
     * Builds the create request from the current local fields. The first nine fields are put even
     * when null; the optional ones are added only when non-empty. The callback may be null.
     */
    @Override
    public void createObject(final NetworkManager.SaveNetworkCallback callback){
        Map<String, Object> data = new HashMap<>();
        data.put("status",getStatus());
        data.put("vehicleType",getVehicleType());
        data.put("state",getState());
        data.put("plateNumber",getPlateNumber());
        data.put("violationCode",getViolationCode());
        data.put("violationName",getViolationName());
        data.put("currentFine",getCurrentFine());
        data.put("ticketID",getTicketID());
        data.put("penaltyAmount", getPenaltyAmount());

        // The try/catch keeps the request going if reading an optional field throws. The exception
        // is printed, and the fields after it are left out.
        try {
            if(!TextUtils.isEmpty(getComment())) {
                data.put("comment", getComment());
            }
            if(!TextUtils.isEmpty(getIssuedOn())) {
                data.put("issuedOn", getIssuedOn());
            }
            if(!TextUtils.isEmpty(getViolationTime())) {
                data.put("violationTime", getViolationTime());
            }
            // Location and affidavit reason are added only when they hold at least one entry.
            if(!getViolationLocation().isEmpty()) {
                data.put("violationLocation", getViolationLocation());
            }
            if(!getAffidavitReason().isEmpty()) {
                data.put("affidavitReason", getAffidavitReason());
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }

        NetworkManager.sharedInstance().createParkingTicket(data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if(callback != null) {
                    callback.done(succeeded, object);
                }
            }
        });
    }

    /**
     * Sends the same fields as createObject as an update to the existing ticket, but with status
     * forced to "pending". The local status field is not changed here, so it keeps its previous
     * value.
     */
    public void updateTicketForEndSubmission(final NetworkManager.SaveNetworkCallback callback){
        Map<String, Object> data = new HashMap<>();
        data.put("status", "pending");
        data.put("vehicleType",getVehicleType());
        data.put("state",getState());
        data.put("plateNumber",getPlateNumber());
        data.put("violationCode",getViolationCode());
        data.put("violationName",getViolationName());
        data.put("currentFine",getCurrentFine());
        data.put("ticketID",getTicketID());
        data.put("penaltyAmount", getPenaltyAmount());

        try {
            if(!TextUtils.isEmpty(getComment())) {
                data.put("comment", getComment());
            }
            if(!TextUtils.isEmpty(getIssuedOn())) {
                data.put("issuedOn", getIssuedOn());
            }
            if(!TextUtils.isEmpty(getViolationTime())) {
                data.put("violationTime", getViolationTime());
            }
            if(!getViolationLocation().isEmpty()) {
                data.put("violationLocation", getViolationLocation());
            }
            if(!getAffidavitReason().isEmpty()) {
                data.put("affidavitReason", getAffidavitReason());
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }

        updateObject(data,callback);
    }

    /**
     * Builds the fetcher create request: the core fields plus amountDue, fightable and
     * inHearingMessage, with no status. A telemetry object records the device version string under
     * origin_create. If building it throws, the request goes without telemetry.
     */
    public void createFightTicketForFetcher(final NetworkManager.SaveParkingTicketForFetcher callback){
        Map<String, Object> data = new HashMap<>();
        data.put("vehicleType",getVehicleType());
        data.put("state",getState());
        data.put("plateNumber",getPlateNumber());
        data.put("violationCode",getViolationCode());
        data.put("violationName",getViolationName());
        data.put("currentFine",getCurrentFine());
        data.put("ticketID",getTicketID());
        data.put("penaltyAmount", getPenaltyAmount());
        data.put("amountDue", getAmountDue());
        data.put("fightable", getFightable());
        data.put("inHearingMessage", getInHearingMessage());

        try {
            JSONObject telemData =  new JSONObject();
            String androidVersion = DeviceHelper.versionString();

            telemData.put("origin_create", androidVersion);
            data.put("telemetry", telemData);

        }catch(Exception ex){
            ex.printStackTrace();
        }

            try {
                if(!TextUtils.isEmpty(getComment())) {
                    data.put("comment", getComment());
                }
                if(!TextUtils.isEmpty(getIssuedOn())) {
                    data.put("issuedOn", getIssuedOn());
                }
                if(!TextUtils.isEmpty(getViolationTime())) {
                    data.put("violationTime", getViolationTime());
                }
                if(!getViolationLocation().isEmpty()) {
                    data.put("violationLocation", getViolationLocation());
                }
                if(!getAffidavitReason().isEmpty()) {
                    data.put("affidavitReason", getAffidavitReason());
                }
            }catch (Exception ex) {
                ex.printStackTrace();
            }

        // Unlike createObject, the fetcher callback also carries an error code, which is forwarded
        // with the result when callback is non-null.
        NetworkManager.sharedInstance().
                createFightParkingTicketForFetcher(data, new NetworkManager.SaveParkingTicketForFetcher() {
                    @Override
                    public void done(boolean succeeded, ParseObject object, String errCode) {
                        if(callback != null) {
                            callback.done(succeeded, object, errCode);
                        }
                    }
                });
    }

    /**
     * Builds the same field map as createFightTicketForFetcher and differs only in the
     * NetworkManager call. Its callback must be non-null, since it is called without a check.
     */
    public void createPayTicketForFetcher(final NetworkManager.SaveParkingTicketForFetcher callback){
        Map<String, Object> data = new HashMap<>();
        data.put("vehicleType",getVehicleType());
        data.put("state",getState());
        data.put("plateNumber",getPlateNumber());
        data.put("violationCode",getViolationCode());
        data.put("violationName",getViolationName());
        data.put("currentFine",getCurrentFine());
        data.put("ticketID",getTicketID());
        data.put("penaltyAmount", getPenaltyAmount());
        data.put("amountDue", getAmountDue());
        data.put("fightable", getFightable());
        data.put("inHearingMessage", getInHearingMessage());

        try {
            JSONObject telemData =  new JSONObject();
            String androidVersion = DeviceHelper.versionString();

            telemData.put("origin_create", androidVersion);
            data.put("telemetry", telemData);

        }catch(Exception ex){
            ex.printStackTrace();
        }

        try {
            if(!TextUtils.isEmpty(getComment())) {
                data.put("comment", getComment());
            }
            if(!TextUtils.isEmpty(getIssuedOn())) {
                data.put("issuedOn", getIssuedOn());
            }
            if(!TextUtils.isEmpty(getViolationTime())) {
                data.put("violationTime", getViolationTime());
            }
            if(!getViolationLocation().isEmpty()) {
                data.put("violationLocation", getViolationLocation());
            }
            if(!getAffidavitReason().isEmpty()) {
                data.put("affidavitReason", getAffidavitReason());
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }

        NetworkManager.sharedInstance().
                createPayParkingTicketForFetcher(data, new NetworkManager.SaveParkingTicketForFetcher() {
                    @Override
                    public void done(boolean succeeded, ParseObject object, String errCode) {
                        callback.done(succeeded, object, errCode);
                    }
                });
    }

    /**
     * Forwards the evidence list from NetworkManager; completionHandler must be non-null.
     */
    public void getUserEvidences(final NetworkManager.ParkingTicketEvidencesCompletionHandler completionHandler) {
        NetworkManager.sharedInstance().fetchParkingTicketEvidencesWithCompletionHandler(this, new NetworkManager.ParkingTicketEvidencesCompletionHandler() {
            @Override
            public void done(List<WIParkingEvidence> results) {

                completionHandler.done(results);
            }
        });
    }

    /**
     * Sets status to closed locally and pushes it. The callback, if given, fires once the update
     * finishes, whether or not it succeeded, and receives no result.
     */
    public void closeTicket(final CloseTicketCallback callback) {
        this.setStatus("closed");
        HashMap <String, Object> data = new HashMap<>();
        data.put("status", "closed");
        this.updateObject(data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if(callback != null) {
                    callback.done();
                }
            }
        });
    }
    public interface CloseTicketCallback {
        public void done();
    }

    public String getEmail() {
       return getString("email");
    }

    /**
     * Guard for the payment calls on this instance. getAndSet(true) returns the old value, so a
     * second call while one is in flight returns at once without calling its callback. Each server
     * callback clears the flag before anything else, so a failed call can be retried.
     */
    private AtomicBoolean processPaymentInProgress = new AtomicBoolean(false);

    /**
     * Asks the processPayment cloud function to pay this ticket for the current user, who must be
     * signed in since currentUser() is dereferenced. The loader shows only when the activity is a
     * BaseActivity. On success the message comes from a string resource; on failure it is the
     * exception's localized message. With showMessage set, the callback fires only after the alert
     * button is tapped.
     */
    public void processPaymentWithCallback(final Activity activity, final boolean showMessage, final ProcessPaymentCallback callback) {
        if (processPaymentInProgress.getAndSet(true)) {
            return;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("ticketID", this.getObjectId());
        params.put("toEmail", this.getEmail());
        params.put("userID", TFUser.currentUser().getObjectId());
        params.put("name", TFUser.currentUser().getName());

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
        ParseCloud.callFunctionInBackground("processPayment",params, new FunctionCallback<Object>() {
            @Override
            public void done(Object o, com.parse.ParseException e) {
                String message = "";
                processPaymentInProgress.set(false);

                if(e == null) {
                    message = activity.getString(R.string.lost_ticket_process_success);

                    // Marking processPayment here makes shouldShowPayButton hide the button and
                    // makes explanationText show the pending-payment text.
                    TFTicket.this.setProcessPayment(true);
                    HashMap<String, Object> update = new HashMap<String, Object>();
                    update.put("processPayment", true);
                    TFTicket.this.updateObject(update, null);
                }else {
                    message = e.getLocalizedMessage();
                }

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoader();
                }

                if (showMessage) {
                    AlertHelper.ShowSuccessOneButtonMessage(activity, "Process payment", message, new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            callback.done(e == null);
                        }
                    });
                }else {
                    callback.done(e == null);
                }
            }
        });
    }

    /**
     * Same flow as processPaymentWithCallback, with a payment nonce added to the parameters. When
     * the alert is shown, tapping it reports the result, logs a purchase event to the app events
     * logger and the analytics service, and resets to the main screen. With showMessage false,
     * only the callback runs.
     */
    public void process3DSPaymentWithCallback(final Activity activity, final boolean showMessage, String nonce, final ProcessPaymentCallback callback) {
        if (processPaymentInProgress.getAndSet(true)) {
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("ticketID", this.getObjectId());
        params.put("toEmail", this.getEmail());
        params.put("userID", TFUser.currentUser().getObjectId());
        params.put("name", TFUser.currentUser().getName());
        params.put("nonce", nonce);

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
        ParseCloud.callFunctionInBackground("processPayment",params, new FunctionCallback<Object>() {
            @Override
            public void done(Object o, com.parse.ParseException e) {
                String message = "";
                processPaymentInProgress.set(false);

                if(e == null) {
                    message = activity.getString(R.string.lost_ticket_process_success);

                    TFTicket.this.setProcessPayment(true);
                    HashMap<String, Object> update = new HashMap<String, Object>();
                    update.put("processPayment", true);
                    TFTicket.this.updateObject(update, null);
                }else {
                    message = e.getLocalizedMessage();
                }

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoader();
                }

                if (showMessage) {
                    AlertHelper.ShowSuccessOneButtonMessage(activity, "Process payment", message, new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            callback.done(e == null);
                            AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                            logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED);

                            AnalyticsService.trackEvent(activity,
                                    AnalyticsEvent.parkingGuiltyPaymentCompleted.getValue(),
                                    FirebaseAnalyticsEventId.parkingGuiltyPaymentCompleted.getValue(),
                                    TFTicket.this.getObjectId());

                            MainActivity.ResetToMainScreen(activity);
                        }
                    });
                }else {
                    callback.done(e == null);
                }
            }
        });
    }

    /**
     * Static variant that pays several tickets at once through processManyPayment, taking the
     * email from the current user rather than from a ticket. It has no in-progress guard, and no
     * ticket is marked processPayment locally.
     */
    public static void processMultipleTickets3DSPaymentWithCallback(final Activity activity, final boolean showMessage, List<String> tiketsIds,
                                                                    String nonce, final ProcessPaymentCallback callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("objectIds", tiketsIds);
        params.put("toEmail", TFUser.currentUser().getEmail());
        params.put("userID", TFUser.currentUser().getObjectId());
        params.put("name", TFUser.currentUser().getName());
        params.put("nonce", nonce);

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
        ParseCloud.callFunctionInBackground("processManyPayment",params, new FunctionCallback<Object>() {
            @Override
            public void done(Object o, com.parse.ParseException e) {
                String message = "";

                if(e == null) {
                    message = activity.getString(R.string.lost_ticket_process_success);
                    HashMap<String, Object> update = new HashMap<>();
                    update.put("processPayment", true);
                }else {
                    message = e.getLocalizedMessage();
                }

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoader();
                }

                if (showMessage) {
                    AlertHelper.ShowSuccessOneButtonMessage(activity, "Process payment", message, new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            callback.done(e == null);
                        }
                    });
                }else {
                    callback.done(e == null);
                }
            }
        });
    }

    /**
     * Sends the given ticket ids and nonce to the processPayment cloud function, guarded by this
     * instance's flag. On success, only this ticket is marked processPayment locally and on the
     * server.
     */
    public void process3DSPaymentMultipleTicketsWithCallback(final Activity activity, final boolean showMessage, String nonce, String[] tickets, final ProcessPaymentCallback callback) {
        if (processPaymentInProgress.getAndSet(true)) {
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("objectIds", tickets.toString());
        params.put("toEmail", this.getEmail());
        params.put("userID", TFUser.currentUser().getObjectId());
        params.put("name", TFUser.currentUser().getName());
        params.put("nonce", nonce);

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoader();
        }
        ParseCloud.callFunctionInBackground("processPayment",params, new FunctionCallback<Object>() {
            @Override
            public void done(Object o, com.parse.ParseException e) {
                String message = "";
                processPaymentInProgress.set(false);

                if(e == null) {
                    message = activity.getString(R.string.lost_ticket_process_success);

                    TFTicket.this.setProcessPayment(true);
                    HashMap<String, Object> update = new HashMap<>();
                    update.put("processPayment", true);
                    TFTicket.this.updateObject(update, null);
                }else {
                    message = e.getLocalizedMessage();
                }

                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoader();
                }
                if (showMessage) {
                    AlertHelper.ShowSuccessOneButtonMessage(activity, "Process payment", message, new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            callback.done(e == null);
                        }
                    });
                }else {
                    callback.done(e == null);
                }
            }
        });
    }

    public interface ProcessPaymentCallback {
        void done(boolean succeeded);
    }

   /**
    * Shows the loader while PaymentProvider checks for a stored payment method. Without one, it
    * opens the payment entry screen and reports canceled. With one, it asks for confirmation, then
    * runs processPaymentWithCallback and maps its result to done or canceled. context must be an
    * Activity for the casts. If a payment is already in flight, the guard returns and neither
    * callback method fires.
    */
   public void payTicket(final Context context, final boolean showMessage, final PayTicketCallback callback) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoader();
        }
        PaymentProvider.getInstance().hasValidPaymentMethod(new PaymentProviderInterface.HasValidPaymentMethodCallback() {
            @Override
            public void done(boolean hasStoredPayment, PaymentError error) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).dismissLoader();
                }
                if (!hasStoredPayment) {
                    PaymentEntryActivity.startActivity((Activity) context, true, "TicketLostScreen");
                    callback.canceled();
                } else {
                    AlertHelper.ShowTwoButtonMessageMessage(context, context.getString(R.string.notice), context.getString(R.string.lost_ticket_payment_notice), new AlertHelper.TwoButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            TFTicket.this.processPaymentWithCallback((Activity) context, showMessage, new ProcessPaymentCallback() {
                                @Override
                                public void done(boolean succeeded) {
                                    if (succeeded) {
                                        callback.done();
                                    } else {
                                        callback.canceled();
                                    }
                                }
                            });
                        }

                        @Override
                        public void negativeTapped() {
                            callback.canceled();
                        }
                    });
                }
            }
        });
    }

    public interface PayTicketCallback {
        void done();
        void canceled();
    }

    /**
     * True for a dismissed ticket whose paymentStatus is "good", or for any ticket in has to be
     * paid, closed or cannot be disputed. A dismissed ticket without a good payment status gives
     * false, as do pending, processing, hold and temp tickets.
     */
    public boolean canBeArchived() {
        if (isDismissed() && getPaymentStatus() != null && getPaymentStatus().equalsIgnoreCase("good")) {
            return true;
        }
        String status = getStatus();
        if (status.equalsIgnoreCase("has to be paid") || status.equalsIgnoreCase("closed") || status.equalsIgnoreCase("cannot be disputed")) {
            return true;
        }
        return false;

    }

    /**
     * Warns only when the ticket is not dismissed, not paid, and not marked paid in nycServ;
     * archiving then waits for the user's answer. The callback must be non-null and receives true
     * only when archive ran.
     */
    public void showArchiveWarningIfNeededAndArchive(Context context, final ArchiveTicketCallback callback) {
        if (!isDismissed() && !isPaid() && !getNycServ().equalsIgnoreCase("paid")) {
            String message = "This ticket has not been paid, are you sure you want to archive it?";
            AlertHelper.ShowTwoButtonMessageMessage(context, null, message, new AlertHelper.TwoButtonCallback() {
                @Override
                public void positiveTapped() {
                    TFTicket.this.archive();
                    callback.done(true);
                }

                @Override
                public void negativeTapped() {
                    callback.done(false);
                }
            });
        } else {
            TFTicket.this.archive();
            callback.done(true);
        }
    }

    public interface ArchiveTicketCallback {
        void done(boolean archived);
    }

    /**
     * Sets isArchived locally and pushes it without waiting, so the caller's done(true) is
     * reported before the server confirms.
     */
    public void archive() {
        this.setArchived(true);
        HashMap <String, Object> data = new HashMap<>();
        data.put("isArchived", true);
        this.updateObject(data, null);
    }

    /**
     * True only for exactly 10 characters with no letters that do not start with 4 or 5. For
     * example, "1234567890" is true, and "4234567890" and "12345" are false. The ticketId must be
     * non-null.
     */
    public static boolean matchesParkingTicketIdFormat(String ticketId) {
        boolean len10 = ticketId.length() == 10;
        // find() looks for a letter anywhere, so other characters that are not digits still pass:
        // "12-4567890" gives true.
        boolean noChars = !Pattern.compile("[a-zA-Z]").matcher(ticketId).find();
        boolean notStartWith4or5 = !(ticketId.startsWith("4") || ticketId.startsWith("5"));
        return len10 && noChars && notStartWith4or5;
    }

    public interface DoneCallback {
        void done(boolean succeeded);
    }

    /**
     * A null image counts as success at once and then needs a non-null callback. Otherwise the
     * file is turned into a string with GeneralUtils and sent as ticketImage, and the callback may
     * be null.
     */
    public void saveImage(File image, final DoneCallback callback) {
        if (image == null) {
            callback.done(true);

            return;
        }

        HashMap<String, String> objectParams = new HashMap<>();
        String imageString = GeneralUtils.imageFileToString(image);
        objectParams.put("ticketImage", imageString);
        NetworkManager.sharedInstance().updateParkingTicketImage(this, objectParams, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if (callback != null) {
                    callback.done(succeeded);
                }
            }
        });
    }

    public interface SaveEvidenceCallback {
        void done(boolean success);
    }

    /**
     * As with saveImage, a null file reports success immediately. Otherwise the request carries
     * the image string, the evidence type's toString value, and the file's EXIF data as JSON read
     * through ImageImporter.
     */
    public void saveEvidenceImage(File image, WIParkingEvidence.EvidenceType type, final SaveEvidenceCallback callback) {
        if (image == null) {
            callback.done(true);
            return;
        }

        HashMap<String, Object> data = new HashMap<>();

        ExifInterface exif = ImageImporter.getExifForFile(image);

        data.put("evidenceImage", GeneralUtils.imageFileToString(image));
        data.put("evidenceType", type.toString());
        data.put("imageExif", ImageImporter.getJSONForFile(exif));

        NetworkManager.sharedInstance().createParkingTicketEvidenceImage(this, data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if (callback != null) {
                    callback.done(succeeded);
                }
            }
        });
    }

    /**
     * The signature string is sent as evidenceImage unchanged, with no EXIF data. A null signature
     * reports success immediately.
     */
    public void saveEvidenceSignature(String sig, WIParkingEvidence.EvidenceType type, final SaveEvidenceCallback callback) {
        if (sig == null) {
            callback.done(true);
            return;
        }
        HashMap<String, Object> data = new HashMap<>();

        data.put("evidenceImage", sig);
        data.put("evidenceType", type.toString());

        NetworkManager.sharedInstance().createParkingTicketEvidenceImage(this, data, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean succeeded, ParseObject object) {
                if (callback != null) {
                    callback.done(succeeded);
                }
            }
        });
    }

    public interface FetcherSaveTicketCallback {
        void done(ArrayList<TFTicket> fightTickets, boolean succeeded, String errCode);
    }

    /**
     * The list must be non-empty. It consumes the caller's list, removing tickets from the front,
     * and saves them one at a time in order, recursing only after each success. At the first
     * failure it reports a null list, and the unsaved tickets stay in the caller's list. Saved
     * tickets collect in this instance's savedFetcherTickets for one chain only, and errCode comes
     * from the last save.
     */
    public void saveFightTicketsForFetcher(final ArrayList<TFTicket> fightTickets, final FetcherSaveTicketCallback callback) {
        TFTicket ticket = fightTickets.get(0);
        fightTickets.remove(0);

        // Each ticket saves itself, but the recursive call runs on this instance, so all results
        // land in this instance's savedFetcherTickets.
        ticket.createFightTicketForFetcher(new NetworkManager.SaveParkingTicketForFetcher() {
            @Override
            public void done(boolean succeeded, ParseObject object, String errCode) {
                if (succeeded) {
                    // The cast assumes the saved object is a TFTicket.
                    savedFetcherTickets.add((TFTicket)object);
                    if (fightTickets.isEmpty()) {
                        endFetcherChain(true, callback, errCode);
                    } else {
                        saveFightTicketsForFetcher(fightTickets, callback);
                    }
                }else {
                    endFetcherChain(false, callback, errCode);
                }
            }
        });
    }

    /**
     * Ends a save chain: a finished chain hands on what it saved, a failed one a null list; either
     * way the next chain on this ticket starts from an empty list.
     */
    private void endFetcherChain(boolean succeeded, FetcherSaveTicketCallback callback, String errCode) {
        // Copying before clear() keeps the list handed to the callback unaffected by the reset.
        ArrayList<TFTicket> saved = succeeded ? new ArrayList<>(savedFetcherTickets) : null;
        savedFetcherTickets.clear();
        callback.done(saved, succeeded, errCode);
    }

    /**
     * Mirrors saveFightTicketsForFetcher using createPayTicketForFetcher, and shares
     * savedFetcherTickets with it, so a fight chain and a pay chain must not run at the same time
     * on one instance. The list must be non-empty and is consumed from the front.
     */
    public void savePayTicketsForFetcher(final ArrayList<TFTicket> payTickets, final FetcherSaveTicketCallback callback) {
        TFTicket ticket = payTickets.get(0);
        payTickets.remove(0);

        ticket.createPayTicketForFetcher(new NetworkManager.SaveParkingTicketForFetcher() {
            @Override
            public void done(boolean succeeded, ParseObject object, String errCode) {
                if (succeeded) {
                    savedFetcherTickets.add((TFTicket)object);
                    if (payTickets.isEmpty()) {
                        endFetcherChain(true, callback, errCode);
                    } else {
                        savePayTicketsForFetcher(payTickets, callback);
                    }
                }else {
                    endFetcherChain(false, callback, errCode);
                }
            }
        });
    }
}
