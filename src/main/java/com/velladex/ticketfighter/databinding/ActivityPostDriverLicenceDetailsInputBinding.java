/*
 * Holds typed references to the views of the activity_post_driver_licence_details_input layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and wraps the included navbar in its own
 * NavbarViewBinding. It calls the private constructor only after every lookup has succeeded, so an
 * instance never holds a null view. If any lookup comes back empty, bind throws instead of
 * returning a partial binding.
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
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

import me.grantland.widget.AutofitTextView;

public final class ActivityPostDriverLicenceDetailsInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableEditText address;

  @NonNull
  public final ImageView background;

  @NonNull
  public final DrawableEditText city;

  @NonNull
  public final DrawableEditText dob;

  @NonNull
  public final DrawableEditText firstName;

  @NonNull
  public final WinItButton genderButton;

  @NonNull
  public final LinearLayout inStateDriverSection;

  @NonNull
  public final DrawableEditText lastName;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final DrawableEditText middleName;

  /**
   * Holds a NavbarViewBinding built from the included navbar view rather than the view itself, so
   * the navbar's children are reached through that binding's own fields.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final LinearLayout outOfStateDriverSection;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final AutofitTextView textView1;

  @NonNull
  public final DrawableEditText zipCode;

  /**
   * Private, so bind is the only way to build an instance; it copies its arguments into the fields
   * without checks and relies on bind having already rejected any missing view.
   */
  private ActivityPostDriverLicenceDetailsInputBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableEditText address, @NonNull ImageView background,
      @NonNull DrawableEditText city, @NonNull DrawableEditText dob,
      @NonNull DrawableEditText firstName, @NonNull WinItButton genderButton,
      @NonNull LinearLayout inStateDriverSection, @NonNull DrawableEditText lastName,
      @NonNull LinearLayout midSection, @NonNull DrawableEditText middleName,
      @NonNull NavbarViewBinding navbar, @NonNull LinearLayout outOfStateDriverSection,
      @NonNull WinItButton proceedButton, @NonNull WinItButton stateButton,
      @NonNull AutofitTextView textView1, @NonNull DrawableEditText zipCode) {
    this.rootView = rootView;
    this.address = address;
    this.background = background;
    this.city = city;
    this.dob = dob;
    this.firstName = firstName;
    this.genderButton = genderButton;
    this.inStateDriverSection = inStateDriverSection;
    this.lastName = lastName;
    this.midSection = midSection;
    this.middleName = middleName;
    this.navbar = navbar;
    this.outOfStateDriverSection = outOfStateDriverSection;
    this.proceedButton = proceedButton;
    this.stateButton = stateButton;
    this.textView1 = textView1;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDriverLicenceDetailsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDriverLicenceDetailsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params for the root.
    // Attaching by hand below means bind always receives the inflated root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_post_driver_licence_details_input, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDriverLicenceDetailsInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // The lookups run in field-name order, and the first one that returns null breaks out of this
    // block. If both city and zipCode are missing, for example, the error names city only.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-view error.
      DrawableEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.city;
      DrawableEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      DrawableEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.firstName;
      DrawableEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.genderButton;
      WinItButton genderButton = ViewBindings.findChildViewById(rootView, id);
      if (genderButton == null) {
        break missingId;
      }

      id = R.id.inStateDriverSection;
      LinearLayout inStateDriverSection = ViewBindings.findChildViewById(rootView, id);
      if (inStateDriverSection == null) {
        break missingId;
      }

      id = R.id.lastName;
      DrawableEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.middleName;
      DrawableEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped as soon as it is found and before the remaining lookups, so the
      // constructor receives a NavbarViewBinding rather than the raw View.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.outOfStateDriverSection;
      LinearLayout outOfStateDriverSection = ViewBindings.findChildViewById(rootView, id);
      if (outOfStateDriverSection == null) {
        break missingId;
      }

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

      id = R.id.zipCode;
      DrawableEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPostDriverLicenceDetailsInputBinding((RelativeLayout) rootView, address,
          background, city, dob, firstName, genderButton, inStateDriverSection, lastName,
          midSection, middleName, binding_navbar, outOfStateDriverSection, proceedButton, stateButton,
          textView1, zipCode);
    }
    // getResourceName gives the package:type/entry form. A missing zipCode, for example, reads
    // "Missing required view with ID: com.velladex.ticketfighter:id/zipCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
