/*
 * A login panel built as a LinearLayout that signs in with a username and password through
 * TFUser.PerformLogin. It forwards Facebook, Google, close and success events to the handler given
 * in setInterfaceHandler, which must be set before any button is tapped. callbackManager must be
 * assigned before setFacebookLoginButton is called. Failed logins and failed password-reset
 * requests both increase logInFailureCount. At three, the count resets and the login-issue dialog
 * opens, offering a support email or a password reset. Only the attribute constructor inflates the
 * layout and wires the listeners.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.MailUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.databinding.LoginPopoverViewBinding;

public class LoginPopoverView extends LinearLayout {

    public CallbackManager callbackManager;
    /**
     * Failed logins, reset attempts with an empty username and reset-request errors all add to
     * this count.
     */
    private int logInFailureCount;
    private final Context context;
    private LoginPopoverViewInterface loginPopoverViewInterface;
    private final int MAX_LOGIN_RETRIES = 3;

    private View view;
    private LoginPopoverViewBinding binding;

    public LoginPopoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // In the layout editor it stops before inflating and wiring, so no binding or listeners
        // exist there.
        if (isInEditMode()){
            return;
        }

        getAttributes(context,attrs);
        onCreateView();
        setReturnActions();

    }

    private View onCreateView() {
        // attachToRoot is true, so the inflated layout becomes this view's own children.
        binding = LoginPopoverViewBinding.inflate(LayoutInflater.from(context),this,true);

        binding.navbar.navbarTitle.setText(R.string.log_in);
        setLoginFailureCount(0);
        binding.username.setSingleLine(true);

        binding.resetPassword.setOnClickListener(view -> resetPassword());
        binding.loginButton.setOnClickListener(view -> login());
        binding.navbar.backButton.setOnClickListener(view -> dismiss());
        // The handler is read at click time, so setInterfaceHandler may run after construction but
        // before the first tap.
        binding.googleSignInButton.setOnClickListener(view -> loginPopoverViewInterface.googleLoginTapped());
        return view;
    }

    private void getAttributes(Context context, AttributeSet attributeSet) {
    }


    public void setFacebookLoginButton() {
        // Only success and error reach the handler; a cancelled Facebook login is ignored.
        binding.facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginPopoverViewInterface.facebookLoginTapped();
            }

            @Override
            public void onCancel() { }

            @Override
            public void onError(FacebookException exception) {
                loginPopoverViewInterface.facebookLoginError(exception.getMessage());
            }
        });
    }

    public void dismiss() {
        // The context is cast to Activity; if a view has focus, the soft keyboard is hidden for
        // its window before the handler closes the panel.
        View view = ((Activity) context).getWindow().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        loginPopoverViewInterface.close();
    }

    public void resetPassword() {
        AlertHelper.ShowLoginIssueResolveDialog(context, new AlertHelper.LoginIssueResolveDialogCallback() {
            @Override
            public void supportEmail() {
                supportEmailAction();
            }

            @Override
            public void resetPassword() {
                resetPasswordAction();
            }
        });

    }

    private void supportEmailAction(){
        MailUtils.sendSupportEmail(getContext(),getContext().getString(R.string.contact_us_email_address));
    }

    /**
     * Called from the help dialog; it needs an email in the username field before any reset
     * request can be made.
     */
    private void resetPasswordAction(){
        Resources resources = this.getResources();
        // An empty username counts as a failure; on the third one failedToLogin reopens the help
        // dialog instead of showing this alert.
        if (binding.username.getText().length() == 0) {
            if (!failedToLogin()) {
                AlertHelper.ShowAlertOneButtonMessage(context, resources.getString(R.string.error), resources.getString(R.string.please_enter_email), null);
            }
            return ;
        }

        AlertHelper.ShowTwoButtonMessageMessage(context,
                resources.getString(R.string.password_reset),
                resources.getString(R.string.are_you_sure_you_want_to_receive_a_password_reset_for_the_email_entered_question_mark_email_will_be_sent_if_you_select_yes),
                new AlertHelper.TwoButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        // The username is lowercased before the reset request is sent.
                        ParseUser.requestPasswordResetInBackground(binding.username.getText().toString().toLowerCase(), new RequestPasswordResetCallback() {
                            @Override
                            public void done(ParseException e) {
                                Resources resources = getResources();
                                if (e == null) {
                                    AlertHelper.ShowSuccessOneButtonMessage(context,
                                            null,
                                            resources.getString(R.string.we_just_sent_you_an_email_to_reset_your_password_dot_cr_lf_please_check_your_inbox),
                                            null);
                                } else {
                                    // A failed reset request also counts toward the limit, so
                                    // repeated errors end up reopening the help dialog.
                                    if (!failedToLogin()) {
                                        AlertHelper.ShowAlertOneButtonMessage(context, resources.getString(R.string.error), e.getMessage(), null);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void negativeTapped() {
                    }
                });
    }

    /**
     * Example: with the count at 2, it becomes 3, which is at least 3, so the count returns to 0,
     * the help dialog opens, and true tells the caller to skip its own alert.
     */
    private boolean failedToLogin() {
        logInFailureCount++;
        if (logInFailureCount >= MAX_LOGIN_RETRIES) {
            setLoginFailureCount(0);
            resetPassword();
            return true;
        }
        return false;
    }

    public void login() {
        // The spinner is dismissed in both callbacks, so every outcome removes it.
        ProgressDialog loader = AlertHelper.ShowSpinnerWithText((Activity) context, "");
        // The value is false only when the count is 2, that is, on the attempt whose failure would
        // reach the limit.
        boolean highlightAlWays = logInFailureCount != MAX_LOGIN_RETRIES - 1;

        TFUser.PerformLogin(context,
                binding.username.getText().toString(),
                binding.password.getText().toString(),
                highlightAlWays,
                new TFUser.LoginHandler() {
                    @Override
                    public void loggedIn() {
                        loader.dismiss();
                        loginPopoverViewInterface.loggedIn();
                    }

                    @Override
                    public void loginFailed(String error) {
                        loader.dismiss();
                        // The error text is not shown here; only the counter advances, and the
                        // third failure opens the help dialog.
                        failedToLogin();
                    }
                });
    }

    private void setReturnActions() {
        binding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The Done key on the password field starts the same login as the button; other
                // editor actions keep their default handling.
                if (id == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only stores the context: no layout is inflated and no listeners are attached.
     */
    public LoginPopoverView(Context context) {
        super(context);
        this.context = context;
    }

    public void setInterfaceHandler(LoginPopoverViewInterface extendedActivityInterface) {
        this.loginPopoverViewInterface = extendedActivityInterface;
    }

    /**
     * Public so the owner can reset or preset the count that failedToLogin compares with
     * MAX_LOGIN_RETRIES.
     */
    public void setLoginFailureCount(int logInFailureCount){
        this.logInFailureCount = logInFailureCount;
    }

    public interface LoginPopoverViewInterface {
        void loggedIn();

        void close();

        void facebookLoginTapped();

        void facebookLoginError(String message);

        void googleLoginTapped();
    }
}
