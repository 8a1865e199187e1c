/*
 * Binds the view_referral_sent layout, a LinearLayout root whose one required child is the dismiss
 * button. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * button by id and then casts the root. The binding exposes the button as a field and the layout
 * through getRoot.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public final class ViewReferralSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItButton dismissButton;

  private ViewReferralSentBinding(@NonNull LinearLayout rootView,
      @NonNull WinItButton dismissButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_referral_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralSentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the button is absent. Because id still holds
    // R.id.dismissButton, the thrown message names it.
    missingId: {
      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The root cast comes only after the child is found. A root that is not a LinearLayout
      // raises ClassCastException here.
      return new ViewReferralSentBinding((LinearLayout) rootView, dismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
