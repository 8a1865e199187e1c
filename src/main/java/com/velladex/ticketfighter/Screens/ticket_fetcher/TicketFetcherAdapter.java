/*
 * Adapts two ticket lists, active and inactive, for a ListView, showing one at a time with its own
 * checkbox selections. switchPresentationToType saves the live selection map into the store of the
 * list shown until now, loads the chosen type's map, then redraws rows and the "selected/total
 * violation(s)" title. Selections are keyed by row position, not by ticket. Rows for tickets
 * judged already fought get no checkbox and are dropped from the selection as they are drawn.
 * update() replaces both lists and then re-presents the current type, or the inactive type when
 * there are no active tickets.
 */
package com.velladex.ticketfighter.Screens.ticket_fetcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velladex.ticketfighter.General.ViewUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketFetcherAdapter extends ArrayAdapter<TFTicket> {
    private final Context context;
    /**
     * Row layout resource inflated by getView.
     */
    private int viewResourceID = -1;

    /**
     * Points at whichever of the two lists below is shown; updatePresentedTicketType tells which
     * one by reference identity.
     */
    private ArrayList<TFTicket> currentTicketList = new ArrayList<>();
    private ArrayList<TFTicket> ticketActiveList = new ArrayList<>();
    private ArrayList<TFTicket> ticketInactiveList = new ArrayList<>();

    /**
     * Live selections for the shown list, row position to true. Its contents are copied in and
     * out, but this map object is never replaced.
     */
    private HashMap<Integer, Boolean> currentSelectionList = new HashMap<>();
    private HashMap<Integer, Boolean> selectionActiveList = new HashMap<>();
    private HashMap<Integer, Boolean> selectionInactiveList = new HashMap<>();

    private TicketType presentedTicketsType = TicketType.Active;

    /**
     * Optional title view; when null, title updates are skipped.
     */
    private TextView titleTv = null;

    public TicketFetcherAdapter(Context context, int viewResourceID, TextView titleTv) {
        super(context, viewResourceID);

        this.context = context;
        this.viewResourceID = viewResourceID;
        this.titleTv = titleTv;
    }

    public void switchPresentationToType(TicketType type){
        presentedTicketsType = type;

        // Lists are swapped before the redraw so getView reads the new list, and the title then
        // counts the new selection.
        updatePresentedTicketType();
        notifyDataSetChanged();
        updateTitleView();
    }

    // Blocked tickets count as fought; robot-status tickets otherwise do not,
    // HTBP tickets only once payment is processing or done.
    private boolean isTicketAlreadyFought(TFTicket ticket){
        if(ticket == null){
            return false;
        }

        // A ticket that is not blocked and has a null status falls through every branch and counts
        // as not fought.
        return ticket.getBlocked() ||
                (!(ticket.getStatus() != null && ticket.isFromRobotStatus()) &&
                        (ticket.getStatus() != null && ticket.isHTBPStatus()
                                ? (ticket.isProcessPayment() || ticket.isPaid())
                                : (ticket.getStatus() != null && ticket.isProcessingStatus()) ||
                                  (ticket.getStatus() != null && ticket.isPendingStatus()) ||
                                  (ticket.getStatus() != null && ticket.isCBDStatus())));
    }

    public TFTicket getTicketByPosition(int position){
        // Throws IndexOutOfBoundsException for a position outside the shown list.
        return currentTicketList.get(position);
    }

    /**
     * Saves the live selections into the map of the type shown until now, then loads the
     * presented type's own saved selections.
     */
    private void updatePresentedTicketType(){
        // The first call finds the initial empty list, which is neither store, so nothing is
        // saved.
        if(currentTicketList == ticketActiveList){
            selectionActiveList.clear();
            selectionActiveList.putAll(currentSelectionList);
        } else if(currentTicketList == ticketInactiveList){
            selectionInactiveList.clear();
            selectionInactiveList.putAll(currentSelectionList);
        }

        switch (presentedTicketsType){
            case Active:
                currentTicketList = ticketActiveList;

                currentSelectionList.clear();
                currentSelectionList.putAll(selectionActiveList);

                break;
            case Inactive:
                currentTicketList = ticketInactiveList;

                currentSelectionList.clear();
                currentSelectionList.putAll(selectionInactiveList);

                break;
        }
    }

    @Override
    public int getCount() {
        return currentTicketList.size();
    }

    @Override
    public TFTicket getItem(int position) {
        return currentTicketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they do not stay with a ticket across updates or type
        // switches.
        return position;
    }

    enum TicketType{
        Active,
        Inactive
    }


    @Override
    public View getView(int index_position, View convertView, android.view.ViewGroup parent) {
        ViewHolder mViewHolder = null;
        View newView = null;

        // Each new row caches its child views in a ViewHolder stored as the tag; recycled rows
        // read it back instead of calling findViewById again.
        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            newView = inflater.inflate(this.viewResourceID, parent, false);

            mViewHolder = new ViewHolder();

            mViewHolder.violationID = newView.findViewById(R.id.violationHeader);
            mViewHolder.plateFetcherId = newView.findViewById(R.id.plateFetcherId);
            mViewHolder.fineAmount = newView.findViewById(R.id.fineHeader);
            mViewHolder.date = newView.findViewById(R.id.date);
            mViewHolder.statusImage = newView.findViewById(R.id.statusImage);
            mViewHolder.checkBox = newView.findViewById(R.id.checkBox);
            mViewHolder.questionMarkImage = newView.findViewById(R.id.questionMarkImage);
            mViewHolder.ticketFetcherContainerView = newView.findViewById(R.id.ticketFetcherContainerView);
            CardView cardView = newView.findViewById(R.id.cardView);
            ViewUtils.updateCardViewDimensionsForDevice(this.context, cardView);

            mViewHolder.index_position = index_position;

            newView.setTag(mViewHolder);
        } else {
            newView = convertView;

            mViewHolder = (ViewHolder) newView.getTag();
        }

        mViewHolder.index_position = index_position;

        TFTicket ticket = currentTicketList.get(index_position);

        mViewHolder.violationID.setText(ticket.getTicketID());
        mViewHolder.fineAmount.setText(ticket.amountToShowWithCurrencySign());
        mViewHolder.plateFetcherId.setText(ticket.getPlateNumber());

        if(isTicketAlreadyFought(ticket)) {
            mViewHolder.checkBox.setVisibility(View.GONE);
            mViewHolder.questionMarkImage.setVisibility(View.VISIBLE);
            mViewHolder.ticketFetcherContainerView.setBackgroundColor(this.context.getResources().getColor(R.color.light_gray_with_offset));

            // Fought tickets lose any selection at their position here, which can leave the title
            // count stale until it is next refreshed.
            removeCheckForPos(index_position);
        } else {
            mViewHolder.ticketFetcherContainerView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            mViewHolder.checkBox.setVisibility(View.VISIBLE);
            mViewHolder.questionMarkImage.setVisibility(View.GONE);

            // A recycled row's checkbox keeps the previous row's state, so it is reset before the
            // saved selection is applied.
            mViewHolder.checkBox.setChecked(false);
            if(currentSelectionList.containsKey(index_position)) {
                mViewHolder.checkBox.setChecked(currentSelectionList.get(index_position));
            } else {
                mViewHolder.checkBox.setChecked(false);
            }
        }

        mViewHolder.date.setText(ticket.getDateToShow());

        return newView;
    }

    static class ViewHolder{
        TextView violationID = null;
        TextView plateFetcherId = null;
        TextView fineAmount = null;
        TextView date = null;
        ImageView statusImage = null;
        CheckBox checkBox = null;
        ImageView questionMarkImage = null;
        LinearLayout ticketFetcherContainerView = null;

        int index_position = -1;
    }

    public void removeCheckForPos(int pos){
        if(currentSelectionList.containsKey(pos)) {
            currentSelectionList.remove(pos);
        }
    }

    //data methods

    public void update(List<TFTicket> activeTickets, List<TFTicket> inactiveTickets){
        ticketActiveList.clear();
        ticketActiveList.addAll(activeTickets);

        ticketInactiveList.clear();
        ticketInactiveList.addAll(inactiveTickets);

        // The type falls back to Inactive when there are no active tickets. Otherwise it is left
        // as it was, so it does not return to Active on its own.
        if(activeTickets.isEmpty()){
            presentedTicketsType = TicketType.Inactive;
        }

        switchPresentationToType(presentedTicketsType);
    }

    /**
     * Toggles the selection at a position and returns false only for a fought ticket, which stays
     * unselected. Example: position 3 unselected, the first call stores 3 → true and returns true,
     * and a second call removes it and also returns true.
     */
    public Boolean checkItem(int position){
        Boolean isCheckedItem = true;

        TFTicket ticket = getTicketByPosition(position);

        if(isTicketAlreadyFought(ticket)){
            isCheckedItem = false;
        } else {

            if (currentSelectionList.containsKey(position)) {
                currentSelectionList.remove(position);
            } else {
                currentSelectionList.put(position, true);
            }

            updateTitleView();
            notifyDataSetChanged();
        }

        return isCheckedItem;
    }

    public void checkAllItems(){
        // Example: with 5 tickets of which 1 is fought, 4 get selected, the title reads "4/5
        // violations", isAllSelected() is false and isNotAllSelected() is true.
        for(int i=0; i < currentTicketList.size(); i++){
            if(isTicketAlreadyFought(currentTicketList.get(i))){
                continue;
            }

            currentSelectionList.put(i, true);
        }

        updateTitleView();
        notifyDataSetChanged();
    }

    public void clearCheckAllItems(){
        currentSelectionList.clear();

        updateTitleView();
        notifyDataSetChanged();
    }

    public int getCountSelectedItems(){
        return currentSelectionList.size();
    }

    public Boolean isAllSelected(){
        // Compares counts only, so this is false whenever any shown ticket is fought.
        return currentSelectionList.size() == currentTicketList.size();
    }

    public Boolean isNotAllSelected(){
        return currentSelectionList.size() < currentTicketList.size();
    }

    private void updateTitleView(){
        if(titleTv == null){
            return;
        }

        String countWord = " violation";

        // The word is plural for any nonzero count: 0 of 5 gives "0/5 violation" and 1 of 5 gives
        // "1/5 violations".
        if(currentSelectionList.size() > 0){
            countWord += "s";
        }

        titleTv.setText(currentSelectionList.size() + "/" + currentTicketList.size() + countWord);
    }

    public ArrayList<TFTicket> getCheckedTickets(){
        ArrayList<TFTicket> checkedTickets = new ArrayList<>();

        // HashMap key order is unspecified, so the returned tickets need not follow row order.
        for(Integer i : currentSelectionList.keySet()){
            if(currentSelectionList.get(i)){
                checkedTickets.add(currentTicketList.get(i));
            }
        }

        return checkedTickets;
    }

    public TicketType getPresentedTicketsType() {
        return presentedTicketsType;
    }




}
