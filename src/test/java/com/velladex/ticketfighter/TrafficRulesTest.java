/*
 * Robolectric tests that drive the traffic screens against the shared server object inherited
 * through TrafficTestBase. Each test seeds or updates records on the server, opens a screen with
 * an intent, clicks its views and then polls with await. Once the expected screen start or alert
 * shows, it reads the stored records back. The two private helpers at the end hold the typing,
 * tapping and alert checks that the ticket ID test repeats.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.velladex.ticketfighter.ParseUtils.TFTrafficState;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation.TrafficViolationSuggestionActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketCreate;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketSubmitSuccess;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The rules and error paths the traffic jobs rest on: ticket IDs refused, state availability, manual review, a declined charge. */
public class TrafficRulesTest extends TrafficTestBase {

    /** A too-short ID, one already submitted by someone else, and a parking-like ID stop the create. */
    @Test
    public void createRefusesShortTakenAndParkingLikeIds() {
        // Seeds a processing ticket owned by a second user, so the ID "TX55555555" is already
        // taken when the create screen checks it.
        server.create("TrafficTicket", map("ticketID", "TX55555555", "status", "processing",
                "user", BackendStandIn.pointer("_User", server.createUser("other@example.com", "pw123456", map()))));
        Activity create = open(TrafficTicketCreate.class, new Intent(RuntimeEnvironment.getApplication(), TrafficTicketCreate.class));

        // "AB1" has three characters, one below the 4-20 range that the dialog names.
        proceedWith(create, "AB1");
        assertDialog("Invalid Ticket ID", "Please make sure your ticket ID is 4-20 characters in length");
        // Typed in lower case, yet the expected message quotes the upper-case ID, so the screen
        // must compare the entry in upper case against stored IDs.
        proceedWith(create, "tx55555555");
        assertDialog("Invalid ticket ID", "A ticket with number TX55555555 has already been submitted.");
        // Only the seeded ticket is present, so neither refused ID created a record.
        assertEquals(1, server.objects("TrafficTicket").size());

        // The expected title shows that an all-digit ten-character ID is taken for a parking
        // ticket; passing a null message checks only the title.
        proceedWith(create, "1234567890");
        AlertDialog parking = assertDialog("This looks like a parking ticket", null);
        // The negative button leads to the parking plate screen, and the unchanged count of 1
        // shows this path stores no traffic ticket.
        parking.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        awaitStarted(create, ParkingTicketPlateActivity.class);
        assertEquals(1, server.objects("TrafficTicket").size());
    }

    /** A listed state whose available flag is off is not available; a listed one with it on is. */
    @Test
    public void listedStateSwitchedOffIsNotAvailable() {
        // NJ is switched off by its shortName before the fetch, so the fetched list carries the
        // flag.
        for (Map<String, Object> state : server.objects("TrafficState")) {
            if ("NJ".equals(state.get("shortName"))) server.update("TrafficState", (String) state.get("objectId"), map("available", false));
        }
        TFTrafficState.fetchTrafficStates();
        // The fetch completes asynchronously, so the test polls until the static list is filled.
        await("states", () -> TFTrafficState.trafficStatesList != null);
        // The lower-case "ny" is expected to be found, so the lookup accepts that form.
        assertTrue(TFTrafficState.getIsStateAvailable("ny"));
        assertFalse(TFTrafficState.getIsStateAvailable("NJ"));
    }

    /** "Manual submit" without points sends a licensed user's ticket to review (pendingQuote). */
    @Test
    public void manualSubmitSendsTicketToReview() throws Exception {
        server.update("_User", user.getObjectId(), map("licenseID", "D1234567", "licenseState", "NY"));
        // Without this fetch the local user object would still lack the licence that was written
        // on the server.
        user.fetch(); // as the app's refetch of the user would
        String ticketId = locatedTicket();
        Activity pick = open(TrafficViolationSuggestionActivity.class, withTicket(TrafficViolationSuggestionActivity.class, ticketId));

        pick.findViewById(R.id.manualSubmit).performClick();
        idle();
        // The first tap opens a dialog; this tap hits the view with the same id inside it to
        // confirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.manualSubmit).performClick();

        awaitStarted(pick, TrafficTicketSubmitSuccess.class);
        Map<String, Object> stored = server.object("TrafficTicket", ticketId);
        assertEquals("pendingQuote", stored.get("status"));
        assertEquals("Custom", stored.get("trafficViolation"));
    }

