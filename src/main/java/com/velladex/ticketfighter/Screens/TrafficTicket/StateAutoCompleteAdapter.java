/*
 * Supplies US state entries from the state_options string array to an auto-complete field,
 * filtered by a case-insensitive substring match. The full array is loaded once in the
 * constructor. getFilter builds resultList from it, and getView renders only resultList. The two
 * lookup helpers compare the first two characters of each entry with a code. An optional
 * AutoCompleteAdapterInterface is told when each filter pass starts and ends.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateAutoCompleteAdapter extends BaseAdapter implements Filterable {
    private Context mContext ;
    private AutoCompleteAdapterInterface mCountyAutoCompleteAdapterInterface;
    /**
     * Every entry from the resource, kept for filtering and lookups; Arrays.asList makes it
     * fixed-size.
     */
    private List<String> unfilteredResultList = new ArrayList<>();
    /**
     * Starts empty, so nothing shows until the first filter pass publishes matches.
     */
    private List<String> resultList = new ArrayList<>();
    private String mCountyName;
    private String mRegion;
    private String mState;

    public StateAutoCompleteAdapter(Context context) {
        mContext = context;
        unfilteredResultList = Arrays.asList(context.getResources().getStringArray(R.array.state_options));
    }

    /**
     * Returns the part from index 5 onward of the first entry whose first two characters match
     * code, ignoring case. Returns "New York" when nothing matches.
     */
    public String getStateLongName(String code){
        String answer = "New York";
        for(int i=0; i<unfilteredResultList.size();i++){
            String test = unfilteredResultList.get(i);
            if (test.substring(0, 2).equalsIgnoreCase(code)){
                answer = test.substring(5, test.length());
                break;
            }
        }

        return answer;
    }

    /**
     * Like getStateLongName, but returns the whole matching entry, and the first entry in the
     * array when nothing matches.
     */
    public String getFullState(String code){
        String answer = unfilteredResultList.get(0);

        for(int i=0; i<unfilteredResultList.size();i++){
            String test = unfilteredResultList.get(i);
            if(test.substring(0,2).equalsIgnoreCase(code)){
                answer = test;
                break;
            }
        }

        return answer;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public String getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.state_dropdown_item, parent, false);
        }

        TextView stateTextView = convertView.findViewById(R.id.stateDropdownText);
        stateTextView.setText(getItem(position));

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                if(mCountyAutoCompleteAdapterInterface!=null)
                    mCountyAutoCompleteAdapterInterface.searchStarted();

                List<String> filteredList = new ArrayList<>();

                for (String text: unfilteredResultList){
                    // A null constraint keeps every entry. Otherwise "ne" keeps any entry
                    // containing "ne" anywhere, in any case.
                    if(constraint==null) filteredList.add(text);
                    else if(text.toLowerCase().contains(constraint.toString().toLowerCase())){
                        //Text contains search parameter
                        filteredList.add(text);
                    }
                }

                filterResults.values = new ArrayList<>(filteredList);
                filterResults.count = filteredList.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With no matches the previous resultList is left in place and the view is only
                // invalidated.
                if(results!=null && results.count>0){
                    resultList.clear();
                    resultList = (List<String>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                if(mCountyAutoCompleteAdapterInterface!=null)
                    mCountyAutoCompleteAdapterInterface.searchDone();
            }
        };
    }

    /**
     * Registers the listener that gets searchStarted and searchDone around each filter pass; null
     * turns that off.
     */
    public void setmCountyAutoCompleteAdapterInterface(AutoCompleteAdapterInterface countyAutoCompleteAdapterInterface){
        mCountyAutoCompleteAdapterInterface = countyAutoCompleteAdapterInterface;
    }

}
