package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * The user's record of whether a partner app is installed on the device. A missing isInstalled
 * reads as false.
 */
@ParseClassName("MKUltra")
public class TFMKUltra extends ParseObject {
    public static String ParseClassName = "MKUltra";

    public boolean getIsInstalled() {
        return getBoolean("isInstalled");
    }
}
