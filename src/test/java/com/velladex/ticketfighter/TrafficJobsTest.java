package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.velladex.ticketfighter.Screens.Other.AnimatedLoaderActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DriverLicenceDetailsInputActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation.TrafficViolationSuggestionActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.RegionSelectionActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.StateSelectionActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketCreate;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketLocationActivity;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Create a traffic ticket, say where it was issued, and choose the violation. */
public class TrafficJobsTest extends TrafficTestBase {

    /** Ticket photo, one evidence image and a comment, then a temp ticket with its image and evidence. */
    @Test
    public void createTrafficTicketWithPhotoAndEvidence() throws Exception {
        TrafficTicketCreate create = open(TrafficTicketCreate.class, new Intent(RuntimeEnvironment.getApplication(), TrafficTicketCreate.class));

        create.findViewById(R.id.addTrafficTicketPhoto).findViewById(R.id.addImageTextView).performClick();
        pickFromGallery(create, "ticket.jpg");
        assertEquals(View.VISIBLE, create.findViewById(R.id.deleteImage).getVisibility());

        attachEvidence(create, "receipt.jpg", "The light was green");

        ((EditText) create.findViewById(R.id.ticketId)).setText("tx12345678");
        create.findViewById(R.id.proceedButton).performClick();

        Intent next = awaitStarted(create, StateSelectionActivity.class);
        Map<String, Object> ticket = server.objects("TrafficTicket").get(0);
        assertEquals(ticket.get("objectId"), next.getStringExtra("ticketObjectId"));
        assertEquals("TX12345678", ticket.get("ticketID"));
        assertEquals("temp", ticket.get("status"));
        assertEquals("The light was green", ticket.get("comment"));
        assertEquals(user.getObjectId(), ((Map<?, ?>) ticket.get("user")).get("objectId"));
        await("uploads", () -> server.object("TrafficTicket", (String) ticket.get("objectId")).get("ticketImage") != null
                && server.objects("WITrafficEvidence").size() == 1);
        Map<String, Object> photo = server.objects("WITrafficEvidence").get(0);
        assertEquals("optional1", photo.get("wiType"));
        assertEquals(ticket.get("objectId"), ((Map<?, ?>) photo.get("ticket")).get("objectId"));
    }

