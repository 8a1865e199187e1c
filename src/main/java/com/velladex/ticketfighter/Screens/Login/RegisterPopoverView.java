/*
 * A sign-up panel that inflates its layout through a view binding and wires phone formatting, name
 * capitalization, a linked terms notice and the back, dismiss and register buttons. Registration
 * validates the fields, shows an agreement alert, then tries to log in with the entered email and
 * password and creates a new account only if that login fails. Results go to the host through
 * RegisterPopoverViewInterface, which is set with setInterfaceHandler; only dismiss checks it for
 * null, so it must be set before a login or sign-up finishes. When sign-up reports an existing
 * account, the user can switch to login after a cloud function returns the account's auth type.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.jaychang.st.SimpleText;
import com.parse.ParseCloud;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.General.PhoneNumberListener;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.databinding.RegisterPopoverViewBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RegisterPopoverView extends LinearLayout {

    /**
     * Host callbacks; stays null until setInterfaceHandler is called.
     */
    private RegisterPopoverViewInterface registerPopoverViewInterface;

    private RegisterPopoverViewBinding binding;
    /**
     * Cast to Activity in dismiss and checked against BaseActivity for the loader, so it must be
     * the hosting Activity.
     */
    private final Context context;

    /**
     * Unlike the attribute constructor, this one never calls setReturnActions, so the keyboard's
     * Done key on the password field does not submit here.
     */
    public RegisterPopoverView(Context context) {
        super(context);

        this.context = context;
        binding = RegisterPopoverViewBinding.inflate(LayoutInflater.from(context), this, true);
        onCreateView();
    }

    /**
     * Returning true consumes the Done action after starting registration; any other action
     * returns false so the system handles it normally.
     */
    private void setReturnActions() {
        binding.password.
                setOnEditorActionListener((v, id, event) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                register();
                return true;
            }

            return false;
        });
    }

    public RegisterPopoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        binding = RegisterPopoverViewBinding.inflate(LayoutInflater.from(context), this, true);

        // In the layout editor preview the view stops after inflating, so no listeners or links
        // are attached.
        if (this.isInEditMode())
            return;

        getAttributes(context, attrs);
        onCreateView();

        setReturnActions();
    }


    private void onCreateView() {

        binding.phoneNumber.addTextChangedListener(new PhoneNumberListener());
        binding.navbar.navbarTitle.setText(context.getString(R.string.signup).toUpperCase());
        binding.email.setSingleLine(true);

        // Each first(...) call styles only the first match of its text, spaces included, so the
        // colour and URL cover exactly those words.
        SimpleText st = SimpleText.create(context, "By signing up, you agree to our " +
                "Terms of Service and Privacy Policy.")
                .textColor(R.color.gray_text_color)
                .first(" Terms of Service ")
                .textColor(R.color.blackish_text)
                .url("http://company.example/terms-of-service")
                .first(" Privacy Policy.")
                .textColor(R.color.blackish_text)
                .url("http://company.example/privacy-policy");

        st.linkify(binding.termsText);
        binding.termsText.setText(st);

        binding.name.addTextChangedListener(new CapitalizingTextWatcher(binding.name, false));
        binding.navbar.backButton.setOnClickListener(v -> dismiss());
        binding.dismissButton.setOnClickListener(v -> dismiss());

        binding.registerButton.setOnClickListener(v -> {
            register();
        });
    }

    /**
     * Hides the keyboard for whichever view has focus before telling the host to close; with no
     * focused view the keyboard step is skipped.
     */
    public void dismiss() {
        View view = ((Activity) context).getWindow().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (registerPopoverViewInterface != null)
            registerPopoverViewInterface.close();
    }

    public void register() {
        // Clears any earlier error so only the result of this attempt is shown.
        binding.errorText.setText("");
        // Kept as the message if validation throws; a null return from validation means the
        // details passed.
        String errorMessage = "Invalid details. Please recheck your details and try again.";
        try {
            errorMessage = Validation.isValidRegisterDetails(
                    binding.termCheckbox.isChecked(),
                    binding.email.getText().toString(),
                    binding.phoneNumber.getText().toString(),
                    binding.password.getText().toString());

        } catch (Exception ignored) {

        }
        if (errorMessage != null){
            binding.errorText.setText(errorMessage);
            return;
        }
        // Try logging in with the entered credentials first; sign up only if that fails.
        AlertHelper.ShowStripeAgreeAlert(context, () -> {
            // The email is passed as typed here but lowercased for sign-up, so a login attempt may
            // use different case than the account created below.
            TFUser.PerformLogin(context,
                    binding.email.getText().toString(),
                    binding.password.getText().toString(),
                    false,
                    new TFUser.LoginHandler() {
                        @Override
                        public void loggedIn() {
                            registerPopoverViewInterface.registered();
                        }

                        @Override
                        public void loginFailed(String errorMessage) {
                            // The typed number is converted to include a country code before it is
                            // stored on the user.
                            String phoneNumber = GeneralUtils.getPhoneNumberWithCountryCode(binding.phoneNumber.getText().toString());

                            TFUser tfUser = new TFUser();
                            // Username and email are both the lowercased address, so the same
                            // address typed in different case maps to one account.
                            tfUser.setUsername(binding.email.getText().toString().toLowerCase());
                            tfUser.setEmail(binding.email.getText().toString().toLowerCase());
                            tfUser.put("phoneNumber", phoneNumber);
                            // The name field is optional; an empty name leaves the "name" key
                            // unset.
                            if (!TextUtils.isEmpty(binding.name.getText().toString()))
                                tfUser.put("name", capitalize(binding.name.getText().toString()));
                            tfUser.setPassword(binding.password.getText().toString());
                            tfUser.signUpInBackground(e -> {
                                if (e == null) {
                                    registerPopoverViewInterface.registered();
                                } else {
                                    try {
                                        int errorCode = e.getCode();
                                        // Parse error codes 202 and 203 mean the username or email
                                        // is already taken; the error text below is still set
                                        // after the alert is shown.
                                        if (errorCode == 202 || errorCode == 203) {
                                            AlertHelper.ShowTwoButtonMessageMessage(context, "Signup Error", "It looks like you already have an account with us. Do you want to sign in?", "Cancel", "Ok", new AlertHelper.TwoButtonCallback() {
                                                        @Override
                                                        public void positiveTapped() {
                                                            pushUserToLogin(binding.email.getText().toString().toLowerCase());
                                                        }

                                                        @Override
                                                        public void negativeTapped() {

                                                        }
                                                    }
                                            );
                                        }
                                        // The prefix is 36 characters long, so substring(36)
                                        // removes exactly it and leaves the readable message.
                                        String message = e.getMessage().startsWith("java.lang.IllegalArgumentException: ") ? e.getMessage().substring(36) : e.getMessage();
                                        binding.errorText.setText(message);
                                    } catch (Exception e2) {
                                        Log.e("RegisterPopoverView", Objects.requireNonNull(e2.getMessage()));
                                    }
                                }
                            });
                        }
                    });
        });
    }

    /**
     * Shows the loader, asks the "getUserAuthType" cloud function about the email, then closes
     * this panel and hands the result to the host.
     */
    private void pushUserToLogin(String email) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showLoader();
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        ParseCloud.callFunctionInBackground("getUserAuthType", params, (result, e) ->
        {
            // The loader is dismissed and the panel closed on both success and failure, before the
            // host is told to start login.
            if (context instanceof BaseActivity)
                ((BaseActivity) context).dismissLoader();
            dismiss();
            if (e == null) {
                if (result instanceof String) {
                    registerPopoverViewInterface.startLogin((String) result);
                    return;
                }
            }
            // Reached on an error or a non-String result, so the host starts login without auth
            // details.
            registerPopoverViewInterface.startLogin(null);
        });
    }

    /**
     * Returns null for null or empty input. Splitting is on single whitespace characters, so "ann
     * lee" becomes "Ann Lee". Empty words from repeated or leading whitespace are skipped.
     */
    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str))
            return null;

        try {
            StringBuilder ret = new StringBuilder();
            String[] words = str.split("\\s");
            for (String word : words) {
                if (word.isEmpty())
                    continue;
                // Only the first character changes and the rest is kept as typed, so "aNN" becomes
                // "ANN"; the trailing space added after the last word is removed by trim.
                ret.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
            }
            return ret.toString().trim();
        } catch (Exception e) {
            return null;
        }
    }

    private void getAttributes(Context context, AttributeSet attrs) {
    }

    public void setInterfaceHandler(RegisterPopoverViewInterface handler) {
        this.registerPopoverViewInterface = handler;
    }

    /**
     * Host callbacks: close after dismissal, registered after a login or sign-up succeeds, and
     * startLogin with the auth type string or null.
     */
    public interface RegisterPopoverViewInterface {
        void close();

        void registered();

        void startLogin(String authDetails);
    }
}
