/*
 * Supplies court suggestions to a dropdown text field, narrowed first by county and then by the
 * typed prefix. Courts arrive through setState (fetch by state), the string setRegion (fetch, or
 * read from a region) or setRegion(TFTrafficRegion). Each of these stores the list in
 * unfilteredResultList and a county-narrowed view in filteredByCountyResultList.
 * filterCourtsByCounty rebuilds that view from unfilteredResultList, and the Filter matches court
 * names in it into resultList for getCount, getItem and getView. Loading start and end are
 * reported to the listener on the UI thread, which requires mContext to be an Activity.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;

import java.util.ArrayList;
import java.util.List;

public class CourtAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Courts for the current state or region before the typed-text filter; the fetch paths store
     * them already narrowed by mCountyName.
     */
    private List<TFTrafficCourt> unfilteredResultList = new ArrayList<>();
    private List<TFTrafficCourt> resultList = new ArrayList();
    private Context mContext;
    private String mState;
    private String mRegionName;
    /**
     * Region object last passed to setRegion(TFTrafficRegion); the string overload tracks
     * mRegionName instead.
     */
    private TFTrafficRegion mRegion;

    private AutoCompleteAdapterInterface mCourtAutoCompleteAdapterInterface;

    /**
     * List the Filter searches; after setState or setRegion it is the same object as
     * unfilteredResultList, and filterCourtsByCounty makes it a separate narrowed list when a
     * county is set.
     */
    private List<TFTrafficCourt> filteredByCountyResultList = new ArrayList<>();
    /**
     * County prefix applied by filterByCounty; null or empty means no county narrowing.
     */
    private String mCountyName;

    public CourtAutoCompleteAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public TFTrafficCourt getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getCourtName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Called from the Filter worker thread, not the UI thread.
                if(mCourtAutoCompleteAdapterInterface != null) {
                    mCourtAutoCompleteAdapterInterface.searchStarted();
                }

                final FilterResults filterResults = new FilterResults();

                // Loaded here only when empty: all courts of mState, narrowed by county. The
                // string setRegion and setState fill it together with unfilteredResultList. Courts
                // also reach this list through filterCourtsByCounty or setRegion(TFTrafficRegion).
                if (filteredByCountyResultList.isEmpty()) {
                    filteredByCountyResultList = findCourts( constraint.toString() );
                }

                List<TFTrafficCourt> matches = new ArrayList<>();

                for (TFTrafficCourt court : filteredByCountyResultList) {
                    if (constraint == null) {
                        matches.add(court);
                    } else {
                        // Courts with no name are skipped; a court matches when its name begins
                        // with the typed text, ignoring case, so "sup" keeps "Supreme Court" and
                        // drops "Kings Supreme".
                        if (court.getCourtName() != null &&
                                court.getCourtName().toLowerCase().startsWith(constraint.toString().toLowerCase()) &&
                                court.getCourtName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            matches.add(court);
                        }
                    }
                }

                filterResults.values = new ArrayList<>(matches);
                filterResults.count = matches.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // With no match the view is invalidated and resultList keeps its previous items;
                // searchDone follows in both cases.
                if (results != null && results.count > 0) {
                    resultList.clear();
                    List<TFTrafficCourt> arr = (List<TFTrafficCourt>) results.values;
                    resultList = arr;

                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                if(mCourtAutoCompleteAdapterInterface != null) {
                    mCourtAutoCompleteAdapterInterface.searchDone();
                }
            }
        };

    }

    /**
     * A blocking call, made on the Filter worker thread; query is not used, and the state's courts
     * are narrowed by county only.
     */
    private List<TFTrafficCourt> findCourts(String query) {

        List<TFTrafficCourt> result = TFTrafficCourt.fetchAllCourts(mState);
        result = filterByCounty(result);

        return result;
    }

    /**
     * Takes the region's courts as they are: no county narrowing and no loading callbacks, and
     * both lists end up as the region's own list object.
     */
    public void setRegion(TFTrafficRegion region) {
        mRegion = region;
        List<TFTrafficCourt> trafficCourts = mRegion.getTrafficCourts();
        unfilteredResultList = trafficCourts;
        filteredByCountyResultList = unfilteredResultList;

        notifyDataSetChanged();
    }

    public void setRegion(String region, String state, TFTrafficRegion tfTrafficRegion) {

        // mState is stored before the early return, so the state follows the caller even when the
        // region name repeats; region must be non-null.
        mState = state;

        if(region.equalsIgnoreCase(mRegionName)) return;

        // Clears the current list object in place, and filteredByCountyResultList may reference
        // that same object.
        unfilteredResultList.clear();
        resultList.clear();

        if(mCourtAutoCompleteAdapterInterface != null) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCourtAutoCompleteAdapterInterface.initialLoadingStarted();
                }
            });
        }

        mRegionName = region;

        // Without a region object the courts are fetched by state and region name; with one they
        // are read from it directly.
        if(tfTrafficRegion == null) {
            TFTrafficRegion.asyncFetchCourtRegion(mState, region, new TFTrafficRegion.CourtCompletionHandler() {
                @Override
                public void courts(List<TFTrafficCourt> courts, TFTrafficRegion region) {
                    if(region != null) {
                        TFTrafficTicket.currentSelectedLocationTrafficRegion = region;
                    }
                    // unfilteredResultList is stored already narrowed: with mCountyName "Kings", a
                    // later filterCourtsByCounty("Queens") searches only within the Kings courts
                    // and finds none.
                    courts = filterByCounty(courts);
                    unfilteredResultList = courts;
                    filteredByCountyResultList = courts;
                    notifyDataSetChanged();

                    if(mCourtAutoCompleteAdapterInterface != null) {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCourtAutoCompleteAdapterInterface.initialLoadingEnded();
                            }
                        });
                    }
                }
            });
        } else {
            List<TFTrafficCourt> trafficCourts = tfTrafficRegion.getTrafficCourts();
            trafficCourts = filterByCounty(trafficCourts);
            unfilteredResultList = trafficCourts;
            filteredByCountyResultList = trafficCourts;
            notifyDataSetChanged();

            if(mCourtAutoCompleteAdapterInterface != null) {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCourtAutoCompleteAdapterInterface.initialLoadingEnded();
                    }
                });
            }
        }

    }

    public void setState(String s) {
        // s must be non-null; an unchanged state, ignoring case, keeps the loaded courts.
        if(s.equalsIgnoreCase(mState)) return;

        unfilteredResultList = new ArrayList<>();
        // Both fields point to one empty list, so filtering during the fetch finds it empty and
        // loads courts through findCourts, waiting for them.
        filteredByCountyResultList = unfilteredResultList;
        resultList.clear();

        if(mCourtAutoCompleteAdapterInterface != null) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCourtAutoCompleteAdapterInterface.initialLoadingStarted();
                }
            });
        }

        mState = s;
        TFTrafficCourt.asyncFetchAllCourts(s, new TFTrafficCourt.CourtsCompletionHandler() {
            @Override
            public void courts(List<TFTrafficCourt> courts) {
                // Same county narrowing as the region fetch, applied before both lists are
                // replaced.
                courts = filterByCounty(courts);
                unfilteredResultList = courts;
                filteredByCountyResultList = courts;
                notifyDataSetChanged();

                if(mCourtAutoCompleteAdapterInterface != null) {
                    if(mCourtAutoCompleteAdapterInterface != null) {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCourtAutoCompleteAdapterInterface.initialLoadingEnded();
                            }
                        });
                    }
                }
            }
        });

    }

    public void filterCourtsByCounty(String county) {
        // A repeat of the current county is skipped; null never counts as a repeat, so
        // filterCourtsByCounty(null) always clears the narrowing.
        if(mCountyName != null && mCountyName.equals(county)) return;

        mCountyName = county;
        // Rebuilt from unfilteredResultList, not from the current narrowed list, so changing
        // counties starts again from the loaded courts.
        filteredByCountyResultList = filterByCounty(unfilteredResultList);
        // resultList is not filtered again here; the new county takes effect on the next Filter
        // run.
        notifyDataSetChanged();

    }

    /**
     * Keeps courts whose county name starts with mCountyName, ignoring case: "kin" keeps "Kings"
     * and "Kingston". Returns the input list itself when no county is set. Every court's
     * getCountyName must be non-null.
     */
    List<TFTrafficCourt> filterByCounty(List<TFTrafficCourt> courts) {
        if( TextUtils.isEmpty( mCountyName ) ) return courts;

        List<TFTrafficCourt> filtered = new ArrayList<>();

        for(TFTrafficCourt court : courts) {
            if( (court.getCountyName().toLowerCase().startsWith( mCountyName.toString().toLowerCase() )) &&
                    (court.getCountyName().toLowerCase().contains( mCountyName.toString().toLowerCase() ))) {
                filtered.add(court);
            }
        }

        return filtered;
    }

    /**
     * Listener for search and loading events; with null, every callback is skipped.
     */
    public void setmCourtAutoCompleteAdapterInterface(AutoCompleteAdapterInterface mCourtAutoCompleteAdapterInterface) {
        this.mCourtAutoCompleteAdapterInterface = mCourtAutoCompleteAdapterInterface;
    }
}
