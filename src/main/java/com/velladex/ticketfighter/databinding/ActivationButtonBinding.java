/*
 * Binds the activation_button layout to its button, indicator image and indicator container, all
 * under a LinearLayout root. Both inflate overloads end in bind, which checks the three children
 * in order and throws naming the first missing ID. On success the root is cast to LinearLayout and
 * stored with the three children.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public final class ActivationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItButton btn;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final RelativeLayout indicatorView;

  private ActivationButtonBinding(@NonNull LinearLayout rootView, @NonNull WinItButton btn,
      @NonNull ImageView indicatorImg, @NonNull RelativeLayout indicatorView) {
    this.rootView = rootView;
    this.btn = btn;
    this.indicatorImg = indicatorImg;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationButtonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block with id still set to that view's ID. For
    // example, a missing indicatorImg is reported even if indicatorView is also absent.
    missingId: {
      id = R.id.btn;
      WinItButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.indicatorImg;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      RelativeLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivationButtonBinding((LinearLayout) rootView, btn, indicatorImg, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
