/*
 * Binds the traffic_guilty_reschedied_view layout, two ImageViews and a WinItTextView under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind resolves the three
 * children in a fixed order and either returns the binding or throws with the resource name of the
 * first missing ID.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TrafficGuiltyReschediedViewBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts it to RelativeLayout, so another root class throws
   * ClassCastException there.
   */
  private final RelativeLayout rootView;

  public final ImageView guiltyDotImage;

  public final ImageView guiltyPreparedImage;

  public final WinItTextView guiltyRescheduledCourtDateText;

  private TrafficGuiltyReschediedViewBinding(RelativeLayout rootView, ImageView guiltyDotImage,
      ImageView guiltyPreparedImage, WinItTextView guiltyRescheduledCourtDateText) {
    this.rootView = rootView;
    this.guiltyDotImage = guiltyDotImage;
    this.guiltyPreparedImage = guiltyPreparedImage;
    this.guiltyRescheduledCourtDateText = guiltyRescheduledCourtDateText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrafficGuiltyReschediedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyReschediedViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_reschedied_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyReschediedViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id holds the ID of the view currently being searched for, so a break reports exactly that
    // one. If guiltyPreparedImage is missing, id stays R.id.guiltyPreparedImage, the text view
    // lookup never runs, and the message names guiltyPreparedImage.
    missingId: {
      id = R.id.guiltyDotImage;
      ImageView guiltyDotImage = ViewBindings.findChildViewById(rootView, id);
      if (guiltyDotImage == null) {
        break missingId;
      }

      id = R.id.guiltyPreparedImage;
      ImageView guiltyPreparedImage = ViewBindings.findChildViewById(rootView, id);
      if (guiltyPreparedImage == null) {
        break missingId;
      }

      id = R.id.guiltyRescheduledCourtDateText;
      // Assigning the generic lookup to WinItTextView throws ClassCastException if the view under
      // this ID is of another class.
      WinItTextView guiltyRescheduledCourtDateText = ViewBindings.findChildViewById(rootView, id);
      if (guiltyRescheduledCourtDateText == null) {
        break missingId;
      }

      return new TrafficGuiltyReschediedViewBinding((RelativeLayout) rootView, guiltyDotImage,
          guiltyPreparedImage, guiltyRescheduledCourtDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
