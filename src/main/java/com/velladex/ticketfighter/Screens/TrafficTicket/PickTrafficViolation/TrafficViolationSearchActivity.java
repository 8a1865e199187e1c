/*
 * Lets the user type a traffic violation, lists matching suggestions with their points, and
 * returns the chosen violation type and points to the calling activity as a result. Each text
 * change drives an adapter search. The adapter's listener reports search progress and the ticked
 * suggestion, which switches the proceed button on or off. Proceeding can ask for a speed-based
 * points count, ask for a points count within a range, or return the ticked suggestion directly.
 * Results go back through closeScreenWithResult, which sets RESULT_OK with two extras and
 * finishes.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketUtils;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;

public class TrafficViolationSearchActivity extends BaseActivity {

    TrafficViolationSearchAdapter adapter;

    /**
     * Started for a result with request code 2101, so the caller matches results against
     * TRAFFIC_VIOLATION_ACTIVITY_RESULT.
     */
    public static void startActivity(Activity context){
        Intent intent = new Intent(context, TrafficViolationSearchActivity.class);
        context.startActivityForResult(intent, TRAFFIC_VIOLATION_ACTIVITY_RESULT);
    }

    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.violationTypeTv)
    EditText violationTypeTv;
    @BindView(R.id.proceedButton)
    Button proceedButton;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.shadowTop)
    View shadowTop;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.shadowBottom)
    View shadowBottom;

    /**
     * Both stay null until a suggestion is ticked and go back to null when the tick is removed.
     */
    String selectedViolationName = null;
    String selectedViolationPoints = null;

    public static final String TRAFFIC_VIOLATION_TYPE = "TRAFFIC_VIOLATION_TYPE";
    public static final String TRAFFIC_VIOLATION_POINTS = "TRAFFIC_VIOLATION_POINTS";
    public static final int TRAFFIC_VIOLATION_ACTIVITY_RESULT = 2101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_ticket_search_violation);
        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();
        // The spinner stays hidden and proceed stays disabled until a search runs and a suggestion
        // is ticked.
        progressBar.setVisibility(View.INVISIBLE);
        proceedButton.setEnabled(false);

        adapter = new TrafficViolationSearchAdapter(this, R.layout.traffic_violation_list_view);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the row in the adapter, which then reports back through
                // suggestionSelected below.
                adapter.checkItem(position);
            }
        });
        adapter.setListener(new TrafficViolationSearchAdapter.TrafficViolationSearchAdapterListener() {
            @Override
            public void suggestionSelected(String violationName, String points) {
                selectedViolationName = violationName;
                selectedViolationPoints = points;
                // A null name, sent when no row is ticked, disables proceed again.
                proceedButton.setEnabled(!TextUtils.isEmpty(selectedViolationName));
            }

            @Override
            public void searchStarted() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void searchEnded() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        violationTypeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, rebuilds the suggestion list from the
                // full current text.
                adapter.performSearch(s.toString());
            }
        });
    }

    @OnClick({R.id.proceedButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proceedButton:
                proceed();
                break;
        }
    }

    /**
     * Checks the typed text, not the ticked suggestion, and ignores case. For example, "Speeding
     * 15 over" lowercases to text containing "speeding", so it returns true.
     */
    private boolean isSpeedingViolation(){
        String violation = violationTypeTv.getText().toString();
        if(violation.toLowerCase().contains("speeding"))
            return true;
        return false;
    }

    private void proceed() {
        // On the speeding path, the typed text is returned as the violation type together with the
        // points chosen in the speed dialog.
        if (isSpeedingViolation()) {
            TrafficTicketUtils.showTrafficTicketSpeedSelectionDialog(this, new TrafficTicketUtils.SpeedSelectionDialogListener() {
                @Override
                public void selectedPointsCount(String points) {
                    closeScreenWithResult(violationTypeTv.getText().toString(), points);
                }
            });
        } else {
            // TrafficTicketUtils checks whether the selected points string describes a range. A
            // two-element result is used as the lower and upper bounds for the points dialog.
            int[] pointsRange = TrafficTicketUtils.getViolationHasPointsRange(selectedViolationPoints);
            if(pointsRange!=null && pointsRange.length==2){
                manualSubmit(pointsRange);
            }else {
                if(TextUtils.isEmpty(selectedViolationName))
                    manualSubmit(new int[]{1,12});
                // Otherwise the ticked suggestion's name and points are returned as they are.
                closeScreenWithResult(selectedViolationName, selectedViolationPoints);
            }
        }
    }

    /**
     * The extras use the public key constants so the caller can read them back; finishing ends
     * this screen.
     */
    private void closeScreenWithResult(String violationType, String violationPoints){
        Intent intent = new Intent();
        intent.putExtra(TRAFFIC_VIOLATION_TYPE, violationType);
        intent.putExtra(TRAFFIC_VIOLATION_POINTS, violationPoints);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficSearchViolation.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        HashMap<String, Object> meta = new HashMap<>();
        // Records the current selection, so both values may be null.
        meta.put("points", selectedViolationPoints);
        meta.put("violation", selectedViolationName);
        return meta;
    }


    /**
     * The manual entry view opens the points dialog with the full range of 1 to 12.
     */
    @OnClick(R.id.manualSubmit)
    public void manualSubmitClicked() {
        manualSubmit(new int[]{1,12});
    }

    public void manualSubmit(int[] pointsRange){
        // Returns the current selected name, which may be null, with either the picked points
        // count or a null count when the dialog's manual submit is used.
        TrafficTicketUtils.showTrafficTicketNumberOfPointsDialog(this, selectedViolationName, pointsRange, new TrafficTicketUtils.NumberOfPointDialogListener() {
            @Override
            public void selectedPointsCount(String selectedPoints) {
                closeScreenWithResult(selectedViolationName, selectedPoints);
            }

            @Override
            public void manualSubmit() {
                closeScreenWithResult(selectedViolationName, null);
            }
        });
    }
}
