package com.velladex.ticketfighter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared set-up of the parking job tests: screens opened are closed after each test (EventBus is shared),
 * users, tickets, plates and payment methods seeded on the stand-in, and the waits the screens need. A
 * phone-sized screen: on Robolectric's default 320x470 the dashboard's header leaves its list no height.
 */
@Config(qualifiers = "w411dp-h891dp")
public abstract class ParkingTestBase extends AppTestBase {

    protected TFUser user() {
        Map<String, Object> f = new HashMap<>();
        f.put("name", "Park User");
        f.put("phoneNumber", "+15551234567");
        TFUser user = logIn("park@example.com", "secret123", f);
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        return user;
    }

    /**
     * A user billed through Stripe, who pays without 3-D Secure: a Braintree user's payment goes through
     * 3-D Secure, which the Cardinal stand-in always refuses.
     */
    protected TFUser stripeUser() {
        TFUser user = user();
        Map<String, Object> processor = new HashMap<>();
        processor.put("type", "stripe");
        processor.put("id", "cus_" + user.getObjectId());
        server.update("_User", user.getObjectId(), java.util.Collections.singletonMap("paymentProcessor", processor));
        user.put("paymentProcessor", processor);
        return user;
    }

    protected static String ticket(String cls, String status, String number, String userId) {
        Map<String, Object> t = new HashMap<>();
        t.put("status", status);
        t.put("user", BackendStandIn.pointer("_User", userId));
        t.put("ticketID", number);
        t.put("currentFine", "65");
        return server.create(cls, t);
    }

    /** The user's plate ABC1234 (NY, PAS), as the home screen's start-up sync caches it. */
    protected static String plate(String userId) {
        Map<String, Object> p = new HashMap<>();
        p.put("plateNumber", "ABC1234");
        p.put("state", "NY");
        p.put("vehicleType", "PAS");
        p.put("isMainPlate", true);
        p.put("user", BackendStandIn.pointer("_User", userId));
        String id = server.create("UserPlate", p);
        syncPlates();
        return id;
    }

    protected static void paymentMethod(String userId) {
        Map<String, Object> m = new HashMap<>();
        m.put("user", BackendStandIn.pointer("_User", userId));
        m.put("type", "braintree");
        m.put("isDefault", true);
        m.put("last4", "1111");
        server.create("WIPaymentMethod", m);
    }

    /** A small JPEG in the app's files, as a gallery hands it over. */
    protected static File photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    protected static String pendingTicket(String userId) {
        String id = ticket("Ticket", "pending", "8455667788", userId);
        server.update("Ticket", id, java.util.Collections.singletonMap("plateNumber", "ABC1234"));
        return id;
    }

    /** Opens a ticket's details from the dashboard's cached list, as a dashboard row does. */
    protected TicketDetailsStatusActivity openDetails(String ticketId) {
        boolean[] synced = {false};
        NetworkManager.sharedInstance().syncParkingTicket(() -> synced[0] = true);
        await("tickets", () -> synced[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailsStatusActivity.class);
        intent.putExtra(TicketDetailsStatusActivity.TICKET_TO_DISPLAY, ticketId);
        intent.putExtra(TicketDetailsStatusActivity.TICKET_TO_DISPLAY_IS_PARKING, true);
        return open(TicketDetailsStatusActivity.class, intent);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A ticket in the city's open data for plate ABC1234 (NY). */
    protected static void openData(String number, boolean fightable) {
        Map<String, Object> t = new HashMap<>();
        t.put("ticketID", number);
        t.put("plateNumber", "ABC1234");
        t.put("state", "NY");
        t.put("violationCode", "21");
        t.put("currentFine", "65");
        t.put("issuedOn", "03/05/2026");
        t.put("fightable", fightable);
        server.create("OpenDataTicket", t);
    }

    protected TicketFetcherActivity openFetcher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketFetcherActivity.class);
        intent.putExtra("plateToSearch", "ABC1234");
        intent.putExtra("stateToSearch", "NY");
        return open(TicketFetcherActivity.class, intent);
    }

    /** Gives background saves half a second of real time, running the main looper meanwhile. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets a frame pass so the lists lay out their rows. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    protected static AlertDialog awaitDialog(String message) {
        await("dialog " + message, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static void clickButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
