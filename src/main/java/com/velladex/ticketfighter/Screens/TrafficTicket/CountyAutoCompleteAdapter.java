/*
 * Supplies county suggestions to a dropdown text field, based on a state or region whose counties
 * are fetched or passed in. setState and the string setRegion clear the lists, report
 * initialLoadingStarted, load counties, collapse duplicate names and report initialLoadingEnded on
 * the UI thread. The Filter then narrows unfilteredResultList by the typed prefix into resultList,
 * which getCount, getItem and getView read. When unfilteredResultList is still empty at filtering
 * time, it is filled from the shared TFTrafficCounty.countyList, which the string setRegion
 * overwrites after a region fetch. Listener callbacks require mContext to be an Activity.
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

import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CountyAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Full set of counties the Filter searches; setState, setRegion and the fetch callbacks
     * replace it, and findCounties fills it when it is empty.
     */
    private List<TFTrafficCounty> unfilteredResultList = new ArrayList<>();
    /**
     * Suggestions currently shown; getCount, getItem and getView read it, and only publishResults
     * replaces it.
     */
    private List<TFTrafficCounty> resultList = new ArrayList();
    private Context mContext;
    /**
     * Last state passed in; setState compares against it, ignoring case, to skip repeat loads.
     */
    private String mState;
    /**
     * Last region name, used the same way by the string setRegion.
     */
    private String mRegion;
    /**
     * County name read by filterByCounty; set through setCounty.
     */
    private String mCountyName;

    private AutoCompleteAdapterInterface mCountyAutoCompleteAdapterInterface;

    public CountyAutoCompleteAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public TFTrafficCounty getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; only a fresh row is inflated from the
        // platform one-line dropdown layout.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter, but every instance reads and writes this adapter's
        // shared lists.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // performFiltering runs on the Filter worker thread, so searchStarted reaches the
                // listener off the UI thread, unlike the loading callbacks.
                if(mCountyAutoCompleteAdapterInterface != null) {
                    mCountyAutoCompleteAdapterInterface.searchStarted();
                }

                final FilterResults filterResults = new FilterResults();

                // Falls back to the shared county list when no state or region load has filled the
                // list yet, for example while a setState fetch is still running.
                if (unfilteredResultList.isEmpty()) {
                    unfilteredResultList = findCounties( constraint.toString() );
                }

                List<TFTrafficCounty> matches = new ArrayList<>();

                for (TFTrafficCounty county : unfilteredResultList) {
                    if (constraint == null) {
                        matches.add(county);
                    } else {
                        // A name matches when it begins with the typed text, ignoring case: typing
                        // "ki" keeps "Kings" but not "Erie"; the contains test always holds once
                        // startsWith does.
                        if (county.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()) &&
                                county.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            matches.add(county);
                        }
                    }
                }

                // A fresh copy goes out so publishResults can adopt it as resultList without
                // sharing the matches list.
                filterResults.values = new ArrayList<>(matches);
                filterResults.count = matches.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread; with at least one match resultList becomes the new list,
                // otherwise the view is invalidated and resultList keeps its previous items.
                // searchDone follows in both cases.
                if (results != null && results.count > 0) {
                    resultList.clear();
                    List<TFTrafficCounty> arr = (List<TFTrafficCounty>) results.values;
                    resultList = arr;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

                if(mCountyAutoCompleteAdapterInterface != null) {
                    mCountyAutoCompleteAdapterInterface.searchDone();
                }

            }
        };

    }

    /**
     * Takes the region's county list as it is, with no name de-duplication and no loading
     * callbacks, unlike the string overload.
     */
    public void setRegion(TFTrafficRegion region) {

        unfilteredResultList = region.getTrafficCounties();
        notifyDataSetChanged();

    }

    /**
     * Ignores query and returns TFTrafficCounty.countyList with one county per name: for "Kings",
     * "Kings", "Queens" the result has two items, the later "Kings" wins, and the order follows
     * the HashMap rather than the input.
     */
    private List<TFTrafficCounty> findCounties(String query) {
        List<TFTrafficCounty> result = TFTrafficCounty.countyList;

        // One entry per county name
        HashMap<String, TFTrafficCounty> map = new HashMap<>();
        for(TFTrafficCounty tc:result) {
            map.put(tc.getName(), tc);
        }

        return new ArrayList<>( map.values() );
    }

    public void setState(String s) {
        // s must be non-null; the first call always proceeds because mState starts null, and a
        // repeat of the same state, ignoring case, returns before anything is cleared.
        if(s.equalsIgnoreCase(mState)) return;

        // Emptied before the fetch, so filtering in the meantime falls back to
        // TFTrafficCounty.countyList instead of using the previous state's counties.
        unfilteredResultList = new ArrayList<>();
        resultList.clear();

        if(mCountyAutoCompleteAdapterInterface != null) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCountyAutoCompleteAdapterInterface.initialLoadingStarted();
                }
            });
        }

        // mState is updated before the fetch returns, so a second setState with the same state
        // during loading is skipped.
        mState = s;
        TFTrafficCounty.asyncFetchAllCounties(s, new TFTrafficCounty.CountiesCompletionHandler() {
            @Override
            public void counties(List<TFTrafficCounty> countyList) {
                // Same de-duplication as findCounties: the last county with a given name wins.
                HashMap<String, TFTrafficCounty> hashMap = new HashMap<>();
                for(TFTrafficCounty tc:countyList) {
                    hashMap.put(tc.getName(), tc);
                }
                unfilteredResultList = new ArrayList<>(hashMap.values());
                notifyDataSetChanged();


                if(mCountyAutoCompleteAdapterInterface != null) {
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCountyAutoCompleteAdapterInterface.initialLoadingEnded();
                        }
                    });
                }
            }
        });

    }

    /**
     * mState is always taken, even when the region is unchanged and the method returns early;
     * region must be non-null.
     */
    public void setRegion(String region, String state, TFTrafficRegion tfTrafficRegion) {

        mState = state;

        if(region.equalsIgnoreCase(mRegion)) return;

        // Empties the existing list object in place rather than replacing it.
        unfilteredResultList.clear();
        resultList.clear();

        if(mCountyAutoCompleteAdapterInterface != null) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCountyAutoCompleteAdapterInterface.initialLoadingStarted();
                }
            });
        }

        mRegion = region;

        // With no region object, counties come from a fetch by state and region name; otherwise
        // they are read from the passed region at once.
        if(tfTrafficRegion == null) {
            TFTrafficRegion.asyncFetchCountyRegion(mState, region, new TFTrafficRegion.CountyCompletionHandler() {
                @Override
                public void counties(List<TFTrafficCounty> trafficCounties, TFTrafficRegion region) {
                    // A fetched region becomes the shared current ticket region; a null region
                    // leaves the previous one in place.
                    if(region != null) {
                        TFTrafficTicket.currentSelectedLocationTrafficRegion = region;
                    }
                    HashMap<String, TFTrafficCounty> hashMap = new HashMap<>();
                    for(TFTrafficCounty tc:trafficCounties) {
                        hashMap.put(tc.getName(), tc);
                    }
                    unfilteredResultList = new ArrayList<>(hashMap.values());
                    notifyDataSetChanged();

                    if(mCountyAutoCompleteAdapterInterface != null) {
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCountyAutoCompleteAdapterInterface.initialLoadingEnded();
                            }
                        });
                    }

                    // Overwrites the shared county list, so later loads through findCounties
                    // return this region's counties.
                    TFTrafficCounty.countyList = trafficCounties;
                }
            });
        } else {
            // This branch runs without waiting and uses the same de-duplication as the fetch;
            // initialLoadingEnded is still posted to the UI thread.
            List<TFTrafficCounty> trafficCounties = tfTrafficRegion.getTrafficCounties();
            HashMap<String, TFTrafficCounty> hashMap = new HashMap<>();
            for(TFTrafficCounty tc:trafficCounties) {
                hashMap.put(tc.getName(), tc);
            }
            unfilteredResultList = new ArrayList<>(hashMap.values());
            notifyDataSetChanged();

            if(mCountyAutoCompleteAdapterInterface != null) {
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCountyAutoCompleteAdapterInterface.initialLoadingEnded();
                    }
                });
            }
        }

    }

    /**
     * Returns counties unchanged when no county name is set. Otherwise it keeps items whose name
     * equals it ignoring case, one per name.
     */
    List<TFTrafficCounty> filterByCounty(List<TFTrafficCounty> counties) {
        if( TextUtils.isEmpty( mCountyName ) ) return counties;

        HashMap<String, TFTrafficCounty> hashMap = new HashMap<>();

        for(TFTrafficCounty county : counties) {
            // Counties named "Kings" and "KINGS" both match mCountyName "kings", but both are kept
            // because the map key is the exact name.
            if( county.getName().toLowerCase().equalsIgnoreCase( mCountyName ) ) {
                hashMap.put(county.getName(), county);
            }
        }

        List<TFTrafficCounty> filtered = new ArrayList<>(hashMap.values());

        return filtered;
    }

    /**
     * Only stores the name; nothing is filtered again until filterByCounty is called.
     */
    public void setCounty(String countyName) {
        mCountyName = countyName;
    }

    /**
     * Listener for search and loading events; it may stay null, and then every callback is
     * skipped.
     */
    public void setmCountyAutoCompleteAdapterInterface(AutoCompleteAdapterInterface mCountyAutoCompleteAdapterInterface) {
        this.mCountyAutoCompleteAdapterInterface = mCountyAutoCompleteAdapterInterface;
    }
}
