/*
 * Gives typed access to the plate-details layout: the action button, the header and footer text,
 * the plate card and number field, the state and vehicle-type controls, an SMS row with its image
 * button, a TicketGuardianRowView, an evidence-upload container and the embedded navbar. inflate
 * creates the tree from the layout and passes it to bind. bind resolves sixteen child views by ID
 * in a fixed order and fails fast on the first absent one. A returned instance therefore carries
 * only non-null references, which callers read directly from its public final fields.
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
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPlateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton actionButton;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final WinItTextView footerTextView;

  @NonNull
  public final WinItTextView headerText;

  @NonNull
  public final LinearLayout loginPercentRelativeLayout;

  /**
   * Keeps the navbar as a nested binding so its inner views are reached through that object. The
   * wrapped view itself is found under R.id.navbar in bind.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final CardView plateContainer;

  @NonNull
  public final EditTextBackEvent plateNumberField;

  @NonNull
  public final RelativeLayout smsNotificationSection;

  @NonNull
  public final ImageButton smsNotificationSwitch;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final LinearLayout stateVehicleContainer;

  /**
   * Stored as the custom row type; bind's typed lookup casts the found view, so an ID attached to
   * another view class throws ClassCastException.
   */
  @NonNull
  public final TicketGuardianRowView ticketGuardianRowView;

  @NonNull
  public final LinearLayout uploadEvidenceView;

  @NonNull
  public final WinItButton vehicleTypeButton;

  @NonNull
  public final ImageButton vehicleTypeInfoButton;

  /**
   * Private, and called only from bind after all sixteen null checks pass. An instance cannot be
   * built with a missing view.
   */
  private ActivityPlateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton actionButton, @NonNull WinItTextView addImageTextView,
      @NonNull WinItTextView footerTextView, @NonNull WinItTextView headerText,
      @NonNull LinearLayout loginPercentRelativeLayout, @NonNull NavbarViewBinding navbar,
      @NonNull CardView plateContainer, @NonNull EditTextBackEvent plateNumberField,
      @NonNull RelativeLayout smsNotificationSection, @NonNull ImageButton smsNotificationSwitch,
      @NonNull WinItButton stateButton, @NonNull LinearLayout stateVehicleContainer,
      @NonNull TicketGuardianRowView ticketGuardianRowView, @NonNull LinearLayout uploadEvidenceView,
      @NonNull WinItButton vehicleTypeButton, @NonNull ImageButton vehicleTypeInfoButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addImageTextView = addImageTextView;
    this.footerTextView = footerTextView;
    this.headerText = headerText;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.navbar = navbar;
    this.plateContainer = plateContainer;
    this.plateNumberField = plateNumberField;
    this.smsNotificationSection = smsNotificationSection;
    this.smsNotificationSwitch = smsNotificationSwitch;
    this.stateButton = stateButton;
    this.stateVehicleContainer = stateVehicleContainer;
    this.ticketGuardianRowView = ticketGuardianRowView;
    this.uploadEvidenceView = uploadEvidenceView;
    this.vehicleTypeButton = vehicleTypeButton;
    this.vehicleTypeInfoButton = vehicleTypeInfoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself. The parent, if
    // given, only shapes layout params here. The next lines attach by hand and require a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this labeled block. Because each step assigns id before its
    // lookup, the error path below knows which view was absent.
    missingId: {
      // Lookup order follows the constructor parameters. For example, with actionButton present
      // but footerTextView and uploadEvidenceView both missing, the third lookup breaks first, and
      // the exception names footerTextView alone.
      id = R.id.actionButton;
      WinItButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      WinItTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headerText;
      WinItTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      LinearLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      // The navbar is fetched as a plain View since it is wrapped by NavbarViewBinding.bind next,
      // not stored as is.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Built before the remaining ten lookups. If any of those fails, this nested binding is
      // simply dropped along with the partially found views.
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

      id = R.id.smsNotificationSection;
      RelativeLayout smsNotificationSection = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationSection == null) {
        break missingId;
      }

      id = R.id.smsNotificationSwitch;
      ImageButton smsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationSwitch == null) {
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

      id = R.id.ticketGuardianRowView;
      TicketGuardianRowView ticketGuardianRowView = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianRowView == null) {
        break missingId;
      }

      id = R.id.uploadEvidenceView;
      LinearLayout uploadEvidenceView = ViewBindings.findChildViewById(rootView, id);
      if (uploadEvidenceView == null) {
        break missingId;
      }

      id = R.id.vehicleTypeButton;
      WinItButton vehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeButton == null) {
        break missingId;
      }

      id = R.id.vehicleTypeInfoButton;
      ImageButton vehicleTypeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeInfoButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all sixteen lookups succeed. A different root
      // type fails here with ClassCastException rather than the missing-view exception.
      return new ActivityPlateDetailsBinding((RelativeLayout) rootView, actionButton,
          addImageTextView, footerTextView, headerText, loginPercentRelativeLayout, binding_navbar,
          plateContainer, plateNumberField, smsNotificationSection, smsNotificationSwitch,
          stateButton, stateVehicleContainer, ticketGuardianRowView, uploadEvidenceView,
          vehicleTypeButton, vehicleTypeInfoButton);
    }
    // Maps the failing numeric ID back to its resource name for the exception message, for example
    // a name ending in :id/vehicleTypeInfoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
