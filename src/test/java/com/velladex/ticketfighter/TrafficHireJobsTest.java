/*
 * Walks traffic-ticket screens end to end against the test back end in server. A test seeds
 * tickets, regions, attorneys, payment methods or DOT tickets there with helpers such as
 * locatedTicket and attorney. It then opens the first screen directly or through DeepLinkRouter
 * and follows each next activity with awaitStarted and open. Assertions read both the screen text
 * and the rows the server holds after each action. Text that loads after a screen opens is checked
 * through await, and storeOf reaches into the server's private store so one test can hold back its
 * answers while the loader animation runs.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.PushNotifications.DeepLinkRouter;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.Screens.Other.AnimatedLoaderActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DOT.TrafficDotActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney.TrafficAttorneyDetails;
import com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney.TrafficPickAttorneyActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficCallOrChatActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketCreate;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketHireConfirm;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketHireSuccessActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_details.trafficGuiltyStatusDetailsScreen.TrafficGuiltyDetailsStatus;
import com.velladex.ticketfighter.server.BackendStandIn;
import com.velladex.ticketfighter.views.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/** Traffic ticket details, hiring an attorney, robot (DOT) tickets, and support. */
public class TrafficHireJobsTest extends TrafficTestBase {

    /**
     * A traffic-ticket deep link opens the details of a quoted ticket (status, ID, points, court);
     * closing it asks first, stores cancelledByUser and offers a new quote.
     */
    @Test
    public void viewTrafficDetailsAndClose() {
        String ticketId = locatedTicket();
        // A pendingConf ticket with a violation and points is the quoted state whose details offer
        // Fight it!.
        server.update("TrafficTicket", ticketId, map("status", "pendingConf", "trafficViolation", "Cell Phone", "points", 5));
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The deep link is routed by hand with the payload a notification would carry: an action
        // and the ticket's objectId at the top level.
        DeepLinkRouter.getInstance().handleDeepLink(main, map("action", "VIEW_TRAFFIC", "objectId", ticketId));

        Activity details = open(TrafficDetailsStatusActivity.class, awaitStarted(main, TrafficDetailsStatusActivity.class));
        TextView court = details.findViewById(R.id.trafficCourtLocation);
        // The court name loads after the screen opens, so the test waits for it before reading the
        // other fields.
        await("court", () -> "Manhattan South".equals(court.getText().toString()));
        assertEquals("TX12345678", text(details, R.id.ticketId));
        assertEquals("Points at risk   5", text(details, R.id.pointsAtRisk));
        assertEquals("Fight it!", text(details, R.id.action_button));
        assertEquals(View.VISIBLE, details.findViewById(R.id.uploadEvidenceView).getVisibility());

        details.findViewById(R.id.closeTicketButton).performClick();
        // Close asks for confirmation first; the status changes only after the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("closed", () -> "cancelledByUser".equals(server.object("TrafficTicket", ticketId).get("status")));
        // After closing, the same action button switches to offering a new quote.
        await("new quote offered", () -> "Request New Quote".equals(text(details, R.id.action_button)));
    }

