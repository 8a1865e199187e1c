/*
 * Sends analytics events to Firebase Analytics and Branch through static methods. The Firebase and
 * Mixpanel clients are created lazily on first use and cached in static fields shared by every
 * caller. trackEvent builds a one-entry bundle for Firebase, then records the same event id with
 * Branch. Other entry points, such as timeScreen and trackScreen, are called from TabAdapter with
 * a context and a screen label.
 */
package com.velladex.ticketfighter.Analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velladex.ticketfighter.Model.DeviceHelper;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Initializes and manages analytics services
 */

public class AnalyticsService {
    public static final boolean DEBUG_ANALYTICS = false;
    static final String TAG = "AnalyticsService";

    private static FirebaseAnalytics mFirebaseAnalytics;
    private static MixpanelAPI mMixpanel;

    /**
     * Returns the cached Firebase instance, creating it on the first call; once the field is set,
     * the context passed on later calls is ignored.
     */
    private static FirebaseAnalytics getFirebaseAnalytics(Context context){
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return mFirebaseAnalytics;
    }

    private static MixpanelAPI getMixPanelAnalytics(Context context){
        if(mMixpanel==null) {
            // The token is chosen once, from DeviceHelper.isStoreVersion, so a process keeps the
            // same Mixpanel token for its whole life.
            final String MIXPANEL_TOKEN = DeviceHelper.isStoreVersion(context) ? "YOUR_MIXPANEL_TOKEN" : "YOUR_MIXPANEL_TEST_TOKEN";
            mMixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN);
        }
        return mMixpanel;

    }

    // Firebase and Branch analytics
    public static void trackEvent(Context context, String eventId,String nameString,String valueString){
        // Any exception from Firebase or Branch is caught and printed, so a failed analytics call
        // does not reach the caller.
        try {
            Bundle bundle = new Bundle();
            // The event carries one parameter, nameString mapped to valueString; for example,
            // nameString "Id" with valueString "42" logs the event with Id=42.
            bundle.putString(nameString,valueString);
            getFirebaseAnalytics(context).logEvent(eventId, bundle);

            // Branch gets the event twice: first as a user-completed action under the raw id, then
            // as a BranchEvent whose alias keeps the raw id even when the event name is replaced.
            Branch.getInstance().userCompletedAction(eventId);
            // Only the sign-up itself is a completed registration; any other event goes by its own name.
            new BranchEvent(AnalyticsEvent.completedSignUp.getValue().equals(eventId)
                    ? BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName() : eventId)
                    .setCustomerEventAlias(eventId)
                    .logEvent(context);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    public static void linkIfNecessary(Context context){
        
    }

    public static void timeScreen(Context context, String screen){
        
    }
    public static void trackScreen(Context context, String screen, HashMap<String,Object> params){

    }

    public static void signUp(Context context){
        
    }
    public static void logIn(Context context) {
        
    }
    public static void logout(Context context){

    }


    // Copies the params into a bundle, emptying the map as it goes
    private static Bundle bundleFromParams(HashMap<String, Object> params){
        // String.valueOf turns each value into text, so a null value becomes the string "null".
        // Removing through the iterator empties the caller's map without a concurrent-modification
        // error.
        Bundle bundle = new Bundle();
        try {
            Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Object> entry = iter.next();
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                iter.remove();
            }
        }
        catch (Exception e){
        }
        // If params is null or iteration fails, the exception is swallowed and the bundle holds
        // whatever entries were copied before it, possibly none.
        return bundle;
    }


    private static void identify(Context context, boolean isNewUser){

    }

}
