/*
 * Exercises the Facebook and Google sign-in paths of the login screen. Each test builds the result
 * that the SDK's sign-in screen would return and feeds it back with receiveResult, then checks the
 * user rows the server holds and where the app goes next. googleSignIn carries the shared Google
 * steps up to the point where the login screen starts the profile form for a result. The later
 * tests build that form from the intent it returns. The Facebook token set during a test is
 * cleared afterwards so the next test does not start with it.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.parse.ParseUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Screens.Login.LoginActivity;
import com.velladex.ticketfighter.Screens.Login.LoginAdditionalInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Sign in with Facebook or Google and complete the profile after a social sign-in. The
 * Facebook and Google SDKs run, their servers cannot be had: the tests start at the sign-up page,
 * hand the app the result the SDK's sign-in screen returns, and go on with the Parse side on the
 * stand-in.
 */
public class SocialSignInJobsTest extends AppTestBase {

    @After
    public void forgetFacebookToken() {
        // The Facebook SDK holds the current token in static state, so without this a later test
        // would begin with the token from this one.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Offline, the Graph "me" request fails, and the app reports it and logs out. */
    @Test
    public void facebookSignInLinksTheUserThenNeedsTheGraphProfile() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = signUpPage(login);
        page.findViewById(R.id.termCheckbox).performClick();
        page.findViewById(R.id.facebook_button).performClick();

        // The app starts the Facebook SDK's activity for a result; the login request travels
        // inside the bundle extra read below, and it must ask for the email permission.
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        LoginClient.Request request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")
                .getParcelable("request");
        assertTrue(request.getPermissions().contains("email"));
        // The token is built from the request's own application id and permissions, for user fb-1,
        // and expires an hour (3,600,000 ms) from now; the authData check reads fb-1 and fb-token
        // back.
        AccessToken token = new AccessToken("fb-token", request.getApplicationId(), "fb-1",
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        // The result is wrapped under the key the SDK's login fragment reads its result from.
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result",
                LoginClient.Result.Companion.createTokenResult(request, token));
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, result);

