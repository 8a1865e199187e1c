/*
 * Carries the tickets and their files into the add-evidence screen through a sticky EventBus post.
 * All fields are public and mutable, and they start as empty collections rather than null.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import com.velladex.ticketfighter.ParseUtils.TFTicket;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParkingTicketAddEvidenceEvent {

    public ArrayList<TFTicket> tickets = new ArrayList<>();
    public HashMap<String, File> ticketFiles = new HashMap<>();

    /**
     * The outer key is a ticket's object id. The inner map goes from an evidence type's string to
     * its file.
     */
    public HashMap<String, Map<String, File>> evidenceFiles = new HashMap<>();

    public HashMap<String, File> registrationFiles = new HashMap<>();


}
