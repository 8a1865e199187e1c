/*
 * Binds the traffic_guilty_perpared_view layout, holding a bottom LinearLayout, two ImageViews and
 * a WinItTextView under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * looks up the four children in a fixed order and either builds the binding or throws naming the
 * first missing view. Its fields and lookup order match TrafficGuiltyJudgeViewBinding, while the
 * layout resource differs.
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

public final class TrafficGuiltyPerparedViewBinding implements ViewBinding {

  /**
   * Root of the layout, typed by the RelativeLayout cast in bind.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomViewGuiltyTraffic;

  public final ImageView guiltyDotImage;

  public final ImageView guiltyPreparedImage;

  public final WinItTextView guiltyPreparedText;

  private TrafficGuiltyPerparedViewBinding(RelativeLayout rootView,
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

  public static TrafficGuiltyPerparedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyPerparedViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater only reads layout params from parent. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_perpared_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyPerparedViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still naming that view, so later views are skipped. For
    // example, if guiltyDotImage and guiltyPreparedText are both absent, only guiltyDotImage is
    // reported, since it is looked up first.
    missingId: {
      id = R.id.bottomViewGuiltyTraffic;
      LinearLayout bottomViewGuiltyTraffic = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGuiltyTraffic == null) {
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

      id = R.id.guiltyPreparedText;
      WinItTextView guiltyPreparedText = ViewBindings.findChildViewById(rootView, id);
      if (guiltyPreparedText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new TrafficGuiltyPerparedViewBinding((RelativeLayout) rootView, bottomViewGuiltyTraffic,
          guiltyDotImage, guiltyPreparedImage, guiltyPreparedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
