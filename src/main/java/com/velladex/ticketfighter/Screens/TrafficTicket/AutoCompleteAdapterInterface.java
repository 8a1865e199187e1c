/*
 * Callbacks an autocomplete adapter sends around filtering and around its first data load.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

public interface AutoCompleteAdapterInterface {

    void searchStarted();

    void searchDone();


    void initialLoadingStarted();

    void initialLoadingEnded();

}
