/*
 * Connects the onboarding activity's eight view fields to views in its content by ID, and clears
 * them again on unbind. Each lookup is required, so binding fails as soon as one ID is missing
 * from the layout or has another type. Unbind can run only once.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView.LastFourSSNView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView.ToggleView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringLicenseAndDOBView.TrafficMonitoringLicenseAndDOBView;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;

public class TrafficMonitoringOnBoardingActivity_ViewBinding implements Unbinder {
  private TrafficMonitoringOnBoardingActivity target;

  public TrafficMonitoringOnBoardingActivity_ViewBinding(TrafficMonitoringOnBoardingActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficMonitoringOnBoardingActivity_ViewBinding(TrafficMonitoringOnBoardingActivity target,
      View source) {
    this.target = target;

    // Each field is found by its ID and cast to the declared type. The string names the field in
    // the error raised when the view is absent.
    target.toggleView = Utils.findRequiredViewAsType(source, R.id.toggleView, "field 'toggleView'", ToggleView.class);
    target.licenseAndDOBView = Utils.findRequiredViewAsType(source, R.id.licenseAndDOBView, "field 'licenseAndDOBView'", TrafficMonitoringLicenseAndDOBView.class);
    target.stateNameTv = Utils.findRequiredViewAsType(source, R.id.stateNameTv, "field 'stateNameTv'", DelayAutoCompleteTextView.class);
    target.stateNameTvContainer = Utils.findRequiredViewAsType(source, R.id.stateNameTvContainer, "field 'stateNameTvContainer'", LinearLayout.class);
    target.lastFourSSNView = Utils.findRequiredViewAsType(source, R.id.lastFourSSNView, "field 'lastFourSSNView'", LastFourSSNView.class);
    target.lastSSNTextView = Utils.findRequiredViewAsType(source, R.id.lastSSNTextView, "field 'lastSSNTextView'", TextView.class);
    target.parkingContinueButton = Utils.findRequiredViewAsType(source, R.id.parkingContinueButton, "field 'parkingContinueButton'", Button.class);
    target.skipText = Utils.findRequiredViewAsType(source, R.id.skipText, "field 'skipText'", TextView.class);
  }

  @Override
  public void unbind() {
    TrafficMonitoringOnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second call throw instead of nulling the fields again.
    this.target = null;

    // Drops the view references, so the activity's fields no longer point at its views after
    // unbinding.
    target.toggleView = null;
    target.licenseAndDOBView = null;
    target.stateNameTv = null;
    target.stateNameTvContainer = null;
    target.lastFourSSNView = null;
    target.lastSSNTextView = null;
    target.parkingContinueButton = null;
    target.skipText = null;
  }
}
