/*
 * Drives the login screen the way a user would, against the test back end held in server. Each
 * test seeds users or config there, starts the launcher activity through launch, and taps through
 * popovers and dialogs. It then checks both the next started activity and the rows the server
 * stored. Login, sign-up, reset and config fetches answer asynchronously, so waits go through
 * await with a condition. Dialog checks read ShadowAlertDialog's latest dialog, so tests reset it
 * before any step whose dialog must be told apart from an earlier one.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.parse.ParseConfig;
import com.parse.ParseUser;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Resume a session, log in, reset the password and sign up, from the launcher screen. */
public class SignInJobsTest extends AppTestBase {

    @Test
    public void loggedInUserResumesStraightIntoTheTabs() {
        // A session exists before the launcher starts, so the resume path is taken instead of any
        // sign-in form; the extra map gives that user a name.
        TFUser user = logIn("ann@example.com", "secret1", Collections.singletonMap("name", "Ann Lee"));
        Activity login = launch();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default here is true, so the assertion passes only when the extra is present and
        // false, marking a resumed session rather than a fresh login.
        assertFalse(next.getBooleanExtra("fromLogin", true));
        assertTrue(login.isFinishing());
        // The platform field is written in the background after resume, so it is awaited before
        // reading; the check pins only the prefix and the app-version suffix, leaving the OS part
        // free.
        await("platform update", () -> server.object("_User", user.getObjectId()).get("platform") != null);
        String platform = server.object("_User", user.getObjectId()).get("platform").toString();
        assertTrue(platform, platform.startsWith("Android OS") && platform.endsWith("app Android 4.0.9 (409)"));
    }

