/*
 * Keeps small app flags in two stores: the rate-us flag, launch counter and per-user onboarding
 * flags live in the private SharedPreferences file named PREFS_NAME. The auto-dispute reminder
 * flag goes through the Prefs library instead, which uses its own store. Each setter writes its
 * value synchronously with commit before returning.
 */
package com.velladex.ticketfighter.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.ParseUtils.TFUser;

public class Settings {
	public static final String PREFS_NAME = "WinItPrefsFile";
	private static String AutoDisputeReminderKey = "AutoDisputeReminderKey";
	private static String ShowedRateUsKey = "ShowedRateUsKey";
	private static String LaunchCounterKey = "LaunchCounterKey";
	private static final String USER_INFO_ONBOARING_SHOWN_TO = "USER_INFO_ONBOARING_SHOWN_TO";

	//Rate Us
	public static boolean shouldShowRateUs(Context context) {
		// Mode 0 is MODE_PRIVATE; this returns the stored flag as is, false when it has never been
		// set.
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		return settings.getBoolean(ShowedRateUsKey, false);
	}

	public static void setShowRateUs(Context context, boolean value) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(ShowedRateUsKey, value);
		// commit writes synchronously on the calling thread, unlike apply.
		editor.commit();
	}

	public static int launchCounter(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		// Returns 0 until setLaunchCounter has stored a value; callers are responsible for
		// reading, incrementing and writing it back.
		return settings.getInt(LaunchCounterKey, 0);
	}

	public static void setLaunchCounter(Context context, int value) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(LaunchCounterKey, value);
		editor.commit();
	}

	//ShowAutoDisputeReminder
	public static boolean shouldShowAutoDisputeReminder(Context context) {
		// Defaults to true, so the reminder shows until it is explicitly turned off.
		return Prefs.getBoolean(AutoDisputeReminderKey,true);
	}

	public static void setShowAutoDisputeReminder(Context context, boolean value) {
		Prefs.putBoolean(AutoDisputeReminderKey, value);
	}


	//region User Info Onboarding popup
	private static String getStringForUserInfoPopup(){
		// Builds one key per user, such as the prefix followed by "abc" for object ID "abc", and
		// needs a current user to exist.
		return USER_INFO_ONBOARING_SHOWN_TO + TFUser.currentUser().getObjectId();
	}

	public static boolean shouldShowOnBoarding(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		// Inverted so onboarding shows for each user until onBoardingShowed stores true under that
		// user's key.
		return !settings.getBoolean(getStringForUserInfoPopup(), false);
	}

	public static void onBoardingShowed(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(getStringForUserInfoPopup(), true);
		editor.commit();
	}
	//endregion
}
