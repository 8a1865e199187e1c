package com.velladex.ticketfighter.Model;

import java.util.Map;

/**
 * The user's referral texts, as returned by the "getReferralData" cloud function: the referral
 * code, the screen's title, subtitle (meta) and help text, and the message sent to invited
 * friends. A missing key reads as null.
 */
public class WIReferralData {

    private String code;
    private String title;
    private String meta;
    private String helpText;

    /**
     * The invitation text shared with friends.
     */
    public String message;

    public WIReferralData(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        this.code = stringValue(data.get("code"));
        this.title = stringValue(data.get("title"));
        this.meta = stringValue(data.get("meta"));
        this.helpText = stringValue(data.get("helpText"));
        this.message = stringValue(data.get("message"));
    }

    private static String stringValue(Object value) {
        return value == null ? null : value.toString();
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMeta() {
        return meta;
    }

    public String getHelpText() {
        return helpText;
    }
}
