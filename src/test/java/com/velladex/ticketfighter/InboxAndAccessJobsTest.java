/*
 * Exercises inbox, push, deep-link, blocked-account, legal and developer flows end to end. Each
 * test seeds rows on the in-process back end, logs a user in and drives the screens, then checks
 * both the intents they start and the fields the server ends up holding. Pushes are delivered as
 * the Parse OPEN broadcast, so the app's own receiver picks the screen to start, and list rows are
 * tapped with touch events. Waits go through await, because list loads, read marks and saves reach
 * the server on later main-looper turns.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.PushNotifications.DeepLinkRouter;
import com.velladex.ticketfighter.Screens.Account.PaymentAdditionalDetailsActivity;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.BlockUser.BlockedUserActivity;
import com.velladex.ticketfighter.Screens.BlockUser.PayDebtActivity;
import com.velladex.ticketfighter.Screens.Development.DevelopmentActivity;
import com.velladex.ticketfighter.Screens.Legal.LegalActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DOT.TrafficDotActivity;
import com.velladex.ticketfighter.Screens.Legal.RetentionLettersActivity;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceEvent;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Notifications, push open, deep links, blocked account, legal pages and developer tools. */
public class InboxAndAccessJobsTest extends AccountJobsBase {

    /** The Notifications tab lists unopened first with a badge counting them; a tap marks it read and opens its ticket. */
    @Test
    public void notificationTapMarksReadAndOpensTicket() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> ticket = ticket(user, "dismissed", "1234567890");
        String ticketId = server.create("Ticket", ticket);
        // Four notifications: one read without a ticket, plus two new and one sent that point at
        // the same ticket, which gives a list of 4 and a badge of 3, counting the ones not read.
        server.create("WINotification", notification(user, "read", "Welcome", null));
        server.create("WINotification", notification(user, "new", "Ticket dismissed", ticketId));
        server.create("WINotification", notification(user, "sent", "Ticket dismissed", ticketId));
        server.create("WINotification", notification(user, "new", "Ticket dismissed", ticketId));
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        TabAdapter tabs = (TabAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter();
        // Index 1 is the Notifications page in the tab order.
        RecyclerView list = tabs.getItem(1).getView().findViewById(R.id.recyclerView);
        // Waiting for child views as well as the item count makes sure rows are laid out before
        // one is tapped.
        await("notifications", () -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);

        // The only read notification is titled Welcome, so this checks that an unopened one is
        // sorted first.
        assertEquals("Ticket dismissed", ((TextView) list.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("3", ((TextView) strip.getChildAt(1).findViewById(R.id.badgeCount)).getText().toString());
        // Delivered as touch events through the list, the way a finger reaches its rows.
        tap(list, list.getChildAt(0));
        await("ticket screen", () -> shadowOf(main).peekNextStartedActivity() != null);

        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketDetailsStatusActivity.class.getName(), details.getComponent().getClassName());
        // Two read afterwards means the seeded read one plus the tapped one, so exactly one row
        // changed.
        await("marked read", () -> server.objects("WINotification").stream().filter(n -> "read".equals(n.get("status"))).count() == 2);
    }

    /** Opening a "ticket status changed" push shows that ticket, marks it seen and its notification opened. */
    @Test
    public void pushOpenShowsChangedTicket() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> ticket = ticket(user, "dismissed", "1234567890");
        // Starts unseen so the later wait shows that opening the push set it.
        ticket.put("seenByUser", false);
        String ticketId = server.create("Ticket", ticket);
        String notificationId = server.create("WINotification", notification(user, "sent", "Ticket dismissed", ticketId));

        // additionalData here is a plain ticket id string, while the DOT push below nests the id
        // inside an object.
        Intent details = openPush("{\"alert\":\"Your ticket was dismissed\",\"eventType\":\"ticketStatusChanged\",\"additionalData\":\"" + ticketId + "\"}");
        assertEquals(TicketDetailsStatusActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ticketId, details.getStringExtra(TicketDetailsStatusActivity.TICKET_TO_DISPLAY));
        await("seen", () -> Boolean.TRUE.equals(server.object("Ticket", ticketId).get("seenByUser")));
        await("opened", () -> "open".equals(server.object("WINotification", notificationId).get("status")));
    }

    /** A "new traffic ticket" push: the DOT ticket is fetched and its screen opened from the receiver's context. */
    @Test
    public void pushOpenShowsNewDotTicket() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        String dotId = server.create("DotTicket", ticket(user, "new", "DOT778899"));

