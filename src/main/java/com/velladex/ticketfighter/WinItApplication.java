/*
 * Runs once when the process starts, before any screen, and sets up state the rest of the app
 * reads. It keeps the application context for getContext and builds the Prefs store. It registers
 * the ParseObject subclasses and then points Parse at the host that TFConfig gives. Remote config
 * is fetched after that, and Facebook login, the notification channel, the Facebook SDK, Firebase
 * and Branch are started last. Several steps depend on earlier ones, so the order of calls in
 * onCreate must be kept.
 */
package com.velladex.ticketfighter;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.parse.Parse;
import com.parse.ParseObject;
import com.parse.facebook.ParseFacebookUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.ParseUtils.TFAttorney;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFMKUltra;
import com.velladex.ticketfighter.ParseUtils.TFNisc3DS;
import com.velladex.ticketfighter.ParseUtils.TFReferrer;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;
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
import com.velladex.ticketfighter.ParseUtils.WIPaymentMethod;
import com.velladex.ticketfighter.ParseUtils.WIPredefinedOffer;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.ParseUtils.WITrafficEvidence;
import com.velladex.ticketfighter.PushNotifications.WinItPushBroadcastReceiver;

import io.branch.referral.Branch;

/**
 * Starts the libraries: preferences, the Parse client (pointed at the server TFConfig names) with
 * the app's ParseObject subclasses, Facebook, Firebase and Branch.
 */
public class WinItApplication extends Application {

    /**
     * Set in onCreate. Before that, getContext returns null.
     */
    private static Context context;

    /** True turns the blocked-user checks off (NetworkManager.isBlockedUser, TFParseUtils.isUserBlocked). */
    public static boolean overrideBlockUser = false;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, so anything started below can already reach the context through
        // getContext.
        context = this;

        // This comes before any other setup, so every later caller can use the Prefs static
        // accessors.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        // Parse requires subclasses to be registered before Parse.initialize. Moving this call
        // below it breaks typed ParseObjects.
        registerParseSubclasses();
        TFConfig config = TFConfig.sharedInstance();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId("ticketfighter")
                .clientKey("")
                .server(config.serverScheme() + "://" + config.serverHost() + "/parse/")
                .build());
        // The Parse server URL above was built from TFConfig before this fetch runs.
        TFConfig.fetchRemoteConfig();
        // ParseFacebookUtils must be initialized after Parse.initialize, which is why it follows
        // it here.
        ParseFacebookUtils.initialize(this);
        WinItPushBroadcastReceiver.setupNotificationChannel(this);

        // Facebook (app id and client token from the manifest meta-data) is needed by
        // AppEventsLogger and the Facebook login button.
        FacebookSdk.sdkInitialize(this);
        // Firebase (options from the google_app_id / google_api_key / project_id strings, components
        // from the manifest) is needed by FirebaseCrashlytics.getInstance() (TFUser, PaymentProvider).
        FirebaseApp.initializeApp(this);
        // Branch (key from the manifest meta-data): Branch.getInstance() is used from here on.
        // The install-referrer lookup is off: its optional store clients are not on the class path.
        Branch.setPlayStoreReferrerCheckTimeout(0);
        // The timeout is set before the Branch singleton is created, so it applies from the first
        // session.
        Branch.getAutoInstance(this);
    }

    /**
     * Every ParseObject subclass the app queries or casts to must be listed here. The order among
     * them does not matter.
     */
    private static void registerParseSubclasses() {
        ParseObject.registerSubclass(TFUser.class);
        ParseObject.registerSubclass(TFTicket.class);
        ParseObject.registerSubclass(TFTrafficTicket.class);
        ParseObject.registerSubclass(TFUserPlate.class);
        ParseObject.registerSubclass(WINotification.class);
        ParseObject.registerSubclass(WIParkingEvidence.class);
        ParseObject.registerSubclass(WITrafficEvidence.class);
        ParseObject.registerSubclass(WIPromoCode.class);
        ParseObject.registerSubclass(WIPaymentMethod.class);
        ParseObject.registerSubclass(WIPredefinedOffer.class);
        ParseObject.registerSubclass(TFViolation.class);
        ParseObject.registerSubclass(TFTrafficRegion.class);
        ParseObject.registerSubclass(TFTrafficState.class);
        ParseObject.registerSubclass(TFTrafficCounty.class);
        ParseObject.registerSubclass(TFTrafficCourt.class);
        ParseObject.registerSubclass(TFReferrer.class);
        ParseObject.registerSubclass(WIMovingViolation.class);
        ParseObject.registerSubclass(WIMovingViolationStates.class);
        ParseObject.registerSubclass(TFAttorney.class);
        ParseObject.registerSubclass(TFNisc3DS.class);
        ParseObject.registerSubclass(TFMKUltra.class);
        ParseObject.registerSubclass(TFDotTicket.class);
    }
}