    /** The back end's config, fetched at the app's start, names a newer store build, so the login screen offers it. */
    @Test
    public void newerStoreBuildInTheConfigShowsTheUpdateAlert() {
        // The application's own start fetched the config before this test began: let that fetch land
        // (the stand-in's 409) first, so it can't overwrite the one below.
        await("start's config", () -> storeBuild() == 409);
        // Raising the build from the 409 already fetched to 410 is what the login screen compares
        // against to offer the update.
        server.setConfig("storeBuildNumberAndroid", 410);
        // Setting the config alone changes nothing the app sees; startApp triggers a fresh fetch
        // and waits until storeBuild reads 410.
        startApp(() -> storeBuild() == 410);
        launch();
        assertDialog("Get the new WinIt app!", "We have released a new version with major fixes and improvements. Please click here to update the app.");
        assertEquals("Later", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // forceUpgrade turns the same alert into one whose Later button is hidden; getBoolean's
        // default of false keeps the wait going until the fetched config carries the flag.
        server.setConfig("forceUpgrade", true);
        startApp(() -> ParseConfig.getCurrentConfig().getBoolean("forceUpgrade", false));
        // Reset so getLatestAlertDialog returns the second launch's alert, not the one from the
        // first launch.
        ShadowAlertDialog.reset();
        launch();
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void deletedAccountIsRefusedAndLoggedOut() {
        // The accountDeleted field on the stored user is what makes the resumed session get
        // refused.
        logIn("gone@example.com", "secret1", Collections.singletonMap("accountDeleted", true));
        Activity login = launch();

        assertDialog("Error", "Login was cancelled.");
        // The logout and the restart of LoginActivity come after the error shows, so both are
        // awaited together; peek leaves the intent in place for getNextStartedActivity below.
        await("logout", () -> ParseUser.getCurrentUser() == null && shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emailLoginOpensTheTabs() {
        String id = server.createUser("bob@example.com", "hunter22", Collections.singletonMap("email", "bob@example.com"));
        Activity login = launch();
        View popover = openPopover(login, R.id.sign_in_button, R.id.loginPopoverView);

        // The username is typed in mixed case while the account was created lowercase, so the
        // login succeeding shows that letter case does not block it.
        type(popover, R.id.username, "Bob@Example.com");
        type(popover, R.id.password, "hunter22");
        popover.findViewById(R.id.loginButton).performClick();

        await("MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default is false here, the reverse of the resume test, so only a true extra passes.
        assertTrue(next.getBooleanExtra("fromLogin", false));
        assertEquals(id, TFUser.currentUser().getObjectId());
    }

    @Test
    public void wrongPasswordShowsTheErrorThenTheLoginIssueDialog() {
        server.createUser("bob@example.com", "hunter22", Collections.singletonMap("email", "bob@example.com"));
        Activity login = launch();
        View popover = openPopover(login, R.id.sign_in_button, R.id.loginPopoverView);
        type(popover, R.id.username, "bob@example.com");
        type(popover, R.id.password, "wrong");

        // Each of the first two wrong tries shows the same error alert; resetting before each
        // click makes the wait see that attempt's alert rather than the previous one.
        for (int attempt = 1; attempt <= 2; attempt++) {
            ShadowAlertDialog.reset();
            popover.findViewById(R.id.loginButton).performClick();
            await("error alert", () -> dialogTitle("There was an error logging in. Please try again."));
        }
        assertDialog("There was an error logging in. Please try again.",
                "Your email and password do not match.\nYou may reset your password if this issue persists.");
        // A third failure with the same fields brings a list dialog instead of the titled error,
        // so the wait looks for a list view.
        ShadowAlertDialog.reset();
        popover.findViewById(R.id.loginButton).performClick();
        await("login issue dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        AlertDialog issue = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password reset", shadowOf(issue).getItems()[0].toString());
        assertEquals("Contact support", shadowOf(issue).getItems()[1].toString());
        // None of the attempts logged in, so there is still no current user.
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void passwordResetSendsTheMailOrShowsTheServerError() {
        server.createUser("bob@example.com", "hunter22", Collections.singletonMap("email", "bob@example.com"));
        Activity login = launch();
        View popover = openPopover(login, R.id.sign_in_button, R.id.loginPopoverView);
        // With the username empty, picking the first reset item fails locally with the email
        // prompt, and no confirmation is asked.
        popover.findViewById(R.id.resetPassword).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertDialog("Error", "Please enter your email.");

        // Mixed case again: the success message shows the mail was sent for the account stored in
        // lowercase.
        type(popover, R.id.username, "Bob@example.com");
        requestReset(popover);
        await("success alert", () -> dialogMessage(
                "We just sent you an email to reset your password.\nPlease check your inbox."));

        // An address with no account: the alert carries the server's error message naming that
        // address.
        type(popover, R.id.username, "nobody@example.com");
        requestReset(popover);
        await("error alert", () -> dialogMessage("No user found with email nobody@example.com."));
        assertDialog("Error", "No user found with email nobody@example.com.");
    }

    @Test
    public void emailSignUpStoresTheUserAndOpensTheTabs() {
        Activity login = launch();
        View popover = openPopover(login, R.id.signupButton, R.id.registerPopoverView);
        fillRegister(popover, "New.User@Example.com", "(212) 555-0187", "pass1234", true);
        // A lowercase name is stored title-cased: carol smith becomes Carol Smith.
        type(popover, R.id.name, "carol smith");
        popover.findViewById(R.id.registerButton).performClick();

        // Register first shows an agreement dialog, and the sign-up only goes on after its
        // positive button.
        AlertDialog agree = ShadowAlertDialog.getLatestAlertDialog();
        agree.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromLogin", false));
        // The store started with no users, so row 0 is the account just created.
        Map<String, Object> row = server.objects("_User").get(0);
        assertEquals("new.user@example.com", row.get("username"));
        assertEquals("new.user@example.com", row.get("email"));
        assertEquals("+12125550187", row.get("phoneNumber"));
        assertEquals("Carol Smith", row.get("name"));
        assertEquals(row.get("objectId"), TFUser.currentUser().getObjectId());
    }

    @Test
    public void signUpWithATakenEmailOffersTheLogin() {
        server.createUser("bob@example.com", "hunter22", Collections.singletonMap("email", "bob@example.com"));
        Activity login = launch();
        View popover = openPopover(login, R.id.signupButton, R.id.registerPopoverView);
        // This is the existing account's email in a different case, with another password; the
        // server still refuses it as taken.
        fillRegister(popover, "Bob@example.com", "2125550187", "other123", true);
        popover.findViewById(R.id.registerButton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        await("signup error", () -> dialogTitle("Signup Error"));
        assertDialog("Signup Error", "It looks like you already have an account with us. Do you want to sign in?");
        // Accepting the offer hides the register popover and shows the login popover, without
        // creating a second user or logging anyone in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("login popover", () -> login.findViewById(R.id.loginPopoverView).isShown());
        assertEquals(View.GONE, popover.getVisibility());
        assertEquals(1, server.objects("_User").size());
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void signUpShowsTheFirstRuleTheDetailsBreak() {
        Activity login = launch();
        View popover = openPopover(login, R.id.signupButton, R.id.registerPopoverView);
        TextView error = popover.findViewById(R.id.errorText);
        // Each row breaks exactly one rule, in the order email, phone, password, terms, with every
        // earlier field valid, so the error shown is that rule's; the last column is the expected
        // text.
        String[][] cases = {
                {"not-an-email", "2125550187", "pass1234", "true", "Invalid email address"},
                {"a@example.com", "12345", "pass1234", "true", "Invalid phone number"},
                {"a@example.com", "2125550187", "abc", "true",
                        "Please enter a valid password with at least three (3) characters."},
                {"a@example.com", "2125550187", "pass1234", "false",
                        "Please agree to the terms of service and privacy policy."},
        };
        // The same popover is refilled for each case, so every field is overwritten and the
        // checkbox is set to the wanted state each time.
        for (String[] c : cases) {
            fillRegister(popover, c[0], c[1], c[2], Boolean.parseBoolean(c[3]));
            popover.findViewById(R.id.registerButton).performClick();
            assertEquals(c[4], error.getText().toString());
        }
        // Local validation stopped every case before the agreement dialog and any server call, so
        // there is no dialog and no user row.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(server.objects("_User").isEmpty());
    }

    /** Runs the application's start again, now that the back end is up, and waits for the config it fetches. */
    private static void startApp(BooleanSupplier configFetched) {
        // onCreate runs a second time on the application that is already running; the config fetch
        // it starts is what the supplier watches.
        RuntimeEnvironment.getApplication().onCreate();
        await("config", configFetched);
    }

    private static int storeBuild() {
        // The default of 0 covers a config without the key, so waits that compare with 409 or 410
        // keep polling until the value arrives.
        return ParseConfig.getCurrentConfig().getNumber("storeBuildNumberAndroid", 0).intValue();
    }

    /** Starts the activity the manifest marks MAIN/LAUNCHER, as the program starts. */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, and it must name LoginActivity before
        // that class is built with it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, so the screen is shown when it is returned.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        await("first frame", () -> true);
        return activity;
    }

    /** Skips to the sign-up page and taps one of its buttons, returning the popover it opens. */
    private static View openPopover(Activity login, int button, int popover) {
        // The launcher opens on onboarding; skip moves to the page holding the sign-in and sign-up
        // buttons, which become visible only after a transition, hence the wait.
        login.findViewById(R.id.skipButton).performClick();
        await("skip", () -> login.findViewById(button).isShown());
        login.findViewById(button).performClick();
        View view = login.findViewById(popover);
        // The popover must be visible right after the click, with no wait.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    private static void requestReset(View popover) {
        // Reset first so the confirmation check below sees the dialog this call opens.
        ShadowAlertDialog.reset();
        popover.findViewById(R.id.resetPassword).performClick();
        // Item 0 of the reset menu leads to a confirmation before anything is sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertDialog("Password reset", "Are you sure you want to receive a password reset for the email "
                + "entered? The email will be sent if you select Yes.");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void fillRegister(View popover, String email, String phone, String password, boolean terms) {
        type(popover, R.id.email, email);
        type(popover, R.id.phoneNumber, phone);
        type(popover, R.id.password, password);
        CheckBox box = popover.findViewById(R.id.termCheckbox);
        // performClick toggles the box, so clicking only on a mismatch leaves it in the wanted
        // state whatever the previous case left.
        if (box.isChecked() != terms) {
            box.performClick();
        }
    }

    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /**
     * A missing dialog gives false, so await keeps polling; String.valueOf turns a null title into
     * "null", which compares unequal instead of throwing.
     */
    private static boolean dialogTitle(String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && title.equals(String.valueOf(shadowOf(d).getTitle()));
    }

    /**
     * Same shape as dialogTitle, matching the message instead of the title.
     */
    private static boolean dialogMessage(String message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && message.equals(String.valueOf(shadowOf(d).getMessage()));
    }

    /**
     * Unlike the two polling checks above, this asserts at once and fails on a missing dialog or
     * on one already dismissed.
     */
    private static void assertDialog(String title, String message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(title, String.valueOf(shadowOf(d).getTitle()));
        assertEquals(message, String.valueOf(shadowOf(d).getMessage()));
    }
}
