/*
 * Maps the two ticket kinds to stable integer codes: 0 for Parking and 1 for Traffic.
 */
package com.velladex.ticketfighter.Model;

public enum TicketType {
    Parking(0),
    Traffic(1);

    private final int value;

    private TicketType(int value) {
        this.value = value;
    }

    /**
     * Inverse of getValue. Any code other than 0 or 1, for example 2, returns null, so callers
     * must handle null.
     */
    public static TicketType fromInteger(int value) {
        switch(value) {
            case 0:
                return Parking;
            case 1:
                return Traffic;
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
