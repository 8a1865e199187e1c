/*
 * Wraps the ViolationCodes Parse class and keeps a static cache of all codes, filled
 * asynchronously by prefetch. descriptionForCode, findViolationByCode and getFineOptions scan that
 * cache by code, ignoring case and surrounding spaces, so they find nothing until prefetch's
 * callback has run. getIncidentReason needs no cache: it maps a numeric code and a vehicle type to
 * the dispute reasons offered to the user, and it always ends with an "Other" choice.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentReason;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@ParseClassName("ViolationCodes")
public class TFViolation extends ParseObject {

    public static String ParseClassName = "ViolationCodes";

    public String getViolationCode() {
        return getString("violationCode");
    }

    public String getTitle() {
        return getString("title");
    }

    public String getManhattenFine() {
        return getString("manhattenFine");
    }

    public String getDescription() {
        return getString("description");
    }

    public String getOtherAreasFine() {
        return getString("otherAreasFine");
    }

    /**
     * Null until the prefetch callback runs; each prefetch replaces it with the fetched list.
     */
    static List<TFViolation> violationCodes;

    public static void prefetch() {
        // Has no guard against repeated calls: every call fetches again, and the last callback to
        // finish sets the cache.
        NetworkManager.sharedInstance().fetchParkingViolationCodesWithCompletionHandler(objects -> violationCodes = objects);
    }

    /**
     * Falls back to the trimmed code itself when no entry matches, so " 21 " with no match returns
     * "21". A null code, or a cache not yet filled, throws inside the try and yields null.
     */
    public static String descriptionForCode(String code) {
        String returnString = code;
        try {

            code = code.trim();
            returnString = code;
            for (TFViolation v : violationCodes) {
                if (v.getViolationCode().equalsIgnoreCase(code)) {
                    returnString = v.getString("description");
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return returnString;
    }

    /**
     * Returns null both when nothing matches and when the lookup throws, such as before prefetch
     * has filled the cache.
     */
    private static TFViolation findViolationByCode(String code) {
        TFViolation returnViolation = null;
        try {
            code = code.trim();
            for (TFViolation v : violationCodes) {
                if (v.getViolationCode().equalsIgnoreCase(code)) {
                    returnViolation = v;
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return returnViolation;
    }

    /**
     * A fine of "0" means no fine for that area and is left out. The HashSet merges equal fines,
     * so Manhattan and other-area fines of "65" give a single option, and the order of two
     * different fines is not fixed. An unknown code gives an empty list.
     */
    public static ArrayList<String> getFineOptions(String code) {
        HashSet<String> options = new HashSet<String>();

        TFViolation violation = findViolationByCode(code);

        if (violation == null) return new ArrayList<String>();

        if (!violation.getManhattenFine().equals("0")) {
            options.add(violation.getManhattenFine());
        }
        if (!violation.getOtherAreasFine().equals("0")) {
            options.add(violation.getOtherAreasFine());
        }
        return new ArrayList<String>(options);
    }

    /**
     * Each rule is checked on its own, so one code can yield several reasons. For example, code 40
     * with vehicle type "pas" gives Loading/Unloading Passenger, Fire Hydrant and Other; code 75
     * with any type gives Registration Document, Inspection Document and Other.
     */
    public static ArrayList<IncidentReason> getIncidentReason(int code, String vehicleType) {
        ArrayList<IncidentReason> incidents = new ArrayList<IncidentReason>();

        // Vehicle type is compared ignoring case; the first three rules apply only to "pas" and
        // "omt".
        if ((vehicleType.equalsIgnoreCase("pas") || vehicleType.equalsIgnoreCase("omt")) && (code == 10 || code == 14 || code == 19 || code == 20 || code == 21 || code == 40 || code == 46 || code == 47)) {
            incidents.add(new IncidentReason("Loading/Unloading Passenger", "I certify that I momentarily stopped at the location stated on the aforementioned ticket for less than 3 minutes for the sole purpose of loading or unloading a passenger."));
        }
        if ((vehicleType.equalsIgnoreCase("pas") || vehicleType.equalsIgnoreCase("omt")) && code == 40) {
            incidents.add(new IncidentReason("Fire Hydrant", "I was parked within 15 feet of the hydrant, however, I am a licensed driver who remained behind the wheel of the car, with the keys in the ignition, ready to move upon the request of an agent. I was parked between sunrise and sunset."));
        }
        if ((vehicleType.equalsIgnoreCase("pas") || vehicleType.equalsIgnoreCase("omt")) && code == 67) {
            incidents.add(new IncidentReason("Pedestrian Ramp", "I was parked at the pedestrian ramp as is allowed by law due to the fact that there was no marked crosswalk, traffic signs, or traffic devices. The ramp was located mid-block in the long street of a T-intersection."));
        }

        if (vehicleType.equalsIgnoreCase("com") && code == 16) {
            incidents.add(new IncidentReason("No Standing", "I stopped after traversing the area and found no less restrictive parking spot available. I expeditiously completed my commercial work and left."));
        }
        // Code 31 needs vehicle type "com", while codes 37, 38, 42 and 69 match any vehicle type.
        if ((code == 31 && vehicleType.equalsIgnoreCase("com")) || code == 37 || code == 38 || code == 42 || code == 69) {
            incidents.add(new IncidentReason("Muni Meter", "You'll be asked to upload your evidence on the next screen."));
        }
        if (code == 20 || code == 21) {
            incidents.add(new IncidentReason("No Parking", "I stopped after traversing the area and found no less restrictive parking spot available. I was stopped momentarily for less than 3 minutes to pick up /unload a passenger."));
        }
        if (code == 46) {
            incidents.add(new IncidentReason("Double Parking", "When I stopped, there was no curb space available on either side of the street for over 100 feet in either direction due to legally parked vehicles. There was more than 10 feet of roadway for the free flow of traffic. I was stopped for less than 3 minutes. "));
        }
        if (code == 10 || code == 45) {
            incidents.add(new IncidentReason("No Stopping - Traffic Lane", "I had to double-park in order to service my account. When I stopped, there was no curb space available on either side of the street for over 100 feet in either direction due to legally parked vehicles. There was more than 10 feet of roadway available for the free flow of traffic. When I returned, the legally parked vehicle that I had double-parked next to had left. "));
        }
        if (code == 48) {
            incidents.add(new IncidentReason("Bicycle Lane", "I was stopped momentarily  to conduct my business alongside and parallel to the white line designating the bicycle lane. My vehicle was not between the line and the curb."));
        }
        if (code == 4 || code == 18 || code == 19) {
            incidents.add(new IncidentReason("Bus Stop", "I was not parked or standing. I was stopped momentarily for less than 3 minutes to service my account. I remained in the vehicle ready to move at any time. "));
        }
        if (code == 70 || code == 73 || code == 75 || code == 83) {
            incidents.add(new IncidentReason("Registration Document", "You'll be asked to upload your evidence on the next screen."));
        }
        if (code == 71 || code == 72 || code == 75 || code == 83) {
            incidents.add(new IncidentReason("Inspection Document", "You'll be asked to upload your evidence on the next screen."));
        }
        // Always appended last, so the returned list is never empty.
        incidents.add(new IncidentReason("Other", "You'll be asked to provide more detail on the next page."));
        return incidents;
    }

    /**
     * Returns the cached list itself, which is null before prefetch completes.
     */
    public static List<TFViolation> getViolationCodes() {
        return violationCodes;
    }
}
