/*
 * Helpers on top of AppTestBase for screen-level tests. openNext checks which activity a screen
 * has just launched and opens it with that intent. userFields and plate give records in the field
 * form the test server stores. The other helpers reach into the Info tab's list, wait for or click
 * alert dialogs, and run the main looper so that posted work completes.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** What the account, notification and access job tests share: screens closed after each test, rows and dialogs. */
public abstract class AccountJobsBase extends AppTestBase {

    /** Opens the screen that the given one has just started, failing if it started another or none. */
    protected <T extends Activity> T openNext(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call
        // returns the launch after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        // Only the class name is compared. Extras are handed on unchanged to open.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    protected static Map<String, Object> userFields() {
        Map<String, Object> f = new HashMap<>();
        f.put("name", "Ann Lee");
        // The number is already in +1 form, the same form the profile test expects after a save.
        f.put("phoneNumber", "+14155552671");
        f.put("phoneNumberVerified", true);
        return f;
    }

    protected static Map<String, Object> plate(TFUser user, String number) {
        Map<String, Object> p = new HashMap<>();
        // The owner is stored as a pointer to the _User record, which is how the app links plates
        // to users.
        p.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        p.put("plateNumber", number);
        p.put("state", "NY");
        p.put("vehicleType", "PAS");
        p.put("isEnabled", true);
        p.put("isAutoDispute", false);
        return p;
    }

    /** The Info tab's list of rows (Profile, Payment, Ticket Guardian, Plates, Support, Legal, Development). */
    protected static ListView infoRows(MainActivity main) {
        // Tab index 3 is the Info tab. Its fragment view exists only once MainActivity is open and
        // laid out.
        TabAdapter tabs = (TabAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter();
        return tabs.getItem(3).getView().findViewById(R.id.listView);
    }

    protected static String rowText(ListView list, int row) {
        // A fresh row view is built from the adapter for the given position, and its title text is
        // read.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.title)).getText().toString();
    }

    protected static AlertDialog awaitDialog(String message) {
        await("dialog " + message, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a null message into "null", so a dialog without a message never
            // matches.
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void idle() {
        // Advances the clock by 100 ms, so tasks posted with short delays run as well as immediate
        // ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, so a test can check its effect right after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
