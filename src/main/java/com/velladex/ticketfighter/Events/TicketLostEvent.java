/*
 * Holds its own copy of the given TFTicket list, so later changes to the caller's list don't reach
 * it; getTickets returns that internal copy itself.
 */
package com.velladex.ticketfighter.Events;

import com.velladex.ticketfighter.ParseUtils.TFTicket;

import java.util.ArrayList;

public class TicketLostEvent {

    private ArrayList<TFTicket> tickets = new ArrayList<>();

    public TicketLostEvent(ArrayList<TFTicket> tickets){
        this.tickets.addAll(tickets);
    }

    public ArrayList<TFTicket> getTickets() {
        return tickets;
    }

}
