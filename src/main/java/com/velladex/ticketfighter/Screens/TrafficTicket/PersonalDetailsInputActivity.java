/*
 * Collects the user's phone number and email before a traffic ticket is created. Each resume
 * reloads both fields from the current user, and the proceed button runs validation. On success
 * the values are written back to the user and the ticket creation screen opens. The field
 * references come from the view binding made in onCreate, so they can be used only after
 * ButterKnife.bind.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;
import java.util.Map;

public class PersonalDetailsInputActivity extends BaseActivity {
    @BindView(R.id.phoneNumber)
    DrawableEditText phoneNumber;

    @BindView(R.id.email)
    DrawableEditText email;

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalDetailsInputActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details_input);
        ButterKnife.bind(this);
        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so anything typed before the screen was left is replaced by the
        // user's stored values when it returns.
        refreshScreen();
    }

    private void refreshScreen() {
        TFUser user = TFUser.currentUser();
        email.setText(user.getEmail());
         phoneNumber.setText(user.getPhoneNumber());
    }

    private boolean validateAllDetails() {
        // Phone is checked before email, and the first failure stops the check, so when both are
        // invalid only the phone check runs.
        if (!GeneralUtils.isPhoneNumberValid(this, phoneNumber.getText().toString(), true)) {
            return false;
        }
        if (!GeneralUtils.isEmailValid(this, email.getText().toString(), true)) {
            return false;
        }
        return true;
    }

    private void nextTapped() {
        if (!validateAllDetails()) {
            return;
        }
        TFUser user = TFUser.currentUser();
        Map<String, Object> params = new HashMap<>();

        // Email is sent only when it differs from the stored one. The phone number is always sent,
        // converted to include a country code, and its verified flag is reset to false each time.
        if (!email.getText().toString().equals(user.getEmail())) {
            params.put("email", email.getText().toString());
        }
        params.put("phoneNumber", GeneralUtils.getPhoneNumberWithCountryCode(phoneNumber.getText().toString()));
        params.put("phoneNumberVerified", false);
        user.updateObject(params, null);
        // Navigation happens right after updateObject is called, not in its callback, which is
        // passed as null.
        TrafficTicketCreate.startActivity(PersonalDetailsInputActivity.this);
    }

    @OnClick({R.id.proceedButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceedButton:
                nextTapped();
                break;
        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficPersonal.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
