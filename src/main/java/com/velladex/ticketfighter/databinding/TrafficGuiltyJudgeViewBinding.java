/*
 * Binds the traffic_guilty_judge_view layout, holding a bottom LinearLayout, two ImageViews and a
 * WinItTextView under a RelativeLayout root. inflate produces the tree and passes it to bind. bind
 * resolves the four children in order and returns the binding only when none is missing. Otherwise
 * it throws with the first missing ID's resource name. Its fields and lookup order match
 * TrafficGuiltyPerparedViewBinding, while the layout it inflates differs.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TrafficGuiltyJudgeViewBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the supplied view to RelativeLayout, so any other root class
   * throws ClassCastException there.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomViewGuiltyTraffic;

  public final ImageView guiltyDotImage;

  public final ImageView guiltyPreparedImage;

  public final WinItTextView guiltyPreparedText;

  private TrafficGuiltyJudgeViewBinding(RelativeLayout rootView,
      LinearLayout bottomViewGuiltyTraffic, ImageView guiltyDotImage,
      ImageView guiltyPreparedImage, WinItTextView guiltyPreparedText) {
    this.rootView = rootView;
    this.bottomViewGuiltyTraffic = bottomViewGuiltyTraffic;
    this.guiltyDotImage = guiltyDotImage;
    this.guiltyPreparedImage = guiltyPreparedImage;
    this.guiltyPreparedText = guiltyPreparedText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrafficGuiltyJudgeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyJudgeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies only layout params to the inflater. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_judge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyJudgeViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the message. If
    // bottomViewGuiltyTraffic is missing, none of the three later views are searched for, and only
    // bottomViewGuiltyTraffic is named.
    missingId: {
      id = R.id.bottomViewGuiltyTraffic;
      LinearLayout bottomViewGuiltyTraffic = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGuiltyTraffic == null) {
        break missingId;
      }

      id = R.id.guiltyDotImage;
      // These image IDs also appear in other bindings. Each lookup searches only under this
      // rootView, so it finds the view belonging to this inflated layout.
      ImageView guiltyDotImage = ViewBindings.findChildViewById(rootView, id);
      if (guiltyDotImage == null) {
        break missingId;
      }

      id = R.id.guiltyPreparedImage;
      ImageView guiltyPreparedImage = ViewBindings.findChildViewById(rootView, id);
      if (guiltyPreparedImage == null) {
        break missingId;
      }

      id = R.id.guiltyPreparedText;
      WinItTextView guiltyPreparedText = ViewBindings.findChildViewById(rootView, id);
      if (guiltyPreparedText == null) {
        break missingId;
      }

      return new TrafficGuiltyJudgeViewBinding((RelativeLayout) rootView, bottomViewGuiltyTraffic,
          guiltyDotImage, guiltyPreparedImage, guiltyPreparedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
