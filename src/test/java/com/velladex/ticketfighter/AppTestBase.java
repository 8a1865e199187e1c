package com.velladex.ticketfighter;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.parse.ParseUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.ParseUtils.TFTrafficState;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.server.BackendStandIn;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the back-end stand-in runs in-process on the port the app's settings name
 * (localhost:1337), emptied before each test, and {@link #await} idles the main looper until the
 * app's asynchronous callbacks have landed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendStandIn server;
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    /** Up before the application is created, so the config fetch at the app's start reaches it too. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendStandIn.start(1337);
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        server.setPaid(false);
        // The app's caches are static; a new back end needs fresh ones, as after a logout.
        NetworkManager.resetInstance();
        TFTrafficState.trafficStatesList = null;
        // ButterKnife re-enables clicks from a main-looper message, which a looper reset between
        // tests drops: a click in the last frame of one test would block the next test's clicks.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Prefs.putString("twilioBaseUrl", "http://localhost:1337/twilio/v2/");
        // A device always names its keyboard; Robolectric's settings start empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
    }

    /** Opens a screen as the system would; it is closed after the test, so its EventBus subscriptions end too. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /**
     * Seeds a user on the stand-in (with the fields the app's screens read) and logs it in through
     * the app's Parse client, returning the current user.
     */
    protected static TFUser logIn(String email, String password, Map<String, Object> fields) {
        Map<String, Object> all = new HashMap<>(fields);
        all.put("email", email);
        server.createUser(email, password, all);
        ParseUser.logInInBackground(email, password, (user, e) -> { });
        await("login", () -> ParseUser.getCurrentUser() != null);
        return TFUser.currentUser();
    }

    /** Waits until the screen starts the given activity (skipping others it started) and returns its intent. */
    protected static Intent awaitStarted(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        await(screen.getSimpleName(), () -> (found[0] = startedNamed(from, screen)) != null);
        return found[0];
    }

    private static Intent startedNamed(Activity from, Class<?> screen) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** Runs the app's sync of the user's plates and waits for it, as the home screen's start-up does. */
    protected static void syncPlates() {
        boolean[] synced = {false};
        NetworkManager.sharedInstance().sync(() -> synced[0] = true);
        await("plates synced", () -> synced[0]);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
