/*
 * Binds the activity_blocked_user layout: an action button, a plain View named center and a text
 * view, under a RelativeLayout root. Inflation and direct binding both go through bind, which
 * checks the three IDs in order and throws on the first one absent.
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

public final class ActivityBlockedUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton actionButton;

  /**
   * Declared as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final WinItTextView textView;

  private ActivityBlockedUserBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton actionButton, @NonNull View center, @NonNull WinItTextView textView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.center = center;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id left at the failing lookup. If actionButton is present but center
    // is absent, the message names center.
    missingId: {
      id = R.id.actionButton;
      WinItButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.textView;
      WinItTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new ActivityBlockedUserBinding((RelativeLayout) rootView, actionButton, center,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