    /** Evidence taken off again with its delete button is not uploaded with the ticket. */
    @Test
    public void deletedEvidenceIsNotUploaded() throws Exception {
        TrafficTicketCreate create = open(TrafficTicketCreate.class, new Intent(RuntimeEnvironment.getApplication(), TrafficTicketCreate.class));
        create.findViewById(R.id.addTrafficTicketPhoto).findViewById(R.id.addImageTextView).performClick();
        pickFromGallery(create, "ticket.jpg");
        attachEvidence(create, "receipt.jpg", "");
        View delete = create.findViewById(R.id.submitMoreTrafficEvidence).findViewById(R.id.deleteImage);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        ((EditText) create.findViewById(R.id.ticketId)).setText("tx12345678");
        create.findViewById(R.id.proceedButton).performClick();

        awaitStarted(create, StateSelectionActivity.class);
        String ticketId = (String) server.objects("TrafficTicket").get(0).get("objectId");
        await("ticket photo", () -> server.object("TrafficTicket", ticketId).get("ticketImage") != null);
        // The photo and the evidence are sent together; a second is ample for a sent evidence image to land.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; idle()) {
            assertTrue(server.objects("WITrafficEvidence").isEmpty());
        }
    }

    /**
     * State NY has one region, whose suggested court is picked; the ticket stores court, region and state.
     * Without a state, the title waits for a picked one.
     */
    @Test
    public void pickStateRegionAndCourt() {
        String ticketId = tempTicket();
        Activity states = open(StateSelectionActivity.class, withTicket(StateSelectionActivity.class, ticketId));
        ((TextView) states.findViewById(R.id.stateNameTv)).setText("NY");
        states.findViewById(R.id.proceedButton).performClick();
        Intent byRegion = awaitStarted(states, TrafficTicketLocationActivity.class);
        String region = server.objects("TrafficRegion").get(0).get("objectId").toString();
        assertEquals(region, byRegion.getStringExtra("regionId"));

        Activity location = open(TrafficTicketLocationActivity.class, byRegion);
        GridView suggested = location.findViewById(R.id.suggestedCourts);
        await("suggested courts", () -> suggested.getAdapter().getCount() == 2);
        assertEquals(View.GONE, location.findViewById(R.id.courtSection).getVisibility());
        // In the region's (NYC) mode only the suggestions show: the state, county and court inputs hide with their sections.
        for (int input : new int[]{R.id.stateNameTv, R.id.countyNameTv, R.id.courtNameTv}) {
            assertTrue(!location.findViewById(input).isShown());
        }
        assertTrue(suggested.isShown());
        CheckBox court = (CheckBox) suggested.getAdapter().getView(0, null, suggested);
        assertEquals("Manhattan South", court.getText().toString());
        court.setChecked(true);
        location.findViewById(R.id.proceedButton).performClick();

        awaitStarted(location, TrafficViolationSuggestionActivity.class);
        // The screen saves the court while it loads the next screen's violations, not before.
        await("court stored", () -> server.object("TrafficTicket", ticketId).get("trafficCourt") != null);
        Map<String, Object> stored = server.object("TrafficTicket", ticketId);
        assertEquals(server.objects("TrafficCourt").get(0).get("objectId"), ((Map<?, ?>) stored.get("trafficCourt")).get("objectId"));
        assertEquals(region, ((Map<?, ?>) stored.get("trafficRegion")).get("objectId"));
        assertEquals("NY", stored.get("locationState"));

        // "Another state?" opens the screen with no state: the title names a state only once one is picked.
        Activity regions = open(RegionSelectionActivity.class, withTicket(RegionSelectionActivity.class, ticketId));
        regions.findViewById(R.id.other_state_btn).performClick();
        Activity other = open(TrafficTicketLocationActivity.class, awaitStarted(regions, TrafficTicketLocationActivity.class));
        DelayAutoCompleteTextView state = other.findViewById(R.id.stateNameTv);
        state.setText("Jersey");
        idle();
        await("state search", () -> state.getAdapter().getCount() == 1 && "NJ - New Jersey".equals(state.getAdapter().getItem(0)) && other.findViewById(R.id.stateDropDownBtn).isShown());
        assertEquals("Where in did you get your ticket?", text(other, R.id.h1));
        state.getOnItemClickListener().onItemClick(null, null, 0, 0);
        state.setText("NJ");
        idle();
        await("title", () -> text(other, R.id.h1).equals("Where in NJ did you get your ticket?"));
    }

    /**
     * "Cell Phone" (5 points) from the NY suggestions makes the ticket pendingConf; the user has no
     * licence, so the licence screen follows, saves it on the user and opens the attorney hire flow.
     */
    @Test
    public void chooseViolationThenLicence() {
        String ticketId = locatedTicket();
        Activity pick = open(TrafficViolationSuggestionActivity.class, withTicket(TrafficViolationSuggestionActivity.class, ticketId));
        ListView list = pick.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Cell Phone", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        list.performItemClick(row, 0, 0);
        pick.findViewById(R.id.proceedButton).performClick();

        Intent licence = awaitStarted(pick, DriverLicenceDetailsInputActivity.class);
        Map<String, Object> stored = server.object("TrafficTicket", ticketId);
        assertEquals("Cell Phone", stored.get("trafficViolation"));
        assertEquals("pendingConf", stored.get("status"));
        assertEquals(5, ((Number) stored.get("points")).intValue());

        Activity licenceScreen = open(DriverLicenceDetailsInputActivity.class, licence);
        assertEquals("NY", ((TextView) licenceScreen.findViewById(R.id.stateButton)).getText().toString());
        ((EditText) licenceScreen.findViewById(R.id.licenceID)).setText("D1234567");
        licenceScreen.findViewById(R.id.proceedButton).performClick();
        awaitStarted(licenceScreen, AnimatedLoaderActivity.class);
        await("licence saved", () -> "D1234567".equals(server.object("_User", user.getObjectId()).get("licenseID")));
        assertEquals("NY", server.object("_User", user.getObjectId()).get("licenseState"));
    }

    /** Opens the evidence dialog, picks an image for its first slot, types the comment and taps its action button. */
    private static void attachEvidence(Activity create, String name, String comment) throws Exception {
        create.findViewById(R.id.submitMoreTrafficEvidence).findViewById(R.id.addImageTextView).performClick();
        idle();
        Dialog evidence = ShadowDialog.getLatestDialog();
        evidence.findViewById(R.id.TrafficEvidence1View).findViewById(R.id.addImageTextView).performClick();
        pickFromGallery(create, name);
        ((EditText) evidence.findViewById(R.id.trafficCommentEditText)).setText(comment);
        evidence.findViewById(R.id.actionButton).performClick();
        idle();
    }

    /** Chooses "Gallery" in the importer's source list and hands back a picked file, as the picker would. */
    private static void pickFromGallery(Activity host, String name) throws Exception {
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(sources).clickOnItem(0);
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        File image = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }
}
