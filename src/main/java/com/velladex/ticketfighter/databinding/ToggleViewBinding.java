/*
 * Inflates or wraps the toggle view layout, a LinearLayout root holding a TextView and an inner
 * LinearLayout, and exposes both. Both inflate overloads route through bind, which requires both
 * children and throws naming the first one missing.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class ToggleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectedToggleTextView;

  @NonNull
  public final LinearLayout selectedToggleView;

  private ToggleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectedToggleTextView, @NonNull LinearLayout selectedToggleView) {
    this.rootView = rootView;
    this.selectedToggleTextView = selectedToggleTextView;
    this.selectedToggleView = selectedToggleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // If selectedToggleTextView is missing, selectedToggleView is never looked up, and the message
    // names only the first.
    missingId: {
      id = R.id.selectedToggleTextView;
      TextView selectedToggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedToggleTextView == null) {
        break missingId;
      }

      id = R.id.selectedToggleView;
      LinearLayout selectedToggleView = ViewBindings.findChildViewById(rootView, id);
      if (selectedToggleView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ToggleViewBinding((LinearLayout) rootView, selectedToggleTextView,
          selectedToggleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
