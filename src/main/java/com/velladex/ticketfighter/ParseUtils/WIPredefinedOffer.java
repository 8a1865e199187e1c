/*
 * Read-only view of a predefined offer's code, summary and type fields. isReferral treats a null
 * or empty type as not a referral and otherwise compares the type with "referral" ignoring case.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.text.TextUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WIPredefinedOffer")
public class WIPredefinedOffer extends ParseObject {

	public WIPredefinedOffer(){
		
	}
	
	public String getCode(){
		return getString("code");
	}
	
	public String getSummary(){
		return getString("summary");
	}

	public String getType(){
		try {
			return getString("type");
		}catch (Exception e){
			return null;
		}
	}

	public boolean isReferral(){
		String type = getType();
		if(TextUtils.isEmpty(type)){
			return false;
		}
		return type.equalsIgnoreCase("referral");
	}

}