    /**
     * A guilty ticket's details read "Guilty"; "what happened" tells the story page by page: without hearing
     * dates the court date is the ticket's own ("NA" here), and four hearing dates give both rescheduled pages.
     */
    @Test
    public void viewGuiltyTicketAndWhatHappened() {
        String ticketId = locatedTicket();
        server.update("TrafficTicket", ticketId, map("status", "guilty", "trafficViolation", "Cell Phone", "points", 5));
        Activity details = open(TrafficDetailsStatusActivity.class, details(ticketId));
        // A guilty status turns the action button into the pay and check-payment action.
        await("pay button", () -> "Pay Ticket/Check Payment Status".equals(text(details, R.id.action_button)));
        assertEquals("Guilty", text(details, R.id.trafficTicketDescription));

        Pager story = openStory(details);
        // With no hearing dates the story has four pages, and page 2 gives the court date as NA.
        assertEquals(4, story.getPageCount());
        assertEquals("Next, your attorney went to court NA.", pageText(story, 2, R.id.guiltyCourtDateText));

        // Four hearing dates grow the story from four pages to six; pages 3 and 4 show the second
        // and third dates, 02/01/2027 and 03/01/2027, as rescheduled court dates.
        server.update("TrafficTicket", ticketId, map("hearingDates", Arrays.asList(
                BackendStandIn.date("2027-01-04T15:00:00.000Z"), BackendStandIn.date("2027-02-01T15:00:00.000Z"),
                BackendStandIn.date("2027-03-01T15:00:00.000Z"), BackendStandIn.date("2027-04-05T15:00:00.000Z"))));
        // The story is opened again from the same details screen, so it reads the updated ticket.
        Pager rescheduled = openStory(details);
        assertEquals(6, rescheduled.getPageCount());
        assertEquals("Your attorney rescheduled your case and went to court on 02/01/2027.",
                pageText(rescheduled, 3, R.id.guiltyRescheduledCourtDateText));
        assertEquals("Your attorney rescheduled your case and went to court on 03/01/2027.",
                pageText(rescheduled, 4, R.id.guiltyRescheduledCourtDateText));
    }

