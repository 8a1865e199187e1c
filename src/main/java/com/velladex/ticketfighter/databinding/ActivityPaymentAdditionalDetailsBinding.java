/*
 * Binds the additional payment details layout, which holds the address, city, state and zip
 * inputs, to typed fields. inflate creates the tree from
 * R.layout.activity_payment_additional_details and always passes it through bind. bind checks nine
 * children in a fixed order and throws for the first one that is missing. The nested navbar is
 * exposed as a NavbarViewBinding rather than a raw view, and the root must be a RelativeLayout for
 * the final cast to succeed.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPaymentAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableEditText address;

  @NonNull
  public final DrawableEditText city;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final DrawableEditText zipCode;

  /**
   * Only bind calls this, after confirming every argument was found, so none of the public fields
   * can hold null.
   */
  private ActivityPaymentAdditionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableEditText address, @NonNull DrawableEditText city,
      @NonNull Button continueButton, @NonNull WinItTextView h1,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout midSection,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton stateButton,
      @NonNull DrawableEditText zipCode) {
    // rootView is kept private and reached through getRoot, which the ViewBinding interface
    // requires.
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.continueButton = continueButton;
    this.h1 = h1;
    this.imageContainer = imageContainer;
    this.midSection = midSection;
    this.navbar = navbar;
    this.stateButton = stateButton;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree the caller can
    // add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned View
    // is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_payment_additional_details, parent, false);
    if (attachToParent) {
      // Attaching after inflating gives the same result as attaching during inflation, while root
      // still refers to the inflated layout for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.address;
      DrawableEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      DrawableEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // continueButton is typed as a plain Button, unlike stateButton, which is a WinItButton.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar's root view is wrapped by NavbarViewBinding.bind before the remaining lookups
      // continue, so its own binding is created in the middle of the sequence.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.stateButton;
      WinItButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.zipCode;
      DrawableEditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The rootView argument is cast because getRoot is
      // declared to return a RelativeLayout.
      return new ActivityPaymentAdditionalDetailsBinding((RelativeLayout) rootView, address, city,
          continueButton, h1, imageContainer, midSection, binding_navbar, stateButton, zipCode);
    }
    // Because id is reassigned before each lookup, it names the view that broke out of the block.
    // For example, a missing zipCode reports R.id.zipCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
