package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.velladex.ticketfighter.R;

/**
 * One line of text per item, shown in the TextView with id title inside the given row layout.
 */
public class SingleLineViewAdapter extends ArrayAdapter<String> {

    public SingleLineViewAdapter(Activity context, int layoutId, String[] items) {
        super(context, layoutId, R.id.title, items);
    }
}
