/*
 * Runs the onboarding and sign-in screen. onCreate fills a pager with onboarding pages that end in
 * a sign-up/sign-in page, and it wires a terms checkbox that gates Facebook and Google sign-in; a
 * user with a cached Parse session is sent straight on. Email login and registration run inside
 * the two popover views. Facebook and Google results come back through onActivityResult. Success
 * paths end in EnterApp, which opens MainActivity and finishes this activity, and users without
 * personal details detour through LoginAdditionalInfoActivity first.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jaychang.st.SimpleText;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.boltsinternal.Continuation;
import com.parse.facebook.ParseFacebookUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.General.UpdateChecker;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.WIFacebookUtils;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import io.branch.referral.Branch;
import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import pl.tajchert.nammu.Nammu;

public class LoginActivity extends FragmentActivity
{
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to pass the
     * returned intent to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 9001;
    @BindView(R.id.onboardingScrollView) Pager onboardingScrollView;
    @BindView(R.id.loginPopoverView) LoginPopoverView loginPopoverView;
    @BindView(R.id.registerPopoverView) RegisterPopoverView registerPopoverView;
    @BindView(R.id.versionLabel) TextView versionLabel;
    @BindView(R.id.skipButton) Button skipButton;
    /**
     * These views are looked up in the sign-up page inflated in onCreate rather than bound by
     * ButterKnife, since that page is not part of the activity layout that bind() searches.
     */
    LoginButton facebookButton;
    Button signinButton;
    Button signupButton;
    WinItButton googleSigninButton;
    TextView signinTv;
    private PageIndicator indicator;
    private UpdateChecker updateChecker;
    TextView termsAndPrivacyPolicyText;

    AppCompatCheckBox termCheckbox;
    WinItTextView loginErrorText;

    /**
     * Progress HUD from the latest showLoader call; null until the first one, and replaced by each
     * later call.
     */
    private KProgressHUD hud;
    /**
     * The same instance is handed to loginPopoverView, and onActivityResult forwards every result
     * to it, so Facebook logins started from either screen report back through this one manager.
     */
    CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout;
        // every later use of the pager, popovers and skip button depends on it.
        ButterKnife.bind(this);

        Nammu.INSTANCE.init(this);
        AppsFlyerLib.getInstance().startTracking(this.getApplication());

