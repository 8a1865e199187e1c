package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.text.DateFormat;
import java.util.Date;

/**
 * A traffic ticket found for the user in the DOT records. It is only read: its fields are copied
 * into a new TrafficTicket when the user decides to fight it. It travels between screens as a
 * Parcelable (through ParseObject).
 */
@ParseClassName("DotTicket")
public class TFDotTicket extends ParseObject {
    public static String ParseClassName = "DotTicket";

    private static final DateFormat shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    public String getTicketID() {
        return getString("ticketID");
    }

    /**
     * A missing value reads as 0, so the result is never null.
     */
    public Integer getPoints() {
        return getInt("points");
    }

    public Date getDateIssued() {
        return getDate("dateIssued");
    }

    public Date getHearingDate() {
        return getDate("hearingDate");
    }

    /**
     * The issue date in the short local format, or "NA" when there is none.
     */
    public String getDateIssuedString() {
        return formatDate(getDateIssued());
    }

    /**
     * The hearing date in the short local format, or "NA" when there is none.
     */
    public String getHearingDateString() {
        return formatDate(getHearingDate());
    }

    private static String formatDate(Date date) {
        if (date == null) {
            return "NA";
        }
        synchronized (shortDateFormat) {
            return shortDateFormat.format(date);
        }
    }

    public String getLocationCourt() {
        return getString("locationCourt");
    }

    public String getLocationState() {
        return getString("locationState");
    }

    public String getViolationName() {
        return getString("violationName");
    }

    public TFTrafficCounty getTrafficCounty() {
        return (TFTrafficCounty) getParseObject("trafficCounty");
    }

    public TFTrafficCourt getTrafficCourt() {
        return (TFTrafficCourt) getParseObject("trafficCourt");
    }

    public TFTrafficRegion getTrafficRegion() {
        return (TFTrafficRegion) getParseObject("trafficRegion");
    }
}
