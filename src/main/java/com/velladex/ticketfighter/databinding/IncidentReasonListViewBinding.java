/*
 * Gives typed access to the incident_reason_list_view layout: a LinearLayout root holding a check
 * box and two text views. inflate builds a fresh tree, and bind looks up the three children in the
 * order checkBox, subtitleTv, titleTv. It stops at the first missing one with an exception naming
 * it.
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

/**
 * Instances come only from bind and all fields are final, so each binding refers to the views of a
 * single inflated tree.
 */
public final class IncidentReasonListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final WinItTextView subtitleTv;

  @NonNull
  public final WinItTextView titleTv;

  private IncidentReasonListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull WinItTextView subtitleTv,
      @NonNull WinItTextView titleTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncidentReasonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout parameters during inflation. addView is
   * called on it only when attachToParent is true, and then it must be non-null.
   */
  @NonNull
  public static IncidentReasonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incident_reason_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if checkBox and subtitleTv are found but titleTv is not, id holds R.id.titleTv when
   * the block is left, and the message names that id.
   */
  @NonNull
  public static IncidentReasonListViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      WinItTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      WinItTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IncidentReasonListViewBinding((LinearLayout) rootView, checkBox, subtitleTv,
          titleTv);
    }
    // An id the resources do not know makes getResourceName throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
