/*
 * Binds the state_dropdown_item layout, a LinearLayout holding a single TextView, to a holder
 * object. Both inflate overloads end in bind. bind resolves the text view by id and wraps it with
 * the root, or throws a NullPointerException naming the id if it is absent.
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

public final class StateDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateDropdownText;

  private StateDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stateDropdownText) {
    this.rootView = rootView;
    this.stateDropdownText = stateDropdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not passed to the inflater, so bind always gets the inflated root rather than
    // the parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.state_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDropdownItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.stateDropdownText;
      // A null here means the tree lacks stateDropdownText under the root, which ends the block
      // and reaches the throw below.
      TextView stateDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (stateDropdownText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new StateDropdownItemBinding((LinearLayout) rootView, stateDropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
