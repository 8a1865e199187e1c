/*
 * Drives the profile and home screens against the in-process back end, checking both what the UI
 * does and what the server stores afterwards. Each test seeds a user with logIn and may seed
 * tickets with server.create. It then opens a screen with open so it is torn down after the test,
 * triggers clicks or EventBus posts, and waits through await-based helpers for dialogs or started
 * activities. Server state is read back with server.object and server.objects, and a raw HTTP call
 * to users/me checks whether a session token is still accepted.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.parse.ParseUser;
import com.velladex.ticketfighter.Events.ReferFriendEvent;
import com.velladex.ticketfighter.Events.TabbarVisabilityEvent;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Account.AccountActivity;
import com.velladex.ticketfighter.Screens.Dashboard.DashboardFragment;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Screens.Other.OtherFragment;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketCreate;
import com.velladex.ticketfighter.Screens.notifications.NotificationsFragment;
import com.velladex.ticketfighter.Screens.referral.ReferralFragment;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Log out and delete the account from the profile screen, and the tabbed home screen. */
public class HomeJobsTest extends AppTestBase {

    /**
     * The delete-account test depends on phoneNumber being non-empty here, so that its clearing to
     * an empty string can be seen.
     */
    private static Map<String, Object> userFields() {
        Map<String, Object> f = new HashMap<>();
        f.put("name", "Home User");
        f.put("phoneNumber", "+15551234567");
        return f;
    }

    /** Profile "Log out" ends the session on the server and returns to the login screen. */
    @Test
    public void logOutFromProfileEndsSession() throws Exception {
        // The token is kept before logout so it can be replayed afterwards; the first 200 proves
        // it was valid, which makes the later 400 show that the server itself no longer accepts
        // it.
        String token = logIn("home@example.com", "secret123", userFields()).getSessionToken();
        assertEquals(200, usersMeStatus(token));
        // A null intent opens the activity as a plain start with no extras.
        Activity account = open(AccountActivity.class, null);

        account.findViewById(R.id.logout).performClick();
        awaitLogin(account);

        assertNull(ParseUser.getCurrentUser());
        assertEquals(400, usersMeStatus(token));
    }

    /** "Delete account" with no dispute in progress flags the user, clears the phone and logs out. */
    @Test
    public void deleteAccountFlagsUserAndLogsOut() {
        TFUser user = logIn("home@example.com", "secret123", userFields());
        // One parking and one traffic ticket, both closed, so neither is a dispute in progress and
        // the deletion can go through.
        server.create("Ticket", ticket("closed", user.getObjectId()));
        server.create("TrafficTicket", ticket("closed", user.getObjectId()));
        Activity account = open(AccountActivity.class, null);

        account.findViewById(R.id.deleteAccountSection).performClick();
        // Two dialogs come in order: the confirmation, whose positive button starts the deletion,
        // then the notice, whose positive button leads to logout; awaitDialog matches the exact
        // message, so any wording change in the app breaks these lines.
        clickPositive(awaitDialog("Are you sure you want to delete your account?"));
        clickPositive(awaitDialog("Your account has been deleted."));
        awaitLogin(account);

        Map<String, Object> stored = server.object("_User", user.getObjectId());
        assertEquals(true, stored.get("accountDeleted"));
        // The phone number is blanked rather than removed, so the stored value is an empty string,
        // not null.
        assertEquals("", stored.get("phoneNumber"));
        assertNull(ParseUser.getCurrentUser());
    }

    /** A pending parking ticket refuses the deletion and leaves the user as stored. */
    @Test
    public void deleteAccountRefusedWhileDisputePending() {
        TFUser user = logIn("home@example.com", "secret123", userFields());
        // A single pending parking ticket is enough for the refusal.
        server.create("Ticket", ticket("pending", user.getObjectId()));
        Activity account = open(AccountActivity.class, null);

        account.findViewById(R.id.deleteAccountSection).performClick();
        awaitDialog("Sorry, you cannot delete your account while you have disputes in progress.");

        assertNull(server.object("_User", user.getObjectId()).get("accountDeleted"));
        assertNotNull(ParseUser.getCurrentUser());
        // peek leaves the started-activity queue untouched; null means nothing at all, not even
        // the login screen, was launched.
        assertNull(shadowOf(account).peekNextStartedActivity());
    }

