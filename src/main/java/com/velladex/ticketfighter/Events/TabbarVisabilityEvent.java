/*
 * Carries a single boolean set at construction and returned unchanged by isVisable; the class has
 * no setter.
 */
package com.velladex.ticketfighter.Events;

public class TabbarVisabilityEvent {
    private boolean isVisable;

    public TabbarVisabilityEvent(boolean isVisable) {
        this.isVisable = isVisable;
    }

    public boolean isVisable() {
        return isVisable;
    }
}
