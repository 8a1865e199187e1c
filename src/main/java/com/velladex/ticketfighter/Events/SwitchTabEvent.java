/*
 * Carries one tab index, set at construction and returned by its getter; no range check is done on
 * it.
 */
package com.velladex.ticketfighter.Events;

public class SwitchTabEvent {
    private int tabIndex;

    public SwitchTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
