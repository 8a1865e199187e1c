/*
 * Backs the suggestion list with its own SuggestedViolation list instead of ArrayAdapter's
 * storage. performSearch refills that list from WIMovingViolationStates, getCount and getView read
 * from it, and single selection keeps at most one row ticked. The listener set by the activity is
 * told when a search starts and ends, and which suggestion is ticked after each toggle.
 * setListener must therefore be called before the first search.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velladex.ticketfighter.ParseUtils.WIMovingViolationStates;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.List;

public class TrafficViolationSearchAdapter extends ArrayAdapter<SuggestedViolation> {

    private TrafficViolationSearchAdapterListener listener;

    public interface TrafficViolationSearchAdapterListener {
        void suggestionSelected(String violationName, String points);

        void searchStarted();

        void searchEnded();
    }

    public TrafficViolationSearchAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * Cleared and rebuilt on every search, so ticks from an earlier query do not carry over.
     */
    private ArrayList<SuggestedViolation> items = new ArrayList<>();

    public void performSearch(String query){
        listener.searchStarted();
        List<WIMovingViolationStates> list = WIMovingViolationStates.getViolation(query);
        items.clear();
        if(list!=null) {
            for (WIMovingViolationStates violations : list) {
                // Violations without points are left out. The rest show points as a whole number;
                // for example, 3 shows as "3", and because intValue drops the fraction, 2.5 shows
                // as "2".
                if(violations.getPoints()==null)
                    continue;
                String displayName = violations.getDisplayName();
                String points = String.valueOf(violations.getPoints().intValue());
                SuggestedViolation violation = new SuggestedViolation(displayName, points);
                items.add(violation);
            }
        }
        // The list view is refreshed before searchEnded hides the spinner.
        notifyDataSetChanged();
        listener.searchEnded();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    class ViewHolder {
        TextView titleTv = null;
        TextView pointsTv = null;
        CheckBox checkBox = null;
        int position = -1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;

        // Row views are inflated once and reused, with the holder cached in the tag to skip
        // repeated lookups. Each bind resets the text and check state, so a reused row shows the
        // current item.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.traffic_violation_list_view, parent, false);
            holder = new ViewHolder();
            holder.titleTv = view.findViewById(R.id.titleTv);
            holder.pointsTv = view.findViewById(R.id.pointsTv);
            holder.checkBox = view.findViewById(R.id.checkBox);
            holder.position = position;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SuggestedViolation violation = items.get(position);
        holder.titleTv.setText(violation.violationName);
        holder.pointsTv.setText(violation.points);
        holder.checkBox.setChecked(violation.isSelected);

        return view;
    }

    /**
     * Unticks every other row and toggles the tapped one. For example, with row 1 ticked, tapping
     * row 1 leaves no row ticked, while tapping row 2 moves the tick to row 2.
     */
    private void singleSelection(int position){
        for (int i = 0; i < items.size(); i++) {
            if(i!=position)
                items.get(i).isSelected = false;
            else
                items.get(i).isSelected = !items.get(i).isSelected;
        }
        notifySelectedSuggestion();
        notifyDataSetChanged();
    }

    /**
     * Sends the first ticked row, or nulls when none is ticked, so the activity can disable
     * proceed.
     */
    private void notifySelectedSuggestion(){
        if(listener!=null) {
            SuggestedViolation selectedSuggestion = null;
            for (SuggestedViolation x : items) {
                if(x.isSelected) {
                    selectedSuggestion = x;
                    break;
                }
            }
            if(selectedSuggestion!=null){
                listener.suggestionSelected(selectedSuggestion.violationName, selectedSuggestion.points);
            }else {
                listener.suggestionSelected(null, null);
            }
        }
    }

    /**
     * Reads from this adapter's own list, which getView also uses.
     */
    public SuggestedViolation get(int position) {
        return items.get(position);
    }

    public void checkItem(int position) {
        singleSelection(position);
    }

    public void setListener(TrafficViolationSearchAdapterListener listener) {
        this.listener = listener;
    }
}
