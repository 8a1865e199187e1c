/*
 * Presents one list of checkbox rows, suggested courts first and then suggested counties, and
 * remembers which single suggestion is checked. The activity-side SuggestedCourtsAdapterReceiver
 * is handed each bound checkbox and told of every check change, along with the court or county
 * behind it. The setters replace the backing lists without notifying the list view, so callers
 * refresh it themselves. mCheckedItems holds the selection by item rather than by view, so
 * recycled rows redraw their checked state from it.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class SuggestedCourtsAdapter extends BaseAdapter {
    private final Context mContext;
    private final SuggestedCourtsAdapterReceiver mSuggestedCourtsAdapterReceiverActivity;
    private List<TFTrafficCourt> mSuggestedCourts;
    private List<TFTrafficCounty> mSuggestedCounties;
    /**
     * Court-row checkboxes bound so far; county rows are taken out again because a recycled view
     * can switch between the two kinds of row.
     */
    private List<AppCompatCheckBox> checkBoxList = new ArrayList<>();
    /**
     * Selected court or county objects; setItemChecked keeps this to at most one entry.
     */
    private final Set<Object> mCheckedItems = new HashSet<>();

    SuggestedCourtsAdapter(Context context, SuggestedCourtsAdapterReceiver suggestedCourtsAdapterReceiverActivity) {
        mContext = context;
        mSuggestedCourtsAdapterReceiverActivity = suggestedCourtsAdapterReceiverActivity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, e.g. 3 courts and no county list give 3 rows.
        return (mSuggestedCourts != null ? mSuggestedCourts.size() : 0) +
                (mSuggestedCounties != null ? mSuggestedCounties.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Courts take positions 0 to courts-1 and counties follow, e.g. with 3 courts and 2
        // counties position 4 maps to county index 4-3 = 1.
        if (position < (mSuggestedCourts != null ? mSuggestedCourts.size() : 0)) {
            return mSuggestedCourts.get(position);
        }//return the court
        else if (mSuggestedCounties != null) {
            return mSuggestedCounties.get(position - (mSuggestedCourts != null ? mSuggestedCourts.size() : 0));
        }//return the county
        else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        Object i = getItem(position);
        // Ids come from the item's hashCode, or 0 when the position has no item.
        return i != null ? i.hashCode() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AppCompatCheckBox checkBox = convertView == null ?
                new AppCompatCheckBox(mContext) : (AppCompatCheckBox) convertView;
        // Cleared before setChecked so that restoring a recycled view's state does not fire the
        // listener of the row it showed last.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mCheckedItems.contains(getItem(position)));

        if (position < (mSuggestedCourts != null ? mSuggestedCourts.size() : 0)) {
            checkBox.setText(mSuggestedCourts.get(position).getsuggestedCourtName());

            // position is captured per bind, so the listener reports the item this view shows now
            // rather than an earlier one.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                setItemChecked(mSuggestedCourts.get(position), b);
                mSuggestedCourtsAdapterReceiverActivity.onCourtCheckedChanged(compoundButton, b, mSuggestedCourts.get(position));
            });
            mSuggestedCourtsAdapterReceiverActivity.addCourtCheckboxToSuggestionList(checkBox);
            // The contains check is by reference, so a reused view is not listed twice.
            if (!checkBoxList.contains(checkBox)) checkBoxList.add(checkBox);
        } else {
            int countyPos = position - (mSuggestedCourts != null ? mSuggestedCourts.size() : 0);
            checkBox.setText(mSuggestedCounties.get(countyPos).getName());
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                setItemChecked(mSuggestedCounties.get(countyPos), b);
                mSuggestedCourtsAdapterReceiverActivity.onCountyCheckedChanged(compoundButton, b, mSuggestedCounties.get(countyPos));
            });
            checkBoxList.remove(checkBox);
            mSuggestedCourtsAdapterReceiverActivity.addCountyCheckboxToSuggestionList(checkBox);
        }

        return checkBox;
    }

    /**
     * Looks only at court rows kept in checkBoxList, so a checked county does not count.
     */
    public boolean isOneOfCheckboxsChecked() {
        for (AppCompatCheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) return true;
        }
        return false;
    }

    private void setItemChecked(Object item, boolean checked) {
        // The screen keeps one suggestion checked at a time, unchecking the others' boxes.
        if (checked) {
            // Clearing first means checking a new item drops the previous one, so rebound rows
            // show that one unchecked; unchecking removes just the given item.
            mCheckedItems.clear();
            mCheckedItems.add(item);
        } else {
            mCheckedItems.remove(item);
        }
    }

    void setSuggestedCounties(List<TFTrafficCounty> countyList) {
        mSuggestedCounties = countyList;
    }

    void setSuggestedCourts(List<TFTrafficCourt> courtList) {
        mSuggestedCourts = courtList;
    }

    public interface SuggestedCourtsAdapterReceiver {
        void addCountyCheckboxToSuggestionList(AppCompatCheckBox checkBox);

        void addCourtCheckboxToSuggestionList(AppCompatCheckBox checkBox);

        void onCourtCheckedChanged(CompoundButton compoundButton, boolean b, TFTrafficCourt court);

        void onCountyCheckedChanged(CompoundButton compoundButton, boolean b, TFTrafficCounty county);

    }
}
