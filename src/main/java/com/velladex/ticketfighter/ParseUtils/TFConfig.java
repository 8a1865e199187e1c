package com.velladex.ticketfighter.ParseUtils;

import android.content.Context;
import android.text.TextUtils;

import com.parse.ParseConfig;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.WinItApplication;

/**
 * App settings: where the back end is (string resources server_scheme / server_host, overridable in
 * Prefs "serverScheme" / "serverHost"), the Twilio Verify base URL (Prefs "twilioBaseUrl"), the
 * service keys (placeholders in string resources), the developer switches kept in Prefs, and the
 * values the server side tunes (fees, support phone, store build): the back end's config, fetched
 * in the background at the app's start ({@link #fetchRemoteConfig()}) and kept; the defaults below
 * stand for a key the config lacks.
 */
public class TFConfig {

    private static final String SERVER_SCHEME_KEY = "serverScheme";
    private static final String SERVER_HOST_KEY = "serverHost";
    private static final String TWILIO_BASE_URL_KEY = "twilioBaseUrl";
    private static final String PRODUCTION_FLAVOR_KEY = "isProductionFlavor";
    private static final String VALIDATE_BLOCK_USER_KEY = "isValidateBlockUser";
    private static final String REFERRAL_CODE_KEY = "referralCode";

    private static TFConfig instance;

    /** The context this instance was read from; a new application (process) gets a new instance. */
    private Context context;
    /** The back end's config this instance was read from; a newly fetched one gives a new instance. */
    private ParseConfig remoteConfig;

    // Defaults for the values the server side tunes:
    /** The flat administration fee of a lost-ticket payment ("This $2.99 flat fee", TicketDetailsStatusActivity). */
    public double adminFee = 2.99;
    /** Platform part of an attorney quote (the figure TrafficTicketHireConfirm's example uses). */
    public Number trafficTicketPlatformFee = 25.0;
    /** The newest build in the store; above this build (409) UpdateChecker prompts, with "Later" unless forceUpgrade. */
    public Number storeBuildNumberAndroid = 409;
    public boolean forceUpgrade = false;
    /** Guilty parking tickets are paid one by one (processPayment), not through 3-D Secure. */
    public boolean isSupportGuiltyParking3DS = false;
    public boolean trafficSupportCallEnabled = true;
    /** A fictional 555-01xx number. */
    public String trafficSupportPhoneNumber = "+15550100100";

    // Twilio Verify (SMS codes): placeholders from string resources, base URL from Prefs.
    public String twilioBaseUrl = "https://verify.twilio.com/v2/";
    public String twilioServiceId;
    public String twilioSid;
    public String twilioAuthToken;

    private TFConfig(Context context) {
        this.context = context;
        twilioServiceId = string(R.string.twilio_service_id, "");
        twilioSid = string(R.string.twilio_sid, "");
        twilioAuthToken = string(R.string.twilio_auth_token, "");
        remoteConfig = ParseConfig.getCurrentConfig();
        adminFee = remoteConfig.getDouble("adminFee", adminFee);
        trafficTicketPlatformFee = remoteConfig.getNumber("trafficTicketPlatformFee", trafficTicketPlatformFee);
        storeBuildNumberAndroid = remoteConfig.getNumber("storeBuildNumberAndroid", storeBuildNumberAndroid);
        forceUpgrade = remoteConfig.getBoolean("forceUpgrade", forceUpgrade);
        isSupportGuiltyParking3DS = remoteConfig.getBoolean("isSupportGuiltyParking3DS", isSupportGuiltyParking3DS);
        trafficSupportCallEnabled = remoteConfig.getBoolean("trafficSupportCallEnabled", trafficSupportCallEnabled);
        trafficSupportPhoneNumber = remoteConfig.getString("trafficSupportPhoneNumber", trafficSupportPhoneNumber);
    }

    /** Fetches the back end's config in the background; the values apply once it has arrived. */
    public static void fetchRemoteConfig() {
        ParseConfig.getInBackground(null);
    }

    /**
     * A Prefs value for "twilioBaseUrl" replaces the base URL each time the instance is asked for.
     */
    public static TFConfig sharedInstance() {
        Context context = WinItApplication.getContext();
        if (instance == null || instance.context != context || instance.remoteConfig != ParseConfig.getCurrentConfig()) {
            instance = new TFConfig(context);
        }
        String twilioBaseUrl = pref(TWILIO_BASE_URL_KEY);
        if (!TextUtils.isEmpty(twilioBaseUrl)) {
            instance.twilioBaseUrl = twilioBaseUrl;
        }
        return instance;
    }

    public String serverScheme() {
        String scheme = pref(SERVER_SCHEME_KEY);
        return !TextUtils.isEmpty(scheme) ? scheme : string(R.string.server_scheme, "http");
    }

    public String serverHost() {
        String host = pref(SERVER_HOST_KEY);
        return !TextUtils.isEmpty(host) ? host : string(R.string.server_host, "localhost:1337");
    }

    public static String StripeApiKey() {
        return sharedInstance().string(R.string.stripe_api_key, "");
    }

    public static boolean isProductionFlavor() {
        return getBoolean(PRODUCTION_FLAVOR_KEY, true);
    }

    /** Only marks the build (DashboardFragment's staging mark): there is one server setting. */
    public static void setIsProductionFlavor(boolean isProductionFlavor) {
        Prefs.putBoolean(PRODUCTION_FLAVOR_KEY, isProductionFlavor);
    }

    public static boolean isValidateBlockUser() {
        return getBoolean(VALIDATE_BLOCK_USER_KEY, true);
    }

    public static void setIsValidateBlockUser(boolean isValidateBlockUser) {
        Prefs.putBoolean(VALIDATE_BLOCK_USER_KEY, isValidateBlockUser);
    }

    /** Keeps the referral code a Branch link brought in. */
    public static void saveReferralCode(String referralCode) {
        Prefs.putString(REFERRAL_CODE_KEY, referralCode);
    }

    public static void clearReferralInfo() {
        Prefs.remove(REFERRAL_CODE_KEY);
    }

    private String string(int resId, String fallback) {
        return context != null ? context.getString(resId) : fallback;
    }

    private static String pref(String key) {
        return Prefs.getString(key, null);
    }

    private static boolean getBoolean(String key, boolean fallback) {
        return Prefs.getBoolean(key, fallback);
    }
}
