/*
 * Backs the suggestion list with a fixed set of violations from WIMovingViolationStates, each
 * shown as a name, a points label and a checkbox. Rows keep single selection: checkItem toggles
 * one item and clears all others, then tells the listener the selected name and points, or two
 * nulls when none is selected, before redrawing. The adapter keeps its own list instead of the
 * ArrayAdapter's storage, so getCount and getView both read from items.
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

public class TrafficViolationSuggestionAdapter extends ArrayAdapter<SuggestedViolation> {

    public interface TrafficViolationSuggestionAdapterListener {
        void suggestionSelected(String violationName, String violationPoints);
    }
    private  Context                      context;
    /**
     * Holds one entry per suggested violation, fixed at construction; the isSelected flag on each
     * entry drives its checkbox.
     */
    private  ArrayList<SuggestedViolation> items = new ArrayList<>();
    private TrafficViolationSuggestionAdapterListener listener;

    public TrafficViolationSuggestionAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);

        this.context = context;

        for(WIMovingViolationStates suggested : WIMovingViolationStates.getSuggestedViolation()){

            WIMovingViolationStates movingViolation = suggested;
            // Missing points become an empty label; otherwise the value is truncated with intValue
            // and shown as a whole number.
            String points = "";
            if(movingViolation.getPoints() != null){
                points = String.valueOf(movingViolation.getPoints().intValue());
            }

            this.items.add( new SuggestedViolation(movingViolation.getDisplayName(), points) );


        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(final int index_position, View v, ViewGroup parent) {
        View row = v;
        final ViewHolder holder;

        // A new row is inflated and its subviews cached in a ViewHolder, while a recycled row
        // reuses its holder. Every displayed field is set below either way, so no stale data
        // shows.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.traffic_violation_list_view, parent, false);
            holder = new ViewHolder();
            holder.titleTv = (TextView) row.findViewById(R.id.titleTv);
            holder.pointsTv = (TextView) row.findViewById(R.id.pointsTv);
            holder.checkBox = (CheckBox) row.findViewById(R.id.checkBox);
            holder.index_position = index_position;
            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }

        SuggestedViolation item = items.get(index_position);
        holder.titleTv.setText(item.violationName);
        holder.pointsTv.setText(item.points);
        holder.checkBox.setChecked(item.isSelected);

        return row;
    }

    class ViewHolder {
        TextView titleTv = null;
        TextView pointsTv = null;
        CheckBox checkBox = null;
        int index_position = -1;

    }

    /**
     * Tapping the selected row again clears it, and the listener then gets nulls. For example,
     * with row 2 checked, tapping 2 leaves nothing checked, while tapping 4 checks only row 4.
     */
    private void singleSelection(int position) {
        for (int i=0; i<items.size(); i++) {
            //Skip
            if(i != position){
                items.get(i).isSelected = false;
                continue;
            }
            items.get(i).isSelected = ! items.get(i).isSelected;
        }
        notifySelectedSuggestion();
        notifyDataSetChanged();
    }

    private void notifySelectedSuggestion(){
        if(listener != null){

            SuggestedViolation selected = null;
            // The first selected entry wins; single selection keeps at most one.
            for(SuggestedViolation suggestion : items){
                if(suggestion.isSelected){
                    selected = suggestion;
                    break;
                }
            }

            if(selected != null){
                listener.suggestionSelected(selected.violationName,selected.points );
            }else{
                listener.suggestionSelected(null,null);
            }
        }
    }

    public SuggestedViolation get(int index){
        return this.items.get(index);
    }

    public void checkItem(final int index_position) {
        singleSelection(index_position);
    }

    public void setListener(TrafficViolationSuggestionAdapterListener listener){
        this.listener = listener;
    }
}
