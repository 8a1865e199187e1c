/*
 * These tests drive the app's user and plate code through the Parse SDK and NetworkManager against
 * the test backend in server. They then assert both on what the backend stored and on what the
 * app's callbacks received. Every call is asynchronous, so each test polls with await until a
 * recorded result appears. The Login and PlateResult recorders hold a nullable Boolean: null means
 * no answer yet, and true or false is the outcome. Tests that call server.reset() after logIn
 * leave the client holding a session the backend refuses.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.parse.ParseException;
import com.parse.ParseUser;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Screens.Login.RegisterPopoverView;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The network layer end to end: Parse users, the /api/v1 plate calls and the SMS verification, against the stand-in. */
public class NetworkLayerTest extends AppTestBase {

    /** Records what a LoginHandler was told. */
    private static class Login implements TFUser.LoginHandler {
        /**
         * Stays null until either callback runs, which is what await polls for.
         */
        Boolean ok;
        String error;

        @Override
        public void loggedIn() {
            ok = true;
        }

        @Override
        public void loginFailed(String errorMessage) {
            ok = false;
            error = errorMessage;
        }
    }

    @Test
    public void signUpLogOutAndLogInAgain() {
        // Built as RegisterPopoverView builds it after its login attempt fails.
        TFUser user = new TFUser();
        user.setUsername("Ann.Lee@Example.com".toLowerCase());
        user.setEmail("Ann.Lee@Example.com".toLowerCase());
        user.put("phoneNumber", GeneralUtils.getPhoneNumberWithCountryCode("(212) 555-0147"));
        user.put("name", RegisterPopoverView.capitalize("ann lee"));
        user.setPassword("secret123");
        // The sentinel code -1 keeps "no answer yet" apart from success, which arrives as null
        // through signUp::set, and from a real error code.
        AtomicReference<ParseException> signUp = new AtomicReference<>(new ParseException(-1, "pending"));
        user.signUpInBackground(signUp::set);
        // Finishes on success (null) or on any error whose code is not the sentinel; the next line
        // then requires success.
        await("sign-up", () -> signUp.get() == null || signUp.get().getCode() != -1);
        assertNull(signUp.get());

        // server.objects returns the backend's stored rows of a class as maps of field name to
        // value.
        List<Map<String, Object>> users = server.objects("_User");
        assertEquals(1, users.size());
        Map<String, Object> stored = users.get(0);
        assertEquals("ann.lee@example.com", stored.get("username"));
        assertEquals("ann.lee@example.com", stored.get("email"));
        // "(212) 555-0147" was stored with its country code added, giving "+12125550147".
        assertEquals("+12125550147", stored.get("phoneNumber"));
        assertEquals("Ann Lee", stored.get("name"));
        // The stored user row has no plain password field.
        assertFalse(stored.containsKey("password"));

        // The account screen's log-out: Parse session ended, then back to the login screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TFParseUtils.logout(host);
        // Log-out ends by finishing the host activity, so isFinishing marks the end of the
        // asynchronous sequence.
        await("logout", () -> host.isFinishing());
        assertNull(ParseUser.getCurrentUser());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The login popover's call: the typed email is lowercased before it goes out.
        Login login = new Login();
        // The email is typed in upper case here but the stored username is lower case; the login
        // below must still succeed.
        TFUser.PerformLogin(host, "ANN.LEE@example.com", "secret123", true, login);
        await("login", () -> login.ok != null);
        assertTrue(login.ok);
        // A matching objectId shows the login reached the signed-up account rather than a new one.
        assertEquals(stored.get("objectId"), TFUser.currentUser().getObjectId());
        assertEquals("Ann Lee", TFUser.currentUser().getName());
        assertEquals("+12125550147", TFUser.currentUser().getPhoneNumber());
    }

