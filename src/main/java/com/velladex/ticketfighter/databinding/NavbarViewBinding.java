/*
 * Binds the navbar_view layout, a RelativeLayout root holding a back ImageButton and a
 * WinItTextView title. bind resolves both children by ID before constructing the binding.
 * LoginPopoverViewBinding calls the same bind on its embedded navbar, so a missing child here
 * makes that outer binding fail too.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class NavbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final WinItTextView navbarTitle;

  private NavbarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull WinItTextView navbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navbarTitle = navbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarViewBinding bind(@NonNull View rootView) {
    int id;
    // backButton is looked up first, so when both children are absent the message names
    // backButton.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.navbarTitle;
      WinItTextView navbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new NavbarViewBinding((RelativeLayout) rootView, backButton, navbarTitle);
    }
    // id holds the lookup that failed; e.g. backButton's ID gives
    // com.velladex.ticketfighter:id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
