/*
 * Lets the user pick a vehicle plate before looking up parking tickets or submitting one by hand.
 * onCreate wires the views once. onPostResume then chooses a mode each time the screen returns.
 * With no enabled plates, the user types a plate and picks a state and vehicle type. With saved
 * plates, a swiping pager shows them and the state and type buttons follow the selected page. The
 * fields currentPlateIndex, mUserPlate and isUserHavePlate carry that choice to the click
 * handlers, and in typing mode the search and manual-submit actions first save the plate through
 * saveChanges and go on only from its success callback.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.CarouselEffectTransformer;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the guardian row callback so that the row's toggle feeds autoDisputeEnabled, which
 * saveChanges sends with the plate it saves.
 */
public class ParkingTicketPlateActivity extends BaseActivity implements TicketGuardianRowView.ITicketGuardianRowView{
    @BindView(R.id.stateButton)
    Button stateButton;
    @BindView(R.id.vehicleTypeButton)
    Button vehicleTypeButton;
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.ticketGuardianRowView)
    TicketGuardianRowView ticketGuardianRowView;
    @BindView(R.id.searchButton)
    Button searchButton;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.plateNumberField)
    EditTextBackEvent plateNumberField;
    @BindView(R.id.plateContainer)
    LinearLayout plateContainer;
    @BindView(R.id.platesContainer)
    RelativeLayout platesContainer;
    @BindView(R.id.subtitle)
    WinItTextView subtitle;



    /**
     * Starts as true until the guardian row reports a change; it is passed as the auto-dispute
     * flag to addOrUpdatePlate.
     */
    private boolean autoDisputeEnabled = true;
    private ParkingTicketPlateAdapter adapter;

    /**
     * Pager index of the selected saved plate. It is kept across resumes so the same page is shown
     * again, unless onPostResume resets the selection.
     */
    private int currentPlateIndex = 0;
    /**
     * Set by onPostResume. It decides whether the click handlers save the typed plate first or use
     * the pager's plate directly.
     */
    private boolean isUserHavePlate;
    /**
     * The plate currently chosen. It is null in typing mode, which makes saveChanges read the
     * typed field instead.
     */
    private TFUserPlate mUserPlate;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ParkingTicketPlateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_ticket_plate_activity);
        ButterKnife.bind(this);

        // The buttons start empty; onPostResume fills them in for whichever mode applies.
        stateButton.setText("");
        vehicleTypeButton.setText("");

        navbarTitle.setText("PARKING TICKET");
        setupBackBtn();

        // The mode flag and the listener are set before refreshView so the refresh already sees
        // them.
        ticketGuardianRowView.newPlateMode = true;
        ticketGuardianRowView.iTicketGuardianRowView = this;
        ticketGuardianRowView.refreshView();

        // All plate areas stay hidden until onPostResume knows which mode applies, so the layout
        // of the wrong mode is never shown.
        plateContainer.setVisibility(View.INVISIBLE);
        platesContainer.setVisibility(View.INVISIBLE);
        ticketGuardianRowView.setVisibility(View.GONE);

        // saveChanges upper-cases the typed text again on its own, so the stored plate is
        // upper-case whatever this watcher does.
        plateNumberField.addTextChangedListener(new CapitalizingTextWatcher(plateNumberField));

        // Only the " Contact Us" part gets the darker color and the link; the rest of the sentence
        // stays gray.
        SimpleText simpleText = SimpleText.create(this, "Any Questions? Contact Us")
                .textColor(R.color.gray_text_color)
                .first(" Contact Us").textColor(R.color.blackish_text)
                .url("https://www.parkingapp.example/contact");

        simpleText.linkify(subtitle);
        subtitle.setText(simpleText);


        plateNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Either the keyboard's Done action or a hardware Enter key starts the search.
                // keyEvent is null for soft-keyboard actions, hence the null check.
                if (i == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
                    // This is the same save-then-fetch path the search button uses in typing mode;
                    // if the save fails, the fetch screen is not opened.
                    saveChanges(true, new SaveChangesCallback() {
                        @Override
                        public void done(TFUserPlate plate) {
                            TicketFetcherActivity.startActivity(ParkingTicketPlateActivity.this, null, plate.getPlateNumber(), plate.getState(), plate.getVehicleType());
                        }
                    });
                    // Returning true consumes the action, so the keyboard does not also apply its
                    // default handling.
                    return true;
                }
                return false;
            }
        });


        // Turning off child clipping lets neighbouring pages show at the edges, next to the page
        // margin and the carousel transformer.
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.pager_margin));
        // Keeps up to five pages on each side alive, so swiping does not inflate plate views
        // again.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new CarouselEffectTransformer(this));


    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every return to the screen, so plates added elsewhere, for example through the
        // add-plate button, are picked up.
        List<TFUserPlate> enabledPlates = TFUserPlate.getUserEnabledPlates();
        if (enabledPlates == null || enabledPlates.size() == 0) {
            //plate data display
            isUserHavePlate = false;
            mUserPlate = null;
            stateButton.setClickable(true);
            vehicleTypeButton.setClickable(true);
            plateNumberField.setHint(R.string.add_plate);
            plateNumberField.setText(null);
            // State and vehicle type are filled with defaults, so a user with no plates only has
            // to type the number.
            stateButton.setText("NY");
            vehicleTypeButton.setText("PAS");
            plateContainer.setVisibility(View.VISIBLE);
            platesContainer.setVisibility(View.INVISIBLE);
            ticketGuardianRowView.setVisibility(View.VISIBLE);

        } else {
            //PLATES DISPLAY
            isUserHavePlate = true;
            plateContainer.setVisibility(View.INVISIBLE);
            platesContainer.setVisibility(View.VISIBLE);
            ticketGuardianRowView.setVisibility(View.GONE);
            // In this mode the state and type come from the saved plate, so these buttons stop
            // responding to clicks.
            stateButton.setClickable(false);
            vehicleTypeButton.setClickable(false);
            //MainUserPlateObject defaults to the first
            TFUserPlate newMainUserPlate = enabledPlates.get(0);
            // Keeps the page from the last visit unless the selection is reset below.
            int newCurrentPlateIndex = currentPlateIndex;
            // A different plate count means the list changed, so the remembered plate is dropped
            // and the main plate is chosen again. On the first resume the adapter is still null:
            // the exception from getCount is caught, and mUserPlate, which is still null then,
            // leads to the reset anyway.
            try {
                if (adapter.getCount() != enabledPlates.size()){
                    mUserPlate = null;
                }
            } catch (Exception e){

            }

            if (mUserPlate == null) {
                currentPlateIndex = 0;
                newCurrentPlateIndex = 0;
                // The last plate marked as main wins, and with none marked index 0 is used. For
                // example, plates A, B(main), C(main) give index 2 and plate C.
                for (int i = 0; i < enabledPlates.size(); i++) {
                    if (enabledPlates.get(i).isMainPlate()) {
                        newMainUserPlate = enabledPlates.get(i);
                        currentPlateIndex = i;
                        newCurrentPlateIndex = i;
                    }
                }

                mUserPlate = newMainUserPlate;
                //Set MainUserPlate

            }
            // plateNumberField is hidden in this mode but is still filled with the chosen plate.
            plateNumberField.setText(mUserPlate.getPlateNumber());
            stateButton.setText(mUserPlate.getState());
            vehicleTypeButton.setText(mUserPlate.getVehicleType());
            setupViewPager(enabledPlates, newCurrentPlateIndex);
        }
    }

    /**
     * Creates the adapter on first use and refreshes its list on later calls, then moves to the
     * chosen page and installs the page listener.
     */
    private void setupViewPager(List<TFUserPlate> enabledPlates, int newCurrentPlateIndex) {
        if (adapter == null) {
            adapter = new ParkingTicketPlateAdapter(this, enabledPlates);
            viewPager.setAdapter(adapter);
        }else {
            adapter.setPlates(enabledPlates);
        }
        viewPager.setCurrentItem(newCurrentPlateIndex, true);
        // This method runs on every resume, so the listeners are cleared first; otherwise a new
        // duplicate would be added each time.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swiping updates the shared selection that the search and manual-submit handlers
                // read through currentPlateIndex.
                currentPlateIndex = position;
                mUserPlate = adapter.getItemAtPosition(position);
                stateButton.setText(mUserPlate.getState());
                vehicleTypeButton.setText(mUserPlate.getVehicleType());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.plateFetcher.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }



    @Override
    public void ticketGuardianStateChanged(boolean enabled) {
        autoDisputeEnabled = enabled;
    }

    /**
     * Checks the typed plate, then the state, then the vehicle type, and stops at the first
     * failure; showAlert decides whether that failure is shown. It reads the text field even when
     * a saved plate is selected.
     */
    public boolean isAllFieldsValid(boolean showAlert){
        String plate = plateNumberField.getText().toString();

        if (!Validation.isValidPlate(this, showAlert, plate)){
            return false;
        }

        // Empty text means no state has been picked; the alert names only the missing field.
        if (stateButton.getText().toString().isEmpty()){
            if (showAlert) {
                AlertHelper.ShowAlertOneButtonMessage(this, "Requested Field Missing", "State", null);
            }
            return false;
        }

        if (vehicleTypeButton.getText().toString().isEmpty()){
            if (showAlert) {
                AlertHelper.ShowAlertOneButtonMessage(this, "Requested Field Missing", "Vehicle Type", null);
            }
            return false;
        }


        return true;

    }

    /**
     * With saved plates, the pager's current plate is used directly. With none, the typed plate is
     * saved first and the next screen opens only from the save callback.
     */
    @OnClick({R.id.addPlateBtn, R.id.submitManuallyButton, R.id.stateButton, R.id.vehicleTypeButton, R.id.searchButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addPlateBtn:
                PlateDetailsActivity.startActivity(ParkingTicketPlateActivity.this, null, AnalyticsScreen.plateCreate.getValue());
                break;
            case R.id.submitManuallyButton:
                if (isUserHavePlate) {
                    // Marks the selected page's plate as main on the shared NetworkManager before
                    // the manual-submit screen opens.
                    TFUserPlate mainPlate = adapter.getItemAtPosition(currentPlateIndex);
                    NetworkManager.sharedInstance().setPlateToMainPlate(mainPlate);
                    ParkingTicketManualSubmitController.startActivity(this);
                } else {
                    saveChanges(true, new SaveChangesCallback() {
                        @Override
                        public void done(TFUserPlate plate) {
                            ParkingTicketManualSubmitController.startActivity(ParkingTicketPlateActivity.this);
                        }
                    });
                }
                break;
            case R.id.stateButton:

                // The picked state replaces the button text; saveChanges later keeps only its
                // first word.
                AlertHelper.showStatePicker(this, new AlertHelper.StatePickerCallback() {
                    @Override
                    public void StatePickerDone(String state) {
                        stateButton.setText(state);
                    }
                });
                break;
            case R.id.vehicleTypeButton:

                AlertHelper.showVehicleTypeList(this, new AlertHelper.VehicleTypeListener() {
                    @Override
                    public void vehicleTypeSelected(String vehicleType) {
                        vehicleTypeButton.setText(vehicleType);
                    }
                });
                break;
            case R.id.searchButton:
                if (!isUserHavePlate) {

                    saveChanges(true, new SaveChangesCallback() {
                        @Override
                        public void done(TFUserPlate plate) {
                            TicketFetcherActivity.startActivity(ParkingTicketPlateActivity.this, null, plate.getPlateNumber(), plate.getState(), plate.getVehicleType());
                        }
                    });
                }else {
                    TFUserPlate plate = adapter.getItemAtPosition(currentPlateIndex);
                    TicketFetcherActivity.startActivity(ParkingTicketPlateActivity.this, null, plate.getPlateNumber(), plate.getState(), plate.getVehicleType());
                }
                break;
        }
    }

    /**
     * The first parameter only controls whether validation alerts are shown. Values are read
     * before validation, but the request is sent only when isAllFieldsValid passes. The callback
     * runs only after a successful save; on error the loader is dismissed and a retry message is
     * shown instead.
     */
    protected void saveChanges(boolean saveChanges, SaveChangesCallback callback){


        // A selected saved plate takes priority over the typed text. Otherwise the typed text is
        // upper-cased, so "abc123" becomes "ABC123".
        String plateNumber = mUserPlate != null ? mUserPlate.getPlateNumber() :  plateNumberField.getText().toString().toUpperCase();
        String stateValue = stateButton.getText().toString();
        // Only the first space-separated word of the state text is sent, so "AB Extra" becomes
        // "AB". split returns at least one element, so components[0] exists even for empty text.
        String[] components = stateValue.split(" ");
        String state = components[0];
        String vehicleTypeValue = vehicleTypeButton.getText().toString();

        if (!isAllFieldsValid(saveChanges)){
            return;
        }


        showLoader("Processing...");
        TFUserPlate.addOrUpdatePlate(this, plateNumber, vehicleTypeValue, state, true, autoDisputeEnabled, new TFUserPlate.AddOrUpdatePlateCallback() {
            @Override
            public void done(TFUserPlate plate) {
                // Records the plate in the shared NetworkManager before the caller's continuation
                // moves on.
                NetworkManager.sharedInstance().addPlateToLastUserPlates(plate);
                dismissLoader();

                AnalyticsService.trackEvent(ParkingTicketPlateActivity.this, AnalyticsEvent.plateAdded.getValue(),
                        FirebaseAnalyticsEventId.plateAdded.getValue(), plate.getObjectId());

                AppEventsLogger logger = AppEventsLogger.newLogger(ParkingTicketPlateActivity.this);
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART);

                // The caller's continuation runs last, after the loader is gone and both events
                // are logged.
                callback.done(plate);

            }

            @Override
            public void error() {
                dismissLoader();
                showTryAgainError();
            }
        });


    }

    /**
     * Continuation for saveChanges, called with the plate that addOrUpdatePlate returned.
     */
    interface SaveChangesCallback {
        void done(TFUserPlate plate);
    }
}
