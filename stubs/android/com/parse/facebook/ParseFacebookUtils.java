// Stand-in for the Parse Android SDK's com.parse.facebook.ParseFacebookUtils: not the real SDK.
// Logs in with the Facebook access token as authData "facebook" and tells whether a user has it.
package com.parse.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ParseFacebookUtils {
    private ParseFacebookUtils() {
    }

    /** Nothing to set up: the login goes through the Parse server given to Parse.initialize. */
    public static void initialize(Context context) {
    }

    public static void logInInBackground(AccessToken token, LogInCallback callback) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> authData = new HashMap<>();
        authData.put("id", token.getUserId());
        authData.put("access_token", token.getToken());
        authData.put("expiration_date", iso.format(token.getExpires()));
        ParseUser.logInWithInBackground("facebook", authData).continueWith(task -> {
            Exception error = task.getError();
            ParseException parseError = error == null || error instanceof ParseException
                    ? (ParseException) error : new ParseException(ParseException.OTHER_CAUSE, error.toString());
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.done(task.getResult(), parseError));
            }
            return null;
        });
    }

    /** Whether the user's authData holds a "facebook" entry. */
    public static boolean isLinked(ParseUser user) {
        Map<String, Object> authData = user.getMap("authData");
        return authData != null && authData.containsKey("facebook");
    }
}
