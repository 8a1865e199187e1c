package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLibCore$9 implements aa.a_2 {
    private Map attributionData;
    private WeakReference contextRef;
    
    AppsFlyerLibCore$9(final Map attributionData, final WeakReference contextRef) {
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }
    
    // Merges the received values into the attribution data, stores it and passes it on
    @Override
    public final void ɩ(final Map<String, String> map) {
        final Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            // Received values overwrite existing keys of the same name. Keys not in the received
            // map keep their earlier values, and the map passed to the constructor is changed in
            // place.
            this.attributionData.put(s, map.get(s));
        }
        this.saveDeeplinkAttribution(this.attributionData);
        AppsFlyerLibCore.access$5900(this.attributionData);
    }
    
    // Stores the current attribution data and reports the failure to the registered listener
    @Override
    public final void ı(final String s) {
        // With no listener set, the failure is dropped and nothing is stored.
        if (AppsFlyerLibCore.г != null) {
            this.saveDeeplinkAttribution(this.attributionData);
            AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + s);
            AppsFlyerLibCore.г.onAttributionFailure(s);
        }
    }
    
    // Persists the map as JSON under "deeplinkAttribution" while the context is still alive
    private void saveDeeplinkAttribution(final Map<String, String> map) {
        // Once the context has been collected, the save is skipped silently and the success path
        // still calls access$5900.
        if (this.contextRef.get() != null) {
            AppsFlyerLibCore.access$6400((Context)this.contextRef.get(), "deeplinkAttribution", new JSONObject((Map)map).toString());
        }
    }
}
