/*
 * First onboarding step, where the user picks a default state through a filtering autocomplete
 * field. The chosen two-letter code is held in selectedStateShortName. It starts as NY or the
 * user's saved default and changes only when a suggestion is tapped, so typed text alone never
 * changes it. The field shows the chosen state's long name as its hint and keeps its own text
 * empty. Continue writes the code as both default and current state, stores the checkbox value,
 * saves the user in the background and moves to the next step.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.facebook.appevents.AppEventsLogger;
import com.parse.ParseException;
import com.parse.SaveCallback;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.AutoCompleteAdapterInterface;
import com.velladex.ticketfighter.Screens.TrafficTicket.StateAutoCompleteAdapter;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;

public class StateOnBoardingFlowActivity extends BaseActivity implements AutoCompleteAdapterInterface {

    private TextView skipText;
    private DelayAutoCompleteTextView stateNameTv;
    private Button continueButton;
    private AppCompatCheckBox checkBox;
    private StateAutoCompleteAdapter stateAutoCompleteAdapter;
    /**
     * Used when the user has no saved default and taps continue without choosing a suggestion.
     */
    private String selectedStateShortName = "NY";
    private OnBoardingCoordinator coordinator;
    private TFUser user;

    public static void startActivity(Context context)
    {
        Intent intent = new Intent(context, StateOnBoardingFlowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_onboarding_flow_activity);

        coordinator = OnBoardingCoordinator.getInstance();

        user = TFUser.currentUser();

        skipText = findViewById(R.id.skipText);
        continueButton = findViewById(R.id.stateContinueButton);
        checkBox = findViewById(R.id.defaultStateCheckBox);
        stateNameTv = findViewById(R.id.stateNameTv);

        // Checked by default, so continue stores the default-state flag as true unless the user
        // unchecks it.
        checkBox.setChecked(true);

        // setStateConfig has to run before the default-state block below, because that block asks
        // the adapter for the long name.
        setStateConfig();
        setupListeners();

        String defaultState = user.getDefaultState();
        // A null or empty saved state leaves NY selected and the hint unchanged.
        if(defaultState != null && !defaultState.isEmpty())
        {
            selectedStateShortName = defaultState;
            stateNameTv.setHint(stateAutoCompleteAdapter.getStateLongName(defaultState));
        }
    }

    private void setupListeners()
    {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueTapped();
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coordinator.finish(StateOnBoardingFlowActivity.this);
            }
        });
    }

    private void setStateConfig() {

        stateAutoCompleteAdapter = new StateAutoCompleteAdapter(this);
        stateAutoCompleteAdapter.setmCountyAutoCompleteAdapterInterface(this);

        // Suggestions start after one typed character, with a short delay before each search.
        stateNameTv.setThreshold(1);
        stateNameTv.setAutoCompleteDelay(100);
        stateNameTv.setAdapter(stateAutoCompleteAdapter);
        stateNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeviceHelper.hideKeyboard(StateOnBoardingFlowActivity.this);
                String value = stateAutoCompleteAdapter.getItem(position);
                // Takes the first two characters of the suggestion as the state code; an item
                // shorter than two characters would throw here.
                String stateShortName = value.substring(0,2);
                String longName = stateAutoCompleteAdapter.getStateLongName(stateShortName);

                selectedStateShortName = stateShortName;

                // Search is switched off while the text is cleared, so emptying the field does not
                // start a new lookup, and is switched back on afterwards.
                stateNameTv.setEnableSearch(false);
                stateNameTv.setHint(longName);
                stateNameTv.setText(null);
                stateNameTv.setEnableSearch(true);
            }
        });

        stateNameTv.setDrawableClickListener(new DelayAutoCompleteTextView.DelayAutoCompleteDrawableClickListener() {
            @Override
            public void onClick(DrawableEditText.DrawableClickListener.DrawablePosition target) {
                String text = stateNameTv.getText().toString();
                // Tapping the field's drawable clears any typed text and leaves the chosen state
                // as it was.
                if(text != null && !text.isEmpty())
                {
                    stateNameTv.setText("");
                }

            }
        });

        stateNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {
            @Override
            public void searchStarted() {
                // The dropdown is set to 97% of the field's width, e.g. 970 for a 1000-pixel
                // field, shifted 15 pixels across; searchEnded repeats the same values.
                stateNameTv.setDropDownWidth( (int) (stateNameTv.getWidth() * 0.97 ));
                stateNameTv.setDropDownHorizontalOffset(15);
                stateNameTv.setDropDownVerticalOffset(0);
            }

            @Override
            public void searchEnded() {
                stateNameTv.setDropDownWidth( (int) (stateNameTv.getWidth() * 0.97 ));
                stateNameTv.setDropDownHorizontalOffset(15);
                stateNameTv.setDropDownVerticalOffset(0);
            }
        });
    }

    private void continueTapped()
    {
        // The same code is stored as both the default and the current state.
        user.setDefaultState(selectedStateShortName);
        user.setCountryState(selectedStateShortName);

        user.setIsUseDefaultState(checkBox.isChecked());

        // The save result is ignored, and the flow continues whether or not it succeeds.
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {

            }
        });

        AnalyticsService.trackEvent(StateOnBoardingFlowActivity.this, "StateOnboardingPassed", "userId", user.getObjectId());

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("StateOnboardingPassed");

        // Runs right after the save starts, without waiting for it.
        coordinator.goToNextScreen(this);
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    /**
     * The adapter's loading and search notifications are received here but trigger no action on
     * this screen.
     */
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
}
