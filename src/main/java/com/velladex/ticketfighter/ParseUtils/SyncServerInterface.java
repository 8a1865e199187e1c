package com.velladex.ticketfighter.ParseUtils;

import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.Map;

/**
 * Objects that are created and updated through the app's own server API rather than by saving
 * the Parse object directly.
 */
public interface SyncServerInterface {

    /**
     * Creates the object on the server; the callback gets the saved copy.
     */
    void createObject(NetworkManager.SaveNetworkCallback callback);

    /**
     * Sends only the given fields to the existing object; the callback gets the updated copy.
     */
    void updateObject(Map<String, Object> data, NetworkManager.SaveNetworkCallback callback);
}
