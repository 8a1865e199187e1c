package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

/**
 * The law firm attached to a traffic ticket. A missing chatEnabled reads as false; missing texts
 * and a missing avatar read as null.
 */
@ParseClassName("Attorney")
public class TFAttorney extends ParseObject {
    public static String ParseClassName = "Attorney";

    public String getName() {
        return getString("name");
    }

    public String getCompanyName() {
        return getString("companyName");
    }

    public String getContactPhone() {
        return getString("contactPhone");
    }

    public boolean getChatEnabled() {
        return getBoolean("chatEnabled");
    }

    public ParseFile getAvatar() {
        return getParseFile("avatar");
    }
}
