/*
 * Pairs some event constant names with a string that getValue returns; values repeat, with three
 * constants sharing "Id" and two sharing "TrafficId".
 */
package com.velladex.ticketfighter.Analytics;

public enum FirebaseAnalyticsEventId {
    createdTrafficTemp("CreateTrafficId"),
    completedTrafficSubmission("TrafficId"),
    ticketSwitchedToPendingConf("TrafficId"),

    completedParkingSubmission("completedParkingId"),
    plateAdded("Id"),

    successfullyUpdatedPaymentMethod("Id"),
    parkingGuiltyPaymentCompleted("ParkingGuiltyPaymentId"),
    completedSignUp("Id")
    ;



    private String value;
    FirebaseAnalyticsEventId(String value) {
        this.value = value;
    }

    public  String getValue(){
        return value;
    }
}