    /** A declined card shows the decline, keeps the chosen attorney on the ticket and leaves it unpaid. */
    @Test
    public void declinedChargeLeavesTicketQuoted() throws Exception {
        String ticketId = locatedTicket();
        // Puts the ticket at the stage a chosen violation leaves it.
        server.update("TrafficTicket", ticketId, map("status", "pendingConf", "trafficViolation", "Cell Phone", "points", 5));
        String attorney = attorney("Ann Counsel", 150.0, server.objects("TrafficRegion").get(0).get("objectId"));
        server.create("WIPaymentMethod", map("user", BackendStandIn.pointer("_User", user.getObjectId()), "isDefault", true, "last4", "4242"));
        Activity details = open(TrafficDetailsStatusActivity.class, details(ticketId));
        // The button text is set only after the screen has loaded the ticket, so clicking earlier
        // would act on an unloaded screen.
        await("fight button", () -> "Fight it!".equals(text(details, R.id.action_button)));

        details.findViewById(R.id.action_button).performClick();
        hireTheOnlyAttorney(details);

        // The alert appears only after the charge attempt returns, so the test waits for it before
        // checking its text.
        await("decline alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertDialog("Something went wrong", "Charge failed: Your card was declined.");
        Map<String, Object> stored = server.object("TrafficTicket", ticketId);
        // The attorney stays on the ticket although the charge failed, while the status stays
        // pendingConf and the stored charge reads declined.
        assertEquals(attorney, ((Map<?, ?>) stored.get("attorney")).get("objectId"));
        assertEquals("pendingConf", stored.get("status"));
        assertEquals("declined", server.objects("Charge").get(0).get("status"));
    }

    /** Credits above the attorney's price bring the checkout total and the fight button to zero, not below. */
    @Test
    public void creditsAbovePriceGiveZeroTotal() throws Exception {
        // With 200 in credits against a price of 150, the difference is 150 - 200 = -50, which the
        // screen is expected to show as $0 and not as a negative total.
        server.update("_User", user.getObjectId(), map("credits", 200.0));
        user.fetch(); // as the app's refetch of the user would
        String ticketId = locatedTicket();
        server.update("TrafficTicket", ticketId, map("status", "pendingConf", "trafficViolation", "Cell Phone", "points", 5));
        attorney("Ann Counsel", 150.0, server.objects("TrafficRegion").get(0).get("objectId"));
        Activity details = open(TrafficDetailsStatusActivity.class, details(ticketId));
        await("fight button", () -> "Fight it!".equals(text(details, R.id.action_button)));

        details.findViewById(R.id.action_button).performClick();
        Activity confirm = hireTheOnlyAttorney(details);
        assertEquals("$0", text(confirm, R.id.frontTotal));
        assertEquals("Fight & Pay $0", text(confirm, R.id.fightTicket));
    }

    /**
     * Runs the main looper for 100 ms after the tap, so a refusal dialog or a started screen is in
     * place before the caller checks it.
     */
    private static void proceedWith(Activity create, String ticketId) {
        ((EditText) create.findViewById(R.id.ticketId)).setText(ticketId);
        create.findViewById(R.id.proceedButton).performClick();
        idle();
    }

    /** Waits for a showing alert with this title (and message, unless null) and returns it. */
    private static AlertDialog assertDialog(String title, String message) {
        await("alert " + title, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a null title or message into "null", so the comparison fails
            // cleanly instead of throwing.
            return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()))
                    && (message == null || message.equals(String.valueOf(shadowOf(d).getMessage())));
        });
        // Returns the latest alert again, which is the one that passed the check unless a newer
        // one has appeared since.
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
