/*
 * Wraps the view_plate_display_only layout, whose root is itself an AutofitTextView, so the
 * binding holds one view under two names. Both inflate overloads inflate the layout and pass the
 * root to bind, which casts it once. As a result, getRoot and plateNumberField return the same
 * object.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velladex.ticketfighter.R;

import me.grantland.widget.AutofitTextView;

public final class ViewPlateDisplayOnlyBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView plateNumberField;

  private ViewPlateDisplayOnlyBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView plateNumberField) {
    this.rootView = rootView;
    this.plateNumberField = plateNumberField;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlateDisplayOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlateDisplayOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent supply layout params without
    // adding the view. Attaching happens only through the flag below, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_plate_display_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlateDisplayOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, since the root is the field itself. A root of any other
    // type fails here with a ClassCastException.
    AutofitTextView plateNumberField = (AutofitTextView) rootView;

    return new ViewPlateDisplayOnlyBinding((AutofitTextView) rootView, plateNumberField);
  }
}
