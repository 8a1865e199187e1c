/*
 * Orders TFTrafficTicket objects by a single SortByOptions value fixed when the comparator is
 * built, and can negate the result to reverse the order. Status, ticket ID and hearing date use
 * their own compareTo order. Fees sort from highest to lowest. Violation names are compared word
 * by word, and words that are numbers on both sides are compared by value. Tickets with no hearing
 * date return before the final negation, so reversal never moves them.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.velladex.ticketfighter.Screens.ticket_details.SortByOptions;

import java.util.Comparator;

public class TFTrafficTicketComparator implements Comparator<TFTrafficTicket> {

    private SortByOptions sortBy;
    /**
     * Matches an unsigned whole or decimal number such as "5" or "3.5"; words like "-3" or ".5"
     * fail to match and are compared as text.
     */
    private static final String mNumberRegEx = "\\d+(\\.\\d+)?";
    private boolean doReverse;


    /**
     * Without the flag the order is the natural direction of the chosen option.
     */
    public TFTrafficTicketComparator(SortByOptions sortBy){
        this.sortBy = sortBy;
        this.doReverse = false;
    }

    public TFTrafficTicketComparator(SortByOptions sortBy, boolean doReverse){
        this.sortBy = sortBy;
        this.doReverse = doReverse;
    }

    @Override
    public int compare(TFTrafficTicket ticket1, TFTrafficTicket ticket2) {

        int returned = 0;
        switch (sortBy){
            case STATUS:
                returned = ticket1.getStatus().compareTo(ticket2.getStatus());
                break;
            case TICKET_ID:
                returned = ticket1.getTicketID().compareTo(ticket2.getTicketID());
                break;
            case FEE:
                // A positive difference means ticket1 has the larger fine and is ordered first, so
                // fees run from highest to lowest before any reversal. For example, 115 against 65
                // gives 50 and returns -1.
                float difference = ticket1.getFineAmount().floatValue() - ticket2.getFineAmount().floatValue();

                if(difference>0.00){
                    returned = -1;
                }else if(difference<0.00){
                    returned = 1;
                }else returned = 0;

                break;
            case VIOLATION:
                String[] spltViolation = ticket1.getViolationName().split("\\s+");
                String[] spltViolation2 = ticket2.getViolationName().split("\\s+");

                int i = 0;
                int j = 0;
                while (spltViolation.length > i && spltViolation2.length > j) {
                    String spltTxt = spltViolation[i];
                    String spltTxt2 = spltViolation2[j];
                    // Words are compared by value only when both are numbers. So "Speed 5 mph"
                    // sorts before "Speed 15 mph", where plain string comparison would put "15"
                    // first.
                    if (spltTxt.matches(mNumberRegEx) && spltTxt2.matches(mNumberRegEx)) {
                        double value1 = Double.parseDouble(spltTxt);
                        double value2 = Double.parseDouble(spltTxt2);

                        int test = Double.compare(value1, value2);
                        returned = test;

                    } else {
                        returned = spltTxt.compareTo(spltTxt2);
                    }
                    if (returned != 0) {
                        break;
                    }
                    i++;
                    j++;
                }
                // When every shared word matches, the name with fewer words sorts first, so "No
                // Parking" comes before "No Parking Zone".
                if (returned == 0 && spltViolation.length != spltViolation2.length) {
                    int spltViolationLength = spltViolation.length;
                    int spltViolationLength2 = spltViolation2.length;
                    returned = spltViolationLength - spltViolationLength2; //Example: If 3 < 5 return -2

                }

                break;
            case HEARING_DATE:
                // Tickets without a hearing date go last, whatever the sort direction
                if(ticket1.getHearingDate() == null){
                    return ticket2.getHearingDate() == null ? 0 : 1;
                }
                if(ticket2.getHearingDate() == null){
                    return -1;
                }
                returned = ticket1.getHearingDate().compareTo(ticket2.getHearingDate());

                break;
            // Any other option leaves the two tickets tied.
            default:
                returned = 0;
                break;
        }
        // Null hearing-date cases have already returned above and never reach this negation.
        return doReverse ? returned * -1 : returned;
    }
}
