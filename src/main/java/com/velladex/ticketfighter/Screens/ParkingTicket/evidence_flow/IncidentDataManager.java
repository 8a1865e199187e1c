/*
 * Keeps one IncidentData per ticket object id in a process-wide singleton, tracks which ticket the
 * current screen flow is editing, and uploads every held entry on request. setTicket must run
 * before a screen calls getCurrentTicketData, or that call returns null. Saving builds one promise
 * per ticket update, per evidence batch and per signature, joins them with jdeferred's when, and
 * clears all entries only when every one resolves. A single rejection reports failure and keeps
 * the data. saveIfNeeded skips the upload and reports success when the flow was started without
 * saveAtEndOfFlow.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdeferred2.Deferred;
import org.jdeferred2.DoneCallback;
import org.jdeferred2.FailCallback;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.impl.DeferredObject;
import org.jdeferred2.multiple.MasterProgress;
import org.jdeferred2.multiple.MultipleResults;
import org.jdeferred2.multiple.OneReject;

public class IncidentDataManager {

    /**
     * Keyed by the ticket's object id, so two ticket objects with the same id share one entry.
     */
    private Map<String,IncidentData> data = new HashMap<>();
    private TFTicket currentTicket;
    /**
     * Receives true after every upload resolved or after a skipped save, and false on a rejection.
     */
    public interface IncidentDataManagerListener{
        void done(boolean success);
    };

    //singleton
    private static IncidentDataManager mInstance = null;
    private IncidentDataManager(){
    }

    /**
     * Creates the instance on the first call, with no locking; the callers shown reach it from
     * activity code.
     */
    public static IncidentDataManager getInstance(){
        if(mInstance == null){
            mInstance = new IncidentDataManager();
        }
        return mInstance;
    }
    //singleton end

    private boolean saveAtEndOfFlow = false;

    /**
     * The flag is set before the early return, so the latest call decides it even for a ticket
     * already held. An existing entry is kept as it is, and the ticket still becomes the current one.
     */
    public void setTicket(TFTicket ticket, boolean saveAtEndOfFlow){
        this.saveAtEndOfFlow = saveAtEndOfFlow;
        currentTicket = ticket;
        if(data.containsKey(ticket.getObjectId())){
            return;
        }

        IncidentData d = new IncidentData(ticket);
        data.put(ticket.getObjectId(), d);
        currentTicket = ticket;
    }

    public IncidentData getTicketData(TFTicket ticket){
        return data.get(ticket.getObjectId());
    }

    public IncidentData getCurrentTicketData(){
        if(currentTicket != null){
            return data.get(currentTicket.getObjectId());
        }else{
            return null;
        }
    }

    /**
     * With the flag false this answers at once with success and sends nothing; the held data stays
     * for a later save or reset.
     */
    public void saveIfNeeded(IncidentDataManagerListener listener){
        if(!saveAtEndOfFlow){
            listener.done(true);
            return;
        }
        save(listener);
    }

    /**
     * Saves every held ticket, not only the current one. On full success the map is cleared, so
     * getCurrentTicketData returns null until setTicket is called again.
     */
    public void save(IncidentDataManagerListener listener){
        saveTickets(data).then(new DoneCallback<MultipleResults>() {
            @Override
            public void onDone(MultipleResults multipleResults) {
                data.clear();
                listener.done(true);
            }
        }).fail(new FailCallback<OneReject<?>>() {
            @Override
            public void onFail(OneReject<?> oneReject) {
                listener.done(false);
            }
        });
    }

    /**
     * For each entry this adds, in order, the ticket field update, the evidence batch when there
     * are files to save, and the signature upload when a bitmap is set. For example, one ticket
     * with two files and a signature gives three promises here, and the second of them itself
     * joins two uploads.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> saveTickets(Map<String, IncidentData> history) {
        List promises = new ArrayList();
        Iterator<Map.Entry<String, IncidentData>> entries = history.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, IncidentData> thisEntry = entries.next();
            IncidentData data = thisEntry.getValue();
            TFTicket ticket = data.getTicket();
            promises.add(saveTicketData(data));
            if(!data.getObjToSave().isEmpty()){
                promises.add(saveTicketEvidences(ticket, data.getObjToSave(), data));
            }

            if (data.getSignatureBitmap() != null) {
                // The signature is sent as base64 text taken from the bitmap through the string
                // overload, apart from the file uploads.
                String base64Signature = GeneralUtils.convert(data.getSignatureBitmap());
                promises.add(saveTicketEvidence(ticket, base64Signature, WIParkingEvidence.EvidenceType.signature));
            }
        }

        return new DefaultDeferredManager().when(promises);
    }

    /**
     * Sends the five collected fields in one update; a field never set is put in the map as null.
     * Resolves with the server's response cast to TFTicket and rejects with false.
     */
    Promise<TFTicket, Boolean, Void> saveTicketData(IncidentData data){
        final Deferred<TFTicket, Boolean, Void> deferred = new DeferredObject<>();

        Map map = new HashMap();
        map.put("comment", data.getComment());
        map.put("issuedOn", data.getIssuedOn());
        map.put("violationTime", data.getViolationTime());
        map.put("violationLocation", data.getViolationLocation());
        map.put("affidavitReason", data.getAffidavitReason());

        data.getTicket().updateObject(map, (success, response) -> {
            if(success){
                deferred.resolve((TFTicket) response);
            }else{
                deferred.reject(false);
            }
        });

        return deferred.promise();
    }

    /**
     * With no loaded evidences, every entry is saved as new. Otherwise every pair of existing
     * evidence and new type is visited: a matching type replaces that evidence, and a type that
     * matches no existing evidence is saved as new once. For example, two existing evidences and
     * one new type that matches one of them give one replace and no save.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> saveTicketEvidences(TFTicket ticket, HashMap<WIParkingEvidence.EvidenceType, File> evidences, IncidentData data){

        List promises = new ArrayList();
        // Nothing is loaded yet, or nothing is stored, so every type is uploaded as new evidence
        // on the ticket.
        if(data.getEvidences().isEmpty()){
            Iterator<WIParkingEvidence.EvidenceType> entries = evidences.keySet().iterator();
            while (entries.hasNext()) {
                WIParkingEvidence.EvidenceType thisEntry = entries.next();
                File fileToSave = evidences.get(thisEntry);
                promises.add(saveTicketEvidence(ticket, fileToSave, thisEntry));
            }
        }else{
            // Starts with the stored types; a new type is saved only when adding it here succeeds.
            Set<WIParkingEvidence.EvidenceType> types = new HashSet<>();
            for (WIParkingEvidence evidence : data.getEvidences()) {
                types.add(evidence.getWiType());
            }
            for (WIParkingEvidence evidence : data.getEvidences()) {
                Iterator<WIParkingEvidence.EvidenceType> entries = evidences.keySet().iterator();
                while (entries.hasNext()) {
                    WIParkingEvidence.EvidenceType thisEntry = entries.next();
                    if (evidence.getWiType() == thisEntry) {
                        // A matching signature replaces its stored evidence with the current
                        // bitmap as base64, not with the file in the map.
                        if(thisEntry == WIParkingEvidence.EvidenceType.signature){
                            String base64Signature = GeneralUtils.convert(data.getSignatureBitmap());
                            promises.add(replaceEvidenceSignature(evidence, base64Signature, thisEntry));
                        }else {
                            File fileToSave = evidences.get(thisEntry);
                            promises.add(replaceTicketEvidence(evidence, fileToSave, thisEntry));
                        }
                    }else if(types.add(thisEntry)) {
                        if(thisEntry == WIParkingEvidence.EvidenceType.signature){
                            File fileToSave = evidences.get(thisEntry);
                            promises.add(saveTicketEvidence(ticket, fileToSave, thisEntry));
                        }else {
                            File fileToSave = evidences.get(thisEntry);
                            promises.add(saveTicketEvidence(ticket, fileToSave, thisEntry));
                        }
                    }
                }
            }
        }

        return new DefaultDeferredManager().when(promises);
    }

    /**
     * Replaces the same evidence once per map entry, one promise per type, joined so that one
     * failure rejects the whole batch.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> replaceTicketEvidences(WIParkingEvidence evidence, HashMap<WIParkingEvidence.EvidenceType, File> evidences){
        List promises = new ArrayList();
        Iterator<WIParkingEvidence.EvidenceType> entries = evidences.keySet().iterator();
        while (entries.hasNext()) {
            WIParkingEvidence.EvidenceType thisEntry = entries.next();
            File fileToSave = evidences.get(thisEntry);
            promises.add(replaceTicketEvidence(evidence, fileToSave, thisEntry));
        }

        return new DefaultDeferredManager().when(promises);
    }

    /**
     * Wraps the callback-based replace in a promise: success resolves with true and failure
     * rejects with false. The three helpers below follow the same pattern with a different server
     * call.
     */
    Promise<Boolean, Boolean, Void> replaceTicketEvidence(WIParkingEvidence evidence, File file, WIParkingEvidence.EvidenceType type){
        final Deferred<Boolean, Boolean, Void> deferred = new DeferredObject<>();

        evidence.replaceEvidenceImage(file, type, success -> {
            if(success){
                deferred.resolve(true);
            }else{
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }

    Promise<Boolean, Boolean, Void> saveTicketEvidence(TFTicket ticket, File file, WIParkingEvidence.EvidenceType type){
        final Deferred<Boolean, Boolean, Void> deferred = new DeferredObject<>();

        ticket.saveEvidenceImage(file, type, success -> {
            if(success){
                deferred.resolve(true);
            }else{
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }

    /**
     * This overload takes the value as a base64 string instead of a file.
     */
    public Promise<Boolean, Boolean, Void> saveTicketEvidence(TFTicket ticket, String base64Value, WIParkingEvidence.EvidenceType type){
        final Deferred<Boolean, Boolean, Void> deferred = new DeferredObject<>();
        ticket.saveEvidenceSignature(base64Value, type, success -> {
            if(success){
                deferred.resolve(true);
            }else{
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }

    public Promise<Boolean, Boolean, Void> replaceEvidenceSignature(WIParkingEvidence evidence, String base64Value, WIParkingEvidence.EvidenceType type){
        final Deferred<Boolean, Boolean, Void> deferred = new DeferredObject<>();

        evidence.replaceEvidenceSignature(base64Value, type, success -> {
            if(success){
                deferred.resolve(true);
            }else{
                deferred.reject(false);
            }
        });

        return deferred.promise();
    }


    /**
     * Drops all held entries without uploading; currentTicket and the save flag are kept.
     */
    public void reset(){
        data.clear();
    }

    /**
     * Reflects the flag passed to the latest setTicket call.
     */
    public boolean isSaveAtEndOfFlow(){
        return this.saveAtEndOfFlow;
    }
}
