/*
 * Gives typed access to the six child views of the user_plate_guardian_view layout: a CardView, an
 * AppCompatCheckBox, an arrow ImageButton, and three WinItTextView labels (plateNumber, state,
 * vehicleType). Either inflate overload inflates the layout and hands its root to bind. bind finds
 * each view by id in field order and builds the binding only when all are present. A missing view
 * makes bind throw with that view's resource name, and the root must be a LinearLayout because
 * bind casts it.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class UserPlateGuardianViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final WinItTextView plateNumber;

  @NonNull
  public final WinItTextView state;

  @NonNull
  public final WinItTextView vehicleType;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private UserPlateGuardianViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowImage, @NonNull CardView cardView,
      @NonNull AppCompatCheckBox checkBox, @NonNull WinItTextView plateNumber,
      @NonNull WinItTextView state, @NonNull WinItTextView vehicleType) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.plateNumber = plateNumber;
    this.state = state;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPlateGuardianViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPlateGuardianViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its LayoutParams but attaches separately, so the result is
    // the layout root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_plate_guardian_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPlateGuardianViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a layout lacking checkBox leaves id at R.id.checkBox after arrowImage and cardView
    // are found, and plateNumber, state and vehicleType are never searched.
    missingId: {
      id = R.id.arrowImage;
      ImageButton arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      WinItTextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.state;
      WinItTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      WinItTextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new UserPlateGuardianViewBinding((LinearLayout) rootView, arrowImage, cardView,
          checkBox, plateNumber, state, vehicleType);
    }
    // Builds the error message from the resource name of whichever lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
