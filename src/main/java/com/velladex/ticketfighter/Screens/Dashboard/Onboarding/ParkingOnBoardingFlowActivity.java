/*
 * Second onboarding step, where the user enters or confirms a parking plate and switches
 * auto-dispute on or off. Each resume reads the enabled plates. With none, it shows an editable
 * entry form that defaults to NY and PAS. With some, it locks the state and type buttons and shows
 * a pager of plates, filling the fields from the main plate. Page changes, the guardian row
 * callback and the continue button share mUserPlate, currentPlateIndex and autoDisputeEnabled.
 * Continue submits whatever the fields show and moves on at once.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateAdapter;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.CarouselEffectTransformer;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

import java.util.HashMap;
import java.util.List;

public class ParkingOnBoardingFlowActivity extends BaseActivity implements TicketGuardianRowView.ITicketGuardianRowView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.plateNumberField)
    EditTextBackEvent plateNumberField;
    @BindView(R.id.platesContainer)
    RelativeLayout platesContainer;
    @BindView(R.id.plateContainer)
    LinearLayout plateContainer;
    @BindView(R.id.ticketGuardianRowView)
    TicketGuardianRowView ticketGuardianRowView;
    @BindView(R.id.stateButton)
    Button stateButton;
    @BindView(R.id.vehicleTypeButton)
    Button vehicleTypeButton;
    @BindView(R.id.stateContinueButton)
    Button stateContinueButton;
    @BindView(R.id.addPlateBtn)
    ImageButton addPlateBtn;
    @BindView(R.id.skipText)
    TextView skipText;

    /**
     * Starts true to match the guardian row, which is switched on for a new plate; it changes only
     * through ticketGuardianStateChanged.
     */
    private boolean autoDisputeEnabled = true;
    private ParkingTicketPlateAdapter adapter;
    /**
     * Pager position of the selected plate, kept across resumes so an unchanged plate list reopens
     * on the same page.
     */
    private int currentPlateIndex = 0;
    /**
     * The plate whose values fill the fields; null means the main plate must be picked again on
     * the next resume.
     */
    private TFUserPlate mUserPlate;

    /**
     * When true, the state and vehicle type buttons ignore taps, because an existing plate's
     * values are shown read-only.
     */
    private boolean isUserHavePlate;

    private OnBoardingCoordinator coordinator;

    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, ParkingOnBoardingFlowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_onboarding_flow_activity);

        ButterKnife.bind(this);

        coordinator = OnBoardingCoordinator.getInstance();

        // Turning off child clipping, adding a page margin and keeping up to five pages alive lets
        // the neighbouring plate cards stay drawn beside the current one for the carousel
        // transformer.
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.pager_margin));
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false, new CarouselEffectTransformer(this));

        setupListeners();


        plateNumberField.addTextChangedListener(new CapitalizingTextWatcher(plateNumberField));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs on every resume, including the return from PlateDetailsActivity after the add
        // button, so a newly added plate shows up here.
        List<TFUserPlate> plates = TFUserPlate.getUserEnabledPlates();
        if(plates == null || plates.size() == 0)
        {
            isUserHavePlate = false;
            plateNumberField.setHint(R.string.add_plate);
            // Clearing the text keeps a number from an earlier state of the screen from staying in
            // the field.
            plateNumberField.setText(null);
            stateButton.setText("NY");
            vehicleTypeButton.setText("PAS");

            plateContainer.setVisibility(View.VISIBLE);
            platesContainer.setVisibility(View.INVISIBLE);

            // The row is set to enabled in new-plate mode and reports toggles back through this
            // activity's ticketGuardianStateChanged.
            ticketGuardianRowView.ticketGuardianEnabled = true;
            ticketGuardianRowView.newPlateMode = true;
            ticketGuardianRowView.iTicketGuardianRowView = this;
            ticketGuardianRowView.refreshView();
        }
        else
        {
            isUserHavePlate = true;
            plateContainer.setVisibility(View.INVISIBLE);
            platesContainer.setVisibility(View.VISIBLE);

            // Only clickability changes here; the click handlers also return early while
            // isUserHavePlate is true.
            stateButton.setClickable(false);
            vehicleTypeButton.setClickable(false);

            TFUserPlate plate;

            // Starts from the last selected page and is replaced only if the main plate is
            // searched for again below.
            int plateIndex = currentPlateIndex;

            // The guardian toggle is taken from the first plate, before the main-plate search
            // below runs.
            plate = plates.get(0);

            ticketGuardianRowView.ticketGuardianEnabled = plate.isAutoDispute();
            ticketGuardianRowView.newPlateMode = true;
            ticketGuardianRowView.iTicketGuardianRowView = this;
            ticketGuardianRowView.refreshView();

            // Adapter is null on the first resume; the exception is ignored then
            try
            {
                // A different count means plates were added or removed since the last resume, so
                // the selection is reset and the main plate is searched for again.
                if(adapter.getCount() != plates.size())
                {
                    mUserPlate = null;
                }
            }
            catch (Exception e)
            {
            }

            // If several plates are main, the last one wins; if none is, the first plate is used
            // and the index stays as it was. Example: plates [A, B(main), C] give mUserPlate B and
            // index 1.
            if(mUserPlate == null) {
                for (int i = 0; i < plates.size(); i++) {
                    if (plates.get(i).isMainPlate()) {
                        plate = plates.get(i);
                        currentPlateIndex = i;
                        plateIndex = i;
                    }
                }

                mUserPlate = plate;
            }

            plateNumberField.setText(mUserPlate.getPlateNumber());
            stateButton.setText(mUserPlate.getState());
            vehicleTypeButton.setText(mUserPlate.getVehicleType());


            setupViewPager(plates, plateIndex);
        }
    }

    private void setupViewPager(List<TFUserPlate> plates, int plateIndex)
    {
        // The adapter is created once, and later resumes only swap in the new list.
        if(adapter == null) {
            adapter = new ParkingTicketPlateAdapter(this, plates);
            viewPager.setAdapter(adapter);
        }
        else
        {
            adapter.setPlates(plates);
        }

        viewPager.setCurrentItem(plateIndex, true);

        // setupViewPager runs on each resume that has plates, so old listeners are cleared first
        // or each resume would add another one.
        viewPager.clearOnPageChangeListeners();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The toggle, plate number, state and vehicle type follow the newly selected plate.
                currentPlateIndex = position;
                mUserPlate = adapter.getItemAtPosition(position);

                ticketGuardianRowView.ticketGuardianEnabled = mUserPlate.isAutoDispute();
                ticketGuardianRowView.refreshView();

                plateNumberField.setText(mUserPlate.getPlateNumber());
                stateButton.setText(mUserPlate.getState());
                vehicleTypeButton.setText(mUserPlate.getVehicleType());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupListeners()
    {
        stateContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueTapped();
            }
        });

        addPlateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlateDetailsActivity.startActivity(ParkingOnBoardingFlowActivity.this, null, AnalyticsScreen.plateCreate.getValue());

            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coordinator.finish(ParkingOnBoardingFlowActivity.this);
            }
        });

        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isUserHavePlate) return;

                AlertHelper.showStatePicker(ParkingOnBoardingFlowActivity.this, new AlertHelper.StatePickerCallback() {
                    @Override
                    public void StatePickerDone(String stateShortName) {
                        stateButton.setText(stateShortName);
                    }
                });
            }
        });

        vehicleTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isUserHavePlate) return;

                AlertHelper.showVehicleTypeList(ParkingOnBoardingFlowActivity.this, new AlertHelper.VehicleTypeListener() {
                    @Override
                    public void vehicleTypeSelected(String vehicleType) {

                        vehicleTypeButton.setText(vehicleType);

                    }
                });
            }
        });
    }

    private void continueTapped()
    {
        // Keeps the text before the first space; a value with no space, such as "NY", is used
        // whole.
        String state = stateButton.getText().toString();
        String [] arr = state.split(" ");
        String stateShortName = arr[0];
        // With existing plates this resubmits the selected plate's shown values together with the
        // current auto-dispute flag.
        TFUserPlate.addOrUpdatePlate(this, plateNumberField.getText().toString(), vehicleTypeButton.getText().toString(), stateShortName, true, autoDisputeEnabled, new TFUserPlate.AddOrUpdatePlateCallback() {
            @Override
            public void done(TFUserPlate plate) {
                NetworkManager.sharedInstance().addPlateToLastUserPlates(plate);

                AnalyticsService.trackEvent(ParkingOnBoardingFlowActivity.this, AnalyticsEvent.plateAdded.getValue(),
                        FirebaseAnalyticsEventId.plateAdded.getValue(), plate.getObjectId());

                AppEventsLogger logger = AppEventsLogger.newLogger(ParkingOnBoardingFlowActivity.this);
                logger.logEvent("fb_mobile_add_to_cart");
                logger.logEvent("ParkingOnboardingPassed");
            }

            // A failed add is ignored and navigation below still happens.
            @Override
            public void error() {

            }
        });


        // Logged as soon as the request starts, whatever its outcome, separately from the events
        // in done.
        AnalyticsService.trackEvent(this, "ParkingOnboardingPassed", FirebaseAnalyticsEventId.plateAdded.getValue(), null);

        // Runs right after the request is started, without waiting for done or error.
        coordinator.goToNextScreen(this);
    }

    /**
     * Both analytics hooks return null for this screen.
     */
    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public void ticketGuardianStateChanged(boolean enabled) {

        // Called by the guardian row when its toggle changes; the value is read only when continue
        // is tapped.
        autoDisputeEnabled = enabled;
    }
}
