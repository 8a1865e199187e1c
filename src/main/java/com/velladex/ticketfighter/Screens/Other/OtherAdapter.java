/*
 * Feeds a ListView with one row per string, inflating other_item_view and setting its title text.
 * Rows are counted and filled from the caller's string list, not from ArrayAdapter's own storage,
 * which the constructor leaves empty. Reused rows keep their ViewHolder in the view tag, so the
 * title lookup by id runs only when a row is first inflated.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Help.HelpItem;

import java.util.ArrayList;

public class OtherAdapter extends ArrayAdapter<HelpItem> {
    private ArrayList<String> items = new ArrayList<>();
    private Context context;

    public OtherAdapter(Context context, int resource, ArrayList<String> items) {
        super(context, resource);
        this.context = context;
        // Holds the caller's list reference, not a copy, so entries the caller adds are counted by
        // getCount.
        this.items = items;
    }

    static class ViewHolder {
        TextView title = null;
        int index_position = -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int index_position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        String helpItem = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.other_item_view, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            // Records the position only when the row is first inflated; reused rows keep that
            // first value.
            holder.index_position = index_position;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        helpItem = this.items.get(index_position);
        holder.title.setText(helpItem);
        return convertView;
    }

    public String get(int position) {
        return items.get(position);
    }
}
