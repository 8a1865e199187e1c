package com.velladex.ticketfighter.ParseUtils;

import com.velladex.ticketfighter.Screens.ticket_details.SortByOptions;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders parking tickets by the chosen SortByOptions, like TFTrafficTicketComparator does for
 * traffic tickets; doReverse flips every result except the early returns for missing dates.
 * Parking tickets have no hearing date, so HEARING_DATE sorts by the ticket's date
 * (getDateForSorting: the issue date, else the creation date), oldest first before reversal.
 * FEE puts the higher amountToShow first before reversal.
 */
public class TFParkingTicketComparator implements Comparator<TFTicket> {

    private SortByOptions sortBy;
    private boolean doReverse;

    public TFParkingTicketComparator(SortByOptions sortBy, boolean doReverse){
        this.sortBy = sortBy;
        this.doReverse = doReverse;
    }

    @Override
    public int compare(TFTicket ticket1, TFTicket ticket2) {

        int returned;
        switch (sortBy){
            case STATUS:
                returned = compareStrings(ticket1.getStatus(), ticket2.getStatus());
                break;
            case TICKET_ID:
                returned = compareStrings(ticket1.getTicketID(), ticket2.getTicketID());
                break;
            case FEE:
                float difference = ticket1.amountToShow() - ticket2.amountToShow();

                if(difference>0.00){
                    returned = -1;
                }else if(difference<0.00){
                    returned = 1;
                }else returned = 0;

                break;
            case VIOLATION:
                returned = Integer.compare(ticket1.getViolationCodeInt(), ticket2.getViolationCodeInt());
                break;
            case HEARING_DATE:
                Date date1 = ticket1.getDateForSorting();
                Date date2 = ticket2.getDateForSorting();
                // Tickets without a date go last, whatever the sort direction
                if(date1 == null && date2 == null){
                    return 0;
                }
                if(date1 == null){
                    return 1;
                }
                if(date2 == null){
                    return -1;
                }
                returned = date1.compareTo(date2);
                break;
            default:
                returned = 0;
                break;
        }
        return doReverse ? returned * -1 : returned;
    }

    /**
     * Null sorts after any text.
     */
    private static int compareStrings(String a, String b) {
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
