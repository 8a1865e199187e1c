/*
 * Binds parking_onboarding_flow_activity, a LinearLayout root holding plate entry controls, state
 * and vehicle-type buttons, a ViewPager, a TicketGuardianRowView and several text views. inflate
 * creates the tree, and bind resolves fourteen children by ID in a fixed order, passing them to
 * the private constructor that fills the final fields. Every child is required: the first absent
 * one stops the search and bind throws an exception naming it, so no partial binding is returned.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItButton;

public final class ParkingOnboardingFlowActivityBinding implements ViewBinding {
  /**
   * Root of the layout, and the view that every lookup in bind searches beneath.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addPlateBtn;

  /**
   * plateContainer (LinearLayout) and platesContainer (RelativeLayout) are distinct views with
   * separate IDs despite the similar names.
   */
  @NonNull
  public final LinearLayout plateContainer;

  @NonNull
  public final EditTextBackEvent plateNumberField;

  @NonNull
  public final RelativeLayout platesContainer;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final Button stateContinueButton;

  @NonNull
  public final LinearLayout stateVehicleContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TicketGuardianRowView ticketGuardianRowView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WinItButton vehicleTypeButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yourPlateInformationText;

  private ParkingOnboardingFlowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addPlateBtn, @NonNull LinearLayout plateContainer,
      @NonNull EditTextBackEvent plateNumberField, @NonNull RelativeLayout platesContainer,
      @NonNull TextView skipText, @NonNull WinItButton stateButton,
      @NonNull Button stateContinueButton, @NonNull LinearLayout stateVehicleContainer,
      @NonNull TextView subtitle, @NonNull TicketGuardianRowView ticketGuardianRowView,
      @NonNull TextView title, @NonNull WinItButton vehicleTypeButton, @NonNull ViewPager viewPager,
      @NonNull TextView yourPlateInformationText) {
    // Assignments only store references; the constructor performs no checks because bind has
    // already verified that every view is non-null.
    this.rootView = rootView;
    this.addPlateBtn = addPlateBtn;
    this.plateContainer = plateContainer;
    this.plateNumberField = plateNumberField;
    this.platesContainer = platesContainer;
    this.skipText = skipText;
    this.stateButton = stateButton;
    this.stateContinueButton = stateContinueButton;
    this.stateVehicleContainer = stateVehicleContainer;
    this.subtitle = subtitle;
    this.ticketGuardianRowView = ticketGuardianRowView;
    this.title = title;
    this.vehicleTypeButton = vehicleTypeButton;
    this.viewPager = viewPager;
    this.yourPlateInformationText = yourPlateInformationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root takes no layout parameters from a parent and
   * is not attached.
   */
  @NonNull
  public static ParkingOnboardingFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingOnboardingFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters; the view is attached separately below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_onboarding_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingOnboardingFlowActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after any break it still holds the ID that failed, which
    // the message below reports.
    int id;
    missingId: {
      // The checks run in declaration order, so with both addPlateBtn and yourPlateInformationText
      // absent, only addPlateBtn is reported and later views are never searched.
      id = R.id.addPlateBtn;
      ImageButton addPlateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlateBtn == null) {
        break missingId;
      }

      id = R.id.plateContainer;
      LinearLayout plateContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateContainer == null) {
        break missingId;
      }

      id = R.id.plateNumberField;
      EditTextBackEvent plateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberField == null) {
        break missingId;
      }

      id = R.id.platesContainer;
      RelativeLayout platesContainer = ViewBindings.findChildViewById(rootView, id);
      if (platesContainer == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.stateButton;
      WinItButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.stateContinueButton;
      Button stateContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (stateContinueButton == null) {
        break missingId;
      }

      id = R.id.stateVehicleContainer;
      LinearLayout stateVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateVehicleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The view found under this ID must be a TicketGuardianRowView, otherwise the assignment
      // fails with ClassCastException.
      id = R.id.ticketGuardianRowView;
      TicketGuardianRowView ticketGuardianRowView = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianRowView == null) {
        break missingId;
      }

      // R.id.title is an ID name also used by other_item_view; the search covers only views under
      // this rootView, so only this layout's title can be found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleTypeButton;
      WinItButton vehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeButton == null) {
        break missingId;
      }

      // viewPager and yourPlateInformationText are the last two checks, so a missing one is
      // reported only after the other twelve lookups succeed.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yourPlateInformationText;
      TextView yourPlateInformationText = ViewBindings.findChildViewById(rootView, id);
      if (yourPlateInformationText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ParkingOnboardingFlowActivityBinding((LinearLayout) rootView, addPlateBtn,
          plateContainer, plateNumberField, platesContainer, skipText, stateButton,
          stateContinueButton, stateVehicleContainer, subtitle, ticketGuardianRowView, title,
          vehicleTypeButton, viewPager, yourPlateInformationText);
    }
    // For example, a layout without skipText reports com.velladex.ticketfighter:id/skipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
