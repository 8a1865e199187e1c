/*
 * Binds the activity_manual_submit_parking_ticket_controller layout: a RelativeLayout root holding
 * a heading, three DrawableEditText fields for ticket ID, violation amount and violation code, a
 * proceed button, an input section and an included navbar. The inflate overloads and bind share
 * one path ending in bind, which checks every child by id and either returns a complete binding or
 * throws with the first missing id's name. The navbar child is wrapped in its own
 * NavbarViewBinding rather than kept as a bare view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityManualSubmitParkingTicketControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  /**
   * A nested binding over the included navbar layout, built in bind from the include's root view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final DrawableEditText ticketID;

  @NonNull
  public final DrawableEditText violationAmount;

  @NonNull
  public final DrawableEditText violationCode;

  private ActivityManualSubmitParkingTicketControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView h1, @NonNull LinearLayout inputSection,
      @NonNull RelativeLayout loginPercentRelativeLayout, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull DrawableEditText ticketID,
      @NonNull DrawableEditText violationAmount, @NonNull DrawableEditText violationCode) {
    this.rootView = rootView;
    this.h1 = h1;
    this.inputSection = inputSection;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.ticketID = ticketID;
    this.violationAmount = violationAmount;
    this.violationCode = violationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualSubmitParkingTicketControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualSubmitParkingTicketControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attachment, when requested, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manual_submit_parking_ticket_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualSubmitParkingTicketControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the throw below can name the view that broke out.
    int id;
    // Each check that finds null breaks to the code after this block; for instance, a missing
    // navbar leaves id at R.id.navbar, and NavbarViewBinding.bind is never called.
    missingId: {
      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.inputSection;
      LinearLayout inputSection = ViewBindings.findChildViewById(rootView, id);
      if (inputSection == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      RelativeLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Only the include's root is looked up here; it is handed to NavbarViewBinding.bind on the
      // next line.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.ticketID;
      DrawableEditText ticketID = ViewBindings.findChildViewById(rootView, id);
      if (ticketID == null) {
        break missingId;
      }

      id = R.id.violationAmount;
      DrawableEditText violationAmount = ViewBindings.findChildViewById(rootView, id);
      if (violationAmount == null) {
        break missingId;
      }

      id = R.id.violationCode;
      DrawableEditText violationCode = ViewBindings.findChildViewById(rootView, id);
      if (violationCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityManualSubmitParkingTicketControllerBinding((RelativeLayout) rootView, h1,
          inputSection, loginPercentRelativeLayout, binding_navbar, proceedButton, ticketID,
          violationAmount, violationCode);
    }
    // The id's resource name, rather than the raw integer, is what ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
