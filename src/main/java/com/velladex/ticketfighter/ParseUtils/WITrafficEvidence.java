/*
 * Represents one evidence file attached to a traffic ticket. getInstance builds an unsaved record
 * for the current user, ticket, file, type and EXIF data. userEvidences queries the current user's
 * evidence for a ticket directly. fetchTrafficEvidence goes through NetworkManager instead.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.FindCallback;
import com.parse.ParseClassName;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@ParseClassName("WITrafficEvidence")
public class WITrafficEvidence extends ParseObject{

	public WITrafficEvidence(){
		
	}
	
	public static String ParseClassName = "WITrafficEvidence";
	
	public ParseFile getFile(){
		return getParseFile("file");
	}
	
	/**
	 * Fills fields only; nothing here saves the record, so the caller must do so.
	 */
	public static WITrafficEvidence getInstance(TFTrafficTicket ticket, ParseFile file, EvidenceType type, JSONObject imageExif){
		WITrafficEvidence instance = (WITrafficEvidence) ParseObject.create(WITrafficEvidence.ParseClassName);
		instance.put("user", TFUser.currentUser());
		instance.put("file", file);
		instance.put("ticket",ticket);
		instance.put("wiType", type.toString());
		instance.put("imageExif", imageExif);
		
		return instance;
	}
	
	/**
	 * Returns null when "wiType" is missing or names neither optional1 nor optional2.
	 */
	public EvidenceType getWiType(){
		try {
			return EvidenceType.valueOf(getString("wiType"));
		}catch (IllegalArgumentException | NullPointerException e){
			return null;
		}
	}
	
	public enum EvidenceType{
		optional1("optional1"),
		optional2("optional2");
		
		private final String text;

		private EvidenceType(final String text) {
		    this.text = text;
		  }
		
		@Override
		public String toString() {
		    return text;
		  }
	}
	
	/**
	 * Runs in the background; a failed query yields a null result, which is replaced by an empty
	 * list, so callers see an error and no evidence the same way.
	 */
	public static void userEvidences(final TFTrafficTicket ticket, final UserTrafficEvidencesCallback callback){
		ParseQuery<WITrafficEvidence> query = ParseQuery.getQuery(ParseClassName);
		query.whereEqualTo("user", TFUser.currentUser());
		query.whereEqualTo("ticket", ticket);
		query.findInBackground(new FindCallback<WITrafficEvidence>() {
			@Override
			public void done(List<WITrafficEvidence> result, ParseException arg1) {
				callback.done(result == null? new ArrayList<WITrafficEvidence>() : result);
			}
		});
	}
	
	public interface UserTrafficEvidencesCallback{
		public void done(List<WITrafficEvidence> result);
	}

	/**
	 * Wraps the caller's handler and passes the evidence list through unchanged.
	 */
	public static void fetchTrafficEvidence(TFTrafficTicket ticket, final NetworkManager.TrafficTicketEvidencesCompletionHandler completionHandler){
		NetworkManager.sharedInstance().fetchTrafficTicketEvidencesWithCompletionHandler(ticket, new NetworkManager.TrafficTicketEvidencesCompletionHandler() {
			@Override
			public void done(List<WITrafficEvidence> evidences) {
				completionHandler.done(evidences);
			}
		});
	}
}
