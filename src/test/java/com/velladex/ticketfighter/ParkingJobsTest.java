/*
 * Robolectric tests that seed users, tickets and plates on the shared `server`, open real screens
 * with `open`, drive them with clicks, typed text and synthetic touch events, then check both the
 * views and the records the app wrote back. Loading and saving finish after the triggering call
 * returns, so results are polled with `await` while the main looper is idled. Robolectric records
 * started activities without launching them, so a test reads the next started Intent from the
 * shadow and opens its target itself with that Intent. Each test that reaches the evidence step
 * removes the sticky ParkingTicketAddEvidenceEvent from the shared EventBus before it ends.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.velladex.ticketfighter.BarcodeScanning.BarcodeCaptureActivity;
import com.velladex.ticketfighter.Events.BarcodeDetectedEvent;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Account.AccountActivity;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView.LastFourSSNView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ParkingOnBoardingFlowActivity;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.StateOnBoardingFlowActivity;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView.ToggleView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringOnBoardingActivity;
import com.velladex.ticketfighter.Screens.Other.NoTicketFoundActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceEvent;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketManualSubmitController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** The dashboard, onboarding, and finding or submitting parking tickets. */
public class ParkingJobsTest extends ParkingTestBase {
    /** The dashboard lists the user's parking and traffic tickets; a row opens its details. */
    @Test
    public void dashboardListsTicketsAndOpensDetails() {
        // user() logs in and marks onboarding as shown, so MainActivity opens the dashboard
        // instead of starting the state step.
        TFUser user = user();
        String parking = ticket("Ticket", "pending", "1234567890", user.getObjectId());
        ticket("TrafficTicket", "pendingConf", "AB12345678", user.getObjectId());
        // This ticket belongs to another user and must be left out, which is why the parking list
        // is awaited at one row, not two.
        ticket("Ticket", "pending", "9999999999", server.createUser("other@example.com", "pw123456", new HashMap<>()));
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.recyclerView);

        // frame() advances the looper 20 ms on each poll so the RecyclerView lays out its rows;
        // without it getChildCount can stay 0 even after the data has arrived.
        await("parking rows", () -> { frame(); return list.getChildCount() == 1; });
        assertEquals("1234567890", rowText(list, 0, R.id.ticketIdTextView));
        assertEquals(View.GONE, main.findViewById(R.id.ticketsPlaceholder).getVisibility());
        main.findViewById(R.id.trafficTicketTab).performClick();
        // The parking tab also shows one row, so the count alone would pass before the swap; the
        // ticket number proves the traffic rows are bound.
        await("traffic rows", () -> list.getChildCount() == 1 && "AB12345678".equals(rowText(list, 0, R.id.ticketIdTextView)));
        main.findViewById(R.id.parkingTicketTab).performClick();
        // Idling after switching back lets the parking rows rebind before tap reads child 0.
        shadowOf(Looper.getMainLooper()).idle();

