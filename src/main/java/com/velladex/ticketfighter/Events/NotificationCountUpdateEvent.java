/*
 * Carries a notification count in a public, mutable int field set by the constructor.
 */
package com.velladex.ticketfighter.Events;

public class NotificationCountUpdateEvent {
    public int count;
    public NotificationCountUpdateEvent(int count){
        this.count = count;
    }
}
