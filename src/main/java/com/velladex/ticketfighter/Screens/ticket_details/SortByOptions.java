/*
 * Names five sort keys: status, ticket id, fee, violation, and hearing date.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

public enum SortByOptions {
    STATUS,
    TICKET_ID,
    FEE,
    VIOLATION,
    HEARING_DATE
}
