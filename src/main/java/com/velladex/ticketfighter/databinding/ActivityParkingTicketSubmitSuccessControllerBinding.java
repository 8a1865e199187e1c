/*
 * Binds the activity_parking_ticket_submit_success_controller layout: a RelativeLayout root with
 * three text views, a proceed button, an inner RelativeLayout and an included navbar wrapped as a
 * NavbarViewBinding. Both inflate overloads produce the root and pass it to bind, which resolves
 * the six children by id and builds the binding only when all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityParkingTicketSubmitSuccessControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView h2;

  @NonNull
  public final WinItTextView h3;

  @NonNull
  public final WinItTextView h4;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  /**
   * Nested binding over the included navbar, built from the include's root view in bind.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  private ActivityParkingTicketSubmitSuccessControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView h2, @NonNull WinItTextView h3, @NonNull WinItTextView h4,
      @NonNull RelativeLayout loginPercentRelativeLayout, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton) {
    this.rootView = rootView;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingTicketSubmitSuccessControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingTicketSubmitSuccessControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the layout root; the optional addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_ticket_submit_success_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingTicketSubmitSuccessControllerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; once a lookup breaks out, this is the id reported.
    int id;
    // Checks run from h2 through proceedButton in order, and the first null leaves the block. If
    // h3 and navbar were both absent, id would stop at R.id.h3 and the navbar lookup would never
    // run.
    missingId: {
      id = R.id.h2;
      WinItTextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.h3;
      WinItTextView h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      id = R.id.h4;
      WinItTextView h4 = ViewBindings.findChildViewById(rootView, id);
      if (h4 == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      RelativeLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Reached only with a non-null navbar view, which becomes the root of the nested binding.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityParkingTicketSubmitSuccessControllerBinding((RelativeLayout) rootView, h2,
          h3, h4, loginPercentRelativeLayout, binding_navbar, proceedButton);
    }
    // The message carries the resource name, such as com.velladex.ticketfighter:id/h3, instead of
    // the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for any missing required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