        // Linking succeeds on the server, but the profile request that follows cannot reach the
        // Graph API offline, so this alert appears after the user row already exists.
        await("Graph failure alert", () -> dialogMessage("Can not get user details."));
        Map<String, Object> user = server.objects("_User").get(0);
        // authData holds one map per provider; the facebook entry must carry the token's user id
        // and access token.
        Map<?, ?> facebook = (Map<?, ?>) ((Map<?, ?>) user.get("authData")).get("facebook");
        assertEquals("fb-1", facebook.get("id"));
        assertEquals("fb-token", facebook.get("access_token"));
        // After the failure the app logs out and starts the login screen again.
        awaitStarted(login, LoginActivity.class);
        assertNull(ParseUser.getCurrentUser());
    }

    /** A new Google user is stored, named from Google, and sent on to finish the profile. */
    @Test
    public void googleSignInLinksTheUserAndAsksForTheMissingDetails() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        IntentForResult next = googleSignIn(login, "ann@example.com");

        // The profile form is started for a result with its own request code, and it is the last
        // activity googleSignIn saw started.
        assertEquals(LoginAdditionalInfoActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(LoginAdditionalInfoActivity.LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT, next.requestCode);
        Map<String, Object> user = server.objects("_User").get(0);
        Map<?, ?> google = (Map<?, ?>) ((Map<?, ?>) user.get("authData")).get("google");
        assertEquals("g-1", google.get("id"));
        assertEquals("g-id-token", google.get("id_token"));
        // The name comes from the Google account's display name; no form has been filled yet.
        assertEquals("Ann Lee", user.get("name"));
        assertEquals(user.get("objectId"), ParseUser.getCurrentUser().getObjectId());
        // The Google path leaves the googleUser preference set.
        assertTrue(Prefs.getBoolean("googleUser", false));
    }

    /** The form stores name, email and phone, and the login screen then opens the tabs. */
    @Test
    public void completingTheProfileStoresItAndEntersTheApp() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent started = googleSignIn(login, "ann@example.com").intent;
        // The form is built from the exact intent the login screen started, so it reads the same
        // extras.
        Activity info = Robolectric.buildActivity(LoginAdditionalInfoActivity.class, started).setup().get();
        // Both fields arrive filled in from the Google account.
        assertEquals("Ann Lee", text(info, R.id.nameEditText));
        assertEquals("ann@example.com", text(info, R.id.emailEditText));

        ((TextView) info.findViewById(R.id.phoneNumberEditText)).setText("(212) 555-0187");
        info.findViewById(R.id.proceedButton).performClick();
        // The save is asynchronous, so the test waits for the form to finish before reading the
        // stored row.
        await("finish", info::isFinishing);

        Map<String, Object> user = server.objects("_User").get(0);
        assertEquals("ann@example.com", user.get("email"));
        assertEquals("+12125550187", user.get("phoneNumber"));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        Intent data = shadowOf(info).getResultIntent();
        assertTrue(data.getBooleanExtra(LoginAdditionalInfoActivity.LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT_OK, false));
        // The form's result is handed back to the login screen by hand, which then opens the tabs
        // with fromLogin set.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, data);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromLogin", false));
    }

    /** The profile form's error path: an email another account holds is refused, leaving support or logout. */
    @Test
    public void takenEmailOffersSupportOrLogout() {
        // An email account already holds the address the Google account brings, so saving the
        // profile with that address must fail.
        server.createUser("ann@example.com", "secret1", Collections.singletonMap("email", "ann@example.com"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity info = Robolectric.buildActivity(LoginAdditionalInfoActivity.class,
                googleSignIn(login, "ann@example.com").intent).setup().get();
        ((TextView) info.findViewById(R.id.phoneNumberEditText)).setText("(212) 555-0187");
        // The logout button starts hidden and shows only after the error.
        assertFalse(info.findViewById(R.id.logoutButton).isShown());
        info.findViewById(R.id.proceedButton).performClick();

        String taken = "This email address is already in use by another account.";
        await("error alert", () -> dialogMessage(taken));
        assertEquals(taken, text(info, R.id.errorTextView));
        // Row 0 is the existing account and row 1 is the Google user; the failed save left the
        // Google user's phone unset.
        assertNull(server.objects("_User").get(1).get("phoneNumber"));
        info.findViewById(R.id.contactSupportButton).performClick();
        // The support button starts a chooser, and the mail intent sits inside it as EXTRA_INTENT,
        // addressed to the help address from resources.
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(info.getString(R.string.help_email_address), mail.getData().getSchemeSpecificPart());

        await("next frame", () -> true);
        assertTrue(info.findViewById(R.id.logoutButton).isShown());
        info.findViewById(R.id.logoutButton).performClick();
        awaitStarted(info, LoginActivity.class);
        assertNull(ParseUser.getCurrentUser());
    }

    /**
     * Ticks the terms box, taps the Google button and agrees, then returns the account Google's
     * sign-in screen would hand back; gives the profile screen the login screen starts for a result.
     */
    private static IntentForResult googleSignIn(Activity login, String email) {
        View page = signUpPage(login);
        page.findViewById(R.id.termCheckbox).performClick();
        page.findViewById(R.id.google_sign_in_button).performClick();
        // The Google button first raises a confirmation, and only its positive button starts
        // Google's sign-in screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent signIn = awaitStarted(login, SignInHubActivity.class);

        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The request code is pinned to 9001, and the start must be the same intent awaited above.
        assertEquals(9001, started.requestCode);
        assertEquals(started.intent, signIn);
        // This account has id g-1, id token g-id-token, email as given and display name Ann Lee;
        // the tests read these values back from authData, the name field and the form.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "g-id-token", email, "Ann Lee",
                "Ann", "Lee", null, 0L, "g-1", Collections.emptySet());
        // The account goes under the extra key that Google's sign-in result is read from.
        Intent result = new Intent().putExtra("googleSignInAccount", account);
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, result);
        awaitStarted(login, LoginAdditionalInfoActivity.class);
        // awaitStarted has already seen the profile form start; this returns that same start along
        // with its request code.
        return shadowOf(login).getNextStartedActivityForResult();
    }

    private static View signUpPage(Activity login) {
        login.findViewById(R.id.skipButton).performClick();
        View page = login.findViewById(R.id.onboardingScrollView);
        // The page exists at once, but its buttons show only after the skip transition, so the
        // wait watches the Facebook button.
        await("sign-up page", () -> page.findViewById(R.id.facebook_button).isShown());
        return page;
    }

    private static boolean dialogMessage(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A missing dialog gives false, and a null message compares as the text "null", so await
        // keeps polling instead of throwing.
        return dialog != null && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
