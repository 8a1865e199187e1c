/*
 * Binds the personal details input layout, with its email and phone number fields and a proceed
 * button, to typed fields. inflate creates the tree from R.layout.activity_personal_details_input,
 * and bind then resolves six children in order before calling the private constructor. The navbar
 * is nested as its own NavbarViewBinding. If any required view is absent, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a partial binding.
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
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPersonalDetailsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableEditText email;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final DrawableEditText phoneNumber;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItTextView textView1;

  /**
   * Private so every instance comes from bind with all views resolved.
   */
  private ActivityPersonalDetailsInputBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableEditText email, @NonNull LinearLayout midSection,
      @NonNull NavbarViewBinding navbar, @NonNull DrawableEditText phoneNumber,
      @NonNull WinItButton proceedButton, @NonNull WinItTextView textView1) {
    this.rootView = rootView;
    this.email = email;
    this.midSection = midSection;
    this.navbar = navbar;
    this.phoneNumber = phoneNumber;
    this.proceedButton = proceedButton;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout itself; passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.activity_personal_details_input, parent, false);
    if (attachToParent) {
      // Done by hand so bind below receives the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.email;
      DrawableEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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
      // Wraps the found navbar view in its own binding before the phoneNumber lookup runs.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.phoneNumber;
      DrawableEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // All six lookups succeeded here. The cast requires the layout's root element to be a
      // RelativeLayout, since getRoot returns that type.
      return new ActivityPersonalDetailsInputBinding((RelativeLayout) rootView, email, midSection,
          binding_navbar, phoneNumber, proceedButton, textView1);
    }
    // id names the view that was missing. For example, an absent proceedButton leaves id at
    // R.id.proceedButton, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
