/*
 * Runs an onboarding step that collects the license state, the license and birth-date details and,
 * for users whose default state is NY, the last four digits. onCreate binds the views, wires the
 * continue and skip actions, configures the state autocomplete and then shapes the screen from the
 * user's default state. Continue writes the entered values to the user on a separate thread and at
 * once asks the shared onboarding coordinator for the next screen. Skip hands the activity to the
 * coordinator's finish without saving.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView.LastFourSSNView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView.ToggleView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringLicenseAndDOBView.TrafficMonitoringLicenseAndDOBView;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.AutoCompleteAdapterInterface;
import com.velladex.ticketfighter.Screens.TrafficTicket.StateAutoCompleteAdapter;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;

public class TrafficMonitoringOnBoardingActivity extends BaseActivity implements
		ToggleView.ToggleViewListener, AutoCompleteAdapterInterface {

	@BindView(R.id.toggleView) ToggleView toggleView;
	@BindView(R.id.licenseAndDOBView) TrafficMonitoringLicenseAndDOBView licenseAndDOBView;
	@BindView(R.id.stateNameTv) DelayAutoCompleteTextView stateNameTv;
	@BindView(R.id.stateNameTvContainer) LinearLayout stateNameTvContainer;
	@BindView(R.id.lastFourSSNView) LastFourSSNView lastFourSSNView;
	@BindView(R.id.lastSSNTextView) TextView lastSSNTextView;
	@BindView(R.id.parkingContinueButton) Button parkingContinueButton;
	@BindView(R.id.skipText) TextView skipText;
	private TFUser user;
	private OnBoardingCoordinator coordinator;
	/**
	 * Passed to the license view when the default state is NY, and true until the toggle reports a
	 * change.
	 */
	private boolean isToggleSelected = true;
	private StateAutoCompleteAdapter stateAutoCompleteAdapter;
	/**
	 * Written as the license state on save. It stays NY unless a suggestion is picked, even when
	 * the hint shows a different stored state.
	 */
	private String selectedStateShortName = "NY";

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, TrafficMonitoringOnBoardingActivity.class);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traffic_monitorin_onboarding_activity);
		ButterKnife.bind(this);
		user = TFUser.currentUser();
		coordinator = OnBoardingCoordinator.getInstance();
		if (user == null) {
			coordinator.finish(this);
		}
		toggleView.listener = this;
		setupListeners();
		// Must run before setupContent, which uses the adapter created here to turn the stored
		// license state into a long name.
		setStateConfig();
		setupContent();
	}

	private void setStateConfig() {
		stateAutoCompleteAdapter = new StateAutoCompleteAdapter(this);
		stateAutoCompleteAdapter.setmCountyAutoCompleteAdapterInterface(TrafficMonitoringOnBoardingActivity.this);

		// Suggestions start after one typed character, with a delay value of 100 before each
		// search.
		stateNameTv.setThreshold(1);
		stateNameTv.setAutoCompleteDelay(100);
		stateNameTv.setAdapter(stateAutoCompleteAdapter);
		stateNameTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DeviceHelper.hideKeyboard(TrafficMonitoringOnBoardingActivity.this);
				// The first two characters of the chosen row are taken as the short code, e.g. a
				// row starting "NY" gives "NY". That code is mapped back to the long name for the
				// hint.
				String selectedText = stateAutoCompleteAdapter.getItem(position).substring(0, 2);
				String selectedState = stateAutoCompleteAdapter.getStateLongName(selectedText);
				selectedStateShortName = selectedText;
				// The choice is shown as the hint and the typed text is cleared, with search
				// turned off around the clear and turned back on after it.
				stateNameTv.setEnableSearch(false);
				stateNameTv.setHint(selectedState);
				stateNameTv.setText(null);
				stateNameTv.setEnableSearch(true);
			}
		});
		stateNameTv.setDrawableClickListener(new DelayAutoCompleteTextView.DelayAutoCompleteDrawableClickListener() {
			@Override
			public void onClick(DrawableEditText.DrawableClickListener.DrawablePosition target) {
				stateNameTv.setText("");
				if (!stateNameTv.hasFocus()) {
					stateNameTv.requestFocus();
				}
			}
		});
		stateNameTv.setDelayAutoCompleteTextViewInterface(new DelayAutoCompleteTextView.DelayAutoCompleteTextViewInterface() {
			@Override public void searchStarted() {
				// The dropdown is 97% of the field width, truncated, e.g. 388 for a field 400
				// wide. It is shifted 15 to the right, with no vertical offset.
				stateNameTv.setDropDownWidth((int) (stateNameTv.getWidth() * .97));
				stateNameTv.setDropDownHorizontalOffset(15);
				stateNameTv.setDropDownVerticalOffset(0);
			}

			@Override public void searchEnded() {
				stateNameTv.setDropDownWidth((int) (stateNameTv.getWidth() * .97));
				stateNameTv.setDropDownHorizontalOffset(15);
				stateNameTv.setDropDownVerticalOffset(0);
			}
		});
	}

	/**
	 * Adapter callbacks that this screen takes no action on.
	 */
	@Override public void searchStarted() {

	}

	@Override public void searchDone() {

	}

	@Override public void initialLoadingStarted() {

	}

	@Override public void initialLoadingEnded() {

	}

	private void setupContent() {

		String defaultState = user.getDefaultState();
		// Only an NY default state, in any letter case, keeps the toggle and the last-four
		// section. Any other value, empty or null included, hides them and puts the license view
		// in its non-NY state.
		if (!TextUtils.isEmpty(defaultState) && defaultState.equalsIgnoreCase("NY")) {
			licenseAndDOBView.nonNYLicenseStateChanged(isToggleSelected);
		} else {
			toggleView.setVisibility(View.GONE);
			licenseAndDOBView.setNonNYState();
			lastFourSSNView.setVisibility(View.GONE);
			lastSSNTextView.setVisibility(View.GONE);
		}
		String licenseState = user.getLicenseState();
		if (licenseState != null && !licenseState.isEmpty()) {
			String selectedState = stateAutoCompleteAdapter.getStateLongName(licenseState);
			stateNameTv.setHint(selectedState);
		}
	}

	private void setupListeners() {
		parkingContinueButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				TrafficMonitoringOnBoardingActivity.this.continueTapped();
			}
		});

		skipText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				coordinator.finish(TrafficMonitoringOnBoardingActivity.this);
			}
		});
	}

	private void continueTapped() {
		saveDetails();
		AnalyticsService.trackEvent(this, "TrafficMonitoringOnBoardingActivity", null, null);
		AppEventsLogger logger = AppEventsLogger.newLogger(this);
		logger.logEvent("TrafficMonitoringOnBoardingActivity");
		coordinator.goToNextScreen(this);
	}

	private void saveDetails() {
		user = TFUser.currentUser();
		// Continue does not wait for this thread, so analytics and navigation run while the values
		// are being written.
		Thread saveSettingsThread = new Thread() {
			@Override public void run() {
				super.run();
				user.setLicenseState(selectedStateShortName);
				user.setLast4SSN(lastFourSSNView.getLast4ssn());
				licenseAndDOBView.saveDetails();
				// Requested last, after the license state, the last four and the license view's
				// own save step have run.
				user.saveInBackground();
			}
		};
		saveSettingsThread.start();
	}

	@Override public void toggleChanged(boolean isToggleSelected) {
		this.isToggleSelected = isToggleSelected;
		licenseAndDOBView.nonNYLicenseStateChanged(isToggleSelected);
	}

	@Override public String analyticsScreenName() {
		return null;
	}

	@Override public HashMap<String, Object> analyticsMeta() {
		return null;
	}
}
