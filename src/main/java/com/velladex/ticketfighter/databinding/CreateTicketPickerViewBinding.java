/*
 * Binds the create_ticket_picker_view layout, which exposes no child views. The binding holds only
 * its LinearLayout root, so bind checks nothing beyond a non-null root that casts to LinearLayout.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velladex.ticketfighter.R;

public final class CreateTicketPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CreateTicketPickerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTicketPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTicketPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_ticket_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTicketPickerViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. A null root is rejected here with a named
    // NullPointerException instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new CreateTicketPickerViewBinding((LinearLayout) rootView);
  }
}
