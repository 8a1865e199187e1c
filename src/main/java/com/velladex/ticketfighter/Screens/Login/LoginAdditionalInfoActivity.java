/*
 * Collects the user's name, email and phone number after sign-in, prefilled from the current user,
 * and saves them to that user before returning to the caller. startActivity launches the screen
 * for a result. onCreate binds the views and fills the fields, or logs out if there is no current
 * user. The proceed button validates the three fields, adds a country code to the phone number and
 * sends one update. On success it sets LoginActivity's flag and returns RESULT_OK. On failure it
 * shows an email-already-exists message and reveals duplicateModeView.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tuyenmonkey.AutoFillEditText;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.General.PhoneNumberListener;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.MailUtils;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

import java.util.HashMap;
import java.util.Map;

public class LoginAdditionalInfoActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult, so the caller can recognise this screen's
     * result in onActivityResult.
     */
    public static final int LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT = 2203;
    /**
     * Extra key under which the boolean true is put on the success intent.
     */
    public static final String LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT_OK = "1";

    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.emailEditText)
    AutoFillEditText emailEditText;
    @BindView(R.id.phoneNumberEditText)
    DrawableEditText phoneNumberEditText;
    @BindView(R.id.errorTextView)
    TextView errorTextView;
    @BindView(R.id.proceedButton)
    WinItButton proceedButton;
    @BindView(R.id.duplicateModeView)
    LinearLayout duplicateModeView;

    /**
     * Takes an Activity rather than a Context because the result must be delivered back to a
     * launching activity.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity,LoginAdditionalInfoActivity.class);
        activity.startActivityForResult(intent,LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_additional_info);
        ButterKnife.bind(this);

        // The listener is attached before the fields are filled, so the prefilled phone number
        // also passes through PhoneNumberListener.
        phoneNumberEditText.addTextChangedListener(new PhoneNumberListener());
        TFUser currentUser = TFUser.currentUser();
        // Without a signed-in user there is nothing to edit, so it logs out and returns before any
        // field is read from the user.
        if (currentUser == null ){
            TFParseUtils.logout(this);
            return;
        }
        nameEditText.setText(currentUser.getName());
        emailEditText.setText(currentUser.getEmail());
        phoneNumberEditText.setText(currentUser.getPhoneNumber());
    }

    /**
     * Left empty so back does not finish the screen; the user must proceed, log out or contact
     * support.
     */
    @Override
    public void onBackPressed() {
        //Disable on back press
    }

    /**
     * A null or empty message hides the view with INVISIBLE, which keeps its layout space so the
     * form does not shift.
     */
    private void setError(String errorString){
        errorTextView.setText(errorString);
        errorTextView.setVisibility(TextUtils.isEmpty(errorString) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Checks run in the order name, email, phone, and stop at the first failure, so only one
     * message shows at a time; full success clears the message.
     */
    private boolean isAllValid(){
        if (!Validation.isNameValid(nameEditText.getText().toString())){
            setError("Invalid name");
            return false;
        }
        if (!Validation.isEmailValid(emailEditText.getText().toString())){
            setError("Invalid email address");
            return false;
        }

        if (!Validation.isPhoneNumberValid(phoneNumberEditText.getText().toString())){
            setError("Invalid phone number");
            return false;
        }

        setError(null);
        return true;
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        if (!isAllValid()) return;
        DeviceHelper.hideKeyboard(this);

        // Only the converted number is saved, while the field keeps what the user typed.
        String phoneNumber = GeneralUtils.getPhoneNumberWithCountryCode(phoneNumberEditText.getText().toString());

        // Uses the same current user that onCreate required to exist.
        TFUser currentUser = TFUser.currentUser();
        Map<String,Object> map = new HashMap<>();
        map.put("name",nameEditText.getText().toString());
        map.put("phoneNumber",phoneNumber);
        map.put("email",emailEditText.getText().toString());
        // Every failed update is reported as an email already in use, whatever the cause.
        currentUser.updateObject(map,(succesus,obj)->{
            if (!succesus){
                AlertHelper.ShowAlertOneButtonMessage(this, "Error", getString(R.string.email_already_exist_verification_error), null);
                setError(getString(R.string.email_already_exist_verification_error));
                // Reveals the duplicate-account section; the form stays editable so the user can
                // retry with another email.
                duplicateModeView.setVisibility(View.VISIBLE);
                return;
            }
            // The static flag is set before finish so that LoginActivity can see this was a fresh
            // login.
            LoginActivity.isUserJustLogin = true;
            Intent intent = new Intent();
            intent.putExtra(LOGIN_ADDITIONAL_INFO_ACTIVITY_RESULT_OK,true);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.postSignupInfo.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @OnClick({R.id.contactSupportButton, R.id.logoutButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contactSupportButton:
                MailUtils.sendSupportEmail(this,getString(R.string.help_email_address));
                break;
            case R.id.logoutButton:
                TFParseUtils.logout(this);
                break;
        }
    }
}
