/*
 * Binds the traffic_guilty_court_date_view layout: one WinItTextView and two ImageViews under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind resolves the three
 * children in a fixed order and builds the binding only when all of them exist. Otherwise it
 * throws with the resource name of the first missing ID.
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

public final class TrafficGuiltyCourtDateViewBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts it to RelativeLayout, so a layout with a different root class
   * fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final WinItTextView guiltyCourtDateText;

  public final ImageView guiltyDotImage;

  public final ImageView guiltyPreparedImage;

  private TrafficGuiltyCourtDateViewBinding(RelativeLayout rootView,
      WinItTextView guiltyCourtDateText, ImageView guiltyDotImage, ImageView guiltyPreparedImage) {
    this.rootView = rootView;
    this.guiltyCourtDateText = guiltyCourtDateText;
    this.guiltyDotImage = guiltyDotImage;
    this.guiltyPreparedImage = guiltyPreparedImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrafficGuiltyCourtDateViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyCourtDateViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent for layout params. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_court_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyCourtDateViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was null. If
    // guiltyDotImage is missing, guiltyPreparedImage is never searched for, and the message ends
    // with the name of guiltyDotImage.
    missingId: {
      id = R.id.guiltyCourtDateText;
      // The generic lookup result is assigned to WinItTextView, so a view with this ID of another
      // class throws ClassCastException here rather than returning null.
      WinItTextView guiltyCourtDateText = ViewBindings.findChildViewById(rootView, id);
      if (guiltyCourtDateText == null) {
        break missingId;
      }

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

      return new TrafficGuiltyCourtDateViewBinding((RelativeLayout) rootView, guiltyCourtDateText,
          guiltyDotImage, guiltyPreparedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
