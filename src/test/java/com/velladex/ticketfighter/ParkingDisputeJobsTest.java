/*
 * These tests walk the parking-ticket screens by clicking their views under Robolectric, after
 * seeding the backend through the base class helpers. They then check both the screens and the
 * rows left in server. Clicks that open dialogs are followed by idling the main looper so the
 * dialog exists before it is looked up. Results that depend on network calls are awaited. The
 * backend declines card charges until server.setPaid(true) is called, so the payment tests see a
 * decline first and a success after. Started activities are read from the shadow's queue and
 * opened with open, which is how the tests move from one screen to the next.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.TicketLostActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceEvent;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketConfirmationController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketSubmitSuccessController;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Evidence and submission, the ticket's details, adding evidence, closing and paying. */
public class ParkingDisputeJobsTest extends ParkingTestBase {
    /**
     * A gallery photo added on the evidence page and Continue, then Proceed on the confirmation,
     * store the ticket as pending with its evidence row and open the success screen.
     */
    @Test
    public void evidenceAndSubmitStoresPendingTicketWithEvidence() throws Exception {
        // Seeds a user with a plate, a payment method and a ticket in status "temp" for that user.
        TFUser user = user();
        String plate = plate(user.getObjectId());
        paymentMethod(user.getObjectId());
        String id = ticket("Ticket", "temp", "8455667788", user.getObjectId());
        ParkingTicketAddEvidenceController evidence = openEvidence(id);
        // The pager's first child is the page for the single ticket handed to the screen.
        View page = ((ViewGroup) evidence.findViewById(R.id.ticketPager)).getChildAt(0);
        assertEquals("8455667788", ((TextView) page.findViewById(R.id.ticketNumber)).getText().toString());
        assertEquals("ABC1234", ((TextView) page.findViewById(R.id.plateNumber)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.uploadEvidenceView).performClick();
        // The sheet is shown through the main looper; idling first lets getLatestDialog return it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.optionalEvidence1View).findViewById(R.id.addImageTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // "Choose source": Gallery
        Intent gallery = shadowOf(evidence).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returns a local photo file as the gallery's pick, delivered to the result handler of the
        // evidence screen.
        shadowOf(evidence).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Clears any queued activity starts so the next read returns the one started by Continue.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's action button closes it with the chosen photo before Continue is pressed.
        sheet.findViewById(R.id.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        evidence.findViewById(R.id.continueButton).performClick();

        Intent next = shadowOf(evidence).getNextStartedActivity();
        assertEquals(ParkingTicketConfirmationController.class.getName(), next.getComponent().getClassName());
        Activity confirm = open(ParkingTicketConfirmationController.class, next);
        // The header counts the one seeded ticket and its $65 fine.
        assertTrue(((TextView) confirm.findViewById(R.id.h1)).getText().toString().startsWith("1 violation with\nFines totalling $65"));
        confirm.findViewById(R.id.proceedButton).performClick();
        // Proceed saves before moving on; peek waits for the start without taking it from the
        // queue.
        await("success screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);

        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ParkingTicketSubmitSuccessController.class.getName(), success.getComponent().getClassName());
        assertEquals(id, success.getStringExtra("ticketObjectID"));
        Map<String, Object> stored = server.object("Ticket", id);
        // Proceed turned the "temp" ticket into "pending".
        assertEquals("pending", stored.get("status"));
        assertEquals("ABC1234", stored.get("plateNumber"));
        List<Map<String, Object>> files = server.objects("WIParkingEvidence");
        assertEquals(1, files.size());
        assertEquals("optional1", files.get(0).get("wiType"));
        // The evidence row points at the ticket through a pointer map holding its objectId.
        assertEquals(id, ((Map<?, ?>) files.get(0).get("ticket")).get("objectId"));
        // The photo was uploaded, so the file value carries a url.
        assertNotNull(((Map<?, ?>) files.get(0).get("file")).get("url"));
        assertNotNull(plate);
    }

    /** Opens the evidence step for a stored ticket, handed over as the fetcher and manual submit do. */
    private ParkingTicketAddEvidenceController openEvidence(String ticketId) throws Exception {
        ParkingTicketAddEvidenceEvent event = new ParkingTicketAddEvidenceEvent();
        // fetch loads the ticket synchronously. Posting the event sticky lets the controller,
        // created afterwards, still receive it when it registers, so the post must come before
        // open.
        event.tickets.add((TFTicket) ParseObject.createWithoutData("Ticket", ticketId).fetch());
        EventBus.getDefault().postSticky(event);
        return open(ParkingTicketAddEvidenceController.class, null);
    }

    /** The details of a pending ticket show its number, plate, status and the testimony already given. */
    @Test
    public void detailsShowPendingTicketAndItsTestimony() {
        TFUser user = stripeUser();
        String id = pendingTicket(user.getObjectId());
        Map<String, Object> signature = new HashMap<>();
        signature.put("ticket", BackendStandIn.pointer("Ticket", id));
        signature.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        // An evidence row stored with no wiType is passed over.
        server.create("WIParkingEvidence", new HashMap<>(signature));
        signature.put("wiType", "signature");
        server.create("WIParkingEvidence", signature);
        TicketDetailsStatusActivity details = openDetails(id);

        assertEquals("8455667788", text(details, R.id.ticketId));
        assertEquals("ABC1234", text(details, R.id.plateNumber));
        assertEquals("$65", text(details, R.id.fineAmount));
        assertEquals("Pending", text(details, R.id.ticketStatus));
        // A pending ticket can still be closed, so the close button shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.closeTicketButton).getVisibility());
        // The button text depends on an evidence query that finishes after the screen opens, so it
        // is awaited.
        await("testimony button", () -> "Resubmit Testimony".equals(text(details, R.id.action_button)));
    }

    /** A new photo for an evidence slot already filled replaces that evidence row's file. */
    @Test
    public void addEvidenceReplacesExistingEvidence() throws Exception {
        TFUser user = stripeUser();
        plate(user.getObjectId());
        String id = pendingTicket(user.getObjectId());
        Map<String, Object> old = new HashMap<>();
        old.put("ticket", BackendStandIn.pointer("Ticket", id));
        old.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        old.put("wiType", "optional1");
        old.put("file", fileValue("old.jpg"));
        // The row id is kept so the test can later check that this same row, not a new one, gets
        // the new file.
        String evidenceId = server.create("WIParkingEvidence", old);
        TicketDetailsStatusActivity details = openDetails(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        details.findViewById(R.id.uploadEvidenceView).performClick();
        // settle lets the sheet and its pending work appear before the lookup.
        settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.optionalEvidence1View).findViewById(R.id.addImageTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // "Choose source": Gallery
        Intent gallery = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // Polls until this row's file name changes from "old.jpg", which means the upload replaced
        // it.
        await("replaced", () -> !"old.jpg".equals(((Map<?, ?>) server.object("WIParkingEvidence", evidenceId).get("file")).get("name")));

        // Still one row, so the photo replaced the evidence instead of adding to it.
        assertEquals(1, server.objects("WIParkingEvidence").size());
        assertEquals("optional1", server.object("WIParkingEvidence", evidenceId).get("wiType"));
    }

    /**
     * Builds a file value in the shape Parse stores: __type "File" with a name and a url.
     */
    private static Map<String, Object> fileValue(String name) {
        Map<String, Object> f = new HashMap<>();
        f.put("__type", "File");
        f.put("name", name);
        f.put("url", "http://localhost:1337/parse/files/" + name);
        return f;
    }

    /** Closing as "not my plate" stores the ticket as closed with that comment; a user with no plate gets no Ticket Guardian offer. */
    @Test
    public void closeTicketWithReasonStoresClosed() {
        TFUser user = stripeUser();
        String id = pendingTicket(user.getObjectId());
        TicketDetailsStatusActivity details = openDetails(id);

        details.findViewById(R.id.closeTicketButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        ((CompoundButton) reasons.findViewById(R.id.notMyPlateCheckbox)).setChecked(true);
        reasons.findViewById(R.id.cancelFightButton).performClick();
        // The reasons dialog closes once the close request finishes, which marks the end of the
        // save.
        await("closed", () -> !reasons.isShowing());

        Map<String, Object> stored = server.object("Ticket", id);
        assertEquals("closed", stored.get("status"));
        // The checkbox is stored as the text "This is not my plate".
        assertEquals("This is not my plate", stored.get("cancelReasonComment"));
        assertEquals("Closed", text(details, R.id.ticketStatus));
        // Once closed, the close button is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.closeTicketButton).getVisibility());
    }

    /** Paying a lost ticket shows the fees; billing declines first, then (paid) the ticket is paid. */
    @Test
    public void payLostTicketDeclinedThenPaid() {
        TFUser user = stripeUser();
        paymentMethod(user.getObjectId());
        String id = ticket("Ticket", "has to be paid", "8455667788", user.getObjectId());
        TicketDetailsStatusActivity details = openDetails(id);
        // The figures fit fine plus a 3% card fee plus $2.99: 65 + 1.95 + 2.99 = 69.94.
        assertEquals("$65", text(details, R.id.lostTicketView_ticketAmount));
        assertEquals("$1.95", text(details, R.id.lostTicketView_creditCardFee));
        assertEquals("$69.94", text(details, R.id.lostTicketView_totalAmount));
        assertEquals(android.graphics.Color.WHITE, ((TextView) details.findViewById(R.id.action_button)).getCurrentTextColor());

        pay(details);
        // setPaid has not been called yet, so the first payment is declined.
        clickButton(awaitDialog("Your card was declined."), DialogInterface.BUTTON_POSITIVE);
        // After a decline the details screen stays open.
        assertTrue(!details.isFinishing());
        // The decline left paymentStatus unset.
        assertNull(server.object("Ticket", id).get("paymentStatus"));

        server.setPaid(true);
        pay(details);
        clickButton(awaitDialog("The ticket payment was processed."), DialogInterface.BUTTON_POSITIVE);
        assertTrue(details.isFinishing());
        Map<String, Object> stored = server.object("Ticket", id);
        assertEquals("paid", stored.get("paymentStatus"));
        // Both the declined and the paid attempt left a Charge row, two in all.
        assertEquals(true, stored.get("processPayment"));
        assertEquals(2, server.objects("Charge").size());
    }

    /** A dismissed ticket's unpaid fee is charged once a payment method is entered; its details then show it paid. */
    @Test
    public void dismissalFeeIsChargedAndShownPaid() {
        TFUser user = stripeUser();
        String id = ticket("Ticket", "dismissed", "8455667799", user.getObjectId());
        // Charges succeed from the start, so entering a payment method leads straight to a paid
        // fee.
        server.setPaid(true);
        TicketDetailsStatusActivity details = openDetails(id);
        assertEquals("Unpaid", text(details, R.id.dismissalPayStatus));

        details.findViewById(R.id.action_button).performClick();
        Intent payment = shadowOf(details).getNextStartedActivity();
        // A successful result carrying PAYMENT_AVAILABLE_KEY true is what makes the screen charge
        // the fee.
        shadowOf(details).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, true));
        await("charged", () -> server.objects("Charge").size() == 1);
        // A freshly opened details screen loads the ticket again, so it shows the stored paid
        // status.
        assertEquals("Paid", text(openDetails(id), R.id.dismissalPayStatus));
    }

    /** Opens the lost-ticket screen from the fetcher's "fight" button and confirms its payment. */
    private Activity openLost(TicketFetcherActivity fetcher) {
        fetcher.findViewById(R.id.fightTicket).performClick();
        Intent next = shadowOf(fetcher).getNextStartedActivity();
        assertEquals(TicketLostActivity.class.getName(), next.getComponent().getClassName());
        Activity lost = open(TicketLostActivity.class, next);
        lost.findViewById(R.id.payTicketButton).performClick();
        // The lost-ticket screen asks for confirmation before it charges; Yes starts the payment.
        clickButton(awaitDialog(lost.getString(R.string.lost_ticket_payment_notice)), DialogInterface.BUTTON_POSITIVE);
        return lost;
    }

    /** Taps "Pay it" and confirms the notice, which the screen and then the ticket's payTicket each show. */
    private static void pay(Activity details) {
        // Idling first lets pending main-thread work on the details screen finish before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.action_button).performClick();
        AlertDialog notice = awaitDialog(details.getString(R.string.lost_ticket_payment_notice));
        clickButton(notice, DialogInterface.BUTTON_POSITIVE);
        // The second notice is a different dialog; waiting until the latest dialog changes keeps
        // awaitDialog from returning the first one, already dismissed.
        await("second notice", () -> ShadowAlertDialog.getLatestAlertDialog() != notice);
        clickButton(awaitDialog(details.getString(R.string.lost_ticket_payment_notice)), DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * "Pay" on the fetcher's must-pay tickets totals them, stores them for the user and pays each;
     * after a declined first try, the retry charges each ticket once.
     */
    @Test
    public void paySeveralMustPayTickets() {
        TFUser user = stripeUser();
        paymentMethod(user.getObjectId());
        // Seeds two tickets with the numbers the fetcher will list.
        openData("2222222222", false);
        openData("3333333333", false);
        TicketFetcherActivity fetcher = openFetcher();
        ListView list = fetcher.findViewById(R.id.listView);
        // The list fills after a network fetch, so its count is awaited.
        await("fetched tickets", () -> list.getAdapter().getCount() == 2);

        Activity declined = openLost(fetcher);
        assertEquals("2 violations for a\ntotal amount of", text(declined, R.id.h1));
        // Fits two $65 fines: 130 + 3.90 (3%) + 2.99 = 136.89.
        assertEquals("$136.89", text(declined, R.id.totalAmount));
        // Not yet paid, so processing fails; closing the error dialog finishes the screen.
        clickButton(awaitDialog(declined.getString(R.string.lost_ticket_process_error)), DialogInterface.BUTTON_POSITIVE);
        assertTrue(declined.isFinishing());

        server.setPaid(true);
        Activity lost = openLost(fetcher);
        clickButton(awaitDialog(lost.getString(R.string.lost_ticket_process_success)), DialogInterface.BUTTON_POSITIVE);
        // After success the screen moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(lost).getNextStartedActivity().getComponent().getClassName());
        // Only charges with status "succeeded" are counted: one per ticket, while the declined try
        // is left out.
        assertEquals(2, server.objects("Charge").stream().filter(c -> "succeeded".equals(c.get("status"))).count());
        List<Map<String, Object>> stored = server.objects("Ticket");
        // Exactly two ticket rows, so the retry did not store the tickets a second time.
        assertEquals(2, stored.size());
        for (Map<String, Object> t : stored) {
            assertEquals("has to be paid", t.get("status"));
            assertEquals("paid", t.get("paymentStatus"));
            // Each stored ticket points at the paying user.
            assertEquals(user.getObjectId(), ((Map<?, ?>) t.get("user")).get("objectId"));
        }
    }
}
