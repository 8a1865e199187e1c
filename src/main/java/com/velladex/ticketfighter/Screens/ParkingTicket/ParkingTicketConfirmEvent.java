/*
 * Carries the tickets and file maps on to the confirmation screen. save fills it with references
 * to the add-evidence event's own collections.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import com.velladex.ticketfighter.ParseUtils.TFTicket;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ParkingTicketConfirmEvent {

        public ArrayList<TFTicket> tickets = new ArrayList<>();
        public HashMap<String, File> ticketFiles = new HashMap<>();

        public HashMap<String, Map<String, File>> evidenceFiles = new HashMap<>();

        public HashMap<String, File> registrationFiles = new HashMap<>();



        /**
         * Returns an empty map only when the whole evidence map is null. For an unknown id,
         * HashMap.get returns null.
         */
        public Map<String, File> getEvidenceFiles(String id){
                if (evidenceFiles == null) return new HashMap<>();
                return evidenceFiles.get(id);
        }




}
