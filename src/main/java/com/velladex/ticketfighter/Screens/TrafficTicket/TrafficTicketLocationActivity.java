/*
 * Runs the screen where the user says where a traffic ticket was issued, by state, county or
 * court, or by ticking suggested courts and counties for a region. One of the three static
 * starters launches it, and the intent extras pick the mode: a region id fetches that region and
 * shows its suggestions in place of the state field; a state code prefills the state; with
 * neither, the state defaults to NY. The county and court autocomplete fields, the state field and
 * the suggestion checkboxes all write into selectedCounty, selectedCourt and selectedState, and
 * the proceed button is re-evaluated after each change. On proceed, the chosen court or county and
 * its region are written to the ticket. The screen then opens either the pending-quote flow or,
 * after prefetching the state's violations, the violation suggestion screen.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.TFInternalModule;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFTrafficState;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolationStates;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation.TrafficViolationSuggestionActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the callback target for the autocomplete adapters (search and initial-loading
 * events) and for the suggested-courts grid (checkbox changes and checkbox registration), so those
 * adapters drive the selection fields below.
 */
public class TrafficTicketLocationActivity extends BaseActivity implements AutoCompleteAdapterInterface, SuggestedCourtsAdapter.SuggestedCourtsAdapterReceiver {

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.h1)
    WinItTextView titleText;
    @BindView(R.id.countyNameTv)
    DelayAutoCompleteTextView countyNameTv;
    @BindView(R.id.courtNameTv)
    DelayAutoCompleteTextView courtNameTv;
    @BindView(R.id.courtSearchProgressBar)
    ProgressBar courtSearchProgressBar;
    @BindView(R.id.suggestedCourts)
    GridView suggestedCourts;


    @BindView(R.id.courtSection)
    RelativeLayout courtSection;
    @BindView(R.id.countySection)
    RelativeLayout countySection;
    @BindView(R.id.proceedButton)
    Button proceedButton;
    @BindView(R.id.suggestedCourtSection)
    LinearLayout suggestedCourtSection;
    @BindView(R.id.courtDropDownBtn)
    ImageButton courtDropDownBtn;
    @BindView(R.id.countyDropDownBtn)
    ImageButton countyDropDownBtn;

    @BindView(R.id.stateNameTv)
    DelayAutoCompleteTextView stateNameTv;
    @BindView(R.id.stateSection)
    RelativeLayout stateSection;
    @BindView(R.id.stateDropDownBtn)
    ImageButton stateDropDownBtn;

    /**
     * Adapters for the county and court fields; both are created in onCreate before the mode
     * branch, which calls setState or setRegion on them.
     */
    CountyAutoCompleteAdapter countyAutoCompleteAdapter;
    CourtAutoCompleteAdapter courtAutoCompleteAdapter;
    /**
     * Current choices; proceed needs at least one of these, otherwise it opens the "not here"
     * screen, and a court wins over a county when both are set.
     */
    TFTrafficCourt selectedCourt;
    TFTrafficCounty selectedCounty;
    /**
     * Set only in region mode once the fetch completes; when non-null, its state string takes
     * precedence over the state field in getLocationState and isSelectedForceStateFlow.
     */
    TFTrafficRegion mRegion;
    String ticketObjectId;
    /**
     * Checkboxes registered by the suggestions adapter; the add methods remove a box from one list
     * when adding it to the other, so a box sits in at most one list.
     */
    private ArrayList<AppCompatCheckBox> quickCourtSuggestions = new ArrayList<>();
    private ArrayList<AppCompatCheckBox> quickCountiesSuggestions = new ArrayList<>();
    /**
     * Created only in region mode, so it stays null for the state and default flows and is
     * null-checked before use.
     */
    private SuggestedCourtsAdapter suggestedCourtsAdapter;
    private StateAutoCompleteAdapter stateAutoCompleteAdapter;

    /**
     * Holds the state code: from the "state" extra, or from the text before the first space of a
     * picked state item.
     */
    String selectedState;
    /**
     * Display name used only in the title; only startActivityByRegion supplies it.
     */
    String stateName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_ticket_location_vc);
        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();
        // Runs before the sections are set up, so the ticket load and its loader start first.
        setupTicket();
        setupCountySection();
        setupCourtSection();

        // Each of the three starters puts "ticketObjectId", so getExtras() returns a bundle when
        // the screen is launched through them.
        stateName = getIntent().getExtras().getString("stateName");

        if (stateName == null){
            titleText.setText("Where in did you get your ticket?");
        } else {
            titleText.setText("Where in "+stateName+" did you get your ticket?");
        }

        String regionId =  getIntent().getStringExtra("regionId");
        selectedState =  getIntent().getStringExtra("state");


        // Region mode hides the state picker and shows suggestions; state mode and the default
        // flow show the state picker and hide suggestions, with the default falling back to "NY".
        if (regionId != null){
            setupSuggetionsSection();
            stateSection.setVisibility(View.GONE);
            showLoader();
            // The region arrives asynchronously; until updateRegion runs, the county and court
            // adapters have no region set.
            NetworkManager.sharedInstance().fetchTrafficRegionByRegionIdWithCompletionHandler(regionId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficRegion>() {
                @Override
                public void done(TFTrafficRegion region) {
                    mRegion = region;
                    updateRegion(region);
                    dismissLoader();
                }
            });
        } else if (selectedState != null) {
            setupStateSection();
            suggestedCourtSection.setVisibility(View.GONE);
            stateNameTv.setText(selectedState);
            countyAutoCompleteAdapter.setState(selectedState);
            courtAutoCompleteAdapter.setState(selectedState);
        } else {
            setupStateSection();
            suggestedCourtSection.setVisibility(View.GONE);
            stateNameTv.setText("NY");
            courtAutoCompleteAdapter.setState("NY");
            countyAutoCompleteAdapter.setState("NY");
        }



        // Sets the initial button state; with empty fields and no checkbox ticked it starts
        // disabled.
        updateProceedButtonEnabled();
    }

    private void setupSuggetionsSection(){
        suggestedCourtsAdapter = new SuggestedCourtsAdapter(this, this);
        suggestedCourts.setAdapter(suggestedCourtsAdapter);
    }

    /**
     * Wires the court field: the dropdown arrow hides while a search runs, and searching starts
     * after one character with a 100 ms delay. The county and state fields share this field's
     * progress bar.
     */
    private void setupCourtSection(){

        courtNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {
            @Override
            public void searchStarted() {
                courtDropDownBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void searchEnded() {
                courtDropDownBtn.setVisibility(View.VISIBLE);
                updateProceedButtonEnabled();
            }

        });

        courtSearchProgressBar.setVisibility(View.INVISIBLE);


        courtAutoCompleteAdapter = new CourtAutoCompleteAdapter(this);
        courtAutoCompleteAdapter.setmCourtAutoCompleteAdapterInterface(this);
        courtNameTv.setThreshold(1);
        courtNameTv.setAutoCompleteDelay(100 );
        courtNameTv.setAdapter(courtAutoCompleteAdapter);
        courtNameTv.setLoadingIndicator(courtSearchProgressBar);

        // When the list closes without a court having been picked, any stale selection is cleared
        // and the county filter is removed from the court adapter.
        courtNameTv.setOnDismissListener(new DelayAutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (courtNameTv.getText() == null || selectedCourt == null){
                    selectedCourt = null;
                    courtAutoCompleteAdapter.filterCourtsByCounty(null);
                }
            }
        });

        // Picking a court unticks the court suggestion boxes and shows the court name without
        // firing a new search, then stores it as the selection.
        courtNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DeviceHelper.hideKeyboard(TrafficTicketLocationActivity.this);
                clearQuickSuggestions();
                TFTrafficCourt court = courtAutoCompleteAdapter.getItem(i);
                setBtnTextWithoutSearch(courtNameTv, court.getCourtName());

                selectedCourt = court;

                updateProceedButtonEnabled();
            }
        });

    }

    /**
     * Wires the county field in the same way as the court field, with one addition: a picked
     * county narrows the court adapter to that county.
     */
    private void setupCountySection(){

        countyNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {
            @Override
            public void searchStarted() {
                countyDropDownBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void searchEnded() {
                countyDropDownBtn.setVisibility(View.VISIBLE);
                updateProceedButtonEnabled();
            }

        });

        countyAutoCompleteAdapter = new CountyAutoCompleteAdapter(this);
        countyAutoCompleteAdapter.setmCountyAutoCompleteAdapterInterface(this);
        countyNameTv.setThreshold(1);
        countyNameTv.setAutoCompleteDelay(100 );
        countyNameTv.setAdapter(countyAutoCompleteAdapter);
        countyNameTv.setLoadingIndicator(courtSearchProgressBar);
        // Without a picked county, closing the list removes the county filter from the court
        // adapter, so court search covers the whole state or region again.
        countyNameTv.setOnDismissListener(new DelayAutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (countyNameTv.getText() == null || selectedCounty == null){
                    selectedCounty = null;
                    courtAutoCompleteAdapter.filterCourtsByCounty(null);
                }
            }
        });

        // The court text is cleared first, because a court from a different county would no longer
        // match the new filter. The county name is then passed both to the county adapter and as
        // the court filter.
        countyNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DeviceHelper.hideKeyboard(TrafficTicketLocationActivity.this);
                clearQuickSuggestions();
                setBtnTextWithoutSearch(courtNameTv, null);

                TFTrafficCounty county = countyAutoCompleteAdapter.getItem(i);
                setBtnTextWithoutSearch(countyNameTv, county.getName());

                countyAutoCompleteAdapter.setCounty(county.getName());

                selectedCounty = county;

                courtAutoCompleteAdapter.filterCourtsByCounty(county.getName());
                updateProceedButtonEnabled();
            }
        });

    }

    /**
     * Wires the state field. Once a search ends, the title is rewritten with the chosen state
     * code.
     */
    private void setupStateSection(){
        stateNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {
            @Override
            public void searchStarted() {
                stateDropDownBtn.setVisibility(View.INVISIBLE);
            }

            @Override
            public void searchEnded() {
                stateDropDownBtn.setVisibility(View.VISIBLE);
                updateProceedButtonEnabled();
                // The title names a state once one is picked; until then it keeps its text.
                if (selectedState != null) {
                    titleText.setText("Where in "+selectedState+" did you get your ticket?");
                }
            }

        });

        stateAutoCompleteAdapter = new StateAutoCompleteAdapter(this);
        stateAutoCompleteAdapter.setmCountyAutoCompleteAdapterInterface(this);
        stateNameTv.setThreshold(1);
        stateNameTv.setAutoCompleteDelay(100 );
        stateNameTv.setAdapter(stateAutoCompleteAdapter);
        stateNameTv.setLoadingIndicator(courtSearchProgressBar);
        // If the user empties the field and closes the list, the text is restored to the last
        // picked state, or to "NY" if none was picked, so the field is never left blank.
        stateNameTv.setOnDismissListener(new DelayAutoCompleteTextView.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (stateNameTv.getText().length() == 0){
                    if (selectedState == null){
                        setBtnTextWithoutSearch(stateNameTv, "NY");
                    } else {
                        setBtnTextWithoutSearch(stateNameTv, selectedState);
                    }
                }
            }
        });

        // The state code is taken as the text before the first space; for an item "CA California",
        // split gives "CA". Both adapters are switched to that state, and the county and court
        // texts are wiped because they belonged to the old state.
        stateNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DeviceHelper.hideKeyboard(TrafficTicketLocationActivity.this);
                clearQuickSuggestions();


                String stateDetails = stateAutoCompleteAdapter.getItem(i);
                selectedState = stateDetails.split(" ")[0];

                courtAutoCompleteAdapter.setState(selectedState);
                countyAutoCompleteAdapter.setState(selectedState);

                setBtnTextWithoutSearch(stateNameTv, selectedState);
                courtNameTv.setText(null);
                countyNameTv.setText(null);


            }
        });

    }

    /**
     * Clears the static location fields on TFTrafficTicket before this screen fills them, then
     * loads the ticket named by the extra.
     */
    private void setupTicket(){
        TFTrafficTicket.currentSelectedLocationCourtState = null;
        TFTrafficTicket.currentSelectedLocationTrafficRegion = null;

        String objId = getIntent().getExtras().getString("ticketObjectId");
        if (objId != null) {
            ticketObjectId = objId;
        }
        getTicketById();

    }

    /**
     * Must be non-null before proceed, because the save methods and the pending-quote flow call
     * methods on it directly.
     */
    TFTrafficTicket ticket;

    /**
     * Region entry: the region decides suggestions and state, and the state name is shown in the
     * title.
     */
    static public void startActivityByRegion(Context context, String regionId, String ticketObjectId, String stateName){
        Intent intent = new Intent(context, TrafficTicketLocationActivity.class);
        intent.putExtra("regionId", regionId);
        intent.putExtra("ticketObjectId", ticketObjectId);
        intent.putExtra("stateName", stateName);
        context.startActivity(intent);

    }

    /**
     * State entry: prefills the state field and scopes both adapters to that state.
     */
    static public void startActivityByState(Context context, String state, String ticketObjectId){
        Intent intent = new Intent(context, TrafficTicketLocationActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("ticketObjectId", ticketObjectId);
        context.startActivity(intent);
    }

    /**
     * Entry with no location hints; the state field falls back to "NY".
     */
    static public void startActivityWithoutDetails(Context context, String ticketObjectId){
        Intent intent = new Intent(context, TrafficTicketLocationActivity.class);
        intent.putExtra("ticketObjectId", ticketObjectId);
        context.startActivity(intent);
    }

    /**
     * First takes the ticket from NetworkManager's cache. If it is not there, it fetches the
     * ticket. A fetch that returns null shows an alert whose button closes the screen.
     */
    void getTicketById(){
        showLoader();
        ticket = NetworkManager.sharedInstance().getTrafficTicket(ticketObjectId);
        if (ticket == null) {
            NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(ticketObjectId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficTicket>() {
                @Override
                public void done(TFTrafficTicket fetchedTicket) {
                    ticket = fetchedTicket;
                }
            });
            NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(ticketObjectId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficTicket>() {
                @Override
                public void done(TFTrafficTicket object) {
                    dismissLoader();
                    if (object != null) {
                        ticket = object;
                    } else {
                        AlertHelper.ShowAlertOneButtonMessage(TrafficTicketLocationActivity.this, "Error", "Fails get ticket, try again later", new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                finish();
                            }
                        });
                    }
                }
            });
        } else {
            dismissLoader();
        }

    }




    /**
     * Scopes both adapters to the region and loads its suggested courts and counties into the
     * grid. The suggestion section is shown only when there is at least one suggested court.
     */
    void updateRegion(TFTrafficRegion region) {
        countyAutoCompleteAdapter.setRegion(region);
        courtAutoCompleteAdapter.setRegion(region);
        suggestedCourtsAdapter.setSuggestedCourts(region.getSuggestedTrafficCourts());
        suggestedCourtsAdapter.setSuggestedCounties(region.getSuggestedTrafficCounties());
        int visibility = (region.getSuggestedTrafficCourts() != null && region.getSuggestedTrafficCourts().size() > 0)? View.VISIBLE : View.GONE;
        suggestedCourtSection.setVisibility(visibility);
        suggestedCourtsAdapter.notifyDataSetChanged();

        // For this region the free-text court and county sections are hidden, so their texts stay
        // empty and proceed becomes enabled only through a ticked suggestion checkbox.
        if (region.getRegionName().equalsIgnoreCase("New York City")){
            courtSection.setVisibility(View.GONE);
            countySection.setVisibility(View.GONE);
        }
    }

    /**
     * Ticking a court suggestion replaces any county choice. The court name is put in the court
     * field, the county field is emptied without searching, and every other suggestion box is
     * unticked. Unticking leaves selectedCourt as it is and only re-evaluates the button.
     */
    @Override
    public void onCourtCheckedChanged(CompoundButton button, boolean checked, TFTrafficCourt court) {
        if (checked){
            selectedCounty = null;
            selectedCourt = court;
            DeviceHelper.hideKeyboard(this);
            setBtnTextWithoutSearch(courtNameTv, button.getText().toString());
            setBtnTextWithoutSearch(countyNameTv, null);
            clearQuickSuggestionsExcept((AppCompatCheckBox) button);
        }
        updateProceedButtonEnabled();

    }

    /**
     * Ticking a county suggestion sets the county, shows its name and removes the court adapter's
     * county filter; selectedCourt is left as it was, so a previously chosen court still wins in
     * proceed.
     */
    @Override
    public void onCountyCheckedChanged(CompoundButton button, boolean checked, TFTrafficCounty county) {
        if (checked){
            selectedCounty = county;
            DeviceHelper.hideKeyboard(this);
            setBtnTextWithoutSearch(countyNameTv, button.getText());
            courtAutoCompleteAdapter.filterCourtsByCounty(null);
            clearQuickSuggestionsExcept((AppCompatCheckBox) button);
            updateProceedButtonEnabled();
        }
        updateProceedButtonEnabled();

    }

    /**
     * Enabled when either text field has content and there is a selection or a ticked box, or when
     * both are empty but a box is ticked. For example, county text "Kings" with nothing picked and
     * no box ticked gives disabled; both fields empty with one box ticked gives enabled.
     */
    private void updateProceedButtonEnabled(){
        boolean oneOfCheckboxsChecked = false;
        if (suggestedCourtsAdapter != null){
            oneOfCheckboxsChecked = suggestedCourtsAdapter.isOneOfCheckboxsChecked();
        }

        if ((countyNameTv.getText() != null && !countyNameTv.getText().toString().isEmpty())
                || (countyNameTv.getText() != null && !courtNameTv.getText().toString().isEmpty())){
            if (oneOfCheckboxsChecked || selectedCounty != null || selectedCourt != null){
                setProceedButtonToClickable();
            } else {
                setProceedButtonToUnclickable();
            }
        } else if (oneOfCheckboxsChecked) {
            setProceedButtonToClickable();
        } else {
            setProceedButtonToUnclickable();
        }
    }

    /**
     * Disabling also resets the label; enabling changes only the colour, so the label stays "Next
     * Step".
     */
    private void setProceedButtonToUnclickable(){
        proceedButton.setEnabled(false);
        proceedButton.setText("Next Step");
        proceedButton.setTextColor(getResources().getColor(R.color.gray_separator));
    }

    private void setProceedButtonToClickable(){
        proceedButton.setEnabled(true);
        proceedButton.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Unticks every registered court and county suggestion except the one just ticked, which keeps
     * a single suggestion active across both lists.
     */
    private void clearQuickSuggestionsExcept(AppCompatCheckBox appCompatCheckBox){
        for (AppCompatCheckBox courtBox:quickCourtSuggestions) {
            if (appCompatCheckBox.equals(courtBox)){
                continue;
            }
            courtBox.setChecked(false);
        }

        for (AppCompatCheckBox courtBox:quickCountiesSuggestions) {
            if (appCompatCheckBox.equals(courtBox)){
                continue;
            }
            courtBox.setChecked(false);
        }

    }
    /**
     * Clears only the court suggestion boxes; county boxes keep their state.
     */
    private void clearQuickSuggestions(){
        for (AppCompatCheckBox courtBox : quickCourtSuggestions) {
            courtBox.setChecked(false);
        }
    }


    /**
     * Each dropdown arrow moves focus to its own field, taking it from the others first, and
     * empties the text so a fresh search can start there.
     */
    @OnClick({R.id.proceedButton, R.id.courtDropDownBtn, R.id.countyDropDownBtn, R.id.stateDropDownBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.proceedButton:
                proceed();
                break;
            case R.id.courtDropDownBtn:
                if (stateNameTv.hasFocus()){
                    stateNameTv.clearFocus();
                }
                courtNameTv.requestFocus();
                courtNameTv.setText("");
                break;
            case R.id.countyDropDownBtn:
                if (stateNameTv.hasFocus()){
                    stateNameTv.clearFocus();
                }
                countyNameTv.requestFocus();
                countyNameTv.setText("");
                break;
            case R.id.stateDropDownBtn:
                if (courtNameTv.hasFocus()){
                    courtNameTv.clearFocus();
                }
                if (countyNameTv.hasFocus()){
                    countyNameTv.clearFocus();
                }
                if (!stateNameTv.hasFocus()){
                    stateNameTv.requestFocus();
                }
                stateNameTv.setText("");
                break;
        }
    }

    /**
     * Picks the state from the region if there is one, otherwise from the state field. If the
     * states list has not been loaded, every state except NJ and NY takes the forced flow; once
     * loaded, the list decides availability. With an empty list, "CA" returns true and "nj"
     * returns false.
     */
    private boolean isSelectedForceStateFlow(){
        String state = mRegion != null ? mRegion.getStateString(): stateNameTv.getText().toString();
        boolean selectedStateUnavailableForNow = !(state.equalsIgnoreCase("NJ") || state.equalsIgnoreCase("NY"));
        boolean trafficStateUnitialized = TFTrafficState.trafficStatesList == null || TFTrafficState.trafficStatesList.isEmpty();

        return trafficStateUnitialized ? selectedStateUnavailableForNow : !TFTrafficState.getIsStateAvailable(state);
    }

    /**
     * Priority order: region, then the selected court's state, then the selected county's state,
     * then the raw state field text.
     */
    private String getLocationState(){
        String state;
        if (mRegion != null){
            state = mRegion.getStateString();
        } else if (selectedCourt != null){
            state = selectedCourt.getState();
        } else if (selectedCounty != null){
            state = selectedCounty.getState();
        } else {
            state = stateNameTv.getText().toString();
        }

        return state;
    }


    /**
     * Registering a box as a court moves it out of the county list, so a reused checkbox view is
     * never tracked in both lists.
     */
    @Override
    public void addCourtCheckboxToSuggestionList(AppCompatCheckBox checkBox) {
        if (!quickCourtSuggestions.contains(checkBox)) quickCourtSuggestions.add(checkBox);
        quickCountiesSuggestions.remove(checkBox);
    }

    @Override
    public void addCountyCheckboxToSuggestionList(AppCompatCheckBox checkBox) {
        if (!quickCountiesSuggestions.contains(checkBox)) quickCountiesSuggestions.add(checkBox);
        quickCourtSuggestions.remove(checkBox);
    }

    /**
     * Marks the ticket pending a quote and records the state text in the shared static field. The
     * same status and location-state update is written when the court text or, failing that, the
     * county text is non-empty. A successful save opens the driver licence details screen; a
     * failed one shows an alert and leaves the user here.
     */
    private void startPendingQuoteForcedFlow(){
        showLoader();
        ticket.setStatus("pendingQuote");
        TFTrafficTicket.currentSelectedLocationCourtState = stateNameTv.getText().toString();
        if (!courtNameTv.getText().toString().isEmpty()) {
            HashMap<String, Object> updates = new HashMap<>();
            updates.put("status", "pendingQuote");
            updates.put("locationState", getLocationState());
            ticket.updateObject(updates, new NetworkManager.SaveNetworkCallback() {
                @Override
                public void done(boolean complete, ParseObject object) {
                    dismissLoader();
                    if (complete) {
                        dismissLoader();
                        DriverLicenceDetailsInputActivity.startActivity(TrafficTicketLocationActivity.this, ticketObjectId);
                    } else {
                        dismissLoader();
                        AlertHelper.ShowAlertOneButtonMessage(TrafficTicketLocationActivity.this, "Error", "Fails to save Court/County location", null);
                    }
                }
            });
        } else if (!countyNameTv.getText().toString().isEmpty()){
            HashMap<String, Object> updates = new HashMap<>();
            updates.put("status", "pendingQuote");
            updates.put("locationState", getLocationState());
            ticket.updateObject(updates, new NetworkManager.SaveNetworkCallback() {
                @Override
                public void done(boolean complete, ParseObject object) {
                    dismissLoader();
                    if (complete) {
                        dismissLoader();
                        DriverLicenceDetailsInputActivity.startActivity(TrafficTicketLocationActivity.this, ticketObjectId);
                    } else {
                        dismissLoader();
                        AlertHelper.ShowAlertOneButtonMessage(TrafficTicketLocationActivity.this, "Error", "Fails to save Court/County location", null);
                    }
                }
            });
        }
    }

    /**
     * Logs the user id and the court text. With nothing selected, the user goes to the "not here"
     * screen; otherwise the court path is taken when a court is set, else the county path.
     */
    private void proceed(){
        TFInternalModule.log("ttnty-"+ TFUser.currentUser().getObjectId() + "-"+courtNameTv.getText().toString());
        if (selectedCourt == null && selectedCounty == null){
            TrafficNotHere.startActivity(this);
            return;
        }

        if (selectedCourt != null){
            saveCourtAndContinue();
        } else {
            saveCountyAndContinue();
        }

    }

    /**
     * Without a region, it looks one up from the county before saving; the save is sent without
     * waiting for its result, and navigation follows right away.
     */
    private void saveCountyAndContinue() {
        showLoader();
        if (mRegion == null){
            TFTrafficRegion.FetchRegionByCounty(selectedCounty.getObjectId(), new TFTrafficRegion.RegionHandler() {
                @Override
                public void region(TFTrafficRegion region) {
                    saveCountyAndRegion(selectedCounty, region);
                    startNextActivity();
                }
            });
        } else {
            saveCountyAndRegion(selectedCounty, mRegion);
            startNextActivity();
        }
    }

    /**
     * Same as the county path but keyed by the court: the region is looked up from the court when
     * none was passed in.
     */
    private void saveCourtAndContinue() {
        showLoader();
        if (mRegion == null){
            TFTrafficRegion.FetchRegionByCourt(selectedCourt.getObjectId(), new TFTrafficRegion.RegionHandler() {
                @Override
                public void region(TFTrafficRegion region) {
                    saveCourtAndRegion(selectedCourt, region);
                    startNextActivity();
                }
            });
        } else {
            saveCourtAndRegion(selectedCourt, mRegion);
            startNextActivity();
        }

    }

    /**
     * Unavailable states go to the pending-quote flow. Otherwise the location state's violations
     * are prefetched, and only a successful prefetch opens the violation suggestion screen; a
     * failed one shows an error that returns to the main screen.
     */
    private void startNextActivity() {
        dismissLoader();
        if (isSelectedForceStateFlow()){
            startPendingQuoteForcedFlow();
        } else {
            WIMovingViolationStates.prefetch(getLocationState(), new WIMovingViolationStates.TrafficStateViolationCompletion() {
                @Override
                public void success(boolean safety) {
                    if (safety){
                        TrafficViolationSuggestionActivity.startActivity(TrafficTicketLocationActivity.this, ticketObjectId);
                    } else {
                        showErrorFetchingStateViolation();
                    }
                }
            });

        }
    }

    private void showErrorFetchingStateViolation(){
        AlertHelper.ShowAlertOneButtonMessage(this, "ERROR", "Fail to fetch state violations. \nPlease try again later.", new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                MainActivity.ResetToMainScreen(TrafficTicketLocationActivity.this);
            }
        });
    }

    /**
     * Writes court id and court state; the region id is added only when a region was found, so a
     * failed lookup still saves the court.
     */
    private void saveCourtAndRegion(TFTrafficCourt court, TFTrafficRegion region) {
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("trafficCourt", court.getObjectId());
        updates.put("locationState", court.getState());
        if(region != null){
            updates.put("trafficRegion", region.getObjectId());
        }
        ticket.updateObject(updates, null);
    }

    /**
     * County counterpart of saveCourtAndRegion, with the same optional region field.
     */
    private void saveCountyAndRegion(TFTrafficCounty county, TFTrafficRegion region) {
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("trafficCounty", county.getObjectId());
        updates.put("locationState", county.getState());
        if(region != null){
            updates.put("trafficRegion", region.getObjectId());
        }
        ticket.updateObject(updates, null);
    }

    /**
     * Called when an autocomplete search begins. An empty county field drops the county choice;
     * otherwise an empty court field drops the court choice. Because of the else-if, only one is
     * cleared per call.
     */
    @Override
    public void searchStarted() {
        if (countyNameTv.getText().toString().length() == 0){
            selectedCounty = null;
        } else if (courtNameTv.getText().toString().length() == 0){
            selectedCourt = null;
        }


    }

    /**
     * While an adapter loads its initial data, both the county and court fields are dimmed and
     * locked, and the court choice is cleared, so nothing stale can be picked mid-load.
     */
    @Override
    public void initialLoadingStarted() {
        selectedCourt = null;
        courtSearchProgressBar.setVisibility(View.VISIBLE);
        courtDropDownBtn.setVisibility(View.INVISIBLE);
        courtSearchProgressBar.animate();
        courtNameTv.setAlpha(0.5f);
        courtNameTv.setEnableSearch(false);
        courtNameTv.setEnabled(false);

        countyDropDownBtn.setVisibility(View.INVISIBLE);
        countyNameTv.setAlpha(0.5f);
        countyNameTv.setEnableSearch(false);
        countyNameTv.setEnabled(false);

    }

    /**
     * Reverses initialLoadingStarted: hides the spinner, restores both fields and arrows, and
     * re-enables search.
     */
    @Override
    public void initialLoadingEnded() {
        courtSearchProgressBar.setVisibility(View.INVISIBLE);
        courtDropDownBtn.setVisibility(View.VISIBLE);
        courtNameTv.setAlpha(1f);
        courtNameTv.setEnableSearch(true);
        courtNameTv.setEnabled(true);

        countyDropDownBtn.setVisibility(View.VISIBLE);
        countyNameTv.setAlpha(1f);
        countyNameTv.setEnableSearch(true);
        countyNameTv.setEnabled(true);
    }



    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficLocation.getValue();
    }


    /**
     * Returns no metadata when the state field is empty. Otherwise it reports the current court,
     * county and state texts; any exception while reading them also gives null.
     */
    @Override
    public HashMap<String, Object> analyticsMeta() {

        try {
            if (TextUtils.isEmpty(stateNameTv.getText().toString()))
                return null;

            HashMap<String, Object> meta = new HashMap<>();
            meta.put("court", courtNameTv.getText().toString());
            meta.put("county", countyNameTv.getText().toString());
            meta.put("state", stateNameTv.getText().toString());
            return meta;
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Search is turned off around setText so that programmatic text changes do not trigger a query
     * or reopen the dropdown; it must be turned back on afterwards, or typing would stop
     * searching.
     */
    void setBtnTextWithoutSearch(DelayAutoCompleteTextView aTv, CharSequence text){
        aTv.setEnableSearch(false);
        aTv.setText(text);
        aTv.setEnableSearch(true);
    }

    /**
     * Required by the adapter interface; this screen needs no action when a search finishes.
     */
    @Override
    public void searchDone() {}
}
