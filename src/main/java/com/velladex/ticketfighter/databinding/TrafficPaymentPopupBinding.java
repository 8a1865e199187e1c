/*
 * Binds the two ImageViews of the traffic_payment_popup layout, beneath a RelativeLayout root, to
 * public final fields. inflate builds that layout and passes its root to bind, which finds
 * dismissButton and then paymentParkingImage by id and throws at the first one absent, so a
 * binding exists only when both are present.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class TrafficPaymentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView paymentParkingImage;

  private TrafficPaymentPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissButton, @NonNull ImageView paymentParkingImage) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.paymentParkingImage = paymentParkingImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout parameters derived from a parent.
   */
  @NonNull
  public static TrafficPaymentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficPaymentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the popup's own root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.traffic_payment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficPaymentPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.paymentParkingImage;
      ImageView paymentParkingImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentParkingImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TrafficPaymentPopupBinding((RelativeLayout) rootView, dismissButton,
          paymentParkingImage);
    }
    // The message names the id as package:type/entry, ending in id/dismissButton when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
