/*
 * Lets the user pick one reason for the current incident and then opens the evidence screen for
 * it. onCreate reads the ticket from the shared IncidentDataManager and builds an
 * IncidentReasonPickerAdapter from its violation code and vehicle type; list taps go to the
 * adapter's checkItem. The proceed button stores the selected reason's title and subtitle on the
 * incident and launches IncidentEvidenceActivity with request code 1. When that screen returns
 * RESULT_OK, this one returns RESULT_OK too and closes.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.WinItButton;

import java.util.HashMap;

public class IncidentReasonPickerActivity extends BaseActivity {

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.proceedButton)
    WinItButton proceedButton;
    /**
     * Stays null when onCreate finds no incident, which onViewClicked checks before use.
     */
    private IncidentReasonPickerAdapter adapter;

    public static void startActivity(Activity activity) {
        Intent incidentIntent = new Intent(activity, IncidentReasonPickerActivity.class);
        // Request code 1 lets the caller match this screen's result.
        activity.startActivityForResult(incidentIntent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_reason_picker);
        ButterKnife.bind(this);
        navbarTitle.setText("SELECT A REASON");
        setupBackBtn();
        IncidentData ticketData = IncidentDataManager.getInstance().getCurrentTicketData();
        // Without an incident the list gets no adapter; the screen stays open showing only an
        // error toast.
        if (ticketData == null) {
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }
        TFTicket ticket = ticketData.getTicket();
        int violationCode = ticket.getViolationCodeInt();
        String vehicleType = ticket.getVehicleType();
        adapter = new IncidentReasonPickerAdapter(this, R.layout.incident_reason_list_view, violationCode, vehicleType);
        listView.setAdapter(adapter);
        listView.setDividerHeight(2);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection state lives in the adapter, and getSelectedIncidentReason is what the
                // proceed button reads.
                adapter.checkItem(i);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from IncidentEvidenceActivity, launched with code 1, closes
        // this screen; a back or cancel leaves the picker open to choose again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        if (adapter == null) {
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }
        IncidentReason incidentReason = adapter.getSelectedIncidentReason();
        // Null means no item has been selected yet.
        if (incidentReason == null) {
            AlertHelper.showToast(this, "Please pick a reason.");
            return;
        }
        IncidentData incidentData = IncidentDataManager.getInstance().getCurrentTicketData();
        if (incidentData == null) {
            AlertHelper.showToast(this, getString(R.string.general_error));
            return;
        }
        // The reason is stored on the incident before launch, so the evidence screen's incident
        // already carries it.
        incidentData.setAffidavitReason(incidentReason.title, incidentReason.subtitle);
        IncidentEvidenceActivity.startActivity(this, incidentReason);
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
