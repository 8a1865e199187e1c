/*
 * Holds one ticket record decoded from a server map of field names to values and converts it into
 * a TFTicket. The map keys mix snake_case and camelCase, and every field except fightable is read
 * by casting its value to String.
 */
package com.velladex.ticketfighter.ParseUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;

public class WIFetcherTicketResponse  implements Serializable {
    public String balance;
    public String issuedOn;
    public boolean fightable = false;
    public String pending;
    public String plateNumber;
    public String state;
    public String summonsNumber;
    public String violation_code;
    public String violationName;
    public String vehicleType;
    public String userID;
    public String currentFine;
    public String amountDue;
    public String reduction;
    public String fineAmount;
    public String status;

    /**
     * Returns null for a null map instead of failing, so callers must check the result.
     */
    public static WIFetcherTicketResponse fromJson(HashMap<String, Object> fetcherTicket) throws JSONException {
        WIFetcherTicketResponse object = null;
        if (fetcherTicket != null) {
            object = new WIFetcherTicketResponse(fetcherTicket);
        }
        return object;
    }

    /**
     * An absent key leaves its String field null; a value of another type makes the cast throw
     * ClassCastException.
     */
    public WIFetcherTicketResponse(HashMap<String, Object> dictionary) throws JSONException {
        balance = (String) dictionary.get("balance");
        issuedOn = (String) dictionary.get("issue_date");
        // fightable keeps its false default when the key is missing; a present key must hold a
        // Boolean, and a null value would fail on unboxing.
        if (dictionary.containsKey("fightable")) {
            fightable = (Boolean) dictionary.get("fightable");
        }
        pending = (String) dictionary.get("pending");
        plateNumber = (String) dictionary.get("plateNumber");
        state = (String) dictionary.get("state");
        summonsNumber = (String) dictionary.get("summons_number");
        violation_code = (String) dictionary.get("violation_code");
        violationName = (String) dictionary.get("violationName");
        vehicleType = (String) dictionary.get("vehicleType");
        userID = (String) dictionary.get("userID");
        currentFine = (String) dictionary.get("currentFine");
        amountDue = (String) dictionary.get("amount_due");
        reduction = (String) dictionary.get("reduction_amount");
        fineAmount = (String) dictionary.get("fine_amount");
        status = (String) dictionary.get("status");
    }

    /**
     * Copies only some fields: balance, pending, state, userID, reduction, fineAmount and
     * fightable are not carried over. The summons number becomes the ticket ID.
     */
    public TFTicket toTFTicket(){
        TFTicket ticket = new TFTicket();
        ticket.setVehicleType(vehicleType);
        ticket.setCurrentFine(currentFine);
        ticket.setPlateNumber(plateNumber);
        ticket.setViolationCode(violation_code);
        ticket.setTicketID(summonsNumber);
        ticket.setIssuedOn(issuedOn);
        ticket.setCurrentFine(currentFine);
        ticket.setAmountDue(amountDue);
        ticket.setViolationName(violationName);
        ticket.setStatus(status);

        return ticket;
    }
}
