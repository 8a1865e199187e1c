/*
 * Connects the activity_incident_details layout to ten typed fields on top of its RelativeLayout
 * root: text inputs, buttons, a text view and the nested navbar binding. inflate creates the tree
 * and always passes it through bind. bind checks every required ID in alphabetical field order and
 * stops at the first one absent, throwing a NullPointerException with its resource name. A
 * returned instance therefore has every field set. Because the fields are final, an instance
 * describes one view tree for its whole lifetime.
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
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityIncidentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableEditText addressEditText;

  @NonNull
  public final DrawableEditText cityEditText;

  @NonNull
  public final WinItButton dateButton;

  @NonNull
  public final DrawableEditText nameEditText;

  /**
   * Holds the navbar's own binding rather than its root view, so navbar controls are reached as
   * navbar's fields.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItButton stateButton;

  @NonNull
  public final WinItTextView textView1;

  @NonNull
  public final WinItButton timeButton;

  @NonNull
  public final DrawableEditText zipCodeEditText;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ActivityIncidentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableEditText addressEditText, @NonNull DrawableEditText cityEditText,
      @NonNull WinItButton dateButton, @NonNull DrawableEditText nameEditText,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull WinItButton stateButton, @NonNull WinItTextView textView1,
      @NonNull WinItButton timeButton, @NonNull DrawableEditText zipCodeEditText) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.cityEditText = cityEditText;
    this.dateButton = dateButton;
    this.nameEditText = nameEditText;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.stateButton = stateButton;
    this.textView1 = textView1;
    this.timeButton = timeButton;
    this.zipCodeEditText = zipCodeEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; an activity typically passes this to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With true, the inflater would return parent, and bind would
    // search parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.activity_incident_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break out of this block leaves it pointing at the
    // missing view for the error message.
    missingId: {
      id = R.id.addressEditText;
      DrawableEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      DrawableEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.dateButton;
      WinItButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      DrawableEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Only the navbar's presence is checked here; its inner views are resolved by
      // NavbarViewBinding.bind on the next statement.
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
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.timeButton;
      WinItButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      DrawableEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout. A different root type throws
      // ClassCastException even though every child was found.
      return new ActivityIncidentDetailsBinding((RelativeLayout) rootView, addressEditText,
          cityEditText, dateButton, nameEditText, binding_navbar, proceedButton, stateButton,
          textView1, timeButton, zipCodeEditText);
    }
    // Converts the numeric ID of the first missing view into its resource name so the failure
    // points at a specific layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
