// Stand-in for the Parse Android SDK's com.parse.ParseInstallation: not the real SDK. This
// device's installation (class "_Installation", served at /installations), with a generated
// installationId, kept in the SharedPreferences of the Parse context.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;
import java.util.UUID;

@ParseClassName("_Installation")
public class ParseInstallation extends ParseObject {
    private static final String CURRENT_INSTALLATION_KEY = "currentInstallation";

    private static ParseInstallation currentInstallation;

    public static synchronized ParseInstallation getCurrentInstallation() {
        if (currentInstallation == null) {
            String stored = Parse.preferences().getString(CURRENT_INSTALLATION_KEY, null);
            if (stored != null) {
                try {
                    currentInstallation = fromJSON(new JSONObject(stored), "_Installation", ParseDecoder.get());
                } catch (JSONException e) {
                    currentInstallation = null;
                }
            }
            if (currentInstallation == null) {
                // Only installationId, deviceType, appIdentifier and timeZone are filled in here,
                // while the real SDK's installation also sets fields such as appName, appVersion
                // and parseVersion before saving.
                currentInstallation = (ParseInstallation) create("_Installation");
                currentInstallation.put("installationId", UUID.randomUUID().toString());
                currentInstallation.put("deviceType", "android");
                currentInstallation.put("appIdentifier", Parse.context.getPackageName());
                currentInstallation.put("timeZone", TimeZone.getDefault().getID());
                currentInstallation.store();
            }
        }
        return currentInstallation;
    }

    static synchronized void forgetCurrentInstallation() {
        currentInstallation = null;
    }

    @Override
    void onServerUpdate() {
        synchronized (ParseInstallation.class) {
            if (this != currentInstallation) {
                return;
            }
        }
        store();
    }

    private void store() {
        Parse.preferences().edit().putString(CURRENT_INSTALLATION_KEY, ParseEncoder.forStorage(this).toString()).apply();
    }
}
