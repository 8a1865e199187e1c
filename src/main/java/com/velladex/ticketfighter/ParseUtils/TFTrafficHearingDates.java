/*
 * Holds a ticket's issue date, final status date and hearing dates as raw strings. Gson fills the
 * fields by their serialized names, and the getters expose them unchanged.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TFTrafficHearingDates {
    @SerializedName("finalStatusDate")
    String finalStatusDate;

    @SerializedName("hearingDates")
    ArrayList<String> hearingDates;

    @SerializedName("issueDate")
    String issueDate;

    public String getFinalStatusDate() {
        return finalStatusDate;
    }

    public ArrayList<String> getHearingDates() {
        return hearingDates;
    }

    public String getIssueDate() {
        return issueDate;
    }
}
