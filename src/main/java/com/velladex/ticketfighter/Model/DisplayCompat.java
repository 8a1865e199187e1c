/*
 * Converts screen size into pixel values, either as a fraction of the activity's default display
 * or as raw display-metric width and height.
 */
package com.velladex.ticketfighter.Model;

import android.app.Activity;
import android.content.Context;

public class DisplayCompat {
    /**
     * The percentage is a fraction rather than 0 to 100: a 1080-pixel-wide display with 0.5f gives
     * 540, and any fractional remainder is dropped by the int cast.
     */
    public static int getWidthFromPercentage(Activity activity, Float percentage) {
        return (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * percentage);
    }

    public static int getHeightFromPercentage(Activity activity, Float percentage) {
        return (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * percentage);
    }

    /**
     * The int pixel count from the display metrics is widened to float, so the result never has a
     * fractional part.
     */
    public static float getScreenWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
