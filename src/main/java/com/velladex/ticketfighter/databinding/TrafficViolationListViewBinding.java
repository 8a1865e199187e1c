/*
 * Binds the traffic_violation_list_view layout, rooted in a LinearLayout, to its checkBox and its
 * two WinItTextViews, pointsTv and titleTv. inflate builds the layout and passes its root to bind,
 * which finds the three children by id in that order and throws on the first one missing, so a
 * binding is made only when all three are present.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TrafficViolationListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatCheckBox, so the view with this id must be one for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final WinItTextView pointsTv;

  @NonNull
  public final WinItTextView titleTv;

  private TrafficViolationListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull WinItTextView pointsTv,
      @NonNull WinItTextView titleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.pointsTv = pointsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, with no layout parameters from a parent.
   */
  @NonNull
  public static TrafficViolationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViolationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.traffic_violation_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViolationListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.pointsTv;
      WinItTextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      WinItTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TrafficViolationListViewBinding((LinearLayout) rootView, checkBox, pointsTv,
          titleTv);
    }
    // A missing pointsTv gives a message ending in id/pointsTv, since getResourceName returns
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
