/*
 * Second step of phone verification: shows the number the code went to, mirrors the typed code
 * into six single-character boxes, and sends a six-character code to NetworkManager for checking.
 * On a correct code the current TFUser is marked verified and saved. Only after that save succeeds
 * is the screen closed and the static listener told of success. The listener is set by whoever
 * started this screen, and because it is static it is shared by every instance.
 */
package com.velladex.ticketfighter.Screens.PhoneVerify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneVerifyCheckCodeActivity extends BaseActivity {

    public interface PhoneVerifyCheckCodeActivityListener {
        void done(boolean success);
    }

    /**
     * Static, so it outlives any single activity instance; it must be set before a successful
     * check, or the screen does not close.
     */
    public static PhoneVerifyCheckCodeActivityListener listener = null;

    public static void startActivity(Context context, String phoneNumber) {
        Intent verificationIntent = new Intent(context, PhoneVerifyCheckCodeActivity.class);
        // The country-code form returned by GeneralUtils is what this screen both shows and sends
        // for checking.
        verificationIntent.putExtra("phoneNumber", GeneralUtils.getPhoneNumberWithCountryCode(phoneNumber));
        context.startActivity(verificationIntent);
    }

    @BindView(R.id.sentToPhoneTextView) TextView sentToPhoneTextView;
    @BindView(R.id.codeEditText) EditText codeEditText;
    @BindView(R.id.codeDigit1) TextView codeDigit1;
    @BindView(R.id.codeDigit2) TextView codeDigit2;
    @BindView(R.id.codeDigit3) TextView codeDigit3;
    @BindView(R.id.codeDigit4) TextView codeDigit4;
    @BindView(R.id.codeDigit5) TextView codeDigit5;
    @BindView(R.id.codeDigit6) TextView codeDigit6;
    @BindView(R.id.errorTextView) TextView errorTextView;

    private List<TextView> digits = new ArrayList<TextView>();

    private String phoneNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_verify_check_code);
        ButterKnife.bind(this);

        // Order matters, because updateCode writes character i of the code into box i.
        digits.add(codeDigit1);
        digits.add(codeDigit2);
        digits.add(codeDigit3);
        digits.add(codeDigit4);
        digits.add(codeDigit5);
        digits.add(codeDigit6);

        // Clears all six boxes before any input.
        updateCode("");

        try {
            // getExtras() is null when the screen is started without extras; the catch turns that
            // case into an empty number.
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
        } catch (Exception e) { phoneNumber = ""; }

        sentToPhoneTextView.setText(String.format("We have sent a code to %s", phoneNumber));
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the length error that proceed shows.
                errorTextView.setVisibility(View.GONE);
                updateCode(s.toString());
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        DeviceHelper.showKeyboardForView(this, codeEditText);
    }

    /**
     * Example: "123" fills boxes 1 to 3 with 1, 2 and 3 and blanks boxes 4 to 6; characters past
     * the sixth are not shown, since the loop stops at the box count.
     */
    private void updateCode(String code) {
        for(int i = 0; i < digits.size(); i++) {
            if(i < code.length()) {
                digits.get(i).setText(Character.toString(code.charAt(i)));
            } else {
                digits.get(i).setText("");
            }
        }
    }

    @OnClick(R.id.resendButton)
    public void onResendButtonClicked() {
        resend();
    }

    /**
     * Makes no network call; it only closes this screen.
     */
    private void resend() {
        finish();
    }

    @OnClick(R.id.proceedButton)
    public void onProceedButtonClicked() {
        proceed();
    }

    private void proceed() {
        // Exactly six characters are required, so substring(0, 6) below takes the whole text.
        if(codeEditText.getText().toString().length() != 6) {
            errorTextView.setVisibility(View.VISIBLE);
        } else {
            showLoader();
            String code = codeEditText.getText().toString().substring(0, 6);
            // The loader is dismissed before either branch runs, so it does not stay up after the
            // reply.
            NetworkManager.sharedInstance().requestVerificationCheck(phoneNumber, code, (success) -> {
                dismissLoader();
                if(success) {
                    TFUser user = TFUser.currentUser();
                    user.setPhoneNumberVerified(true);
                    user.saveInBackground(new SaveCallback() {

                        @Override
                        public void done(ParseException e) {
                            if(e != null) {
                                // PhoneVerifyCheckCodeActivity.this is needed inside the anonymous
                                // SaveCallback, where this would mean the callback; the alert in
                                // the lambda below can use this directly.
                                AlertHelper.ShowAlertOneButtonMessage(PhoneVerifyCheckCodeActivity.this, "Error", "Could not save verification\nPlease try again", () -> {});
                                return;
                            }
                            if(listener != null) {
                                // The screen is finished before the result is reported, and only
                                // when a listener is set.
                                finish();
                                listener.done(true);
                            }
                        }
                    });
                } else {
                    AlertHelper.ShowAlertOneButtonMessage(this, "Error", "Incorrect code number\nPlease try again or resend", () -> {});
                }
            });
        }
    }

    @OnClick(R.id.codeDigitsContainer)
    public void onCodeDigitsContainerClicked() {
        DeviceHelper.showKeyboardForView(this, codeEditText);
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // No extra analytics fields are supplied for this screen.
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return "Phone Verify Check Code";
    }
}
