package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Record of a 3-D Secure check that returned no nonce: the amount to charge, the user and the
 * parking ticket id, saved before the ticket payment goes on.
 */
@ParseClassName("Nisc3DS")
public class TFNisc3DS extends ParseObject {
    public static String ParseClassName = "Nisc3DS";

    public void setAmountToCharge(String amountToCharge) {
        put("amountToCharge", amountToCharge);
    }

    public void setUser(TFUser user) {
        put("user", user);
    }

    public void setTicketId(String ticketId) {
        put("ticketId", ticketId);
    }
}
