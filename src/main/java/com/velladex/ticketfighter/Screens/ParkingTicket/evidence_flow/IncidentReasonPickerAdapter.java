/*
 * Backs a list of incident reasons loaded for a given state and violation code, and draws each one
 * as a row with a title, a subtitle and a checkbox. The list is held in this adapter's own items
 * field, so getCount, getView, get and the selection methods all read it rather than the
 * ArrayAdapter's storage. checkItem toggles one row, clears every other row and then redraws.
 * After that call at most one item is selected, and getSelectedIncidentReason returns that item or
 * null.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;

public class IncidentReasonPickerAdapter extends ArrayAdapter<IncidentReason> {
    private ArrayList<IncidentReason> items = new ArrayList<IncidentReason>();

    public IncidentReasonPickerAdapter(Context context, int resourceId, int state, String code) {
        super(context, resourceId);
        items = TFViolation.getIncidentReason(state, code);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A new row is inflated and its views are looked up once; the holder is kept in the view's
        // tag so recycled rows skip findViewById.
        if(convertView == null)
        {
            int resourceId = R.layout.incident_reason_list_view;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot is false because the list attaches the row itself.
            convertView = inflater.inflate(resourceId, parent, false);
            holder = new ViewHolder();

            holder.titleTv = (TextView) convertView.findViewById(R.id.titleTv);
            holder.subtitleTv = (TextView) convertView.findViewById(R.id.subtitleTv);

            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            holder.index_position = position;

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Bound on every call, for new and recycled rows alike, so a reused row shows this
        // position's checkbox state and not that of its previous position.
        IncidentReason item = items.get(position);
        holder.titleTv.setText(item.title);
        holder.subtitleTv.setText(item.subtitle);
        holder.checkBox.setChecked(item.isSelected);


        return convertView;
    }

    /**
     * Example: with A selected, checkItem(1) clears A and selects B; calling it again on B
     * deselects it and leaves nothing selected. An index outside the list just clears every item.
     */
    private void singleSelection(int index)
    {
        for(int i = 0; i < items.size(); i++) {
            if(i != index)
                items.get(i).isSelected = false;
            else
                items.get(i).isSelected = !items.get(i).isSelected;
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the first selected item, or null when none is; singleSelection keeps the count of
     * selected items to at most one.
     */
    public IncidentReason getSelectedIncidentReason()
    {
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).isSelected)
                return items.get(i);
        }

        return null;
    }

    public IncidentReason get(int index)
    {
        return items.get(index);
    }
    public void checkItem(int index)
    {
        singleSelection(index);
    }

    class ViewHolder
    {
        TextView titleTv = null;
        TextView subtitleTv = null;
        CheckBox checkBox = null;
        int index_position = -1;
    }
}
