/*
 * Lets the user pick a traffic violation for one ticket from a single-select suggestion list, or
 * search for one, or enter points by hand, then saves the choice to that ticket and moves on. The
 * adapter reports each tap through a listener that fills selectedViolationName and
 * selectedViolationPoints. proceed reads those fields to choose between a speed dialog, a
 * points-range dialog and a direct save. Every path ends in saveTicket, which writes the
 * violation, status and points to both the local ticket and an update map, then picks the next
 * screen once the update succeeds. onCreate must run first, since it loads the ticket every save
 * uses.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.DriverLicenceDetailsInputActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficCallOrChatActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketSubmitSuccess;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketUtils;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;
import java.util.Map;

public class TrafficViolationSuggestionActivity extends BaseActivity {

    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.proceedButton)
    WinItButton proceedButton;

    @BindView(R.id.shadowTop)
    View shadowTop;

    @BindView(R.id.shadowBottom)
    View shadowBottom;

    /**
     * Extra keys for the violation name and the points string; onActivityResult reads them from a
     * returned search result, and closeScreenWithResult writes them.
     */
    public static final String TRAFFIC_VIOLATION_TYPE = "TRAFFIC_VIOLATION_TYPE";
    public static final String TRAFFIC_VIOLATION_POINTS = "TRAFFIC_VIOLATION_POINTS";

    private TrafficViolationSuggestionAdapter adapter;

    /**
     * The adapter's current pick. Both are null when nothing is checked, and both are reset after
     * a successful save.
     */
    private String selectedViolationName = null;
    private String selectedViolationPoints = null;

    /**
     * The identifier passed in by startActivity and the ticket loaded for it in onCreate;
     * saveTicket updates this ticket and passes the identifier to analytics and to later screens.
     */
    private String ticketObjectId;
    private TFTrafficTicket ticket;

    /**
     * Starts this screen for one ticket; the identifier travels under the "ticketObjectId" extra
     * that onCreate reads back.
     */
    public static void startActivity(Context ctx, String ticketObjectId){
        Intent i = new Intent(ctx, TrafficViolationSuggestionActivity.class);
        i.putExtra("ticketObjectId",ticketObjectId);
        ctx.startActivity(i);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_suggested_violation_picker);

        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();

        adapter = new TrafficViolationSuggestionAdapter(this,R.layout.traffic_violation_list_view);
        listView.setAdapter(adapter);


        // A tap toggles that row in the adapter, which then calls the listener below with the new
        // selection.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                adapter.checkItem(position);
            }
        });

        adapter.setListener(new TrafficViolationSuggestionAdapter.TrafficViolationSuggestionAdapterListener() {
            @Override
            public void suggestionSelected(String violationName, String violationPoints) {
                selectedViolationName = violationName;
                selectedViolationPoints = violationPoints;
            }
        });

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String ticketObjectId = extras.getString("ticketObjectId");
        if(ticketObjectId != null){
            this.ticketObjectId = ticketObjectId;
        }
        // Every later save goes through this ticket object, so this lookup must happen before any
        // button action.
        this.ticket = NetworkManager.sharedInstance().getTrafficTicket(ticketObjectId);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posting delays the check until the list has been laid out, so the row positions and
        // heights are known.
        listView.post(fitsOnScreen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the search screen is handled. Its name and points go
        // straight to saveTicket, without the dialogs that proceed uses.
        if(requestCode == TrafficViolationSearchActivity.TRAFFIC_VIOLATION_ACTIVITY_RESULT) {
            if(resultCode == RESULT_OK) {
                String typeOfViolation = data.getStringExtra(TRAFFIC_VIOLATION_TYPE);
                String numberOfPoints = data.getStringExtra(TRAFFIC_VIOLATION_POINTS);

                saveTicket(typeOfViolation,numberOfPoints);
            }
        }
    }

    @OnClick(R.id.searchButton)
    public void onSearchButtonClicked(){
        TrafficViolationSearchActivity.startActivity(TrafficViolationSuggestionActivity.this);
    }

    @OnClick(R.id.proceedButton)
    public void onProceedButtonClicked(){
        proceed();
    }

    @OnClick(R.id.manualSubmit)
    public void onManualSubmitClicked(){
        // Opens the points dialog for a Custom violation over the range 1 to 12, the same range
        // proceed uses when nothing is selected.
        manualSubmit(new int[]{1,12});
    }

    @OnClick(R.id.chatButton)
    public void onChatButtonClicked(){
        TrafficCallOrChatActivity.startActivity(TrafficViolationSuggestionActivity.this,analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Traffic);
    }

    /**
     * Hides both scroll shadows when the whole list fits, meaning the last item's row exists and
     * its bottom edge lies within the list height. With an empty list it does nothing, and it
     * never shows the shadows again.
     */
    Runnable fitsOnScreen = new Runnable() {
        @Override
        public void run() {
            if(listView.getCount() < 1){
                return;
            }

            int pos = listView.getLastVisiblePosition();

            if(listView.getChildAt(pos) != null && pos == listView.getCount() -1){
                if (listView.getChildAt(pos).getBottom() <= listView.getHeight()){
                    shadowTop.setVisibility(View.GONE);
                    shadowBottom.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Chooses the save path from the current selection, checking the cases in order; each branch
     * returns, so only the first match runs.
     */
    private void proceed(){
        if(isSpeedingViolation()){
            // For speeding, the points come from the speed dialog rather than the list, and the
            // saved name stays the selected one.
            TrafficTicketUtils.showTrafficTicketSpeedSelectionDialog(this, new TrafficTicketUtils.SpeedSelectionDialogListener() {
                @Override
                public void selectedPointsCount(String points) {
                    saveTicket(selectedViolationName,points);
                }
            });

            return;
        }

        // When the suggested points describe a range, the user picks an exact value in the manual
        // dialog, and the result is saved as Custom, not under the selected name.
        int[] pointsRange = TrafficTicketUtils.getViolationHasPointsRange(selectedViolationPoints);
        if(pointsRange != null && pointsRange.length == 2){
            manualSubmit(pointsRange);
            return;
        }

        // With no selection there is nothing to save directly, so the manual dialog opens over the
        // full range.
        if(TextUtils.isEmpty(selectedViolationName)){
            manualSubmit(new int[]{1,12});
            return;
        }

        saveTicket(selectedViolationName,selectedViolationPoints);

    }

    private boolean isSpeedingViolation(){
        if(TextUtils.isEmpty(selectedViolationName)){
            return false;
        }

        // Matches the whole name regardless of case, so "Speeding" counts but a longer name
        // containing it does not.
        return selectedViolationName.toLowerCase().equalsIgnoreCase("speeding");
    }

    private void closeScreenWithResult(String typeOfViolation, String numerOfPoints){
        Intent data = new Intent();
        data.putExtra(TRAFFIC_VIOLATION_TYPE, typeOfViolation);
        data.putExtra(TRAFFIC_VIOLATION_POINTS, numerOfPoints);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Both dialog outcomes save under the name Custom. A chosen count gives a pendingConf ticket
     * with points, while the dialog's manual-submit choice passes null points and gives
     * pendingQuote.
     */
    public void manualSubmit(int[] pointsRange){
        TrafficTicketUtils.showTrafficTicketNumberOfPointsDialog(TrafficViolationSuggestionActivity.this, "Custom", pointsRange, new TrafficTicketUtils.NumberOfPointDialogListener() {
            @Override
            public void selectedPointsCount(String points) {
                saveTicket("Custom",points);
            }

            @Override
            public void manualSubmit() {
                saveTicket("Custom", null);
            }
        });
    }

    /**
     * The points string decides the status: null means a manual submission without points, and a
     * non-empty value means a confirmed save with points. An empty string matches neither branch,
     * so the map stays empty and the ticket unchanged, yet the update below still runs.
     */
    public void saveTicket(String typeOfViolation, String numerOfPoints){
        final Map map = new HashMap();

        //User wants to submit ticket manually
        if(numerOfPoints == null){
            map.put("trafficViolation",typeOfViolation);
            map.put("status","pendingQuote");
            ticket.setTrafficViolation(typeOfViolation);
            ticket.setStatus("pendingQuote");
        //User is certain of what they want to save
        }else if(!TextUtils.isEmpty(numerOfPoints)){
            map.put("trafficViolation",typeOfViolation);
            map.put("status","pendingConf");
            ticket.setTrafficViolation(typeOfViolation);
            ticket.setStatus("pendingConf");
            // Points are parsed as a whole integer first. If that fails, only the text before the
            // first space is parsed, so "4 points" saves 4; a first token that is not a number
            // still throws.
            try {
                map.put("points", Integer.valueOf(numerOfPoints));
                ticket.setPoints(Integer.valueOf(numerOfPoints));
            }catch(NumberFormatException ex){
                map.put("points", Integer.valueOf(numerOfPoints.split(" ")[0]));
                ticket.setPoints(Integer.valueOf(numerOfPoints.split(" ")[0]));
            }
        }


        // Everything below runs only when the update reports success. On failure nothing happens,
        // and the screen stays open with the selection kept.
        ticket.updateObject(map, (b, e) -> {
            if(b) {
                AppEventsLogger logger = AppEventsLogger.newLogger(TrafficViolationSuggestionActivity.this);
                logger.logEvent("fb_mobile_tutorial_completion");
                // The analytics event fires only for saves that carried points.
                if(!TextUtils.isEmpty(numerOfPoints)) {
                    AnalyticsService.trackEvent(TrafficViolationSuggestionActivity.this, AnalyticsEvent.ticketSwitchedToPendingConf.getValue(), FirebaseAnalyticsEventId.ticketSwitchedToPendingConf.getValue(),ticketObjectId);
                }

                selectedViolationName = null;
                selectedViolationPoints = null;

                // Users without licence details go to the licence screen first. Otherwise the main
                // screen is reset, and the status set above chooses between the fight screen and
                // the success screen.
                if(TFUser.currentUser().isUserHasLicenseDetails()){

                    //Ticket is pending confirmation so go to the fight ticket screen
                    if(ticket.isPendingConf()){
                        MainActivity.ResetToMainScreen(TrafficViolationSuggestionActivity.this);
                        ticket.showFightTicketScreen(TrafficViolationSuggestionActivity.this);
                    }else{
                        MainActivity.ResetToMainScreen(TrafficViolationSuggestionActivity.this);
                        TrafficTicketSubmitSuccess.startActivity(TrafficViolationSuggestionActivity.this,ticket.getObjectId());
                    }
                }
                else{
                    DriverLicenceDetailsInputActivity.startActivity(TrafficViolationSuggestionActivity.this,ticketObjectId);
                }
            }
        });
    }

    @Override
    public String analyticsScreenName(){
        return AnalyticsScreen.trafficSuggestedViolation.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        HashMap<String, Object> meta = new HashMap<>();
        // Reports the current selection, so both values are null when nothing is checked.
        meta.put("points", selectedViolationPoints);
        meta.put("violation", selectedViolationName);
        return meta;
    }
}
