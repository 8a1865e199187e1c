/*
 * Wraps the view_plate_entry layout, whose root is itself an EditTextBackEvent, so the binding
 * holds one view under two names. Both inflate overloads inflate the layout and pass the root to
 * bind, which casts it once. As a result, getRoot and plateNumberField return the same object.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;

public final class ViewPlateEntryBinding implements ViewBinding {
  @NonNull
  private final EditTextBackEvent rootView;

  @NonNull
  public final EditTextBackEvent plateNumberField;

  private ViewPlateEntryBinding(@NonNull EditTextBackEvent rootView,
      @NonNull EditTextBackEvent plateNumberField) {
    this.rootView = rootView;
    this.plateNumberField = plateNumberField;
  }

  @Override
  @NonNull
  public EditTextBackEvent getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent supply layout params without
    // adding the view. Attaching happens only through the flag below, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_plate_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlateEntryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, since the root is the field itself. A root of any other
    // type fails here with a ClassCastException.
    EditTextBackEvent plateNumberField = (EditTextBackEvent) rootView;

    return new ViewPlateEntryBinding((EditTextBackEvent) rootView, plateNumberField);
  }
}
