/*
 * Declares an empty Activity subclass that adds no behaviour of its own.
 */
package com.velladex.ticketfighter.Screens;

import android.app.Activity;

public class BraintreeBrowserSwitchActivity extends Activity {

}
