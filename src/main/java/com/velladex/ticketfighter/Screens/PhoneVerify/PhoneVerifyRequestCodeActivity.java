/*
 * First step of phone verification: takes a phone number, saves it on the current TFUser in
 * country-code form, asks NetworkManager to send a code, and on success opens
 * PhoneVerifyCheckCodeActivity. It gives that screen a listener which, once the code is confirmed,
 * finishes this screen and passes the result on to this class's own static listener. Back presses
 * are ignored, so the user leaves this screen through the verification flow.
 */
package com.velladex.ticketfighter.Screens.PhoneVerify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.General.PhoneNumberListener;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;

public class PhoneVerifyRequestCodeActivity extends BaseActivity {

    public interface PhoneVerifyRequestCodeActivityListener {
        void done(boolean success);
    }

    public static PhoneVerifyRequestCodeActivityListener listener = null;

    public static void startActivity(Context context) {
        Intent verificationIntent = new Intent(context, PhoneVerifyRequestCodeActivity.class);
        context.startActivity(verificationIntent);
    }

    @BindView(R.id.phoneNumberEditText)
    DrawableEditText phoneNumberEditText;
    @BindView(R.id.proceedButton) Button proceedButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_verify_request_code);
        ButterKnife.bind(this);

        phoneNumberEditText.addTextChangedListener(new PhoneNumberListener());

        // On key-down, Enter acts as the proceed button and is consumed; every other key returns
        // false, so typing works as normal.
        phoneNumberEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        onProceedButtonClicked();
                        return true;
                    default: break;

                }
            }
            return false;
        });

        TFUser user = TFUser.currentUser();
        // Without a logged-in user there is nothing to save the number on, so the screen closes at
        // once.
        if(user == null) {
            finish();
            return;
        }

        if (user.hasPhoneNumber()) {
            // Fills in any number already stored on the user.
            phoneNumberEditText.setText(TFUser.currentUser().getPhoneNumber());
        }
    }

    @Override
    public void onBackPressed() { }

    @OnClick(R.id.proceedButton)
    public void onProceedButtonClicked() {
        proceed();
    }

    private void proceed() {
        String number = phoneNumberEditText.getText().toString();
        // An invalid number only shows an error on the field; nothing is saved or sent.
        if(!Validation.isPhoneNumberValid(number)) {
            phoneNumberEditText.setError("Invalid phone number");
        } else {
            number = GeneralUtils.getPhoneNumberWithCountryCode(number);
            TFUser.currentUser().setPhoneNumber(number);
            showLoader();
            // number is reassigned above, so this copy is needed for the lambdas, which require an
            // effectively final variable.
            String finalNumber = number;
            TFUser.currentUser().saveInBackground((e) -> {
                // The code request is made inside the save callback, so it starts only after the
                // save attempt has finished.
                NetworkManager.sharedInstance().requestVerificationCode(finalNumber, (success) -> {
                    dismissLoader();
                    if(success) {
                        PhoneVerifyCheckCodeActivity.startActivity(this, finalNumber);
                        // This replaces the check screen's static listener. The listener clears
                        // itself before finishing this screen, so a later check does not call back
                        // into this closed screen.
                        PhoneVerifyCheckCodeActivity.listener = (checkCodeSucess) -> {
                            if(listener != null) {
                                PhoneVerifyCheckCodeActivity.listener = null;
                                finish();
                                listener.done(checkCodeSucess);
                            }
                        };
                    }
                });
            });
        }
    }


    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return "Phone Verify Request Code";
    }
}
