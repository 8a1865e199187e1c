/*
 * Wraps the Parse "_User" object, reading and writing its fields by string key and giving
 * fallbacks when a field is absent: "NY" for state, "PAS" for vehicle type, "-" for gender and an
 * empty name. Most setters ignore null or empty input, so those fields cannot be cleared through
 * them. Work that needs the server, such as user updates, email-verification refresh, login,
 * referral lookup and the account-deletion check, runs in the background through NetworkManager,
 * ParseUser or ParseCloud, and results come back through the small callback interfaces declared
 * here. The static currentUser() keeps lastUser pointing at the most recently read session user.
 * Ticket statistics are computed from NetworkManager's cached parking tickets.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.parse.GetCallback;
import com.parse.LogInCallback;
import com.parse.ParseClassName;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseRelation;
import com.parse.ParseUser;
import com.parse.facebook.ParseFacebookUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.WIReferralData;
import com.velladex.ticketfighter.Payment.PaymentProviderType;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * currentUser() casts Parse's current user to TFUser, so the session user object must be an
 * instance of this subclass for that cast to succeed.
 */
@ParseClassName("_User")
public class TFUser extends ParseUser implements SyncServerInterface {

    public static String ParseClassName = "_User";

    /**
     * Shared across the app; it is overwritten on each currentUser() call and by setLastUser.
     */
    static TFUser lastUser;

    /**
     * These defaults apply only when the stored field is null; a stored empty string is returned
     * as is.
     */
    private String defaultVehicleType = "PAS";
    private String defaultCountryState = "NY";


    /**
     * Returns null when no one is logged in, and stores that null in lastUser as well.
     */
    public static TFUser currentUser(){
        lastUser = (TFUser)ParseUser.getCurrentUser();
        return lastUser;
    }

    /**
     * Casts without checking, so passing a ParseObject that is not a TFUser throws
     * ClassCastException.
     */
    public static void setLastUser(ParseObject user){
        lastUser = (TFUser)user;
    }

    /////////////////////////////// Getters /////////////////////////

    @Override
    public String getEmail(){
        return getString("email");
    }

    public String getPhoneNumber(){
        return getString("phoneNumber");
    }
    public void setPhoneNumber(String number){
        put("phoneNumber",number);
    }

    public boolean getPhoneNumberVerified(){
        return getBoolean("phoneNumberVerified");
    }

    public void setPhoneNumberVerified(Boolean phoneNumberVerified){put("phoneNumberVerified",phoneNumberVerified);}

    public void setPlatform(String pt){put("platform",pt);}

    /**
     * Null and empty strings both count as missing here and in the two checks below.
     */
    public boolean hasPhoneNumber(){
        String phoneNumber = getPhoneNumber();
        return !TextUtils.isEmpty(phoneNumber);
    }

    /**
     * Uses getAddress, so a value present only under the "adress" key also counts.
     */
    public boolean hasAddress(){

        String address = getAddress();

        return !TextUtils.isEmpty(address);
    }

    public boolean hasEmail(){
        String email = getEmail();

        return !TextUtils.isEmpty(email);
    }

    /**
     * This key is separate from the "last4ssn" key used by getLast4SSN.
     */
    public String getLastFour(){return getString("LastFour");}

    public void setLastFour(String lastFour){
        put("LastFour",lastFour);
    }


    public void setDefaultState(String state){put("defaultState", state);}
    public String getDefaultState(){return getString("defaultState");}

    public void setIsUseDefaultState(boolean isUseDefaultState) {put("isUseDefaultState", isUseDefaultState);}

    /**
     * Never returns null, which the first, middle and last name helpers rely on.
     */
    public String getName(){
        String name = getString("name");
        if(TextUtils.isEmpty(name)){
            name = "";
        }
        return name;
    }
    public void setName(String name){
        put("name",name);
    }

    /**
     * Returns a fresh copy each time, so changes to the returned list are not written back to the
     * user.
     */
    public ArrayList<String> getplateHistory(){
        if((List)getList("plateHistory")==null){
            return new ArrayList();
        }
        return new ArrayList<String>((List)getList("plateHistory"));
    }

