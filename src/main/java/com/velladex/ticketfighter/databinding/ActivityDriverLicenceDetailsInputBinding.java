/*
 * Binds the activity_driver_licence_details_input layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * ID in a fixed order and stops at the first one absent with a NullPointerException naming it. The
 * navbar entry is an included layout: bind finds its root as a plain View and wraps it in its own
 * NavbarViewBinding, which is exposed as the navbar field.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

import me.grantland.widget.AutofitTextView;

public final class ActivityDriverLicenceDetailsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableEditText licenceID;

  @NonNull
  public final LinearLayout midSection;

  /**
   * A nested binding for the included navbar layout rather than a single view; the views inside
   * the navbar are reached through this object.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final AutofitTextView textView1;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityDriverLicenceDetailsInputBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableEditText licenceID, @NonNull LinearLayout midSection,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull WinItButton stateButton, @NonNull AutofitTextView textView1) {
    this.rootView = rootView;
    this.licenceID = licenceID;
    this.midSection = midSection;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.stateButton = stateButton;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverLicenceDetailsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor applies parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenceDetailsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. Attaching by hand afterwards keeps the inflated root, not parent, as the view passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_driver_licence_details_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenceDetailsInputBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error path,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.licenceID;
      DrawableEditText licenceID = ViewBindings.findChildViewById(rootView, id);
      if (licenceID == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because only its presence is checked here;
      // NavbarViewBinding.bind then resolves the views inside it.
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

      id = R.id.stateButton;
      WinItButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      AutofitTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new ActivityDriverLicenceDetailsInputBinding((RelativeLayout) rootView, licenceID,
          midSection, binding_navbar, proceedButton, stateButton, textView1);
    }
    // For example, if proceedButton is absent, licenceID, midSection and navbar were found first,
    // and the message names proceedButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
