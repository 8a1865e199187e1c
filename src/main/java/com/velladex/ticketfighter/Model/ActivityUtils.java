/*
 * Static helpers for activities: one gives a window one-second slide transitions for entering and
 * returning, and the others report whether a given class is the top activity of the most recent
 * running task.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.transition.Slide;

import java.util.List;

public class ActivityUtils {

	public static void setupWindowAnimations(Activity activity) {
		Slide slide = new Slide();
		slide.setDuration(1000);
		activity.getWindow().setEnterTransition(slide);

		Slide slide2 = new Slide();
		slide2.setDuration(1000);
		activity.getWindow().setReturnTransition(slide2);
	}

	public static String getTopActivity(Context mContext) {
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

		// Returns the string "null" when there is no task or top activity, so callers can compare
		// without a null check.
		if (taskInfo != null && taskInfo.size() != 0 && taskInfo.get(0).topActivity != null) {
			return taskInfo.get(0).topActivity.getClassName();
		} else {
			return "null";
		}

	}

	public static boolean isCurrentActivityPresented(Context mContext, Class mClass) {
		// Case-insensitive match against the fully qualified class name.
		return getTopActivity(mContext).equalsIgnoreCase(mClass.getName());
	}
}