    /**
     * "Fight it!" on a quoted (pendingConf) ticket's details: two attorneys of the region, the second
     * one picked (quotes slower than the loader), the checkout total shown and paid; the ticket stores the attorney and prices and is processing.
     */
    @Test
    public void hireAttorneyAndPay() throws Exception {
        String ticketId = locatedTicket();
        server.update("TrafficTicket", ticketId, map("status", "pendingConf", "trafficViolation", "Cell Phone", "points", 5));
        // Both attorneys are created in the first stored region, and their pages follow in
        // creation order.
        Object region = server.objects("TrafficRegion").get(0).get("objectId");
        attorney("Ann Counsel", 150.0, region);
        // Bo Lawyer at 200 is the second page (index 1), and the stored ticket must carry his id.
        String chosen = attorney("Bo Lawyer", 200.0, region);
        // A default saved card, together with setPaid(true), is what lets the checkout end with a
        // succeeded charge row.
        server.create("WIPaymentMethod", map("user", BackendStandIn.pointer("_User", user.getObjectId()), "isDefault", true, "last4", "4242"));
        server.setPaid(true);
        Activity main = open(TrafficDetailsStatusActivity.class, details(ticketId));
        await("fight button", () -> "Fight it!".equals(text(main, R.id.action_button)));

        // The click, the loader's start and a one-second idle all happen under the lock, so no
        // quote can be answered before the block ends; the pick screen is awaited only after the
        // lock is released.
        synchronized (storeOf(server)) { // the quotes answer after the loader's one-second animation has ended
            main.findViewById(R.id.action_button).performClick();
            open(AnimatedLoaderActivity.class, shadowOf(main).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Activity pick = open(TrafficPickAttorneyActivity.class, awaitStarted(main, TrafficPickAttorneyActivity.class));
        ((ViewPager) pick.findViewById(R.id.attorneyPagerView)).setCurrentItem(1);
        pick.findViewById(R.id.proceedButton).performClick();
        Activity details = open(TrafficAttorneyDetails.class, awaitStarted(pick, TrafficAttorneyDetails.class));
        assertEquals("Bo Lawyer", ((TextView) details.findViewById(R.id.attornyName)).getText().toString());
        details.findViewById(R.id.proceedButton).performClick();
        Activity confirm = open(TrafficTicketHireConfirm.class, awaitStarted(details, TrafficTicketHireConfirm.class));
        TextView fight = confirm.findViewById(R.id.fightTicket);
        // The button shows the chosen attorney's 200 and the front cost field shows $175; the test
        // pins both figures.
        assertEquals("Fight & Pay $200", fight.getText().toString());
        assertEquals("$175", ((TextView) confirm.findViewById(R.id.frontAttorneyCost)).getText().toString());
        ((CheckBox) confirm.findViewById(R.id.termsButton)).setChecked(true);
        fight.performClick();

        awaitStarted(confirm, TrafficTicketHireSuccessActivity.class);
        Map<String, Object> stored = server.object("TrafficTicket", ticketId);
        assertEquals(chosen, ((Map<?, ?>) stored.get("attorney")).get("objectId"));
        // winItPrice holds the chosen attorney's 200, compared as a double within 0.001.
        assertEquals(200.0, ((Number) stored.get("winItPrice")).doubleValue(), 0.001);
        assertEquals("processing", stored.get("status"));
        assertEquals("succeeded", server.objects("Charge").get(0).get("status"));
    }

    /**
     * A robot (DOT) ticket deep link shows its points; Fight fetches the region's quote, and paying
     * creates the user's traffic ticket from the DOT data with the attorney, then charges it.
     */
    @Test
    public void fightDotTicket() {
        // The DOT ticket takes the first court's id, county and region, so the traffic ticket
        // created from it can be matched back to that court.
        Map<String, Object> court = server.objects("TrafficCourt").get(0);
        Object region = server.objects("TrafficRegion").get(0).get("objectId");
        String attorney = attorney("Ann Counsel", 150.0, region);
        String dot = server.create("DotTicket", map("ticketID", "DOT9876543", "points", 3, "violationName", "Speeding",
                "locationState", "NY", "hearingDate", BackendStandIn.date("2027-02-01T14:00:00.000Z"),
                "dateIssued", BackendStandIn.date("2026-12-01T09:30:00.000Z"), "user", BackendStandIn.pointer("_User", user.getObjectId()),
                "trafficCourt", BackendStandIn.pointer("TrafficCourt", (String) court.get("objectId")),
                "trafficCounty", court.get("trafficCounty"), "trafficRegion", court.get("trafficRegion")));
        server.create("WIPaymentMethod", map("user", BackendStandIn.pointer("_User", user.getObjectId()), "isDefault", true, "last4", "4242"));
        server.setPaid(true);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // ROBOT_TRAFFIC carries the objectId inside additionalData, unlike VIEW_TRAFFIC, which has
        // it at the top level.
        DeepLinkRouter.getInstance().handleDeepLink(main, map("action", "ROBOT_TRAFFIC", "additionalData", map("objectId", dot)));

        Activity dotScreen = open(TrafficDotActivity.class, awaitStarted(main, TrafficDotActivity.class));
        assertEquals("3", text(dotScreen, R.id.pointsTextView));
        dotScreen.findViewById(R.id.fightDotButton).performClick();
        // Only one attorney exists in the region, so it is the one the created ticket must name.
        Activity confirm = hireTheOnlyAttorney(dotScreen);

        awaitStarted(confirm, TrafficTicketHireSuccessActivity.class);
        // No traffic ticket existed before, so row 0 is the one built from the DOT data, keeping
        // its ticketID and points.
        Map<String, Object> created = server.objects("TrafficTicket").get(0);
        assertEquals("DOT9876543", created.get("ticketID"));
        assertEquals(attorney, ((Map<?, ?>) created.get("attorney")).get("objectId"));
        assertEquals(court.get("objectId"), ((Map<?, ?>) created.get("trafficCourt")).get("objectId"));
        assertEquals(3, ((Number) created.get("points")).intValue());
        assertEquals("processing", created.get("status"));
    }

    /**
     * Help from the create screen dials support and opens the support email; a processing ticket's
     * "contact your law firm" opens the chat page through a magic link the stand-in stored.
     */
    @Test
    public void contactSupportAndChatWithLawFirm() {
        // The create screen is opened directly with no ticket, since only its help button is used.
        Activity create = open(TrafficTicketCreate.class, new Intent(RuntimeEnvironment.getApplication(), TrafficTicketCreate.class));
        create.findViewById(R.id.chatButton).performClick();
        Activity help = open(TrafficCallOrChatActivity.class, awaitStarted(create, TrafficCallOrChatActivity.class));
        help.findViewById(R.id.callButton).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100100", dial.getDataString());
        idle();
        help.findViewById(R.id.chatButton).performClick();
        // As on the profile form, the mail intent is wrapped in a chooser's EXTRA_INTENT.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(help.getString(R.string.help_email_address), mail.getData().getSchemeSpecificPart());

        String ticketId = locatedTicket();
        Object region = server.objects("TrafficRegion").get(0).get("objectId");
        String attorney = attorney("Ann Counsel", 150.0, region);
        // The attorney gets chatEnabled and an avatar in Parse's File shape, served from the local
        // server.
        server.update("Attorney", attorney, map("chatEnabled", true, "avatar", map("__type", "File", "name", "a.png", "url", "http://localhost:1337/parse/files/a.png")));
        // A processing ticket with this attorney assigned makes the action button offer contact
        // with the law firm.
        server.update("TrafficTicket", ticketId, map("status", "processing", "points", 5,
                "attorney", BackendStandIn.pointer("Attorney", attorney)));
        Activity details = open(TrafficDetailsStatusActivity.class, details(ticketId));
        await("law firm button", () -> "Click here to contact your law firm".equals(text(details, R.id.action_button)));
        assertEquals("Ann Counsel", text(details, R.id.attorneyNameTextView));
        details.findViewById(R.id.action_button).performClick();

        Intent web = awaitStarted(details, WebViewActivity.class);
        // The tap stored a magic link for this ticket; the chat URL ends with that link's token,
        // and the title adds LLP to the attorney's name.
        Map<String, Object> link = server.objects("MagicLink").get(0);
        assertEquals(ticketId, ((Map<?, ?>) link.get("trafficTicket")).get("objectId"));
        assertEquals("https://localhost:1337/chat/" + link.get("token"), web.getStringExtra("url_web_view"));
        assertEquals("Chat with Ann Counsel LLP", web.getStringExtra("title_web_view"));

        // Without an avatar the attorney still loads, and with it the law firm button.
        server.update("Attorney", attorney, map("avatar", map("__op", "Delete")));
        // A fresh details screen reads the attorney again, now with the avatar removed.
        Activity noAvatar = open(TrafficDetailsStatusActivity.class, details(ticketId));
        await("law firm button without avatar", () -> "Click here to contact your law firm".equals(text(noAvatar, R.id.action_button)));
        assertEquals("Ann Counsel", text(noAvatar, R.id.attorneyNameTextView));
    }

    /** Taps "what happened" on a traffic ticket's details and returns the story's pager once it has pages. */
    private Pager openStory(Activity details) {
        details.findViewById(R.id.whatHappenedBut).performClick();
        Pager story = open(TrafficGuiltyDetailsStatus.class, awaitStarted(details, TrafficGuiltyDetailsStatus.class))
                .findViewById(R.id.guiltyTrafficSwipeView);
        // The pager fills its pages after the ticket loads, so the wait is for at least one page.
        await("story pages", () -> story.getPageCount() > 0);
        return story;
    }

    private static String pageText(Pager pager, int page, int id) {
        // Pages are the pager's children in order, so a page index is a child index.
        return ((TextView) pager.getChildAt(page).findViewById(id)).getText().toString();
    }

    /** The stand-in answers each request while holding its store, so holding it here delays the answers. */
    private static Object storeOf(BackendStandIn backEnd) throws ReflectiveOperationException {
        // The private store field is looked up by name, so renaming it in BackendStandIn makes
        // this throw a ReflectiveOperationException.
        Field store = BackendStandIn.class.getDeclaredField("store");
        store.setAccessible(true);
        return store.get(backEnd);
    }
}
