/*
 * Binds the traffic_guilty_examined_view layout, an ImageView and a WinItTextView under a
 * RelativeLayout root. inflate creates the view tree and delegates to bind. bind finds both
 * children by ID and either returns the binding or throws naming the missing one.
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

public final class TrafficGuiltyExaminedViewBinding implements ViewBinding {

  /**
   * Root of the layout, typed by the RelativeLayout cast in bind.
   */
  private final RelativeLayout rootView;

  public final ImageView guiltyExaminedImage;

  public final WinItTextView guiltyExaminedText;

  private TrafficGuiltyExaminedViewBinding(RelativeLayout rootView, ImageView guiltyExaminedImage,
      WinItTextView guiltyExaminedText) {
    this.rootView = rootView;
    this.guiltyExaminedImage = guiltyExaminedImage;
    this.guiltyExaminedText = guiltyExaminedText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrafficGuiltyExaminedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyExaminedViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_examined_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyExaminedViewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Because id is set before each lookup, a break leaves it naming the absent view. If
    // guiltyExaminedImage is found but guiltyExaminedText is not, id stays
    // R.id.guiltyExaminedText, and the exception reports that name.
    missingId: {
      id = R.id.guiltyExaminedImage;
      ImageView guiltyExaminedImage = ViewBindings.findChildViewById(rootView, id);
      if (guiltyExaminedImage == null) {
        break missingId;
      }

      id = R.id.guiltyExaminedText;
      // A view with this ID that is not a WinItTextView makes this assignment throw
      // ClassCastException rather than yield null.
      WinItTextView guiltyExaminedText = ViewBindings.findChildViewById(rootView, id);
      if (guiltyExaminedText == null) {
        break missingId;
      }

      return new TrafficGuiltyExaminedViewBinding((RelativeLayout) rootView, guiltyExaminedImage,
          guiltyExaminedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
