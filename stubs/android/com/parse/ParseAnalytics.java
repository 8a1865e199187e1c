// Stand-in for the Parse Android SDK's com.parse.ParseAnalytics: not the real SDK. Analytics have
// no back end here, so tracking does nothing.
package com.parse;

import android.content.Intent;

public class ParseAnalytics {
    public static void trackAppOpenedInBackground(Intent intent) {
    }
}
