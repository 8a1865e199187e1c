package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.List;

@ParseClassName("TrafficState")
public class TFTrafficState extends ParseObject {

    /**
     * Stays null until fetchTrafficStates completes, then is replaced wholesale.
     */
    public static List<TFTrafficState> trafficStatesList;
    public static String ParseClassName = "TrafficState";

    /**
     * Needs trafficStatesList to be loaded first, or the loop throws. Returns the available flag of
     * the listed short name, and false for one that is not listed.
     */
    public static boolean getIsStateAvailable(String shortName) {
        for(TFTrafficState state: trafficStatesList) {
            if(state.getStateShortName().equalsIgnoreCase(shortName)) {
                return state.isAvailable();
            }
        }
        return false;
    }

    public String getStateShortName() {
        return getString("shortName");
    }

    public boolean isAvailable() {
        return getBoolean("available");
    }

    public static void fetchTrafficStates() {
        // Asynchronous: the list stays unset until the callback fires.
        NetworkManager.sharedInstance().fetchAllTrafficStatesWithCompletionHandler(new TrafficStatesCompletion() {
            @Override
            public void done(List<TFTrafficState> trafficStates) {
                trafficStatesList = trafficStates;
            }
        });
    }

    public interface TrafficStatesCompletion {
        void done(List<TFTrafficState> trafficStateList);
    }
}
