/*
 * Gives typed access to the plate-controller layout: the plate entry card, state and vehicle-type
 * buttons, the search button, three notification or dispute rows with their image buttons, and the
 * embedded navbar. The static inflate overloads create the view tree and pass it to bind. bind
 * looks up nineteen child views by ID in a fixed order and returns an instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID. Callers
 * keep the returned object and read its public final fields instead of calling findViewById
 * themselves.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPlateControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addRegistrationButton;

  @NonNull
  public final RelativeLayout autoDisputeSection;

  @NonNull
  public final ImageButton autoDisputeSwitchImage;

  @NonNull
  public final LinearLayout c5;

  @NonNull
  public final RelativeLayout emailNotificationSection;

  @NonNull
  public final ImageButton emailNotificationSwitchImage;

  @NonNull
  public final WinItTextView h;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final LinearLayout loginPercentRelativeLayout;

  /**
   * Stores the navbar's own binding, created in bind from the view found under R.id.navbar, rather
   * than the raw included view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final CardView plateContainer;

  @NonNull
  public final EditTextBackEvent plateNumberField;

  @NonNull
  public final WinItButton searchTicketsButton;

  @NonNull
  public final RelativeLayout smsNotificationSection;

  @NonNull
  public final ImageButton smsNotificationSwitchImage;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final LinearLayout stateVehicleContainer;

  @NonNull
  public final ImageButton toolTipButton;

  @NonNull
  public final WinItButton vehicleTypeButton;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so
   * each field is set to a real view once an instance exists.
   */
  private ActivityPlateControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addRegistrationButton, @NonNull RelativeLayout autoDisputeSection,
      @NonNull ImageButton autoDisputeSwitchImage, @NonNull LinearLayout c5,
      @NonNull RelativeLayout emailNotificationSection,
      @NonNull ImageButton emailNotificationSwitchImage, @NonNull WinItTextView h,
      @NonNull WinItTextView h1, @NonNull LinearLayout loginPercentRelativeLayout,
      @NonNull NavbarViewBinding navbar, @NonNull CardView plateContainer,
      @NonNull EditTextBackEvent plateNumberField, @NonNull WinItButton searchTicketsButton,
      @NonNull RelativeLayout smsNotificationSection,
      @NonNull ImageButton smsNotificationSwitchImage, @NonNull WinItButton stateButton,
      @NonNull LinearLayout stateVehicleContainer, @NonNull ImageButton toolTipButton,
      @NonNull WinItButton vehicleTypeButton) {
    this.rootView = rootView;
    this.addRegistrationButton = addRegistrationButton;
    this.autoDisputeSection = autoDisputeSection;
    this.autoDisputeSwitchImage = autoDisputeSwitchImage;
    this.c5 = c5;
    this.emailNotificationSection = emailNotificationSection;
    this.emailNotificationSwitchImage = emailNotificationSwitchImage;
    this.h = h;
    this.h1 = h1;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.navbar = navbar;
    this.plateContainer = plateContainer;
    this.plateNumberField = plateNumberField;
    this.searchTicketsButton = searchTicketsButton;
    this.smsNotificationSection = smsNotificationSection;
    this.smsNotificationSwitchImage = smsNotificationSwitchImage;
    this.stateButton = stateButton;
    this.stateVehicleContainer = stateVehicleContainer;
    this.toolTipButton = toolTipButton;
    this.vehicleTypeButton = vehicleTypeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflation returns the layout root itself rather
    // than the parent. The parent is still used to build layout params for the root. Attaching is
    // done by hand on the next lines, which throw if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_plate_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows a single exit path for all nineteen checks: any null lookup breaks
    // out to the error code below. The id variable still holds the ID that failed.
    missingId: {
      // Lookups run in constructor-parameter order, which decides which ID is reported. For
      // example, if both stateButton and toolTipButton are missing, the block exits at the
      // sixteenth lookup, so only stateButton is named.
      id = R.id.addRegistrationButton;
      // Assigning to ImageButton casts the found view, so a view of another type under this ID
      // throws ClassCastException instead of producing null.
      ImageButton addRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (addRegistrationButton == null) {
        break missingId;
      }

      id = R.id.autoDisputeSection;
      RelativeLayout autoDisputeSection = ViewBindings.findChildViewById(rootView, id);
      if (autoDisputeSection == null) {
        break missingId;
      }

      id = R.id.autoDisputeSwitchImage;
      ImageButton autoDisputeSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (autoDisputeSwitchImage == null) {
        break missingId;
      }

      id = R.id.c5;
      LinearLayout c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.emailNotificationSection;
      RelativeLayout emailNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSection == null) {
        break missingId;
      }

      id = R.id.emailNotificationSwitchImage;
      ImageButton emailNotificationSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSwitchImage == null) {
        break missingId;
      }

      id = R.id.h;
      WinItTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      LinearLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because it is handed to NavbarViewBinding.bind on the next step
      // rather than stored directly.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar binding is built mid-sequence. If a later lookup such as plateContainer fails,
      // this binding is discarded and only the exception leaves the method.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.plateContainer;
      CardView plateContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateContainer == null) {
        break missingId;
      }

      id = R.id.plateNumberField;
      EditTextBackEvent plateNumberField = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberField == null) {
        break missingId;
      }

      id = R.id.searchTicketsButton;
      WinItButton searchTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchTicketsButton == null) {
        break missingId;
      }

      id = R.id.smsNotificationSection;
      RelativeLayout smsNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationSection == null) {
        break missingId;
      }

      id = R.id.smsNotificationSwitchImage;
      ImageButton smsNotificationSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationSwitchImage == null) {
        break missingId;
      }

      id = R.id.stateButton;
      WinItButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.stateVehicleContainer;
      LinearLayout stateVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateVehicleContainer == null) {
        break missingId;
      }

      id = R.id.toolTipButton;
      ImageButton toolTipButton = ViewBindings.findChildViewById(rootView, id);
      if (toolTipButton == null) {
        break missingId;
      }

      id = R.id.vehicleTypeButton;
      WinItButton vehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeButton == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed. A layout whose root is not a
      // RelativeLayout would therefore fail here with ClassCastException, not with the
      // missing-view message.
      return new ActivityPlateControllerBinding((RelativeLayout) rootView, addRegistrationButton,
          autoDisputeSection, autoDisputeSwitchImage, c5, emailNotificationSection,
          emailNotificationSwitchImage, h, h1, loginPercentRelativeLayout, binding_navbar,
          plateContainer, plateNumberField, searchTicketsButton, smsNotificationSection,
          smsNotificationSwitchImage, stateButton, stateVehicleContainer, toolTipButton,
          vehicleTypeButton);
    }
    // getResourceName maps the numeric ID back to its package:id/name form, so the message reads
    // as a layout name such as plateNumberField rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
