/*
 * Binds the views of the traffic_monitorin_onboarding_activity layout, whose root is a
 * LinearLayout, to twelve public final fields so callers can reach them without their own lookups.
 * Control enters through either inflate overload or directly through bind. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by id, stops
 * at the first one that is absent, and passes them to the private constructor only when all twelve
 * are found. A binding is thus never built with a missing view, and it holds no state beyond these
 * references.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView.LastFourSSNView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView.ToggleView;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringLicenseAndDOBView.TrafficMonitoringLicenseAndDOBView;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;

public final class TrafficMonitorinOnboardingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doYouHaveLicenseText;

  @NonNull
  public final LastFourSSNView lastFourSSNView;

  @NonNull
  public final TextView lastSSNTextView;

  @NonNull
  public final TrafficMonitoringLicenseAndDOBView licenseAndDOBView;

  @NonNull
  public final TextView licenseStateTextView;

  @NonNull
  public final Button parkingContinueButton;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final DelayAutoCompleteTextView stateNameTv;

  @NonNull
  public final LinearLayout stateNameTvContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleView toggleView;

  /**
   * Only bind calls this, after checking every argument, so each public field is non-null for the
   * life of the binding.
   */
  private TrafficMonitorinOnboardingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doYouHaveLicenseText, @NonNull LastFourSSNView lastFourSSNView,
      @NonNull TextView lastSSNTextView,
      @NonNull TrafficMonitoringLicenseAndDOBView licenseAndDOBView,
      @NonNull TextView licenseStateTextView, @NonNull Button parkingContinueButton,
      @NonNull TextView skipText, @NonNull DelayAutoCompleteTextView stateNameTv,
      @NonNull LinearLayout stateNameTvContainer, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ToggleView toggleView) {
    this.rootView = rootView;
    this.doYouHaveLicenseText = doYouHaveLicenseText;
    this.lastFourSSNView = lastFourSSNView;
    this.lastSSNTextView = lastSSNTextView;
    this.licenseAndDOBView = licenseAndDOBView;
    this.licenseStateTextView = licenseStateTextView;
    this.parkingContinueButton = parkingContinueButton;
    this.skipText = skipText;
    this.stateNameTv = stateNameTv;
    this.stateNameTvContainer = stateNameTvContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.toggleView = toggleView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which holds because bind
   * casts the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static TrafficMonitorinOnboardingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMonitorinOnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. With attachRoot false, the inflater uses parent
    // only to build layout parameters and returns the layout's own root rather than parent, which
    // is what bind needs. Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_monitorin_onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMonitorinOnboardingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if several views are absent only the earliest is
    // reported; for example, with both skipText and title missing, the exception names skipText.
    missingId: {
      id = R.id.doYouHaveLicenseText;
      // findChildViewById searches only the descendants of rootView, so a root carrying this id
      // would not count as found.
      TextView doYouHaveLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (doYouHaveLicenseText == null) {
        break missingId;
      }

      id = R.id.lastFourSSNView;
      LastFourSSNView lastFourSSNView = ViewBindings.findChildViewById(rootView, id);
      if (lastFourSSNView == null) {
        break missingId;
      }

      id = R.id.lastSSNTextView;
      TextView lastSSNTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSSNTextView == null) {
        break missingId;
      }

      id = R.id.licenseAndDOBView;
      TrafficMonitoringLicenseAndDOBView licenseAndDOBView = ViewBindings.findChildViewById(rootView, id);
      if (licenseAndDOBView == null) {
        break missingId;
      }

      id = R.id.licenseStateTextView;
      TextView licenseStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseStateTextView == null) {
        break missingId;
      }

      id = R.id.parkingContinueButton;
      Button parkingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingContinueButton == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.stateNameTv;
      DelayAutoCompleteTextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.stateNameTvContainer;
      LinearLayout stateNameTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTvContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleView;
      ToggleView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new TrafficMonitorinOnboardingActivityBinding((LinearLayout) rootView,
          doYouHaveLicenseText, lastFourSSNView, lastSSNTextView, licenseAndDOBView,
          licenseStateTextView, parkingContinueButton, skipText, stateNameTv, stateNameTvContainer,
          subtitle, title, toggleView);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // string, so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
