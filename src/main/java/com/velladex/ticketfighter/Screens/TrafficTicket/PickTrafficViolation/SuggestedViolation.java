/*
 * One search result row: its display name, its points as text, and whether the user has ticked it,
 * which starts unticked.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

public class SuggestedViolation {

    String violationName;
    String points;
    boolean isSelected;

    public SuggestedViolation(String name, String points){
        this.violationName = name;
        this.points = points;
        isSelected = false;
    }
}