    /** Four tabs, the "+" picker opening parking and traffic, and ResetToMainScreen. */
    @Test
    public void homeShowsTabsAndTicketPicker() {
        logIn("home@example.com", "secret123", userFields());
        Application app = RuntimeEnvironment.getApplication();
        Settings.onBoardingShowed(app);
        MainActivity main = open(MainActivity.class, null);
        // Idles once more so that work posted during setup, such as fragment attachment, has run
        // before isAdded is checked.
        shadowOf(main.getMainLooper()).idle();

        ViewPager pager = main.findViewById(R.id.viewpager);
        TabAdapter tabs = (TabAdapter) pager.getAdapter();
        // The TabLayout's first child is its strip of tab views; each tab view carries a custom
        // title view with id titleView.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        Class<?>[] pages = {DashboardFragment.class, NotificationsFragment.class, ReferralFragment.class, OtherFragment.class};
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i).findViewById(R.id.titleView)).getText().toString());
            // Strip index i is checked against adapter page i, so tab order and page order must
            // agree.
            assertEquals(pages[i], tabs.getItem(i).getClass());
            assertTrue(tabs.getItem(i).isAdded());
        }
        assertEquals(Arrays.asList("TICKETS", "NOTIFICATIONS", "CREDIT", "INFO"), titles);
        assertEquals(0, pager.getCurrentItem());
        // Tapping the fourth tab (index 3) must move the pager from 0 to 3.
        strip.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());

        // pick reopens the picker on each call, because the picker hides itself after a choice.
        assertEquals(ParkingTicketPlateActivity.class.getName(), pick(main, R.id.parkingTicketButton).getComponent().getClassName());
        assertEquals(TrafficTicketCreate.class.getName(), pick(main, R.id.trafficTicketButton).getComponent().getClassName());

        // Called with the application context, so the started intent is recorded on the
        // application's shadow, not on main.
        MainActivity.ResetToMainScreen(app.getApplicationContext());
        Intent reset = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reset.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking with both flags checks that each is set while allowing any other flags the app
        // adds.
        assertEquals(flags, reset.getFlags() & flags);
    }

    /** The dashboard's hide-tabs event and the referral push event reach the home screen. */
    @Test
    public void homeFollowsTabbarAndReferralEvents() {
        logIn("home@example.com", "secret123", userFields());
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class, null);

        // The assertions follow the posts directly with no idle, so the home screen's handlers
        // must take effect on the posting thread.
        EventBus.getDefault().post(new TabbarVisabilityEvent(false));
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.open_ticekt_nob).getVisibility());

        EventBus.getDefault().post(new ReferFriendEvent());
        // Index 2 is the CREDIT tab, the referral page in the tab order checked above.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** On start the home screen checks the account and tags the push installation with the user. */
    @Test
    public void homeStartTagsThePushInstallation() {
        TFUser user = logIn("home@example.com", "secret123", userFields());
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        open(MainActivity.class, null);

        // The installation is saved asynchronously after the screen starts, so the test waits for
        // one whose userID points at the user before reading its fields.
        await("installation tagged", () -> server.objects("_Installation").stream()
                .anyMatch(i -> user.getObjectId().equals(i.get("userID"))));
        Map<String, Object> installation = server.objects("_Installation").get(0);
        assertNotNull(installation.get("deviceSerialNumber"));
        assertTrue(((List<?>) installation.get("channels")).contains(""));
    }

    /**
     * A ticket row in the shape the server stores: status, a pointer to the owning user and a
     * ticket number.
     */
    private static Map<String, Object> ticket(String status, String userId) {
        Map<String, Object> t = new HashMap<>();
        t.put("status", status);
        t.put("user", BackendStandIn.pointer("_User", userId));
        t.put("ticketID", "1234567890");
        return t;
    }

    /** Opens the "+" picker and taps one of its buttons, returning the screen it starts. */
    private static Intent pick(MainActivity main, int button) {
        // The "+" button shows the ticketTypeSelector panel; the asserts on either side of the
        // choice check it is visible before the tap and gone after.
        main.findViewById(R.id.open_ticekt_nob).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ticketTypeSelector).getVisibility());
        main.findViewById(button).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ticketTypeSelector).getVisibility());
        // Advances the looper clock by 100 ms so a start posted with a short delay has run; a
        // plain idle runs only messages already due.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Polls until the newest alert dialog is showing with exactly this message; String.valueOf
     * turns a missing message into "null", so a dialog without a message never matches.
     */
    private static AlertDialog awaitDialog(String message) {
        await("dialog " + message, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void clickPositive(AlertDialog dialog) {
        // Idling after the click lets the dialog's callback and anything it posts run before the
        // caller continues.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the logout to land on the login screen (CLEAR_TOP) and close the profile. */
    private static void awaitLogin(Activity from) {
        // Peeks so the intent stays queued, then takes it with getNextStartedActivity on the next
        // line.
        await("login screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The profile must also finish itself, not just start the login screen.
        assertTrue(from.isFinishing());
    }

    /**
     * Asks the server directly, outside the app's client, whether the token is still accepted;
     * only the response code is read and the connection is closed in every case.
     */
    private static int usersMeStatus(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:1337/parse/users/me").openConnection();
        // These are the application id and session token headers the Parse REST API reads.
        c.setRequestProperty("X-Parse-Application-Id", "ticketfighter");
        c.setRequestProperty("X-Parse-Session-Token", token);
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }
}
