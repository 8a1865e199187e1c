/*
 * Wraps the WIMovingViolation Parse class and keeps a static cache of all records, which prefetch
 * fills once. It offers a name search over that cache and a per-record summary of the points
 * range.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParseClassName("WIMovingViolation")
public class WIMovingViolation extends ParseObject {

    public static String ParseClassName = "WIMovingViolation";

    public String getWinItName(){
        return getString("winItName");
    }

    /**
     * Null until the prefetch callback has run; getViolation reads it directly.
     */
    static List<WIMovingViolation> violations;

    private List<Map<String, Object>> getMeta(){
       return getList("meta");
    }

    /**
     * Collects distinct whole-point values from the meta entries, using the map keys as a set.
     * Points 2.0, 5.0 and 3.0 give "2-5"; a single value 3.0 gives "3"; no meta or no points gives
     * an empty string. intValue truncates fractions.
     */
    public String getPointsRange(){
        List<Map<String, Object>> meta = getMeta();
        if (meta!=null) {
            Map<Integer, Boolean> points = new HashMap<Integer, Boolean>();
            for (Map<String, Object> aMeta : meta) {
                Double pointsD = (Double) aMeta.get("points");
                if (pointsD!=null) points.put(pointsD.intValue(), true);
            }
            if (points.isEmpty()) return "";
            if (points.size()==1){
                return points.keySet().toArray()[0].toString();
            } else {
                Integer maxPoints = Collections.max(points.keySet());
                Integer minPoints = Collections.min(points.keySet());
                return minPoints.toString()+"-"+maxPoints.toString();
            }
        }
        return "";
    }

    /**
     * Case-insensitive substring match on winItName, keeping cache order; for example, "speed"
     * matches any name containing "Speed".
     */
    public static List<WIMovingViolation> getViolation(String type) {
        List<WIMovingViolation> list = new ArrayList<WIMovingViolation>();

        type = type.toLowerCase();

        for (WIMovingViolation v : violations) {
            if (v.getWinItName().toLowerCase().contains(type)) {
                list.add(v);
            }
        }
        return list;
    }

    /**
     * Set only when the fetch completes, so a call made while a fetch is still pending starts
     * another fetch.
     */
    private static boolean prefetchDone = false;
    public static void prefetch(){
        if (prefetchDone) return;
        NetworkManager.sharedInstance().fetchTrafficViolationCodesWithCompletionHandler(new NetworkManager.TrafficViolationsCompletionHandler() {
            @Override
            public void done(List<WIMovingViolation> objects) {
                violations = objects;
                prefetchDone = true;
            }
        });
    }
}
