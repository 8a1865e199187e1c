/*
 * Holds one ticket's answers gathered across the evidence screens (issue date, violation time and
 * location, comment, affidavit reason, signature and evidence files) until the manager sends them
 * to the server. The constructor starts an asynchronous fetch of the evidences already stored for
 * the ticket, so the list fills only when that callback runs; reads before then see it empty.
 * Setters are plain assignments. Location and reason are packed into string-keyed maps, and those
 * keys become part of the update sent on save.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.graphics.Bitmap;

import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncidentData {
    private TFTicket ticket;
    private String issuedOn;
    /**
     * Keys are address, city, state and zipCode, set by setViolationLocation; it stays null until
     * that is called.
     */
    private Map violationLocation;
    private String violationTime;
    private String comment;
    private Map affidavitReason;
    private Bitmap signatureBitmap;
    private List<WIParkingEvidence> evidences = new ArrayList<>();
    /**
     * Maps each evidence type to the file to upload for it; it stays null until setObjToSave is
     * called.
     */
    private HashMap<WIParkingEvidence.EvidenceType, File> objToSave;

    public IncidentData(TFTicket ticket){
        this.ticket = ticket;

        //Get Evidences if exists
        if(ticket.getObjectId() != null) {
            ticket.getUserEvidences(new NetworkManager.ParkingTicketEvidencesCompletionHandler() {
                @Override
                public void done(List<WIParkingEvidence> response) {
                    // Appends rather than replaces, so the list grows by whatever the response
                    // holds each time the callback fires.
                    evidences.addAll(response);
                }
            });
        }
    }

    public void setViolationLocation(String address, String city, String state, String zipCode){
        Map map = new HashMap();
        map.put("address", address);
        map.put("city", city);
        map.put("state", state);
        map.put("zipCode", zipCode);

        this.violationLocation = map;
    }

    public void setAffidavitReason(String title, String description){
        Map map = new HashMap();
        map.put("title", title);
        map.put("description", description);
        this.affidavitReason = map;
    }

    public String getVehicleType(){
        return this.ticket.getVehicleType();
    }

    public String getTicketComment(){
        return this.ticket.getComment();
    }

    public Map getAffidavitReason() {
        return affidavitReason;
    }

    public String getComment() {
        return comment;
    }

    public List<WIParkingEvidence> getEvidences() {
        return evidences;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public HashMap<WIParkingEvidence.EvidenceType, File> getObjToSave() {
        return objToSave;
    }

    public Bitmap getSignatureBitmap(){
        return signatureBitmap;
    }

    public TFTicket getTicket() {
        return ticket;
    }

    public Map getViolationLocation() {
        return violationLocation;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIssuedOn(String issuedOn) {
        this.issuedOn = issuedOn;
    }

    public void setObjToSave(HashMap<WIParkingEvidence.EvidenceType, File> objToSave) {
        this.objToSave = objToSave;
    }

    public void setSignature(Bitmap signatureBitmap){
        this.signatureBitmap = signatureBitmap;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }
}
