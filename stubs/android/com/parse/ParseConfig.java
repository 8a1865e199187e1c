// Stand-in for the Parse Android SDK's com.parse.ParseConfig: not the real SDK, only the members
// this app calls. Fetches the server's config (GET /config, its "params") and keeps the last one
// fetched in the SharedPreferences of the Parse context, as the current config.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseConfig {
    private static final String CURRENT_CONFIG_KEY = "currentConfig";

    private static ParseConfig currentConfig;

    private final JSONObject params;

    private ParseConfig(JSONObject params) {
        this.params = params;
    }

    /** The last config fetched, or an empty one before the first fetch (or before Parse.initialize). */
    public static synchronized ParseConfig getCurrentConfig() {
        if (Parse.context == null) {
            return new ParseConfig(new JSONObject());
        }
        if (currentConfig == null) {
            JSONObject params = new JSONObject();
            try {
                params = new JSONObject(Parse.preferences().getString(CURRENT_CONFIG_KEY, "{}"));
            } catch (JSONException e) {
                // an unreadable stored config counts as none
            }
            currentConfig = new ParseConfig(params);
        }
        return currentConfig;
    }

    static synchronized void forgetCurrentConfig() {
        currentConfig = null;
    }

    /** Fetches the server's config; once it arrives it is the current config. */
    public static void getInBackground(ConfigCallback callback) {
        Task<ParseConfig> task = Task.callInBackground(() -> {
            JSONObject params = ParseHttp.request("GET", "config", null).optJSONObject("params");
            ParseConfig fetched = new ParseConfig(params != null ? params : new JSONObject());
            synchronized (ParseConfig.class) {
                Parse.preferences().edit().putString(CURRENT_CONFIG_KEY, fetched.params.toString()).apply();
                currentConfig = fetched;
            }
            return fetched;
        });
        Parse.deliver(task, callback == null ? null : callback::done);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = params.opt(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object value = params.opt(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public Number getNumber(String key, Number defaultValue) {
        Object value = params.opt(key);
        return value instanceof Number ? (Number) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = params.opt(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
