/*
 * Gives typed access to the five TextViews of the traffic_dot_details_view layout. Both inflate
 * overloads end in bind, which looks up each child by ID under the root. bind either returns a
 * fully populated instance or throws, naming the first view it could not find. All references are
 * final and set once, so an instance stays tied to the view tree it was built from.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class TrafficDotDetailsViewBinding implements ViewBinding {

  /**
   * Top-level view of the layout, typed as LinearLayout because bind casts the root to that class.
   */
  private final LinearLayout rootView;

  public final TextView dateIssued;

  public final TextView hearingLocation;

  public final TextView scheduledHearing;

  public final TextView ticketIdTextView;

  public final TextView violationDescription;

  private TrafficDotDetailsViewBinding(LinearLayout rootView, TextView dateIssued,
      TextView hearingLocation, TextView scheduledHearing, TextView ticketIdTextView,
      TextView violationDescription) {
    this.rootView = rootView;
    this.dateIssued = dateIssued;
    this.hearingLocation = hearingLocation;
    this.scheduledHearing = scheduledHearing;
    this.ticketIdTextView = ticketIdTextView;
    this.violationDescription = violationDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  public static TrafficDotDetailsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficDotDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching.
    // Attachment happens through addView instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_dot_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficDotDetailsViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's ID, so only the first absent view
    // in this order is reported. For example, if dateIssued is found but hearingLocation is not,
    // the message names hearingLocation in the form package:id/hearingLocation.
    missingId: {
      id = R.id.dateIssued;
      TextView dateIssued = ViewBindings.findChildViewById(rootView, id);
      if (dateIssued == null) {
        break missingId;
      }

      id = R.id.hearingLocation;
      TextView hearingLocation = ViewBindings.findChildViewById(rootView, id);
      if (hearingLocation == null) {
        break missingId;
      }

      id = R.id.scheduledHearing;
      TextView scheduledHearing = ViewBindings.findChildViewById(rootView, id);
      if (scheduledHearing == null) {
        break missingId;
      }

      id = R.id.ticketIdTextView;
      TextView ticketIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdTextView == null) {
        break missingId;
      }

      id = R.id.violationDescription;
      TextView violationDescription = ViewBindings.findChildViewById(rootView, id);
      if (violationDescription == null) {
        break missingId;
      }

      return new TrafficDotDetailsViewBinding((LinearLayout) rootView, dateIssued, hearingLocation,
          scheduledHearing, ticketIdTextView, violationDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
