/*
 * Gives typed access to the phone-verification request-code layout: the phone field, the proceed
 * button, two text views and the embedded navbar. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves each required view by ID and throws if one is absent. Code that
 * already holds an inflated tree can call bind directly. The root must be a RelativeLayout, since
 * bind casts it to one.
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
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPhoneVerifyRequestCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView addImageTextView;

  /**
   * Holds a nested binding built from the navbar view rather than the raw view, so the navbar's
   * children are reached through this object.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final DrawableEditText phoneNumberEditText;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItTextView textView1;

  private ActivityPhoneVerifyRequestCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView addImageTextView, @NonNull NavbarViewBinding navbar,
      @NonNull DrawableEditText phoneNumberEditText, @NonNull WinItButton proceedButton,
      @NonNull WinItTextView textView1) {
    this.rootView = rootView;
    this.addImageTextView = addImageTextView;
    this.navbar = navbar;
    this.phoneNumberEditText = phoneNumberEditText;
    this.proceedButton = proceedButton;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyRequestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params here and attaching happens below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_phone_verify_request_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyRequestCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.phoneNumberEditText;
      DrawableEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ActivityPhoneVerifyRequestCodeBinding((RelativeLayout) rootView, addImageTextView,
          binding_navbar, phoneNumberEditText, proceedButton, textView1);
    }
    // Turns the failing ID into its resource name, such as the package followed by
    // :id/proceedButton, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