    public String getPlateNumber(){
        String plateNumber = getString("plateNumber");

        return plateNumber;
    }

    public ArrayList<String> getAutoDisputePlates(){
        if((List)getList("autoDisputePlates")==null){
            return new ArrayList();
        }
        return new ArrayList<String>((List)getList("autoDisputePlates"));
    }

    public String getCountryState(){
        String state = getString("countryState");
        if(state == null){
            state = defaultCountryState;
        }
        return state;
    }

    public void setCountryState(String state){
        // Null is ignored rather than stored, so this setter cannot clear the state;
        // getCountryState then keeps returning the old value or "NY".
        if(state == null)return;

        put("countryState", state);
    }

    public String getVehicleType(){
        String type = getString("vehicleType");
        if(type == null){
            type = defaultVehicleType;
        }
        return type;
    }

    public String getAddress(){
        // Falls back to the misspelled "adress" field
        if(!TextUtils.isEmpty(getString("address")))
            return getString("address");
        // Reached when "address" is null or empty; the result may still be null if neither key is
        // set.
        return getString("adress");
    }

    public ParseRelation<TFTicket> getTickets(){
        return getRelation("Tickets");
    }

    public boolean getBlockUser(){return getBoolean("blockUser");}


    public boolean getEmailVerified(){return getBoolean("emailVerified");}

    @Override
    public void createObject(NetworkManager.SaveNetworkCallback callback){
    }

    @Override
    public void updateObject(
            Map<String,Object> dict,
            NetworkManager.SaveNetworkCallback callback) {

        // Sends only the given dictionary, and passes success and result through unchanged; a null
        // callback is allowed.
        NetworkManager.sharedInstance().updateUser(dict, (success, result) -> {
            if(callback!=null){
                callback.done(success,result);
            }
        });
    }

