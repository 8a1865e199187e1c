/*
 * Wraps the views of the parking_ticket_plate_activity layout in one object with a typed field for
 * each required child. inflate builds the layout under an optional parent and hands its root to
 * bind; bind can also be called on a root built elsewhere. bind checks fourteen ids in a fixed
 * order and stops at the first one it cannot find, throwing with that id's name. The navbar child
 * is not stored as a raw view: bind wraps it in its own NavbarViewBinding, which is what the
 * navbar field exposes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ParkingTicketPlateActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot with its concrete RelativeLayout type in
   * place of the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addPlateBtn;

  /**
   * Nested binding for the included navbar rather than the view itself; its own views are reached
   * through this object.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final LinearLayout orSeparator;

  @NonNull
  public final LinearLayout plateContainer;

  @NonNull
  public final EditTextBackEvent plateNumberField;

  @NonNull
  public final RelativeLayout platesContainer;

  @NonNull
  public final WinItButton searchButton;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final LinearLayout stateVehicleTypeContainer;

  @NonNull
  public final WinItButton submitManuallyButton;

  @NonNull
  public final WinItTextView subtitle;

  @NonNull
  public final TicketGuardianRowView ticketGuardianRowView;

  @NonNull
  public final WinItButton vehicleTypeButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ParkingTicketPlateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addPlateBtn, @NonNull NavbarViewBinding navbar,
      @NonNull LinearLayout orSeparator, @NonNull LinearLayout plateContainer,
      @NonNull EditTextBackEvent plateNumberField, @NonNull RelativeLayout platesContainer,
      @NonNull WinItButton searchButton, @NonNull WinItButton stateButton,
      @NonNull LinearLayout stateVehicleTypeContainer, @NonNull WinItButton submitManuallyButton,
      @NonNull WinItTextView subtitle, @NonNull TicketGuardianRowView ticketGuardianRowView,
      @NonNull WinItButton vehicleTypeButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addPlateBtn = addPlateBtn;
    this.navbar = navbar;
    this.orSeparator = orSeparator;
    this.plateContainer = plateContainer;
    this.plateNumberField = plateNumberField;
    this.platesContainer = platesContainer;
    this.searchButton = searchButton;
    this.stateButton = stateButton;
    this.stateVehicleTypeContainer = stateVehicleTypeContainer;
    this.submitManuallyButton = submitManuallyButton;
    this.subtitle = subtitle;
    this.ticketGuardianRowView = ticketGuardianRowView;
    this.vehicleTypeButton = vehicleTypeButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingTicketPlateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingTicketPlateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed to the inflater but attachToRoot is false; attaching is left
    // to the addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_ticket_plate_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingTicketPlateActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so a break out of this block leaves id naming the
    // view that was missing, and the code after the block reports it.
    missingId: {
      id = R.id.addPlateBtn;
      ImageButton addPlateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlateBtn == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View because only NavbarViewBinding.bind needs its concrete type.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the navbar ends
      // bind before orSeparator and the later ids are checked.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.orSeparator;
      LinearLayout orSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orSeparator == null) {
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
      // Each result is assigned to its declared type, so a view that exists under this id but is
      // of another type throws ClassCastException here, not the missing-view exception.
      RelativeLayout platesContainer = ViewBindings.findChildViewById(rootView, id);
      if (platesContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      WinItButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.stateButton;
      WinItButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.state_vehicle_type_container;
      LinearLayout stateVehicleTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateVehicleTypeContainer == null) {
        break missingId;
      }

      id = R.id.submitManuallyButton;
      WinItButton submitManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitManuallyButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      WinItTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ticketGuardianRowView;
      TicketGuardianRowView ticketGuardianRowView = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianRowView == null) {
        break missingId;
      }

      id = R.id.vehicleTypeButton;
      WinItButton vehicleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ParkingTicketPlateActivityBinding((RelativeLayout) rootView, addPlateBtn,
          binding_navbar, orSeparator, plateContainer, plateNumberField, platesContainer,
          searchButton, stateButton, stateVehicleTypeContainer, submitManuallyButton, subtitle,
          ticketGuardianRowView, vehicleTypeButton, viewPager);
    }
    // For example, if stateButton is missing, id holds R.id.stateButton and the message ends with
    // a name of the form package:id/stateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
