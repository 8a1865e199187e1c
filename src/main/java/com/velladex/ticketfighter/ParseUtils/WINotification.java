/*
 * Wraps a server notification whose details live in a "context" map, and turns that map into
 * display values and read state. Getters pull title, subtitle text and colour, icon, action and
 * batch number from the map, falling back to null, "", black, the info drawable or gray when an
 * entry is missing or has the wrong shape. markAsRead and updateNotificationStatusById change
 * status locally and through NetworkManager. sortNotOpenedFirst orders a list for display using
 * status and creation time.
 */
package com.velladex.ticketfighter.ParseUtils;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParseClassName("WINotification")
public class WINotification extends ParseObject{
	public static String ParseClassName = "WINotification";
	public WINotification() {
	}

	/**
	 * Sets the local status and sends the same value to the server: "open" when reached from a
	 * push, otherwise "read"; the server result is ignored.
	 */
	public void markAsRead(Boolean fromPush){
		put("status", fromPush ? "open" : "read");
		Map<String, Object> updatesDict = new HashMap<>();
		updatesDict.put("status", !fromPush ? "read" : "open");
		NetworkManager.sharedInstance().updateNotification(this, updatesDict, (success, object) -> {

		});
	}

	/**
	 * The lookup runs only inside the sync callback, so it sees freshly synced notifications; if
	 * nothing matches the id or batch, nothing is marked.
	 */
	public static void updateNotificationStatusById(String id, Boolean fromPush){
		NetworkManager.sharedInstance().syncNotificationsWithCompletionHandler(new NetworkManager.SyncCompletionHandler() {
			@Override
			public void done() {
				WINotification notification = NetworkManager.sharedInstance().getLastNotificationForTicketIdOrBatch(id);
				if(notification != null){
					notification.markAsRead(fromPush);
				}
			}
		});
	}

	/**
	 * Matches the argument case-insensitively against batch number, object id or plate number in
	 * the context. When the context has no top-level objectId, both objectId and plateNumber are
	 * taken from "additionalData" instead. A missing context or an entry of the wrong type ends in
	 * false.
	 */
	public Boolean getIsNotificationById(String notifIdOrPlateNumber){
		try {
			String batchNumber = (String) getContext().get("batchNumber");
			String objectId = (String) getContext().get("objectId");
			String plateNumber = (String) getContext().get("plateNumber");
			if (objectId == null) {
				Map<String, Object> aData = (Map<String, Object>) getContext().get("additionalData");
				if (aData != null) {
					objectId = (String) aData.get("objectId");
					plateNumber = (String) aData.get("plateNumber");
				}
			}
			boolean matchesBatch = batchNumber != null && batchNumber.equalsIgnoreCase(notifIdOrPlateNumber);
			boolean matchesObjectId = objectId != null && objectId.equalsIgnoreCase(notifIdOrPlateNumber);
			boolean matchesPlate = plateNumber != null && plateNumber.equalsIgnoreCase(notifIdOrPlateNumber);
			boolean result =
					matchesBatch || matchesObjectId || matchesPlate;
			return result;
		}catch (Exception e){
			return false;
		}
	}

	public String getStatus(){
		return this.getString("status");
	}


	public Map<String, Object> getContext(){
		return this.getMap("context");
	}

	public String getTitle(){
		try {
			return (String) getContext().get("title");
		}catch(Exception e){
			return null;
		}
	}
	public String getSubtitle(){
		try {
			return (String) ((Map<String,Object>)getContext().get("subtitle")).get("text");
		}catch(Exception e){
			return "";
		}
	}
	@ColorInt
	public int getSubtitleColor(){
		// Black is the fallback for a missing subtitle, missing colour, or a colour string that
		// Color.parseColor rejects.
		@ColorInt int color = Color.parseColor("#000000");
		try {
			String colorStr = (String) ((Map<String, Object>) getContext().get("subtitle")).get("color");
			if(colorStr != null) {
				color = Color.parseColor(colorStr);
			}
		}catch(Exception e){
		}
		return color;
	}