//GoogleSignIn
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        // Asks Google for an ID token for the configured web client id plus the email;
        // handleSignInResult later sends that token and the account id to Parse as Google auth
        // data.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        versionLabel.setText(DeviceHelper.versionString());
        // The version text is filled in but the label is kept hidden.
        versionLabel.setVisibility(View.GONE);


        indicator = findViewById(R.id.indicator);
        indicator.cellSize = DeviceHelper.toPixel(this, 7.0f);
        indicator.setPager(onboardingScrollView);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        onboardingScrollView.setSkipButton(skipButton);

        View thanksPage = inflater.inflate(R.layout.thanks_page, null);
        // On builds that are not the store version, taps on the first page's title and subtitle
        // open dialogs that change TFConfig settings.
        if (!DeviceHelper.isStoreVersion(this)){
            TextView thanksTitle = thanksPage.findViewById(R.id.thanks_title);
            thanksTitle.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    pickEnviromentTapped();
                }
            });
            TextView thanksSubtitle = thanksPage.findViewById(R.id.thanks_subtitle);
            thanksSubtitle.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    isCheckBlockedUserTapped();
                }
            });
        }
        // Pages appear in the order they are added, and the sign-up page is added last, so
        // skipToLast lands on it.
        onboardingScrollView.addPage(thanksPage);

        View trafficPage = inflater.inflate(R.layout.trafic_ticket_page, null);
        onboardingScrollView.addPage(trafficPage);

        View parkingPage = inflater.inflate(R.layout.parking_ticket_page, null);
        onboardingScrollView.addPage(parkingPage);

        View signupPage = inflater.inflate(R.layout.sign_up_sign_in_page, null);
        signinButton = signupPage.findViewById(R.id.sign_in_button);
        facebookButton = signupPage.findViewById(R.id.facebook_button);
        signupButton = signupPage.findViewById(R.id.signupButton);
        googleSigninButton = signupPage.findViewById(R.id.google_sign_in_button);
        termsAndPrivacyPolicyText = signupPage.findViewById(R.id.terms_and_privacy_policy_textView);
        loginErrorText = signupPage.findViewById(R.id.loginErrorText);
        termCheckbox = signupPage.findViewById(R.id.termCheckbox);

        callbackManager = CallbackManager.Factory.create();

        loginPopoverView.callbackManager = callbackManager;

        // The Facebook button starts disabled at half opacity, and the checkbox listener keeps its
        // enabled state and alpha (1.0 ticked, 0.5 unticked) in step with the terms agreement.
        facebookButton.setEnabled(false);
        facebookButton.setAlpha(0.5f);
        termCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            facebookButton.setEnabled(isChecked);
            facebookButton.setAlpha(isChecked ? 1.0f : 0.5f);
            showTermNotAgreeErrorIfNeeded();

        });

        // This click listener only refreshes the terms error text.
        facebookButton.setOnClickListener(v ->{
            showTermNotAgreeErrorIfNeeded();
        });

        // WEB_ONLY makes the Facebook SDK sign in through a web dialog, and only the email read
        // permission is requested.
        facebookButton.setLoginBehavior(LoginBehavior.WEB_ONLY);

        facebookButton.setReadPermissions(Arrays.asList("email"));

        // After a Facebook success the user must accept the agreement alert; only then does
        // connectWithFacebookTapped exchange the current access token with Parse. A cancel does
        // nothing, and an error shows an alert and logs out.
        facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AlertHelper.ShowStripeAgreeAlert(LoginActivity.this,()->{
                    showLoader(null);
                    connectWithFacebookTapped();
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                showFacebookErrorLogin(error.getMessage());
            }
        });

        onboardingScrollView.addPage(signupPage);

