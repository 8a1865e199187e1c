/*
 * Binds the state-selection layout to typed fields. inflate builds the view tree from
 * R.layout.activity_state_selection and hands its root to bind. bind finds the heading, the
 * navbar, the proceed button and the state-name input by ID and stores them in a new instance.
 * bind can also be called directly on a tree inflated elsewhere. If any of the four IDs is absent,
 * no instance is made and a NullPointerException names the missing ID.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityStateSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView h1;

  /**
   * Holds the result of NavbarViewBinding.bind on the view with ID navbar, not that view itself.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final DelayAutoCompleteTextView stateNameTv;

  private ActivityStateSelectionBinding(@NonNull RelativeLayout rootView, @NonNull WinItTextView h1,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull DelayAutoCompleteTextView stateNameTv) {
    this.rootView = rootView;
    this.h1 = h1;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.stateNameTv = stateNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while passing false and
    // calling addView by hand keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.stateNameTv;
      DelayAutoCompleteTextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityStateSelectionBinding((RelativeLayout) rootView, h1, binding_navbar,
          proceedButton, stateNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
