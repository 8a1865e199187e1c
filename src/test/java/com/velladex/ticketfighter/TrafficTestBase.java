package com.velladex.ticketfighter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolationStates;
import com.velladex.ticketfighter.Screens.Other.AnimatedLoaderActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney.TrafficAttorneyDetails;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketHireConfirm;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Set-up shared by the traffic job tests: a signed-in user past onboarding with the camera allowed,
 * screens closed after each test, and traffic tickets seeded at the stage the earlier screens leave them.
 */
public abstract class TrafficTestBase extends AppTestBase {
    protected TFUser user;

    @Before
    public void signIn() {
        user = logIn("tess@example.com", "secret123", map("name", "Tess Driver", "phoneNumber", "+15551234567"));
        Application app = RuntimeEnvironment.getApplication();
        Settings.onBoardingShowed(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A temp traffic ticket of the signed-in user, as the create screen leaves it. */
    protected String tempTicket() {
        return server.create("TrafficTicket", map("ticketID", "TX12345678", "status", "temp",
                "user", BackendStandIn.pointer("_User", user.getObjectId())));
    }

    /** A NY ticket with its court and region, loaded as the location screen leaves the app (cache and NY violations). */
    protected String locatedTicket() {
        String ticketId = tempTicket();
        Map<String, Object> court = server.objects("TrafficCourt").get(0);
        server.update("TrafficTicket", ticketId, map("locationState", "NY", "trafficRegion", court.get("trafficRegion"),
                "trafficCourt", BackendStandIn.pointer("TrafficCourt", (String) court.get("objectId"))));
        boolean[] loaded = new boolean[2];
        NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(ticketId, t -> loaded[0] = t != null);
        WIMovingViolationStates.prefetch("NY", ok -> loaded[1] = ok);
        await("ticket and NY violations", () -> loaded[0] && loaded[1]);
        return ticketId;
    }

    /** An attorney serving the region, as the back office enters them. */
    protected static String attorney(String name, double price, Object regionId) {
        return server.create("Attorney", map("name", name, "companyName", name + " LLP", "details", "Traffic defence",
                "winItPrice", price, "attorneyPrice", price - 25, "basePrice", price - 25, "available", true,
                "trafficRegions", Collections.singletonList(BackendStandIn.pointer("TrafficRegion", (String) regionId))));
    }

    protected static Intent withTicket(Class<?> screen, String ticketObjectId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ticketObjectId", ticketObjectId);
    }

    /** The details screen as TrafficDetailsStatusActivity.startActivityTraffic opens it. */
    protected static Intent details(String ticketObjectId) {
        return new Intent(RuntimeEnvironment.getApplication(), TrafficDetailsStatusActivity.class)
                .putExtra(TrafficDetailsStatusActivity.TICKET_TO_DISPLAY, ticketObjectId);
    }

    /**
     * With one attorney serving the region: through the loader that {@code from} started, the attorney's
     * details and the hire confirmation, where the terms are agreed and "Fight" is tapped.
     */
    protected Activity hireTheOnlyAttorney(Activity from) {
        open(AnimatedLoaderActivity.class, awaitStarted(from, AnimatedLoaderActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity details = open(TrafficAttorneyDetails.class, awaitStarted(from, TrafficAttorneyDetails.class));
        details.findViewById(R.id.proceedButton).performClick();
        Activity confirm = open(TrafficTicketHireConfirm.class, awaitStarted(details, TrafficTicketHireConfirm.class));
        ((CheckBox) confirm.findViewById(R.id.termsButton)).setChecked(true);
        confirm.findViewById(R.id.fightTicket).performClick();
        return confirm;
    }

    protected static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
