/*
 * First screen of the evidence flow. It shows the user's name, issue date, violation time and
 * location prefilled from the ticket, lets the user change them with date, time and state pickers,
 * and writes the results into the current IncidentData. startActivity registers the ticket with
 * IncidentDataManager before launching, and the screen finishes at once if no data is held.
 * Proceeding saves the name to the user right away, then opens the reason picker when the ticket's
 * violation code and vehicle type have reasons, or goes straight to the evidence screen with an
 * empty reason.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.General.DateUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IncidentDetailsActivity extends BaseActivity implements DateUtils.GetDateCallback, DateUtils.GetTimeCallback, AlertHelper.StatePickerCallback{

    /**
     * The request code passed to startActivityForResult, which the calling activity can match in
     * its own onActivityResult.
     */
    public static final int INCIDENT_DETAILS_ACTIVITY_RESULT = 2111;

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    @BindView(R.id.nameEditText)
    DrawableEditText nameEditText;

    @BindView(R.id.dateButton)
    WinItButton dateButton;

    /**
     * Holds the chosen date and time together; the time picker keeps the date fields, so picking a
     * time after a date keeps both.
     */
    private Calendar incidentDate = Calendar.getInstance();

    @BindView(R.id.timeButton)
    WinItButton timeButton;

    @BindView(R.id.addressEditText)
    DrawableEditText addressEditText;

    @BindView(R.id.cityEditText)
    DrawableEditText cityEditText;

    @BindView(R.id.stateButton)
    WinItButton stateButton;

    @BindView(R.id.zipCodeEditText)
    DrawableEditText zipCodeEditText;

    @BindView(R.id.proceedButton)
    WinItButton proceedButton;

    public static void startActivity(Activity context, TFTicket ticket, boolean saveAtEndOfFlow){
        Intent i = new Intent(context, IncidentDetailsActivity.class);
        // Registering before launch is what lets updateContent and saveAndProceed find the ticket
        // through getCurrentTicketData.
        IncidentDataManager.getInstance().setTicket(ticket, saveAtEndOfFlow);
        context.startActivityForResult(i, INCIDENT_DETAILS_ACTIVITY_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_details);
        ButterKnife.bind(this);

        navbarTitle.setText("EVIDENCE");

        setupBackBtn();

        updateContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a later screen started with request code 1 returns RESULT_OK, this screen passes
        // success back to its own caller and closes, unwinding the flow. Any other result leaves
        // it open.
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * Prefills from the ticket's stored values rather than from IncidentData, so edits from an
     * earlier visit that were never saved do not show.
     */
    private void updateContent(){
        TFUser user = TFUser.currentUser();

        IncidentData d = IncidentDataManager.getInstance().getCurrentTicketData();
        // Leaves when setTicket was never called or when a save has cleared the map.
        if(d == null){
            finish();
            return;
        }

        TFTicket ticket = d.getTicket();
        if(ticket == null){
            finish();
            return;
        }

        //Fill in
        if(!TextUtils.isEmpty(user.getName())){
            nameEditText.setText(user.getName());
        }

        if(!TextUtils.isEmpty(ticket.getIssuedOn())){
            dateButton.setText(ticket.getIssuedOn());
        }

        if(!TextUtils.isEmpty(ticket.getViolationTime())){
            //Parse date
            try {
                // The stored time string goes through timeAvailable, so it is reformatted and also
                // lands in incidentDate. A string the format cannot parse leaves the button
                // unchanged.
                Date d2 = DateUtils.timeFormat.parse(ticket.getViolationTime());
                timeAvailable(d2.getHours(), d2.getMinutes());
            } catch (ParseException e) {

            }
        }

        Map<String,String> violationLocation = ticket.getViolationLocation();
        if(violationLocation != null){
            //set details
            if(!TextUtils.isEmpty(violationLocation.get("address"))) {
                addressEditText.setText(violationLocation.get("address"));
            }

            if(!TextUtils.isEmpty(violationLocation.get("city"))) {
                cityEditText.setText(violationLocation.get("city"));
            }

            if(!TextUtils.isEmpty(violationLocation.get("state"))) {
                stateButton.setText(violationLocation.get("state"));
            }

            String zipCode = violationLocation.get("zipCode");
            if(!TextUtils.isEmpty(zipCode)){
                zipCodeEditText.setText(zipCode);
            }
        }
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @OnClick({R.id.dateButton, R.id.timeButton, R.id.stateButton, R.id.proceedButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateButton:
                DateUtils.getDate(this, this);
                break;
            case R.id.timeButton:
                DateUtils.getTime(this, this);
                break;
            case R.id.stateButton:
                AlertHelper.showStatePicker(this, this);
                break;
            case R.id.proceedButton:
                saveAndProceed();
                break;
        }
    }

    @Override
    public void dateAvailable(int year, int month, int day) {
        // Sets only the date fields and keeps any time already chosen.
        incidentDate.set(year, month, day);
        String date = DateUtils.dateFormat.format(incidentDate.getTime());
        dateButton.setText(date);
        dateButton.setTextColor(getResources().getColor(R.color.blackish_text));
    }

    @Override
    public void timeAvailable(int hour, int min) {
        // Rereads the current date fields so that setting the time does not reset the date picked
        // earlier.
        int year = incidentDate.get(Calendar.YEAR);
        int month = incidentDate.get(Calendar.MONTH);
        int day = incidentDate.get(Calendar.DATE);

        incidentDate.set(year, month, day, hour, min);

        String date = DateUtils.timeFormat.format(incidentDate.getTime());
        timeButton.setText(date);
        timeButton.setTextColor(getResources().getColor(R.color.blackish_text));
    }

    @Override
    public void StatePickerDone(String stateAbbreviation) {
        stateButton.setText(stateAbbreviation);
        stateButton.setTextColor(getResources().getColor(R.color.blackish_text));
    }

    private void saveAndProceed(){
        IncidentData d = IncidentDataManager.getInstance().getCurrentTicketData();
        if(d == null){
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }

        // The name check comes first; when it fails, nothing else is written.
        String name = nameEditText.getText().toString();
        String error = Validation.isFullNameValid(name);
        if (error != null) {
            AlertHelper.showToast(this, error);
            return;
        }

        Map m = new HashMap();
        m.put("name", name);
        // Sent with no callback, so the flow goes on without waiting for or checking the result.
        TFUser.currentUser().updateObject(m, null);

        // Takes the button's displayed text as it is, so the stored value is whatever label the
        // button currently shows.
        String issuedOn = dateButton.getText().toString();
        if(issuedOn != null){
            d.setIssuedOn(issuedOn);
        }

        String time = timeButton.getText().toString();
        if(time != null){
            d.setViolationTime(time);
        }

        // The state comes from the button label and the rest from the text fields. They are stored
        // as a fresh map that replaces any earlier one.
        d.setViolationLocation(addressEditText.getText().toString(), cityEditText.getText().toString(), stateButton.getText().toString(), zipCodeEditText.getText().toString());

        //Check reasons, if 1 or greater show picker.
        int code = d.getTicket().getViolationCodeInt();
        String vehicleType = d.getTicket().getVehicleType();

        // Reasons are looked up by the ticket's numeric violation code and its vehicle type; with
        // no vehicle type the picker is skipped.
        if(vehicleType != null && TFViolation.getIncidentReason(code, vehicleType).size() > 0){
            IncidentReasonPickerActivity.startActivity(this);
        }else {
            //return Incident Reason object
            IncidentReason reason = new IncidentReason("", "");
            // An empty reason is passed so the evidence screen receives one on this path as well.
            IncidentEvidenceActivity.startActivity(this, reason);
        }
    }
}
