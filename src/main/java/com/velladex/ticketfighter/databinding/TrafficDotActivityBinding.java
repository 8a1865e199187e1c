/*
 * Gives typed access to the id-bearing views of the traffic_dot_activity layout. Both inflate
 * overloads end in bind, which resolves each id under the root and throws on the first one
 * missing. Only a successful bind creates an instance, through the private constructor, with every
 * field non-null and the root cast to LinearLayout.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.TrafficTicket.DOT.TrafficDotDetailsView;

/**
 * Fields are final and set once from lookups that bind has checked for null. Holding the binding
 * keeps the inflated tree alive.
 */
public final class TrafficDotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fightDotButton;

  @NonNull
  public final TextView hireAnExperienced;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView protectYourLicenseText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView ticketDetailsText;

  @NonNull
  public final TextView title;

  /**
   * Typed as the app's TrafficDotDetailsView class, so the view found under this id must be of
   * that class or bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final TrafficDotDetailsView trafficDotDetailsView;

  @NonNull
  public final LinearLayout warningView;

  /**
   * Private and reached only from bind, after every lookup has succeeded. It stores the references
   * without checking them.
   */
  private TrafficDotActivityBinding(@NonNull LinearLayout rootView, @NonNull Button fightDotButton,
      @NonNull TextView hireAnExperienced, @NonNull TextView pointsTextView,
      @NonNull TextView protectYourLicenseText, @NonNull TextView skipText,
      @NonNull TextView ticketDetailsText, @NonNull TextView title,
      @NonNull TrafficDotDetailsView trafficDotDetailsView, @NonNull LinearLayout warningView) {
    this.rootView = rootView;
    this.fightDotButton = fightDotButton;
    this.hireAnExperienced = hireAnExperienced;
    this.pointsTextView = pointsTextView;
    this.protectYourLicenseText = protectYourLicenseText;
    this.skipText = skipText;
    this.ticketDetailsText = ticketDetailsText;
    this.title = title;
    this.trafficDotDetailsView = trafficDotDetailsView;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root. parent, when given,
    // only supplies layout params. When attachToParent is true, parent must be non-null or the
    // addView below throws.
    View root = inflater.inflate(R.layout.traffic_dot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDotActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Leaving this block by break means id holds the missing id. For example, if title is absent,
    // id equals R.id.title. Lookups run in field order, and only the first missing id is reported.
    missingId: {
      id = R.id.fightDotButton;
      Button fightDotButton = ViewBindings.findChildViewById(rootView, id);
      if (fightDotButton == null) {
        break missingId;
      }

      id = R.id.hireAnExperienced;
      TextView hireAnExperienced = ViewBindings.findChildViewById(rootView, id);
      if (hireAnExperienced == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.protectYourLicenseText;
      TextView protectYourLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (protectYourLicenseText == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.ticketDetailsText;
      TextView ticketDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trafficDotDetailsView;
      TrafficDotDetailsView trafficDotDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (trafficDotDetailsView == null) {
        break missingId;
      }

      id = R.id.warningView;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout; any other root type
      // throws ClassCastException here.
      return new TrafficDotActivityBinding((LinearLayout) rootView, fightDotButton, hireAnExperienced,
          pointsTextView, protectYourLicenseText, skipText, ticketDetailsText, title,
          trafficDotDetailsView, warningView);
    }
    // Turns the id into its resource name for the message. A missing view always ends in this
    // exception, never in a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
