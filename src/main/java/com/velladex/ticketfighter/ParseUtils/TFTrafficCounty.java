/*
 * Maps the Parse class "TrafficCounty" with read-only accessors for name, state short name and
 * availability. asyncFetchAllCounties delegates the query to NetworkManager, stores the result in
 * the static countyList and then passes the same list to the caller's handler.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.List;

@ParseClassName("TrafficCounty")
public class TFTrafficCounty extends ParseObject {
    public static String ParseClassName = "TrafficCounty";
    /**
     * Shared across the app and overwritten by every fetch, whatever state was requested, so it
     * holds only the latest result; it stays null until the first fetch completes.
     */
    public static List<TFTrafficCounty> countyList;

    public boolean isAvailable() {
        return this.getBoolean("available");
    }

    public String getName() {
        return this.getString("name");
    }

    public String getState() {
        return this.getString("stateShortName");
    }

    public interface CountiesCompletionHandler {
        void counties(List<TFTrafficCounty> counties);
    }

    public static void asyncFetchAllCounties(String state, CountiesCompletionHandler handler) {
        NetworkManager.sharedInstance().fetchAllCountiesForStateWithCompletionHandler(state, new CountiesCompletionHandler() {
            @Override
            public void counties(List<TFTrafficCounty> counties) {
                TFTrafficCounty.countyList = counties;
                handler.counties(counties);

            }
        });
    }
}
