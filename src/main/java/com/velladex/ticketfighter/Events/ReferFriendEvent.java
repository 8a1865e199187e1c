/*
 * An event type with no data; the class itself is the whole signal.
 */
package com.velladex.ticketfighter.Events;

public class ReferFriendEvent {
}