	/**
	 * Only the "no_parking" icon, or an unreadable icon entry, turns tinting off; every other
	 * name, including unknown ones, is tinted.
	 */
	public boolean shouldTintIcon(){
		try {
			String iconName = (String) ((Map<String, String>) getContext().get("icon")).get("name");
			if (iconName.equalsIgnoreCase("no_parking")) {
				return false;
			}
			return true;
		}catch (Exception e){
			return false;
		}
	}
	/**
	 * Names are compared case-insensitively; an unknown name or missing icon entry keeps the info
	 * drawable.
	 */
	public @DrawableRes int getIcon(){
		@DrawableRes int drawable = R.drawable.ic_notification_icon_info;
		try{
			String iconName = (String) ((Map<String,String>)getContext().get("icon")).get("name");
			if(iconName.equalsIgnoreCase("smile")){
				drawable = R.drawable.ic_won;
			}else if(iconName.equalsIgnoreCase("frown")){
				drawable = R.drawable.ic_guilty_traffic;
			}else if(iconName.equalsIgnoreCase("gift")){
				drawable = R.drawable.ic_notification_icon_gift;
			}else if(iconName.equalsIgnoreCase("info")){
				drawable = R.drawable.ic_notification_icon_info;
			}else if(iconName.equalsIgnoreCase("time")){
				drawable = R.drawable.notification_icon_time;
			}else if(iconName.equalsIgnoreCase("clock")){
				drawable = R.drawable.ic_time_circle;
			}else if(iconName.equalsIgnoreCase("x")){
				drawable = R.drawable.ic_red_x;
			}else if(iconName.equalsIgnoreCase("no_parking")){
				drawable = R.drawable.notification_icon_no_parking;
			}
		}catch(Exception e){

		}
		return drawable;
	}

	/**
	 * Returns a colour resource id, not a colour value; unknown or missing colours fall back to
	 * gray.
	 */
	public @ColorRes int getIconColor(){
		try{
			String iconColor = (String) ((Map<String,String>)getContext().get("icon")).get("color");
			if(iconColor.equalsIgnoreCase("green")){
				return R.color.notification_color_green;
			}else if(iconColor.equalsIgnoreCase("red")){
				return R.color.notification_color_red;
			}else if(iconColor.equalsIgnoreCase("blue")){
				return R.color.notification_color_blue;
			}else if(iconColor.equalsIgnoreCase("gray")){
				return R.color.notification_color_gray;
			}
		}catch(Exception e){

		}
		return R.color.notification_color_gray;
	}

	public String getAction(){
		try {
			return (String) getContext().get("action");
		}catch(Exception e){
			return null;
		}
	}

	public String getBatchNumber(){
		try {
			return (String) getContext().get("batchNumber");
		}catch(Exception e){
			return null;
		}
	}


	/**
	 * Sorts in place. "opened", "open" and "read" count as read, and unread entries come before
	 * read ones. When both have the same read state, or either status is null, the newer createdAt
	 * comes first, e.g. an unread notification created at time 10 precedes a read one created at
	 * 20, and of two unread ones the one at 20 precedes the one at 10.
	 */
	public static void sortNotOpenedFirst(List<WINotification> notifications){
		if(notifications  == null || notifications.isEmpty()) return;
		Collections.sort(notifications, (n1,n2)->{
			String e1Status = n1.getStatus();
			String e2Status = n2.getStatus();
			if(e1Status != null && e2Status != null) {
				boolean e1Read = e1Status.equalsIgnoreCase("opened") || e1Status.equalsIgnoreCase("open") ||
						e1Status.equalsIgnoreCase("read");
				boolean e2Read = e2Status.equalsIgnoreCase("opened") || e2Status.equalsIgnoreCase("open") ||
						e2Status.equalsIgnoreCase("read");
				if (e1Read && !e2Read) {
					return 1;
				} else if (!e1Read && e2Read) {
					return -1;
				}
			}
			return n2.getCreatedAt().compareTo(n1.getCreatedAt());
		});
	}
}
