/*
 * Binds R.layout.activity_traffic_not_here, whose only bound child is the proceed button. inflate
 * builds the tree, and bind finds the button and wraps the root and the button in an instance. If
 * the button's ID is absent, bind throws a NullPointerException naming it.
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

public final class ActivityTrafficNotHereBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItButton proceedButton;

  private ActivityTrafficNotHereBinding(@NonNull LinearLayout rootView,
      @NonNull WinItButton proceedButton) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficNotHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficNotHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the inflated root, not the parent,
    // as what bind receives.
    View root = inflater.inflate(R.layout.activity_traffic_not_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficNotHereBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, proceedButton's ID is the only one that can reach the throw.
    missingId: {
      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      return new ActivityTrafficNotHereBinding((LinearLayout) rootView, proceedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
