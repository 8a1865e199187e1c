/*
 * Typed accessors for a stored payment method: owning user, default flag, type, meta and nonce.
 * Each getter and setter reads or writes one field by its key; getUser casts the stored pointer to
 * TFUser.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("WIPaymentMethod")
public class WIPaymentMethod extends ParseObject {
	static public String PARSE_TABLE_NAME = "WIPaymentMethod";

	public WIPaymentMethod(){
		
	}
	
	public TFUser getUser(){
		return (TFUser) getParseObject("user");
	}
	public void setUser(TFUser user){
		this.put("user", user);
	}
	
	public boolean isDefault(){
		return getBoolean("isDefault");
	}
	public void setIsDefault(boolean isDefault){
		put("isDefault",isDefault);
	}
	
	public String getType(){
		return getString("type");
	}
	public void setType(String type){
		put("type", type);
	}
	
	public String getMeta(){
		return getString("meta");
	}
	public void setMeta(String meta){
		put("meta", meta);
	}

	public String getNonce() {
		return getString("nonce");
	}

	public void setNonce(String nonce) {
		put("nonce",nonce);
	}

}
