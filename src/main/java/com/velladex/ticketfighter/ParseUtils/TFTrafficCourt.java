/*
 * Maps the Parse class "TrafficCourt" and queries it by state, by court name and by object id.
 * Lookups return only selected fields, and the asynchronous forms report through the two handler
 * interfaces. The by-state fetch sorts courts by name. County availability is read by fetching the
 * linked county object on demand.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

@ParseClassName("TrafficCourt")
public class TFTrafficCourt extends ParseObject {
    public static String ParseClassName = "TrafficCourt";

    public boolean isAvailable() {
        return this.getBoolean("available");
    }
    public void setAvailable(boolean available) {
        this.put("available", available);
    }

    public String getCourtName() {
        return this.getString("courtName");
    }

    public String getsuggestedCourtName() {
        return this.getString("name");
    }

    public String getCountyName() {
        return this.getString("county");
    }

    public JSONObject getCourtAddress() {
        return this.getJSONObject("address");
    }

    /**
     * ParseObject.fetch is a synchronous network call, so this and isCountyAvailable block the
     * calling thread. Any failure, including a missing pointer, yields null, which
     * isCountyAvailable reports as false.
     */
    public ParseObject getCounty() {
        try {
            return this.getParseObject("trafficCounty").fetch();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isCountyAvailable() {
        ParseObject object = this.getCounty();
        if (object == null) { return false; }

        return object.getBoolean("available");
    }

    public String getState() {
        return this.getString("state");
    }
    public void setState(String state) {
        this.put("state", state);
    }


    public interface CourtsCompletionHandler {
        void courts(List<TFTrafficCourt> courts);
    }

    public interface CourtCompletionHandler {
        void court(TFTrafficCourt court);
    }


    // Methods

    public static List<TFTrafficCourt> fetchAllCourts(String state) {
        // Runs the query synchronously and returns null, not an empty list, when it fails.
        ParseQuery query = ParseQuery.getQuery(ParseClassName);
        query.whereEqualTo("state", state);

        List<String> keys = new ArrayList<String>();
        keys.add("available");
        keys.add("courtName");
        keys.add("state");
        keys.add("county");
        keys.add("trafficCounty");
        // Only these keys are fetched, so "name" and "address" have no data for
        // getsuggestedCourtName and getCourtAddress to read unless the object is fetched in full.
        query.selectKeys(keys);
        // Raises the result cap above Parse's default of 100.
        query.setLimit(9999);
        List<TFTrafficCourt> courts = null;
        try {
            courts = query.find();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return courts;
    }

    public static void asyncFetchAllCourts(String state, CourtsCompletionHandler handler) {
        ParseQuery query = ParseQuery.getQuery(ParseClassName);
        query.whereEqualTo("state", state);

        List<String> keys = new ArrayList<String>();
        keys.add("available");
        keys.add("courtName");
        keys.add("state");
        keys.add("county");
        keys.add("trafficCounty");
        query.selectKeys(keys);
        query.setLimit(9999);
        query.findInBackground(new FindCallback<TFTrafficCourt>() {
            @Override
            public void done(List<TFTrafficCourt> response, ParseException e) {
                // A failed query yields an empty list, so the handler never receives null.
                if (response == null) {
                    handler.courts(new ArrayList<>());
                    return;
                }

                // Sorting uses case-sensitive String.compareTo, so "Bronx" comes before "albany".
                Collections.sort(response, new Comparator<TFTrafficCourt>() {
                    @Override
                    public int compare(TFTrafficCourt courta, TFTrafficCourt courtb) {
                        return courta.getCourtName().compareTo(courtb.getCourtName());
                    }
                });

                List<TFTrafficCourt> courts = response != null ? response : new ArrayList<TFTrafficCourt>();
                handler.courts(courts);
            }
        });
    }

    public static void asyncFetchCourt(String courtName, String state, CourtCompletionHandler handler) {
        ParseQuery query = ParseQuery.getQuery(ParseClassName);
        // Both court name and state match by prefix and only the first hit is returned. A short
        // name such as "Kings" may match several courts, and the handler receives null when
        // nothing matches or the query fails.
        query.whereStartsWith("courtName", courtName);
        query.whereStartsWith("state", state);

        List<String> keys = new ArrayList<String>();
        keys.add("available");
        keys.add("courtName");
        keys.add("state");
        keys.add("county");
        keys.add("trafficCounty");
        query.selectKeys(keys);
        query.setLimit(9999);
        query.getFirstInBackground(new GetCallback<TFTrafficCourt>() {
            @Override
            public void done(TFTrafficCourt object, ParseException e) {
                handler.court(object);
            }
        });
    }

    public static void asyncFetchCourtByObjectId(String objectId, CourtCompletionHandler handler) {
        ParseQuery query = ParseQuery.getQuery(ParseClassName);
        // The object id is matched as a prefix, and the first match is returned, or null.
        query.whereStartsWith("objectId", objectId);

        List<String> keys = new ArrayList<String>();
        keys.add("available");
        keys.add("courtName");
        keys.add("state");
        keys.add("county");
        keys.add("trafficCounty");
        query.selectKeys(keys);
        query.setLimit(9999);
        query.getFirstInBackground(new GetCallback<TFTrafficCourt>() {
            @Override
            public void done(TFTrafficCourt object, ParseException e) {
                handler.court(object);
            }
        });
    }
}