        tap(list, 0);
        // The details screen is not launched; its Intent is read back, and this consumes it from
        // the shadow.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketDetailsStatusActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(parking, details.getStringExtra(TicketDetailsStatusActivity.TICKET_TO_DISPLAY));
        // Opening a row also sets seenByUser on the server, and that write completes later, so it
        // is polled.
        await("seen", () -> Boolean.TRUE.equals(server.object("Ticket", parking).get("seenByUser")));
    }

    /** Swiping a closed, unpaid ticket left asks first, then stores it archived and drops the row. */
    @Test
    public void swipeArchivesClosedTicket() {
        TFUser user = user();
        // A closed ticket with no payment, which makes the archive swipe ask the question
        // confirmed below.
        String closed = ticket("Ticket", "closed", "1234567890", user.getObjectId());
        MainActivity main = open(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await("parking rows", () -> { frame(); return list.getChildCount() == 1; });

        swipeLeft(list, 0);
        clickButton(awaitDialog("This ticket has not been paid, are you sure you want to archive it?"), DialogInterface.BUTTON_POSITIVE);
        await("archived", () -> Boolean.TRUE.equals(server.object("Ticket", closed).get("isArchived")));
        // One frame lets the removed row leave the layout; the two checks require the row to be
        // gone from the adapter's data and from the screen.
        frame();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    /** Drags a row leftwards across the list, as a finger swipe does, and lets the swipe animation end. */
    private static void swipeLeft(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // The gesture runs along the row's vertical centre, starting 10 px inside its right edge.
        float y = child.getTop() + child.getHeight() / 2f;
        float x = child.getRight() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each a tenth of the row width further left; for a row from
            // x=0 to 1000 this starts at 990 and passes 890, 790, down to -10.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * child.getWidth() / 10f, y, 0));
        }
        // The lift comes 10 ms after the last move, at the same end point, so the release speed
        // matches the steady drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - child.getWidth(), y, 0));
        // A full second of looper time lets the swipe's settle animation finish and any follow-up,
        // such as the archive dialog, get posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * An unverified email shows the banner, whose text says so; tapping that text re-sends the address
     * and offers to edit it. Once the address is verified, no banner text shows.
     */
    @Test
    public void unverifiedEmailBannerOffersEdit() {
        TFUser user = user();
        // The flag is set before the screen opens so its first load of the user already sees an
        // unverified email.
        server.update("_User", user.getObjectId(), java.util.Collections.singletonMap("emailVerified", false));
        MainActivity main = open(MainActivity.class, null);
        View banner = main.findViewById(R.id.emailVerifiedView);
        TextView text = main.findViewById(R.id.emailVerifiedText);
        await("banner", () -> banner.getVisibility() == View.VISIBLE);
        // Visibility alone isn't enough for a real tap: the text must be laid out with height and
        // sit directly in the banner.
        assertTrue(text.isShown() && text.getHeight() > 0 && text.getParent() == banner);
        assertTrue(text.getText().toString().contains("not verified"));

        // Dispatching through the window lets layout hit-testing decide what receives the tap,
        // unlike performClick on the view itself.
        tapOn(main, text);
        AlertDialog sent = awaitDialog("Please check your email and click the link to verify your address");
        clickButton(sent, DialogInterface.BUTTON_POSITIVE);
        // After the dialog's first positive tap, that button reads "Edit my email", and the tap
        // has started AccountActivity.
        assertEquals("Edit my email", sent.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settle();
        // settle() gives the re-send real time to run; afterwards the stored email must still be
        // the address the user was created with.
        assertEquals("park@example.com", server.object("_User", user.getObjectId()).get("email"));

        server.update("_User", user.getObjectId(), java.util.Collections.singletonMap("emailVerified", true));
        // The first entry of `opened`, the main screen here, is paused and resumed so the screen
        // reloads the user, now verified.
        opened.get(0).pause().resume();
        await("banner hidden", () -> banner.getVisibility() == View.GONE);
        assertTrue(!text.isShown());
    }

    /** Taps a view where the user sees it: down and up on its centre, sent through the window. */
    private static void tapOn(Activity activity, View view) {
        int[] at = new int[2];
        // Window coordinates are what the decor view's dispatch expects, so the tap point is
        // computed in them.
        view.getLocationInWindow(at);
        // For a view at window position (20, 300), 200 wide and 40 high, the tap lands at (120,
        // 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first run walks state, plate and licence onboarding, storing each, then returns home. */
    @Test
    public void firstRunOnboardingStoresStatePlateAndLicence() {
        // logIn is called directly, not user(), so onboarding is not marked shown and MainActivity
        // starts the state step.
        TFUser user = logIn("new@example.com", "secret123", java.util.Collections.singletonMap("name", "New User"));
        MainActivity main = open(MainActivity.class, null);
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(StateOnBoardingFlowActivity.class.getName(), first.getComponent().getClassName());

        // Each step is opened with the Intent its predecessor started, so any extras it passed are
        // carried along.
        Activity state = open(StateOnBoardingFlowActivity.class, first);
        // The state step continues with its preselected state, which the end of the test expects
        // stored as NY.
        state.findViewById(R.id.stateContinueButton).performClick();
        Activity parking = open(ParkingOnBoardingFlowActivity.class, shadowOf(state).getNextStartedActivity());
        ((EditText) parking.findViewById(R.id.plateNumberField)).setText("ONB1234");
        parking.findViewById(R.id.stateContinueButton).performClick();
        Activity traffic = open(TrafficMonitoringOnBoardingActivity.class, shadowOf(parking).getNextStartedActivity());
        // Set from code, the licence toggle shows what a tap into the same state shows.
        ToggleView toggle = traffic.findViewById(R.id.toggleView);
        TextView answer = toggle.findViewById(R.id.selectedToggleTextView);
        toggle.setSelected(false);
        assertEquals("No", answer.getText().toString());
        toggle.setSelected(true);
        assertEquals("Yes", answer.getText().toString());
        // SSN digits deleted all at once empty their boxes.
        EditText ssn = traffic.findViewById(R.id.ssnEditText);
        ssn.setText("12");
        // Both digits are removed in a single change, which must leave all boxes empty rather than
        // keeping one digit.
        ssn.setText("");
        assertEquals("", ((LastFourSSNView) traffic.findViewById(R.id.lastFourSSNView)).getLast4ssn());
        // An out-of-state licence, picked from the state field's drop-down; no SSN digits left.
        AutoCompleteTextView licenceState = traffic.findViewById(R.id.stateNameTv);
        // The suggestion drop-down only shows while the field has focus, so focus comes before the
        // text.
        licenceState.requestFocus();
        licenceState.setText("New Jersey");
        // Filtering results arrive later, so each poll runs a frame until the popup shows exactly
        // one match.
        await("state suggestions", () -> { frame(); return licenceState.isPopupShowing() && licenceState.getAdapter().getCount() == 1; });
        licenceState.setListSelection(0);
        // performCompletion takes the selected suggestion, as tapping it in the drop-down would.
        licenceState.performCompletion();
        traffic.findViewById(R.id.parkingContinueButton).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(traffic).getNextStartedActivity().getComponent().getClassName());
        await("plate", () -> !server.objects("UserPlate").isEmpty());
        // The picked "New Jersey" is stored as its abbreviation, NJ.
        await("licence state", () -> "NJ".equals(server.object("_User", user.getObjectId()).get("licenseState")));
        Map<String, Object> stored = server.object("_User", user.getObjectId());
        assertEquals("NY", stored.get("defaultState"));
        // With the digits cleared, the stored last4ssn must not contain the word SSN; the message
        // shows the stored value on failure.
        assertTrue("last4ssn " + stored.get("last4ssn"), !String.valueOf(stored.get("last4ssn")).contains("SSN"));
        Map<String, Object> plate = server.objects("UserPlate").get(0);
        assertEquals("ONB1234", plate.get("plateNumber"));
        assertEquals("PAS", plate.get("vehicleType"));
        // Finishing the flow records in Settings that onboarding is done, so it is not offered
        // again.
        assertTrue(!Settings.shouldShowOnBoarding(RuntimeEnvironment.getApplication()));
    }

    /** A typed plate is stored and searched; the fetcher splits its tickets into fightable and must-pay. */
    @Test
    public void ticketFetcherFindsThePlatesTickets() {
        user();
        // One fightable and one must-pay ticket for ABC1234 (NY), one for each of the fetcher's
        // tabs.
        openData("1111111111", true);
        openData("2222222222", false);
        ParkingTicketPlateActivity plate = open(ParkingTicketPlateActivity.class, null);
        ((EditText) plate.findViewById(R.id.plateNumberField)).setText("abc1234");
        plate.findViewById(R.id.searchButton).performClick();
        // The plate is saved before the fetcher starts, so the wait for the fetcher also covers
        // the save.
        await("fetcher", () -> shadowOf(plate).peekNextStartedActivity() != null);

        Map<String, Object> stored = server.objects("UserPlate").get(0);
        assertEquals("ABC1234", stored.get("plateNumber"));
        assertEquals("NY", stored.get("state"));
        assertEquals("PAS", stored.get("vehicleType"));
        TicketFetcherActivity fetcher = open(TicketFetcherActivity.class, shadowOf(plate).getNextStartedActivity());
        ListView list = fetcher.findViewById(R.id.listView);
        // The first tab holds only the fightable ticket.
        await("fetched tickets", () -> list.getAdapter().getCount() == 1);
        assertEquals("1111111111", fetchedRow(list, 0));
        assertEquals("TICKET FETCHER", text(fetcher, R.id.navbarTitle));
        assertEquals("Fight it", text(fetcher, R.id.fightTicket));
        // The second tab holds the must-pay ticket, and the action button becomes "Pay".
        fetcher.findViewById(R.id.tab2).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2222222222", fetchedRow(list, 0));
        assertEquals("Pay", ((TextView) fetcher.findViewById(R.id.fightTicket)).getText().toString());
    }

    /** A plate search that finds no tickets opens the no-ticket screen, not an error. */
    @Test
    public void ticketFetcherWithNoTicketsShowsNoTicketFound() {
        user();
        TicketFetcherActivity fetcher = openFetcher();
        awaitStarted(fetcher, NoTicketFoundActivity.class);
        // With nothing found, the fetcher starts the no-ticket screen and finishes itself.
        assertTrue(fetcher.isFinishing());
    }

    /** "Fight it" on a fetched ticket stores it for the user and opens the evidence step with it. */
    @Test
    public void fightFetchedTicketStoresItAndOpensEvidence() {
        TFUser user = user();
        openData("1111111111", true);
        TicketFetcherActivity fetcher = openFetcher();
        ListView list = fetcher.findViewById(R.id.listView);
        await("fetched tickets", () -> list.getAdapter().getCount() == 1);

        fetcher.findViewById(R.id.fightTicket).performClick();
        await("evidence step", () -> shadowOf(fetcher).peekNextStartedActivity() != null);

        assertEquals(ParkingTicketAddEvidenceController.class.getName(), shadowOf(fetcher).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> stored = server.objects("Ticket").get(0);
        assertEquals("1111111111", stored.get("ticketID"));
        // The user is stored as a pointer, which reads back as a map holding its objectId.
        assertEquals(user.getObjectId(), ((Map<?, ?>) stored.get("user")).get("objectId"));
        // removeStickyEvent both returns the event and clears it, so it can't reach a later test.
        ParkingTicketAddEvidenceEvent event = EventBus.getDefault().removeStickyEvent(ParkingTicketAddEvidenceEvent.class);
        assertEquals(stored.get("objectId"), event.tickets.get(0).getObjectId());
    }

    /** The scanned barcode fills the ticket number, the code gives the fine, and Proceed stores the ticket. */
    @Test
    public void manualSubmitScansBarcodeAndStoresTicket() {
        TFUser user = user();
        TFViolation.prefetch(); // as the home screen does at start
        // getViolationCodes returns null until the prefetch has finished loading.
        await("violation codes", () -> TFViolation.getViolationCodes() != null);
        ParkingTicketManualSubmitController manual = open(ParkingTicketManualSubmitController.class, null);
        // The screen opens its scanner at once on a device with Play services.
        assertEquals(BarcodeCaptureActivity.class.getName(), shadowOf(manual).peekNextStartedActivity().getComponent().getClassName());

        BarcodeCaptureActivity scanner = open(BarcodeCaptureActivity.class, null);
        Barcode barcode = new Barcode();
        barcode.rawValue = "8455667788";
        // A detection is posted on the EventBus as the detector would post it, carrying
        // 8455667788.
        EventBus.getDefault().post(new BarcodeDetectedEvent(barcode));
        scanner.findViewById(R.id.submitButton).performClick();
        assertTrue(scanner.isFinishing());
        // The scanner's result code and Intent are handed to the manual screen, paired with the
        // Intent it started.
        shadowOf(manual).receiveResult(shadowOf(manual).getNextStartedActivity(),
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("8455667788", ((TextView) manual.findViewById(R.id.ticketID)).getText().toString());
        // Typing code 21 offers a list of fines, from which 65 is picked.
        AlertDialog fines = pickFine(manual, "21", "65");
        assertEquals("Please select your fine amount.", shadowOf(fines).getTitle().toString());
        assertEquals("$65", ((TextView) manual.findViewById(R.id.violationAmount)).getText().toString());
        manual.findViewById(R.id.proceedButton).performClick();
        await("evidence step", () -> shadowOf(manual).peekNextStartedActivity() != null);

        assertEquals(ParkingTicketAddEvidenceController.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> stored = server.objects("Ticket").get(0);
        assertEquals("8455667788", stored.get("ticketID"));
        assertEquals("21", stored.get("violationCode"));
        // The fine is stored as the text of a decimal number, so the displayed $65 becomes "65.0".
        assertEquals("65.0", stored.get("currentFine"));
        // The violation name comes from the prefetched codes for code 21.
        assertEquals("No Parking - Street Cleaning", stored.get("violationName"));
        assertEquals(user.getObjectId(), ((Map<?, ?>) stored.get("user")).get("objectId"));
        EventBus.getDefault().removeStickyEvent(ParkingTicketAddEvidenceEvent.class);
    }

    /** An amount the user types over the looked-up fine is the fine stored. */
    @Test
    public void manualSubmitStoresTheEditedAmount() {
        user();
        TFViolation.prefetch();
        await("violation codes", () -> TFViolation.getViolationCodes() != null);
        ParkingTicketManualSubmitController manual = open(ParkingTicketManualSubmitController.class, null);
        // Consuming the scanner's Intent here means the later peek sees only the evidence step.
        shadowOf(manual).getNextStartedActivity(); // the scanner, left unused
        ((EditText) manual.findViewById(R.id.ticketID)).setText("8455667788");
        pickFine(manual, "21", "65");
        assertEquals("$65", text(manual, R.id.violationAmount));
        ((EditText) manual.findViewById(R.id.violationAmount)).setText("$45");
        manual.findViewById(R.id.proceedButton).performClick();
        await("evidence step", () -> shadowOf(manual).peekNextStartedActivity() != null);

        assertEquals("45.0", server.objects("Ticket").get(0).get("currentFine"));
        EventBus.getDefault().removeStickyEvent(ParkingTicketAddEvidenceEvent.class);
    }

    /** A robot batch lists only that batch's tickets as fightable, and fighting them stores both. */
    @Test
    public void robotBatchListsAndFightsItsTickets() {
        TFUser user = user();
        // The robot fetch needs the user's plate in the cache, which plate() fills by syncing.
        plate(user.getObjectId());
        String a = robotTicket("1111111111", "B1", user.getObjectId());
        String b = robotTicket("2222222222", "B1", user.getObjectId());
        // Batch B2's ticket must neither be listed nor change status.
        String other = robotTicket("3333333333", "B2", user.getObjectId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketFetcherActivity.class);
        // The batchNumber extra makes the fetcher list that batch's robot tickets instead of
        // searching a plate.
        intent.putExtra("batchNumber", "B1");
        TicketFetcherActivity fetcher = open(TicketFetcherActivity.class, intent);
        ListView list = fetcher.findViewById(R.id.listView);
        await("robot tickets", () -> list.getAdapter().getCount() == 2);
        assertEquals("Fight them", text(fetcher, R.id.fightTicket));

        fetcher.findViewById(R.id.fightTicket).performClick();
        await("evidence step", () -> shadowOf(fetcher).peekNextStartedActivity() != null);

        assertEquals(ParkingTicketAddEvidenceController.class.getName(), shadowOf(fetcher).getNextStartedActivity().getComponent().getClassName());
        // Fighting moves each listed ticket from fromRobot to temp, and the event carries both.
        assertEquals("temp", server.object("Ticket", a).get("status"));
        assertEquals("temp", server.object("Ticket", b).get("status"));
        assertEquals("fromRobot", server.object("Ticket", other).get("status"));
        assertEquals(2, EventBus.getDefault().removeStickyEvent(ParkingTicketAddEvidenceEvent.class).tickets.size());
    }

    /**
     * ticket() writes only status, user, number and fine, so batch, plate and issue date are added
     * in a second write; the new ticket's id is returned.
     */
    private static String robotTicket(String number, String batch, String userId) {
        String id = ticket("Ticket", "fromRobot", number, userId);
        Map<String, Object> f = new HashMap<>();
        f.put("batchNumber", batch);
        f.put("plateNumber", "ABC1234");
        f.put("issuedOn", "03/05/2026");
        server.update("Ticket", id, f);
        return id;
    }

    private static String fetchedRow(ListView list, int row) {
        // A null convertView makes the adapter build a fresh row, so its text can be read whether
        // or not the ListView has laid it out.
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(R.id.violationHeader)).getText().toString();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Only laid-out children can be read, so callers let a frame pass before asking for a row.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps a row as a finger would: down and up on its centre. */
    private static void tap(RecyclerView list, int row) {
        // Idling first finishes pending layout so the row's bounds are current.
        shadowOf(Looper.getMainLooper()).idle();
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the violation code and picks the given fine from the list the screen offers; returns that list. */
    private static AlertDialog pickFine(ParkingTicketManualSubmitController manual, String code, String fine) {
        ((EditText) manual.findViewById(R.id.violationCode)).setText(code);
        // Typing the code starts a lookup whose dialog appears later, so it is polled.
        await("fine list", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog fines = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < fines.getListView().getAdapter().getCount(); i++) {
            // Items are matched to the fine by equals; a fine not in the list is never clicked,
            // and the dialog is returned either way.
            if (fine.equals(fines.getListView().getAdapter().getItem(i))) shadowOf(fines).clickOnItem(i);
        }
        // The dialog is returned so a caller can check its title.
        return fines;
    }
}
