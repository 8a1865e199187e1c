/*
 * Edits driver licence data on one of two forms, chosen by the isInState extra: an in-state form
 * for address, state, city and zip code, or an out-of-state form for name, gender and date of
 * birth. onCreate reads the extras and loads the ticket, and onResume fills both forms from the
 * current user. The proceed button validates the visible form, writes it to the user and then
 * navigates. When opened from the profile, the screen returns RESULT_OK to the caller; otherwise
 * it continues the ticket flow toward personal details, the fight screen or the submission success
 * screen.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PostDriverLicenceDetailsInputActivity extends BaseActivity {
    @BindView(R.id.address)
    DrawableEditText address;

    @BindView(R.id.stateButton)
    Button stateButton;

    @BindView(R.id.city)
    DrawableEditText city;

    @BindView(R.id.zipCode)
    DrawableEditText zipCode;

    @BindView(R.id.firstName)
    DrawableEditText firstName;

    @BindView(R.id.middleName)
    DrawableEditText middleName;

    @BindView(R.id.lastName)
    DrawableEditText lastName;

    @BindView(R.id.genderButton)
    Button genderButton;

    @BindView(R.id.dob)
    DrawableEditText dob;

    /**
     * Defaults to the in-state form; onCreate overwrites it from the intent extra, which also
     * defaults to true.
     */
    private boolean isInState = true;
    private TFTrafficTicket ticket;
    private String ticketObjectId;

    @BindView(R.id.outOfStateDriverSection)
    LinearLayout outOfStateDriverSection;

    @BindView(R.id.inStateDriverSection)
    LinearLayout inStateDriverSection;

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    /**
     * Compared case-insensitively with "profile" to choose both the title and what happens after
     * saving.
     */
    private String openedFrom = "unknown";

    /**
     * The screen is opened for a result, so callers can match the RESULT_OK sent after a profile
     * save against ACTIVITY_RESULT.
     */
    public static void startActivity(Activity activity, boolean isInState, String openedFrom, String ticketId) {
        Intent intent = new Intent(activity, PostDriverLicenceDetailsInputActivity.class);
        intent.putExtra("isInState", isInState);
        intent.putExtra("openedFrom", openedFrom);
        intent.putExtra("ticketObjectId", ticketId);
        activity.startActivityForResult(intent, ACTIVITY_RESULT);
    }

    public static final int ACTIVITY_RESULT = 2203;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_driver_licence_details_input);
        ButterKnife.bind(this);

        try {
            Bundle bun = getIntent().getExtras();
            openedFrom = bun.getString("openedFrom");
        } catch (Exception e) {
            // keep the default when no extras were passed
        }

        navbarTitle.setText(openedFrom.equalsIgnoreCase("profile") ? "LICENSE INFORMATION" : "TRAFFIC TICKET");
        setupBackBtn();
        // Only one of the two sections is visible at a time, and the same flag later decides which
        // fields are validated and saved.
        isInState = getIntent().getBooleanExtra("isInState", true);
        if (isInState) {
            inStateDriverSection.setVisibility(View.VISIBLE);
            outOfStateDriverSection.setVisibility(View.GONE);
        } else {
            inStateDriverSection.setVisibility(View.GONE);
            outOfStateDriverSection.setVisibility(View.VISIBLE);
        }
        // The date picker opens on myCalendar's date, which starts as the current date and
        // afterwards holds the last date picked.
        dob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                new DatePickerDialog(PostDriverLicenceDetailsInputActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        Bundle b = getIntent().getExtras();
        String ticketId = b.getString("ticketObjectId");
        if (ticketId != null) {
            this.ticketObjectId = ticketId;
        }
        // The ticket is looked up once here. nextTapped uses this cached object and stops the
        // ticket flow when it is null.
        ticket = NetworkManager.sharedInstance().getTrafficTicket(ticketId);
    }


    Calendar myCalendar = Calendar.getInstance();

    /**
     * Called when the user confirms a date. The picker's month is zero-based, matching
     * Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    private void updateLabel() {

        // Uses a two-digit year with the US locale: picking 7 May 1990 (month index 4) shows
        // "05/07/90".
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dob.setText(sdf.format(myCalendar.getTime()));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every field from the current user on each resume, replacing anything typed
        // before the screen was left.
        refreshScreen();
    }

    private void refreshScreen() {
        TFUser user = TFUser.currentUser();
        address.setText(user.getAddress());
        city.setText(user.getCity());
        zipCode.setText(user.getZipCode());

        firstName.setText(user.getFirstName());
        middleName.setText(user.getMiddleName());
        lastName.setText(user.getLastName());
        String gender = user.getGender();
        // A stored "-" means no gender. The button then shows the placeholder "Gender", which
        // validation also treats as missing.
        if(gender.equalsIgnoreCase("-"))
            genderButton.setText("Gender");
        else
            genderButton.setText(gender);

        dob.setText(user.getDob());

        // An empty stored state falls back to showing "NY", and that text is what nextTapped saves
        // if the user leaves it unchanged.
        if(user.getCountryState().isEmpty()){
            stateButton.setText("NY");
        }
        else {
            stateButton.setText(user.getCountryState());
        }

    }

    private boolean validateAllDetails() {
        // The in-state form has no checks and always passes; only the out-of-state form is
        // validated.
        if (isInState) {
            return true;
        } else {
            // Checks run in order: first name, last name, gender, date of birth. Only the first
            // missing one is reported before returning false, and middle name is optional.
            if (TextUtils.isEmpty(firstName.getText().toString())) {
                AlertHelper.ShowAlertOneButtonMessage(this, getResources().getString(R.string.missing_information), "First name is missing", null);
                return false;
            }

            if (TextUtils.isEmpty(lastName.getText().toString())) {
                AlertHelper.ShowAlertOneButtonMessage(this, getResources().getString(R.string.missing_information), "Last name is missing", null);
                return false;
            }

            String gender = genderButton.getText().toString();
            // Rejects both the stored "-" marker and the "Gender" placeholder shown by
            // refreshScreen, in any letter case.
            if (gender.equalsIgnoreCase("-") || gender.equalsIgnoreCase("gender")) {
                AlertHelper.ShowAlertOneButtonMessage(this, getResources().getString(R.string.missing_information), "Gender is missing", null);
                return false;
            }

            if (TextUtils.isEmpty(dob.getText().toString())) {
                AlertHelper.ShowAlertOneButtonMessage(this, getResources().getString(R.string.missing_information), "DOB is missing", null);
                return false;
            }
        }

        return true;
    }

    private void nextTapped() {
        if (!validateAllDetails()) {
            return;
        }
        TFUser user = TFUser.currentUser();
        Map<String, Object> params = new HashMap<>();
        // Only the visible form's fields go into params; the other form's fields are not included.
        if (isInState) {
            params.put("address", address.getText().toString());
            params.put("countryState", stateButton.getText().toString());
            params.put("city", city.getText().toString());
            params.put("zipcode", zipCode.getText().toString());
        } else {
            // The middle name is wrapped in single spaces when present: "Ann", "Marie", "Lee"
            // become "Ann Marie Lee", and with no middle name the result is "Ann Lee".
            String middleKey = TextUtils.isEmpty(middleName.getText().toString()) ? " " : " " + middleName.getText().toString() + " ";
            params.put("name", firstName.getText().toString() + middleKey + lastName.getText().toString());
            params.put("dob", dob.getText().toString());
            params.put("gender", genderButton.getText().toString());
        }
        user.updateObject(params, null);
        // From the profile, the screen saves and returns to the caller with RESULT_OK instead of
        // continuing the ticket flow.
        if (openedFrom.equalsIgnoreCase("profile")) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // A missing email or phone number sends the user to the personal details screen first,
            // leaving this screen open.
            if (TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPhoneNumber())) {
                PersonalDetailsInputActivity.startActivity(this);
                return;
            }

            if (ticket == null) {
                return;
            }
            // Both branches reset to the main screen first. They then open either the fight screen
            // for a ticket pending confirmation or the success screen for this ticket's id.
            if (ticket.isPendingConf()) {
                MainActivity.ResetToMainScreen(this);
                ticket.showFightTicketScreen(this);
            } else {
                MainActivity.ResetToMainScreen(this);
                TrafficTicketSubmitSuccess.startActivity(this, ticket.getObjectId());
            }
        }
    }

    @OnClick({R.id.stateButton, R.id.proceedButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proceedButton:
                nextTapped();
                break;

            case R.id.stateButton:
                // The chosen state replaces the button text, which nextTapped later saves as
                // countryState.
                AlertHelper.showStatePicker(this, new AlertHelper.StatePickerCallback() {
                    @Override
                    public void StatePickerDone(String selectedState) {
                        stateButton.setText(selectedState);
                    }
                });
                break;
        }
    }

    /**
     * The gender button is bound to this no-argument overload, separate from onClick(View).
     */
    @OnClick(R.id.genderButton)
    public void onClick() {
        final String[] list = getResources().getStringArray(R.array.gender_options);
        AlertHelper.ShowList(this, "Select Gender:", list, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picked entry's text becomes the button label, and that label is what
                // validation checks and nextTapped saves.
                genderButton.setText(list[which]);
            }
        });
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficPostLicense.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
