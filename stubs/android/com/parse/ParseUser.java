// Stand-in for the Parse Android SDK's com.parse.ParseUser: not the real SDK, only the members
// this app calls. Users live at /users; the current user (its fields and session token) is kept
// in the SharedPreferences of the Parse context and restored from there.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

@ParseClassName("_User")
public class ParseUser extends ParseObject {
    private static final String CURRENT_USER_KEY = "currentUser";

    private static ParseUser currentUser;
    private static boolean currentUserLoaded;

    volatile String sessionToken;

    public ParseUser() {
    }

    /** The logged-in user (of the class registered for "_User"), or null. */
    public static synchronized ParseUser getCurrentUser() {
        if (!currentUserLoaded) {
            currentUserLoaded = true;
            String stored = Parse.preferences().getString(CURRENT_USER_KEY, null);
            if (stored != null) {
                try {
                    currentUser = fromJSON(new JSONObject(stored), "_User", ParseDecoder.get());
                } catch (JSONException e) {
                    currentUser = null;
                }
            }
        }
        return currentUser;
    }

    static synchronized void forgetCurrentUser() {
        currentUser = null;
        currentUserLoaded = false;
    }

    static String currentSessionToken() {
        ParseUser user = getCurrentUser();
        return user == null ? null : user.sessionToken;
    }

    private static void becomeCurrentUser(ParseUser user) {
        synchronized (ParseUser.class) {
            currentUser = user;
            currentUserLoaded = true;
        }
        user.store();
    }

    /** Makes the user the server answered (with its session token) the current one. */
    private static ParseUser logInWith(JSONObject answer) {
        synchronized (ParseUser.class) {
            currentUser = null;
            currentUserLoaded = true;
        }
        ParseUser user = fromJSON(answer, "_User", ParseDecoder.get());
        becomeCurrentUser(user);
        return user;
    }

    @Override
    void onServerUpdate() {
        store();
    }

    /** Writes this user to the preferences if it is the current user. */
    private void store() {
        synchronized (ParseUser.class) {
            if (this != currentUser) {
                return;
            }
        }
        Parse.preferences().edit().putString(CURRENT_USER_KEY, ParseEncoder.forStorage(this).toString()).apply();
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getEmail() {
        return getString("email");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public void setUsername(String username) {
        put("username", username);
    }

    /** Sent with the next save, never kept locally. */
    public void setPassword(String password) {
        putOperationOnly("password", password);
    }

    /** Creates the user on the server (POST /users); it then becomes the current user. */
    public void signUpInBackground(SignUpCallback callback) {
        Task<Void> task = Task.callInBackground(() -> {
            saveNow();
            becomeCurrentUser(this);
            return null;
        });
        Parse.deliver(task, callback == null ? null : (result, e) -> callback.done(e));
    }

    public static void logInInBackground(String username, String password, LogInCallback callback) {
        Task<ParseUser> task = Task.callInBackground(() -> logInWith(ParseHttp.request("POST", "login",
                new JSONObject().put("username", username).put("password", password))));
        Parse.deliver(task, callback == null ? null : callback::done);
    }

    /** Logs in (or signs up) the user linked to authData of the given provider ("google", "facebook"). */
    public static Task<ParseUser> logInWithInBackground(String authType, Map<String, String> authData) {
        return Task.callInBackground(() -> {
            JSONObject linked = new JSONObject().put(authType, new JSONObject(authData));
            JSONObject answer = ParseHttp.request("POST", "users", new JSONObject().put("authData", linked));
            if (!answer.has("authData")) {
                answer.put("authData", linked);
            }
            return logInWith(answer);
        });
    }

    /** Ends the session at once locally; the server is told in the background. */
    public static Task<Void> logOutInBackground() {
        String token = currentSessionToken();
        synchronized (ParseUser.class) {
            currentUser = null;
            currentUserLoaded = true;
        }
        Parse.preferences().edit().remove(CURRENT_USER_KEY).apply();
        return Task.callInBackground(() -> {
            if (token != null) {
                try {
                    ParseHttp.request("POST", "logout", new JSONObject(), token);
                } catch (ParseException e) {
                    // The local session is over either way.
                }
            }
            return null;
        });
    }

    public static void logOutInBackground(LogOutCallback callback) {
        Parse.deliver(logOutInBackground(), callback == null ? null : (result, e) -> callback.done(e));
    }

    public static void requestPasswordResetInBackground(String email, RequestPasswordResetCallback callback) {
        Task<JSONObject> task = Task.callInBackground(() -> ParseHttp.request("POST", "requestPasswordReset",
                new JSONObject().put("email", email)));
        Parse.deliver(task, callback == null ? null : (result, e) -> callback.done(e));
    }
}