    ////////////////Email Verification////////////////
    public void isEmailVerify(final FetchEmailVerifiedCallback callback){

        // With no logged-in user, the check reports true right away.
        if(currentUser() == null) {
            if (callback != null)
                callback.done(true);
            return;
        }

        // Refreshes the session user rather than this object. The callback fires only when the
        // fetch succeeds; on an error it is never called.
        currentUser().fetchInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject object, ParseException e) {
                if(e==null)
                    callback.done(currentUser().getEmailVerified());
            }
        });
    }

    public boolean getAccountDeleted(){return getBoolean("accountDeleted");}

    public void setAccountDeleted(boolean isAccountDeleted){put("accountDeleted", isAccountDeleted);}

    public String getCity() {return getString("city");}

    public String getZipCode() {return getString("zipcode");}

    public String getLast4SSN() { return getString("last4ssn");}

    public void setLast4SSN(String ssn) { put("last4ssn", ssn);}

    public String getLicenseID() { return getString("licenseID");}

    public void setLicenseID(String licenseID) { if(licenseID == null) return; put("licenseID", licenseID);}

    public String getLicenseState() { return getString("licenseState");}

    public void setLicenseState(String licenseState) { if(licenseState == null) return; put("licenseState", licenseState);}

    public String getDob() { return getString("dob");}

    public void setDob(String dob) { if(TextUtils.isEmpty(dob)) return; put("dob", dob);}

    public String getGender(){
        if(!has("gender")|| TextUtils.isEmpty(getString("gender")))
           return "-";
        return getString("gender");
    }

    public void setGender(String gender) { if(TextUtils.isEmpty(gender)) return; put("gender", gender);}


    public void setCity(String city) {if(city == null) return; put("city", city);}

    public void setZipCode(String zipcode) {if(zipcode == null) return; put("zipcode", zipcode);}

    public TFReferrer getReferrer() {return (TFReferrer)getParseObject("referrer"); }

    public void setReferrer(TFReferrer referrer) { if(referrer == null) return; put("referrer", referrer); }

    /**
     * Any exception while reading the field, such as a non-numeric value, is treated as zero
     * credits.
     */
    public double getCredits() { try { return getDouble("credits"); } catch (Exception e) { return 0; } }

    private Map<String, Object> getPaymentProcessor() { return (Map<String, Object>) getMap("paymentProcessor"); }

    public PaymentProviderType getPaymentProviderType() {
        Map<String, Object> paymentProcessor  = getPaymentProcessor();
        PaymentProviderType paymentProviderType = PaymentProviderType.Braintree;
        // A missing paymentProcessor map makes the get calls throw, and the catch leaves the
        // Braintree default. Otherwise the type and id are logged to Crashlytics before
        // fromString's result replaces the default.
        try {
            Object type = paymentProcessor.get("type");
            Object userId = paymentProcessor.get("id");
            FirebaseCrashlytics.getInstance().log("PaymentProviderType: " + (type != null ? type.toString() : null) + " userId: " + (userId != null ? userId.toString() : null));
            paymentProviderType = PaymentProviderType.fromString((String) type);
        } catch (Exception e) {
            // Without usable payment data the user stays on Braintree
        }

        return paymentProviderType;
    }

    public boolean hasPaymentProvider() {
        Map<String, Object> paymentProcessor  = getPaymentProcessor();
        try {
            Object type = paymentProcessor.get("type");
            if(type != null) {
                // Only "braintree" or "stripe", in any letter case, count as a payment provider; a
                // missing map or type gives false.
                return type.toString().equalsIgnoreCase("braintree") || type.toString().equalsIgnoreCase("stripe");
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isFacebookUser() { return ParseFacebookUtils.isLinked(this); }

    /**
     * All three of name, email and phone must be non-empty.
     */
    public boolean hasPersonalDetails() {
        return !TextUtils.isEmpty(getName()) && !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPhoneNumber());
    }


    ///////////////UnBlock////////////////
    public void unBlockUser(){

        // The server's success flag is ignored, and nothing is updated locally.
        NetworkManager.sharedInstance().updateUnblockUser(new NetworkManager.BlockedCallback() {
            @Override
            public void done(boolean success) {
            }
        });
    }

    public static void PerformLogin(final Context context, String email, String password, final boolean showErrorMessage, final LoginHandler loginHandler){

        // The email is lower-cased before login, so a mixed-case address entered by the user still
        // matches.
        ParseUser.logInInBackground(email.toLowerCase(), password, new LogInCallback() {
            @Override
            public void done(ParseUser user, ParseException e) {
                if (user != null) {
                    loginHandler.loggedIn();
                } else {

                    String message = e.getMessage();
                    // Parse reports wrong credentials with code 101 (ObjectNotFound), so that code
                    // gets a friendlier message.
                    if(e.getCode()==101){
                        message = "Your email and password do not match.\nYou may reset your password if this issue persists.";
                    }

                    // Errors while showing the alert are caught, so loginFailed still runs with
                    // the message whether or not an alert appeared.
                    try{
                        if(showErrorMessage){
                            AlertHelper.ShowAlertOneButtonMessage(context,
                                    context.getString(R.string.error_logging_in),
                                    message,
                                    null
                            );
                        }

                    }catch(Exception ex){
                        ex.printStackTrace();
                    }

                    loginHandler.loginFailed(message);
                }
            }
        });
    }

    public interface LoginHandler {
        void loggedIn();
        void loginFailed(String errorMessage);
    }

    public interface FetchEmailVerifiedCallback{void done(boolean isEmailVerified);}

    public String getFirstName() {
        try {
           // Takes the first whitespace-separated word: "John Paul Smith" gives "John". A name
           // that starts with whitespace gives an empty first word.
           return getName().split("\\s+")[0];
        }catch (Exception e){
            return null;
        }
    }

    public String getMiddleName() {
        try {
            String[] parts = getName().split("\\s+");
            // Only names of three or more words have a middle name: "John Paul Smith" gives
            // "Paul", and "John Smith" gives null.
            return parts.length > 2 ? parts[1] : null;
        }catch (Exception e){
            return null;
        }
    }

    public String getLastName() {
        try {
            String[] parts = getName().split("\\s+");
            // Three or more words give the third word ("A B C D" gives "C"), two words give the
            // second, and one word gives null. On an exception this returns "" where the other
            // name helpers return null.
            return parts.length > 2 ? parts[2] : (parts.length > 1 ? parts[1] : null);
        } catch (Exception e) {
            return "";
        }
    }

    public float dismissalRate(){
        float rate = 0;


        List<TFTicket> lastparkings = NetworkManager.sharedInstance().getLastParkingTickets();

        if(lastparkings == null  || lastparkings.isEmpty()) return rate;

        float nbrDismissed = 0,nbrGulty = 0;

        for (TFTicket parkingTicket: lastparkings) {
           // Guilty is checked first, so a ticket flagged both ways counts as guilty. Tickets that
           // are neither are left out of the rate.
           if(parkingTicket.isGuilty())nbrGulty++;
           else if(parkingTicket.isDismissed())nbrDismissed++;
        }

        if(nbrDismissed + nbrGulty == 0) return rate;

        // For example, 3 dismissed and 1 guilty give 3 / 4 = 0.75, whatever the count of other
        // tickets.
        rate = nbrDismissed / (nbrDismissed + nbrGulty);


        return rate;
    }


    public float totalSaving(){
        float saving = 0;

        List<TFTicket> lastparkings = NetworkManager.sharedInstance().getLastParkingTickets();

        if(lastparkings == null  || lastparkings.isEmpty()) return saving;

        for (TFTicket parkingTicket: lastparkings) {
            // Counts half of each ticket's shown amount, whatever its outcome. Tickets of 65 and
            // 115 give 32.5 + 57.5 = 90.
            saving +=  (parkingTicket.amountToShow() / 2.0F);
        }

        return saving;

    }

    public interface ReferralDataCallback {
        void referralData(WIReferralData data, String errorMessage);
    }

    public void getReferralData(Context ctx, ReferralDataCallback callback) {
        Map<String,Object> params = new HashMap<>();
        // The device id is sent to the cloud function under the "uuid" key.
        params.put("uuid", DeviceHelper.getDeviceId(ctx));

        ParseCloud.callFunctionInBackground("getReferralData", params, (Map<String, Object> result, ParseException e) -> {
            // Exactly one of data or errorMessage is non-null in the callback.
            if(e != null) {
                callback.referralData(null, e.getLocalizedMessage());
            } else {
                WIReferralData data = new WIReferralData(result);
                callback.referralData(data, null);
            }
        });
    }

    public boolean isUserHasLicenseDetails() {

        String licenseID = getLicenseID();
        String licenseState = getLicenseState();

        // Both the license ID and the license state must be non-null and non-empty.
        return !(licenseID == null || licenseID.isEmpty() ||
                licenseState == null || licenseState.isEmpty());
    }

    public interface UserCanDeleteAccountCallback {
        void done(boolean isCanDeleteAccount);
    }

    public void isUserCanDeleteAccount(UserCanDeleteAccountCallback callback) {

        // The account can be deleted only if no uploaded ticket is pending or processing or is
        // dismissed without a good payment status, and no traffic ticket is still processing.
        // Empty lists give true.
        NetworkManager.sharedInstance().fetchTicketsForDashboardWithCompletionHandler((uploadedTickets, trafficTickets) -> {

            boolean isCanDeleteAccount = true;

            for (TFTicket uploadedTicket : uploadedTickets) {
                if(uploadedTicket.isPendingStatus() || uploadedTicket.isProcessingStatus() ||
                        (uploadedTicket.isDismissed() && !uploadedTicket.isPaymentStatusGood())) {
                    isCanDeleteAccount = false;
                    break;
                }
            }

            for (Object trafficTicket : trafficTickets) {
                // The list elements are untyped and are cast to TFTrafficTicket one by one.
                if(((TFTrafficTicket)trafficTicket).isProcessing()) {
                    isCanDeleteAccount = false;
                    break;
                }
            }

            callback.done(isCanDeleteAccount);
        });
    }
}
