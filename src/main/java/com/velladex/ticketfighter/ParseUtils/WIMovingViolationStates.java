/*
 * Keeps one process-wide cached list of moving-violation records for a state and answers lookups
 * against it. prefetch asks NetworkManager for the list, stores whatever arrives in the static
 * violationsStates field and reports whether a list came back. The static search methods
 * (suggested, text search, speeding) all read that shared field directly, so they need a completed
 * prefetch that delivered a non-null list first. Instance getters read the displayName, points,
 * isSuggested and slider fields of one record.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@ParseClassName("WIMovingViolationStates")
public class WIMovingViolationStates extends ParseObject{
	public static String ParseClassName = "WIMovingViolationStates";

	/**
	 * Shared by every static lookup and replaced wholesale on each prefetch result, including with
	 * null when the fetch yields nothing.
	 */
	static List<WIMovingViolationStates> violationsStates;

	private static boolean prefetchDone;

	public interface TrafficStateViolationCompletion{
		public void success(boolean done);
	}
	/**
	 * The list is stored and prefetchDone set before the completion runs, so a caller may search
	 * from inside success; success(false) means the fetched list was null.
	 */
	static public void prefetch(String stateCode, final TrafficStateViolationCompletion completion){
		NetworkManager.sharedInstance().fetchTrafficViolationCodesByStateWithCompletionHandler(stateCode, new TrafficStateViolationsCompletionHandler(){
			@Override
			public void done(List<WIMovingViolationStates> carViolations) {
				violationsStates = carViolations;
				prefetchDone = true;

				if(carViolations==null) {
					completion.success(false);
				}else{
					completion.success(true);
				}
			}
		});
	}

	/**
	 * Object Getters of Parse object properties
	 */
	public String getDisplayName(){
		return this.getString("displayName");
	}
	public Number getPoints(){
		return this.getNumber("points");
	}
	public boolean isSuggested(){
		return this.getBoolean("isSuggested");
	}
	/**
	 * Converts the "slider" JSON object into a map through Jackson; any failure during the
	 * conversion, such as a missing field, returns null instead of an empty map.
	 */
	public HashMap<String, Integer> getSlider(){
		JSONObject jobj = new JSONObject();

		jobj = this.getJSONObject("slider");

		HashMap<String,Integer> result = new HashMap<>();

		try {
			ObjectMapper mapper = new ObjectMapper();
			result = mapper.readValue(jobj.toString(), HashMap.class);
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		return result;
	}

	/**
	 * Returns a new list in fetched order holding only records flagged isSuggested; an empty cache
	 * gives an empty list.
	 */
	public static List<WIMovingViolationStates> getSuggestedViolation(){
		List<WIMovingViolationStates> suggested = new ArrayList<WIMovingViolationStates>();
		for (WIMovingViolationStates o: violationsStates){
			if(o.isSuggested()){
				suggested.add(o);
			}
		}
		return suggested;
	}
	/**
	 * Case-insensitive substring match on the display name, so "SPEED" finds "Speeding"; an empty
	 * search text matches every record.
	 */
	public static List<WIMovingViolationStates> getViolation(String searchText){
		List<WIMovingViolationStates> retVal = new ArrayList<WIMovingViolationStates>();
		searchText = searchText.toLowerCase();
		for(WIMovingViolationStates viol:violationsStates){
			if(viol.getDisplayName().toLowerCase().contains(searchText)){
				retVal.add(viol);
			}
		}
		return retVal;
	}

	/**
	 * Scans the whole list and keeps the last record named "speeding" in any case; with no match
	 * it returns a fresh unsaved instance rather than null.
	 */
	public static WIMovingViolationStates getSpeeding(){
		WIMovingViolationStates speedingTypeObj = new WIMovingViolationStates();
		for(WIMovingViolationStates v: violationsStates){
			if(v.getDisplayName().equalsIgnoreCase("speeding")){
				speedingTypeObj = v;
			}
		}
		return speedingTypeObj;
	}

	public interface TrafficStateViolationsCompletionHandler {
		void done(List<WIMovingViolationStates> carViolations);
	}


	private HashMap<String, Integer>
		sortSpeedingHasMap(HashMap<String, Integer> aHashMap)
	{

		HashMap<String, Integer> hmap = new HashMap<String, Integer>();

		// Visit the speed values in ascending order
		List<Integer> allSpds = new ArrayList<Integer>(aHashMap.values());
		Collections.sort(allSpds);
		for (Integer i : allSpds) {
			// Look up the key that holds this value
			String spdKey = getHasMapKeyByValue(aHashMap, i);
			hmap.put(spdKey, i);
		}

		return hmap;
	}

	/**
	 * Returns the first key mapped to the given value, or an empty string
	 * if no key holds it.
	 */
	private String
	getHasMapKeyByValue(HashMap<String, Integer> aHashMap,
						Integer aVal)
	{
		List<String> keyList = new ArrayList<String>(
				aHashMap.keySet());
		for (String key : keyList) {
			if (aHashMap.get(key).equals(aVal)) {
				return key;
			}
		}
		return "";
	}
}