        Intent dot = openPush("{\"eventType\":\"newTrafficTicket\",\"additionalData\":{\"objectId\":\"" + dotId + "\"}}");
        assertEquals(TrafficDotActivity.class.getName(), dot.getComponent().getClassName());
        // The DOT ticket arrives as a Parcelable extra; its object id must survive parceling.
        assertEquals(dotId, ((TFDotTicket) dot.getParcelableExtra("ticket")).getObjectId());
    }

    /** An app link opened while logged in is kept by the login screen and routed by the tabs to the traffic ticket. */
    @Test
    public void appLinkOpensTrafficTicketAfterLogin() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        Map<String, Object> ticket = ticket(user, "processing", "TR12345");
        ticket.put("seenByUser", false);
        String ticketId = server.create("TrafficTicket", ticket);
        // A view intent whose path ends in the traffic ticket's id, as the system delivers an app
        // link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parkpro.example/dashboard/traffic/" + ticketId));
        // Opened while already logged in, the login screen forwards at once to the tabs, which
        // must then route the link.
        Activity login = open(LoginActivity.class, link);
        Intent tabs = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tabs.getComponent().getClassName());

        MainActivity main = open(MainActivity.class, tabs);
        await("traffic details", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && TrafficDetailsStatusActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The pending deep-link preference must be cleared once routed, so the link is not
        // replayed on a later start.
        assertNull(Prefs.getString(DeepLinkRouter.pendingDeeplinkKey, null));
        await("seen", () -> Boolean.TRUE.equals(server.object("TrafficTicket", ticketId).get("seenByUser")));
    }

    /** An unpaid dismissal fee blocks the account; paying the debt (billing accepts) unblocks it. */
    @Test
    public void blockedAccountPaysDebtAndIsReactivated() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> ticket = ticket(user, "dismissed", "1234567890");
        // This payment status and a fine of 65 are what the home screen must treat as debt; paying
        // later must change the status to good.
        ticket.put("paymentStatus", "fail1");
        ticket.put("currentFine", 65);
        String ticketId = server.create("Ticket", ticket);
        // setPaid(true) makes the back end accept the later charge; the base class resets it to
        // false before each test.
        server.setPaid(true);
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        await("blocked screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent blockedIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(BlockedUserActivity.class.getName(), blockedIntent.getComponent().getClassName());
        // The blocked flag is already on the server user when the blocked screen is started.
        assertEquals(true, server.object("_User", user.getObjectId()).get("blocked"));

        Activity blocked = open(BlockedUserActivity.class, blockedIntent);
        Button action = blocked.findViewById(R.id.actionButton);
        // The label is set only after the debt is loaded, so its text is awaited before clicking.
        await("pay offer", () -> "Pay to reactivate".equals(action.getText().toString()));
        action.performClick();
        Activity debt = openNext(blocked, PayDebtActivity.class);
        ListView tickets = debt.findViewById(R.id.listView);
        await("debt listed", () -> tickets.getAdapter().getCount() == 1);
        debt.findViewById(R.id.payTicketButton).performClick();
        Intent payment = shadowOf(debt).getNextStartedActivity();
        assertEquals(PaymentEntryActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen itself is not run; its result is supplied as RESULT_OK with
        // PAYMENT_AVAILABLE_KEY set to true, which lets the debt screen go on to charge.
        shadowOf(debt).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, true));

        clickPositive(awaitDialog(debt.getString(R.string.your_account_in_now_active)));
        assertEquals(MainActivity.class.getName(), shadowOf(debt).getNextStartedActivity().getComponent().getClassName());
        assertEquals("good", server.object("Ticket", ticketId).get("paymentStatus"));
        // Unblocking is saved asynchronously, so it is awaited after the dialog rather than
        // asserted.
        await("unblocked", () -> Boolean.FALSE.equals(server.object("_User", user.getObjectId()).get("blocked")));
    }

    /** Info tab → Legal opens the terms page, and a traffic ticket's retention letter in the PDF viewer. */
    @Test
    public void legalPagesAndRetentionLetter() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> letter = new HashMap<>();
        // A Parse File value: __type, name and url are the JSON fields the Parse SDK reads for a
        // file.
        letter.put("__type", "File");
        letter.put("name", "letter.pdf");
        letter.put("url", "http://localhost:1337/parse/files/letter.pdf");
        Map<String, Object> ticket = ticket(user, "processing", "TR12345");
        ticket.put("retentionLetter", letter);
        server.create("TrafficTicket", ticket);
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        // Waits until the app's sync has cached exactly one traffic ticket with a retention letter
        // before the Legal screen is opened.
        await("tickets synced", () -> NetworkManager.sharedInstance().getTrafficTicketsWithRetentionLetter().size() == 1);
        ListView info = infoRows(main);
        // Row 5 of the Info list is Legal; with a null view, position and id are both passed as 5.
        info.performItemClick(null, 5, 5);
        Activity legal = openNext(main, LegalActivity.class);

        ListView rows = legal.findViewById(R.id.listView);
        assertEquals("Retention Letters", rowText(rows, 3));
        rows.performItemClick(null, 0, 0);
        // Row 0 opens the terms of service as a view intent.
        assertEquals("http://parkpro.example/terms-of-service", shadowOf(legal).getNextStartedActivity().getDataString());
        rows.performItemClick(null, 3, 3);
        Activity letters = openNext(legal, RetentionLettersActivity.class);
        ListView ids = letters.findViewById(R.id.listView);
        assertEquals("TR12345", rowText(ids, 0));
        ids.performItemClick(null, 0, 0);
        // endsWith accepts whatever the app puts before the file URL in the viewer intent's data.
        assertTrue(shadowOf(letters).getNextStartedActivity().getDataString().endsWith("http://localhost:1337/parse/files/letter.pdf"));
    }

    /** Info tab → Development (not a store install): dummy-ticket evidence shortcut and billing details saved. */
    @Test
    public void developmentShortcuts() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        ListView info = infoRows(main);
        // Row 6 is Development, listed because the build is not a store install.
        assertEquals("Development", rowText(info, 6));
        info.performItemClick(null, 6, 6);
        Activity dev = openNext(main, DevelopmentActivity.class);

        // An empty fine builds no ticket and opens nothing.
        dev.findViewById(R.id.parkingTicketEvidenceButton).performClick();
        assertNull(shadowOf(dev).getNextStartedActivity());
        // Idling clears anything the first click posted before the fields are filled.
        idle();
        ((EditText) dev.findViewById(R.id.parkingFine)).setText("65");
        ((EditText) dev.findViewById(R.id.parkingViolationCode)).setText("21");
        dev.findViewById(R.id.parkingTicketEvidenceButton).performClick();
        assertEquals(ParkingTicketAddEvidenceController.class.getName(), shadowOf(dev).getNextStartedActivity().getComponent().getClassName());
        // The evidence screen gets its tickets through a sticky EventBus event; removing it both
        // reads the dummy ticket and keeps it from leaking into later tests.
        TFTicket dummy = EventBus.getDefault().removeStickyEvent(ParkingTicketAddEvidenceEvent.class).tickets.get(0);
        assertEquals("21", dummy.getViolationCode());
        // The fine typed as "65" comes back as "65.0", so the app parses it as a floating-point
        // number.
        assertEquals("65.0", dummy.getCurrentFine());
        idle();
        dev.findViewById(R.id.paymentAdditionalDetails).performClick();
        Activity details = openNext(dev, PaymentAdditionalDetailsActivity.class);
        ((EditText) details.findViewById(R.id.city)).setText("Brooklyn");
        ((EditText) details.findViewById(R.id.zipCode)).setText("11201");
        details.findViewById(R.id.continueButton).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Only zipcode is awaited; city is then read straight away, so both must land in the same
        // save.
        await("zip saved", () -> "11201".equals(server.object("_User", user.getObjectId()).get("zipcode")));
        assertEquals("Brooklyn", server.object("_User", user.getObjectId()).get("city"));
    }

    /**
     * The same ticket shape serves the Ticket, TrafficTicket and DotTicket rows, with the number
     * passed in.
     */
    private static Map<String, Object> ticket(TFUser user, String status, String number) {
        Map<String, Object> t = new HashMap<>();
        t.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        t.put("status", status);
        t.put("ticketID", number);
        return t;
    }

    /**
     * The context map always carries the title; action VIEW_PARKING and the ticket's objectId are
     * added only when a ticket id is given.
     */
    private static Map<String, Object> notification(TFUser user, String status, String title, String ticketId) {
        Map<String, Object> context = new HashMap<>();
        context.put("title", title);
        if (ticketId != null) {
            context.put("action", "VIEW_PARKING");
            context.put("objectId", ticketId);
        }
        Map<String, Object> n = new HashMap<>();
        n.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        n.put("status", status);
        n.put("context", context);
        return n;
    }

    /** Opens a push as the system does (Parse's OPEN broadcast with the push's data); returns the screen the receiver starts. */
    private static Intent openPush(String data) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to the app's own receivers; com.parse.Data carries the push
        // JSON.
        app.sendBroadcast(new Intent("com.parse.push.intent.OPEN").setPackage(app.getPackageName())
                .putExtra("com.parse.Data", data));
        await("pushed screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A finger's tap on a list row: down and up at its centre, as the RecyclerView receives them. */
    private static void tap(ViewGroup list, View row) {
        // The centre is in the list's own coordinates, since getLeft and getTop are relative to
        // the parent.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event shares the down time and is stamped 50 ms later.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the click the rows post on touch-up run before the caller checks for a
        // started screen.
        idle();
    }
}