// Save an incoming app link so it can be continued after login
        handleIntent(getIntent());

        // A cached Parse session skips onboarding. The user is refreshed in the background, the
        // platform description is saved, analytics are linked, and EnterApp(false) opens the main
        // screen. The return skips the update check and all button wiring below.
        if (ParseUser.getCurrentUser() != null)
        {
            ParseUser.getCurrentUser().fetchInBackground();
            Map<String, Object> data = new HashMap<>();
            data.put("platform", DeviceHelper.getPlatformDescription());
            TFUser user = TFUser.currentUser();
            user.updateObject(data, null);

            AnalyticsService.linkIfNecessary(this);

            EnterApp(false);
            return;
        } else {
            // Each first(...) call picks the first occurrence of that phrase in the sentence, and
            // the underline, colour and url calls after it style that phrase as a link.
            SimpleText simpleText = SimpleText.create(this, "I agree to the Ticketapp Terms of Service and Privacy Policy.")
                    .first("Ticketapp Terms of Service").underline().textColor(R.color.blue_1).url("https://www.ticketapp.example/terms-of-use")
                    .first("Privacy Policy").underline().textColor(R.color.blue_1).url("https://www.ticketapp.example/privacy-policy");
            simpleText.linkify(termsAndPrivacyPolicyText);
            termsAndPrivacyPolicyText.setText(simpleText);
        }


        // Only users who reach onboarding get the Google Play version check.
        updateChecker = new UpdateChecker(this);
        updateChecker.checkVersionOnGooglePlay();

        // DebouncingOnClickListener drops taps that arrive before the first one is handled, so a
        // quick double tap opens the popover once.
        signinButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                loginTapped();
            }
        });

        signupButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                signupTapped();
            }
        });

        // Google sign-in starts only when the terms box is ticked and the agreement alert is
        // accepted; an unticked box just shows the terms error.
        googleSigninButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                showTermNotAgreeErrorIfNeeded();
                if (termCheckbox.isChecked()){
                    AlertHelper.ShowStripeAgreeAlert(LoginActivity.this,new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            connectWithGoogleTapped();
                        }
                    });
                }
            }
        });

        // Starts timing the onboarding screen, which only users without a cached session reach.
        AnalyticsService.timeScreen(this, AnalyticsScreen.onboarding.getValue());
    }

    /**
     * The error text is visible exactly while the checkbox is unticked; requestLayout makes the
     * page re-measure after the text is shown or removed.
     */
    private void showTermNotAgreeErrorIfNeeded() {
        if (termCheckbox.isChecked())
            loginErrorText.setVisibility(View.GONE);
        else
            loginErrorText.setVisibility(View.VISIBLE);
        loginErrorText.requestLayout();
    }

    /**
     * Index 0 is "prod", so which == 0 selects the production flavor and any other choice selects
     * staging; the dialog title tells the user to restart the app afterwards.
     */
    private void pickEnviromentTapped() {
        String listOfEnvs[] = {"prod","staging"};
        AlertHelper.ShowList(this, "Pick environment ( Restart app after selection )", listOfEnvs,true,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TFConfig.setIsProductionFlavor(which == 0);
            }
        });
    }

    /**
     * The positive button (YES) turns blocked-user validation on in TFConfig, and the negative
     * button (NO) turns it off.
     */
    private void isCheckBlockedUserTapped() {
        AlertHelper.ShowTwoButtonMessageMessage(this, "Validate blocked user", null, "NO", "YES", new AlertHelper.TwoButtonCallback() {
            @Override
            public void positiveTapped() {
                TFConfig.setIsValidateBlockUser(true);
            }

            @Override
            public void negativeTapped() {
                TFConfig.setIsValidateBlockUser(false);
            }
        });
    }

    /**
     * Connected by LoginActivity_ViewBinding, which casts the clicked view to Button before
     * calling this.
     */
    @OnClick(R.id.skipButton)
    public void skipTapped(Button button)
    {
        skipPressed();
    }

    public void skipPressed()
    {
        // Jumps to the final pager page, which is the sign-up/sign-in page.
        onboardingScrollView.skipToLast();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // Only replaces what getIntent returns; handleIntent runs from onCreate alone.
        setIntent(intent);
    }

    @Override
    public void onBackPressed()
    {
        // Back closes the open popover, checking the login popover first, and leaves the activity
        // only when neither popover is visible.
        if (loginPopoverView.getVisibility() == View.VISIBLE)
        {
            loginPopoverView.dismiss();
        }
        else if (registerPopoverView.getVisibility() == View.VISIBLE)
        {
            registerPopoverView.dismiss();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private int FacebookCallbackRequestCodeOffset = 99998;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        //This calls onSuccess or onError of callback manager
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // The additional-info screen finishing with RESULT_OK completes the profile, so the login
        // is recorded and the app entered. The return keeps the Facebook token check below from
        // reconnecting.
        if (requestCode == LoginAdditionalInfoActivity.LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            AnalyticsService.logIn(this);
            EnterApp(true);
            return;
        }

        // While an unexpired Facebook token exists, any other result reruns the Parse Facebook
        // login whatever its request code. Only without such a token is an RC_SIGN_IN result
        // handed to the Google handler.
        final AccessToken facebookAccessToken = AccessToken.getCurrentAccessToken();
        if (facebookAccessToken != null && !facebookAccessToken.isExpired())
        {
            connectWithFacebookTapped();
        } else if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * getResult throws ApiException when Google sign-in did not succeed, and that case is only
     * logged. On success, the account id and ID token become "google" auth data for the Parse
     * login. Handling is posted to the main looper because it shows dialogs and starts activities.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {

            GoogleSignInAccount acct = task.getResult(ApiException.class);

            Map<String,String> authData = new HashMap<>();
            authData.put("id", acct.getId());

            authData.put("id_token", acct.getIdToken());

            ParseUser.logInWithInBackground("google", authData).continueWithTask(new Continuation<ParseUser, com.parse.boltsinternal.Task<Object>>() {
                @Override
                public com.parse.boltsinternal.Task<Object> then(com.parse.boltsinternal.Task<ParseUser> task) throws Exception {
                    new Handler(Looper.getMainLooper()).post(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            // A cancelled task is only logged. A faulted one signs out of Google
                            // so a retry starts from a fresh sign-in, then shows the capitalized
                            // error message.
                            if (task.isCancelled())
                            {
                                Log.w("Login", "Task cancelled");
                            }
                            else if (task.isFaulted())
                            {
                                Log.w("Login", "Save FAIL" + task.getError());
                                mGoogleSignInClient.signOut();

                                AlertHelper.ShowAlertOneButtonMessage(LoginActivity.this, "Error", GeneralUtils.capitalize(task.getError().getLocalizedMessage()), null);

                            }
                            else
                            {
                                TFUser tfUser = (TFUser) task.getResult();

                                // The Google email is copied only when the Parse user has none, so
                                // an existing address is kept; the display name is always sent in
                                // the update.
                                if (TextUtils.isEmpty(tfUser.getEmail())){
                                    tfUser.setEmail(acct.getEmail());
                                }

                                Map<String, Object> data = new HashMap<>();
                                data.put("name", acct.getDisplayName());
                                tfUser.updateObject(data, new NetworkManager.SaveNetworkCallback()
                                {
                                    @Override
                                    public void done(boolean success, ParseObject parseObject)
                                    {
                                        // After a successful save, the googleUser preference is
                                        // set. Users with personal details get sign-up analytics
                                        // and enter the app; the rest go to
                                        // LoginAdditionalInfoActivity, whose OK result returns
                                        // through onActivityResult. A failed save deletes the
                                        // Parse user, logs out of Parse and signs out of Google.
                                        if (success)
                                        {
                                            Prefs.putBoolean("googleUser", true);
                                            setIsUserJustLogin(true);
                                            if (TFUser.currentUser().hasPersonalDetails())
                                            {
                                                AnalyticsService.logIn(LoginActivity.this);
                                                AnalyticsService.trackEvent(LoginActivity.this, AnalyticsEvent.completedSignUp.getValue(),
                                                        FirebaseAnalyticsEventId.completedSignUp.getValue(), TFUser.currentUser().getObjectId());
                                                EnterApp(true);
                                            }
                                            else
                                            {
                                                LoginAdditionalInfoActivity.startActivity(LoginActivity.this);
                                            }
                                        }
                                        else
                                        {
                                            tfUser.deleteInBackground();
                                            ParseUser.logOutInBackground();
                                            mGoogleSignInClient.signOut();
                                        }
                                    }
                                });
                            }

                        }
                    });
                    // The continuation's returned task is null, and nothing in this class waits on
                    // it.
                    return null;
                }
            });

        } catch (ApiException e) {
            e.getMessage();
            Log.w("LOGIN_ALEX", "signInResult:failed code=" + e.getStatusCode() + ", " + e.getMessage());

        }
    }

    /**
     * Public static flag set true by each successful sign-in path in this class; nothing here
     * reads or resets it.
     */
    public static Boolean isUserJustLogin = false;


    /**
     * Each opening resets the popover's failure count to 0 and installs a fresh handler. The
     * Facebook and Google choices hide the popover before starting their own flows.
     */
    public void loginTapped()
    {
        loginPopoverView.setVisibility(View.VISIBLE);
        loginPopoverView.setLoginFailureCount(0);

        loginPopoverView.setFacebookLoginButton();
        // The same manager created in onCreate, which is the one onActivityResult forwards results
        // to.
        loginPopoverView.callbackManager = callbackManager;

        loginPopoverView.setInterfaceHandler(new LoginPopoverView.LoginPopoverViewInterface()
        {
            @Override
            public void loggedIn()
            {
                AnalyticsService.logIn(LoginActivity.this);
                setIsUserJustLogin(true);
                EnterApp(true);
            }

            @Override
            public void close() {
                loginPopoverView.setVisibility(View.GONE);
            }

            @Override
            public void facebookLoginTapped() {
                loginPopoverView.setVisibility(View.GONE);
                connectWithFacebookTapped();
            }

            @Override
            public void googleLoginTapped() {
                loginPopoverView.setVisibility(View.GONE);
                connectWithGoogleTapped();
            }

            @Override
            public void facebookLoginError(String message) {
                showFacebookErrorLogin(message);
            }
        });
    }

    /**
     * registered() records the completed sign-up and enters the app. startLogin hands off to
     * sign-in: an empty or unrecognised provider opens the email login popover, and "facebook" or
     * "google" (in any case) start those flows directly.
     */
    public void signupTapped()
    {
        registerPopoverView.setVisibility(View.VISIBLE);
        registerPopoverView.setInterfaceHandler(new RegisterPopoverView.RegisterPopoverViewInterface()
        {

            @Override
            public void registered()
            {
                AnalyticsService.trackEvent(LoginActivity.this, AnalyticsEvent.completedSignUp.getValue(),
                        FirebaseAnalyticsEventId.completedSignUp.getValue(), TFUser.currentUser().getObjectId());
                setIsUserJustLogin(true);
                EnterApp(true);
            }

            @Override
            public void close()
            {
                registerPopoverView.setVisibility(View.GONE);
            }

            @Override
            public void startLogin(String provider) {
                if (TextUtils.isEmpty(provider)){
                    loginTapped();
                } else if (provider.equalsIgnoreCase("facebook")){
                    connectWithFacebookTapped();
                } else if (provider.equalsIgnoreCase("google")){
                    connectWithGoogleTapped();
                } else {
                    loginTapped();
                }
            }
        });
    }

    /**
     * Used by EnterApp when there is no current user or the account is marked deleted; the alert
     * is shown and the user is logged out.
     */
    private void showAccountDeletedErrorAndLogout() {

        Resources res = getResources();
        AlertHelper.ShowAlertOneButtonMessage(LoginActivity.this, res.getString(R.string.error), res.getString(R.string.login_aborted), null);
        TFParseUtils.logout(LoginActivity.this);
    }
    /**
     * Shows the message under the error title, then calls TFParseUtils.logout, for each failed
     * Facebook attempt reported in this class.
     */
    private void showFacebookErrorLogin(String message) {
        Resources res = getResources();
        AlertHelper.ShowAlertOneButtonMessage(LoginActivity.this, res.getString(R.string.error), message, null);
        TFParseUtils.logout(LoginActivity.this);
    }

    /**
     * The sign-in activity's result comes back to onActivityResult under RC_SIGN_IN.
     */
    public void connectWithGoogleTapped() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    /**
     * Needs an unexpired current Facebook token; without one it shows a failure alert. With one,
     * it shows the loader and disables the Facebook button for the length of the Parse login, then
     * fetches profile details through WIFacebookUtils.
     */
    public void connectWithFacebookTapped()
    {
        try
        {
            final AccessToken accessToken = AccessToken.getCurrentAccessToken();

            if (accessToken !=null && !accessToken.isExpired())
            {
                showLoader(null);
                facebookButton.setEnabled(false);
                ParseFacebookUtils.logInInBackground(accessToken, new LogInCallback()
                {
                    @Override
                    public void done(ParseUser user, ParseException err)
                    {
                        try
                        {
                            dismissLoader();
                            facebookButton.setEnabled(true);
                            // A null user from Parse gets a failure alert; err is not inspected.
                            TFUser tfUser = (TFUser) user;
                            if (tfUser != null)
                            {
                                WIFacebookUtils.getUserInfo(accessToken, new WIFacebookUtils.GetUserInfoCallback() {
                                    @Override
                                    public void gotUserDetails(WIFacebookUtils.UserInfoState state) {
                                        try
                                        {
                                            dismissLoader();

                                            // Both Saved and MissingData go to the additional-info
                                            // screen instead of entering the app directly, Fail
                                            // shows an error, and any other state does nothing.
                                            switch (state)
                                            {
                                                case Fail:
                                                    showFacebookErrorLogin("Can not get user details.");
                                                    break;
                                                case Saved:
                                                case MissingData:
                                                    AnalyticsService.trackEvent(LoginActivity.this, AnalyticsEvent.completedSignUp.getValue(), FirebaseAnalyticsEventId.completedSignUp.getValue(),
                                                            TFUser.currentUser().getObjectId());
                                                    setIsUserJustLogin(true);
                                                    LoginAdditionalInfoActivity.startActivity(LoginActivity.this);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        catch (Exception ex)
                                        {
                                            showFacebookErrorLogin("Failed to login to facebook (84)");
                                        }
                                    }
                                });
                            }
                            else
                            {
                                showFacebookErrorLogin("Failed to login to facebook (85)");
                            }
                        }
                        catch (Resources.NotFoundException ex) {
                            showFacebookErrorLogin("Failed to login to facebook (86)");
                        }
                    }
                });
            }
            else
            {
                dismissLoader();
                showFacebookErrorLogin("Failed to login to facebook (84)");
            }
        }
        catch (Exception ex) {
            showFacebookErrorLogin("Failed to login to facebook (87)");
        }
    }

    /**
     * Any earlier HUD is dismissed first so only one is on screen. The 150 ms grace time keeps the
     * spinner from appearing for work that finishes sooner. The label is set only when non-empty.
     */
    public void showLoader(String label)
    {
        dismissLoader();
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setGraceTime(150)
                .setDimAmount(0.5f);

        if (!TextUtils.isEmpty(label))
            hud.setLabel(label);

        hud.show();
    }

    /**
     * Does nothing before the first showLoader or while the activity is finishing; hud is not
     * cleared afterwards.
     */
    public void dismissLoader()
    {
        if (hud != null && !isFinishing())
        {
            hud.dismiss();
        }
    }

    /**
     * Refuses to continue for a missing or deleted account. Otherwise it sets the Branch identity
     * to the user's object id and passes showBranch as the "fromLogin" extra. It records the
     * onboarding screen only on fresh logins, then finishes so Back cannot return here.
     */
    private void EnterApp(boolean showBranch)
    {
        DeviceHelper.hideKeyboard(LoginActivity.this);

        if (TFUser.currentUser() == null || TFUser.currentUser().getAccountDeleted())
        {
            showAccountDeletedErrorAndLogout();
            return;
        }

        Branch.getInstance().setIdentity(TFUser.currentUser().getObjectId());
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        i.putExtra("fromLogin",showBranch);
        if (showBranch) {
            AnalyticsService.trackScreen(this, AnalyticsScreen.onboarding.getValue(), null);
        }
        startActivity(i);
        finish();
    }


    private void handleIntent(Intent intent)
    {
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        // Only VIEW intents carrying a URI are kept. The URI string overwrites any earlier value
        // under "continueUniversalLinkAfterLogin".
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null)
        {
            Log.d("ALEXALEX", "handleIntent: " + appLinkData.toString() + " , appLinkAction " + appLinkAction);
            Prefs.putString("continueUniversalLinkAfterLogin", appLinkData.toString());

        }
    }

    private void setIsUserJustLogin(Boolean isJustLogin) {
        isUserJustLogin = isJustLogin;
    }
}
