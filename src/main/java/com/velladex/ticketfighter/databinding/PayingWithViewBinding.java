/*
 * Binds the two required children of the paying_with_view layout, actionButton and lastFourText,
 * to typed fields. inflate creates the layout and calls bind, which either finds both by id or
 * throws with the name of the first missing one.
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
import com.velladex.ticketfighter.views.WinItButton;

public final class PayingWithViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItButton actionButton;

  @NonNull
  public final TextView lastFourText;

  /**
   * Private, so instances come only from bind once both views have been found.
   */
  private PayingWithViewBinding(@NonNull LinearLayout rootView, @NonNull WinItButton actionButton,
      @NonNull TextView lastFourText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.lastFourText = lastFourText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayingWithViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayingWithViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; if attachToParent is true, the addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.paying_with_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayingWithViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view for the
    // exception message.
    missingId: {
      id = R.id.actionButton;
      WinItButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.lastFourText;
      TextView lastFourText = ViewBindings.findChildViewById(rootView, id);
      if (lastFourText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PayingWithViewBinding((LinearLayout) rootView, actionButton, lastFourText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