    @Test
    public void wrongPasswordShowsTheMismatchAlert() {
        // The extra map adds fields to the created user; here only the email.
        server.createUser("bob@example.com", "right-one", Collections.singletonMap("email", "bob@example.com"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Login login = new Login();
        TFUser.PerformLogin(host, "bob@example.com", "wrong-one", true, login);
        await("login failure", () -> login.ok != null);

        // The same text must reach both the handler's loginFailed and the shown alert.
        String expected = "Your email and password do not match.\nYou may reset your password if this issue persists.";
        assertFalse(login.ok);
        assertEquals(expected, login.error);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals(expected, shadowOf(alert).getMessage().toString());
        assertEquals(host.getString(R.string.error_logging_in), shadowOf(alert).getTitle().toString());
        // A failed login leaves no current Parse user.
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void plateAddedComesBackFromTheFetchAndIsUpdatedByNumber() {
        TFUser user = logIn("carl@example.com", "secret123", Collections.emptyMap());
        Context app = RuntimeEnvironment.getApplication();

        PlateResult added = new PlateResult();
        // The plate is created for the user logged in above, as the pointer check on the stored
        // row confirms.
        TFUserPlate.addOrUpdatePlate(app, "ABC1234", "PAS", "NJ", true, true, added);
        await("plate created", () -> added.ok != null);
        assertTrue(added.ok);
        // A pointer is compared as the map BackendStandIn.pointer builds from class name and
        // objectId.
        assertEquals(BackendStandIn.pointer("_User", user.getObjectId()), server.objects("UserPlate").get(0).get("user"));

        AtomicReference<List<TFUserPlate>> fetched = new AtomicReference<>();
        NetworkManager.sharedInstance().fetchUserPlatesWithCompletionHandler(fetched::set);
        await("plates fetched", () -> fetched.get() != null);
        assertEquals(1, fetched.get().size());
        TFUserPlate plate = fetched.get().get(0);
        // The plate handed to done and the fetched plate share an objectId, so the fetch returns
        // the row just created.
        assertEquals(added.plate.getObjectId(), plate.getObjectId());
        assertEquals("ABC1234", plate.getPlateNumber());
        assertEquals("NJ", plate.getState());
        assertTrue(plate.isMainPlate() && plate.isAutoDispute() && plate.isEnabled());

        // The same number again (any case) updates the fetched plate instead of adding one.
        PlateResult updated = new PlateResult();
        // "abc1234" matches the stored "ABC1234" despite case, so this updates the row: state NY,
        // vehicle type COM.
        TFUserPlate.addOrUpdatePlate(app, "abc1234", "COM", "NY", true, false, updated);
        await("plate updated", () -> updated.ok != null);
        assertTrue(updated.ok);
        // Still one row, so the update did not add a plate.
        assertEquals(1, server.objects("UserPlate").size());
        Map<String, Object> stored = server.objects("UserPlate").get(0);
        assertEquals("NY", stored.get("state"));
        assertEquals("COM", stored.get("vehicleType"));
        // isAutoDispute stays true even though this call's last flag was false.
        assertEquals(true, stored.get("isAutoDispute"));
    }

    @Test
    public void refusedApiCallReachesThePlateErrorCallback() {
        logIn("dana@example.com", "secret123", Collections.emptyMap());
        server.reset();   // the session is gone: /api/v1 answers 401 (code 209)

        PlateResult added = new PlateResult();
        TFUserPlate.addOrUpdatePlate(RuntimeEnvironment.getApplication(), "XYZ9", "PAS", "NY", true, false, added);
        // Waiting for either outcome tells a refusal apart from a callback that never runs.
        await("plate saved or refused", () -> added.ok != null);
        assertFalse(added.ok);
        // The refused call stored no plate.
        assertTrue(server.objects("UserPlate").isEmpty());
    }

    @Test
    public void refusedBlockCheckDoesNotBlock() {
        logIn("dana@example.com", "secret123", Collections.emptyMap());
        server.reset();   // the session is gone: the block check answers 401, with no result

        AtomicReference<Boolean> blocked = new AtomicReference<>();
        NetworkManager.sharedInstance().isBlockedUser(blocked::set);
        await("block check", () -> blocked.get() != null);
        // A refused check, with no result, reports false (not blocked) to the callback instead of
        // leaving it unanswered.
        assertFalse(blocked.get());
    }

    @Test
    public void smsCodeIsApprovedOnlyWhenItMatches() {
        AtomicReference<Boolean> sent = new AtomicReference<>();
        // The request omits the "+", yet the backend keeps the code under "+12125550147" below.
        NetworkManager.sharedInstance().requestVerificationCode("12125550147", sent::set);
        await("code sent", () -> sent.get() != null);
        assertTrue(sent.get());
        String code = server.verificationCode("+12125550147");
        assertNotNull(code);

        AtomicReference<Boolean> wrong = new AtomicReference<>();
        // Chooses a six-digit value that is always different from the issued code.
        String other = code.equals("000000") ? "111111" : "000000";
        NetworkManager.sharedInstance().requestVerificationCheck("12125550147", other, wrong::set);
        await("wrong code checked", () -> wrong.get() != null);
        assertFalse(wrong.get());

        AtomicReference<Boolean> right = new AtomicReference<>();
        // The check is given the "+" form here and the bare form above; the matching code is
        // approved.
        NetworkManager.sharedInstance().requestVerificationCheck("+12125550147", code, right::set);
        await("code checked", () -> right.get() != null);
        assertTrue(right.get());
    }

    /** Records what an AddOrUpdatePlateCallback was told. */
    private static class PlateResult implements TFUserPlate.AddOrUpdatePlateCallback {
        /**
         * Null until a callback runs; plate is set only by done.
         */
        Boolean ok;
        TFUserPlate plate;

        @Override
        public void done(TFUserPlate userPlate) {
            plate = userPlate;
            ok = true;
        }

        @Override
        public void error() {
            ok = false;
        }
    }
}
