/*
 * Lets the user pick a US state through an auto-complete field and then routes to the next
 * traffic-ticket screen based on how many regions the server returns for it. onCreate wires
 * StateAutoCompleteAdapter and the field's listeners and starts a background fetch of traffic
 * states. proceedTapped checks the entered code against state_options and asks NetworkManager for
 * that state's regions. With none it opens TrafficTicketLocationActivity by state, with one by
 * that region, and with several it opens RegionSelectionActivity.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFTrafficState;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StateSelectionActivity extends BaseActivity implements AutoCompleteAdapterInterface {

    @BindView(R.id.stateNameTv) DelayAutoCompleteTextView stateNameTv;
    @BindView(R.id.proceedButton) Button proceedButton;
    @BindView(R.id.navbarTitle) WinItTextView navbarTitle;

    private String ticketObjectId;

    public static void startActivity(Context parentContext, String ticketObjectId) {
        Intent intent = new Intent(parentContext, StateSelectionActivity.class);
        intent.putExtra("ticketObjectId", ticketObjectId);
        parentContext.startActivity(intent);
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficStateSelection.toString();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_selection);
        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();

        //Extract parameters
        String objectId = getIntent().getExtras().getString("ticketObjectId");
        if(objectId!=null) ticketObjectId = objectId;

        //Setup auto complete adapter
        StateAutoCompleteAdapter stateAutoCompleteAdapter = new StateAutoCompleteAdapter(this);
        stateAutoCompleteAdapter.setmCountyAutoCompleteAdapterInterface(this);
        // Suggestions start after a single typed character.
        stateNameTv.setThreshold(1);
        stateNameTv.setAutoCompleteDelay(100);
        stateNameTv.setAdapter(stateAutoCompleteAdapter);

        stateNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeviceHelper.hideKeyboard(StateSelectionActivity.this);

                // The text before the first space of the chosen entry is taken as the state code.
                String selectedPostCode = stateAutoCompleteAdapter.getItem(position).split(" ")[0];

                // Search is off while the code replaces the typed text, then turned back on.
                stateNameTv.setEnableSearch(false);
                stateNameTv.setText(selectedPostCode);
                stateNameTv.setEnableSearch(true);
            }
        });

        stateNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchText = stateNameTv.getText().toString();
                if(searchText!=null && searchText.isEmpty()) stateNameTv.setText("");
            }
        });

        stateNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {

            @Override
            public void searchStarted() {
                // The drop-down is 97% of the field's width, for example 970 px for a 1000 px
                // field, shifted 15 px right.
                stateNameTv.setDropDownWidth((int)(stateNameTv.getWidth() * 0.97));
                stateNameTv.setDropDownHorizontalOffset(15);
                stateNameTv.setDropDownVerticalOffset(0);
            }

            @Override
            public void searchEnded() {
                stateNameTv.setDropDownWidth((int)(stateNameTv.getWidth() * 0.97));
                stateNameTv.setDropDownHorizontalOffset(15);
                stateNameTv.setDropDownVerticalOffset(0);
            }
        });

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceedTapped();
            }
        });

        //Get available states
        fetchAvailableStates();

    }

    /**
     * Runs TFTrafficState.fetchTrafficStates on a new HandlerThread so it stays off the main
     * thread. Nothing here reads its result.
     */
    private void fetchAvailableStates(){

        final HandlerThread handlerThread = new HandlerThread("stateFetchQ");
        handlerThread.start();

        Handler asyncHandler = new Handler(handlerThread.getLooper());
        asyncHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    TFTrafficState.fetchTrafficStates();
                } finally {
                    // The finally block ends the thread's looper whether or not the fetch throws.
                    handlerThread.quit();
                }
            }
        });
    }

    @Override
    public void initialLoadingStarted() {

    }

    @Override
    public void initialLoadingEnded() {

    }

    @Override
    public void searchStarted() {

    }

    @Override
    public void searchDone() {

    }

    /**
     * Matches stateCode exactly and case-sensitively against the first space-separated token of
     * each entry, so "ny" fails where "NY" passes.
     */
    private boolean doesStateExist(String stateCode){

        boolean answer = false;

        List<String> states = Arrays.asList(getResources().getStringArray(R.array.state_options));

        for(String test:states){
            String sc = test.split(" ")[0];
            if(stateCode.equals(sc)) {
                answer = true;
                break;
            }
        }

        return answer;
    }

    private void proceedTapped() {
        // An empty field falls back to "NY".
        String statePostCode = "NY";

        if(stateNameTv.getText()!=null && stateNameTv.getText().length()>0) {
            statePostCode = String.valueOf(stateNameTv.getText());
        }

        // An unknown code shows an alert and stops before any network call.
        if(!doesStateExist(statePostCode)){
            AlertHelper.ShowAlertOneButtonMessage(this, getResources().getString(R.string.error),
                    getResources().getString(R.string.invalid_state), null);
            return;
        }

        showLoader();

        // A final copy is needed for the callback below, since statePostCode is reassigned and
        // cannot be captured.
        final String stateText = statePostCode;

        NetworkManager.sharedInstance().fetchTrafficRegionsByStateWithCompletionHandler(statePostCode, new NetworkManager.GeneralShortNetworkCallback<List<TFTrafficRegion>>() {
            @Override
            public void done(List<TFTrafficRegion> object) {
                dismissLoader();

                // Zero regions opens the location screen by state; exactly one skips the list and
                // opens that region directly.
                if(object.size()==0){
                    TrafficTicketLocationActivity.startActivityByState(StateSelectionActivity.this, stateText, ticketObjectId);
                } else if(object.size()==1) {
                    TrafficTicketLocationActivity.startActivityByRegion(StateSelectionActivity.this, object.get(0).getObjectId(), ticketObjectId, stateText);
                } else {

                    //Pre-fetch thumbnail images
                    for(TFTrafficRegion trafficRegion : object){
                        try {
                            // get() waits for each image to finish downloading before the next one
                            // starts, and any failure is ignored. This warms Glide's disk cache
                            // before the region list shows.
                            Glide.with(StateSelectionActivity.this)
                                    .downloadOnly()
                                    .diskCacheStrategy(DiskCacheStrategy.DATA).load(trafficRegion.getImageUrl())
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        } catch (Exception ignored) { }
                    }

                    // The full region list, the ticket id and the state code go to the region list
                    // screen.
                    RegionSelectionActivity.startActivity(StateSelectionActivity.this, ticketObjectId, object, stateText);
                }
            }
        });
    }
}
