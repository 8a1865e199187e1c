/*
 * Binds the nine required children of the traffic_monitoring_license_dob_view layout, under a
 * RelativeLayout root, to public final fields. inflate builds the tree from that layout and
 * forwards its root to bind. bind looks up each child by id in a fixed order, throws at the first
 * one not found, and otherwise hands all nine to the private constructor. The binding holds only
 * these references, so every field is set and non-null once an instance exists.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DobView;
import com.velladex.ticketfighter.views.DrawableEditText;

public final class TrafficMonitoringLicenseDobViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DobView dobView;

  @NonNull
  public final LinearLayout dobViewContainer;

  /**
   * The field keeps the spelling of its id, R.id.licenceIDTextView, unlike licenseEditText next to
   * it; code that refers to it must use this spelling.
   */
  @NonNull
  public final TextView licenceIDTextView;

  @NonNull
  public final DrawableEditText licenseEditText;

  @NonNull
  public final ImageButton licenseIdInfoButton;

  @NonNull
  public final LinearLayout licenseViewContainer;

  @NonNull
  public final ImageButton topImageButton;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private, so bind is the only way to build a binding and its null checks cannot be bypassed.
   */
  private TrafficMonitoringLicenseDobViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DobView dobView, @NonNull LinearLayout dobViewContainer,
      @NonNull TextView licenceIDTextView, @NonNull DrawableEditText licenseEditText,
      @NonNull ImageButton licenseIdInfoButton, @NonNull LinearLayout licenseViewContainer,
      @NonNull ImageButton topImageButton, @NonNull TextView topTitle,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.dobView = dobView;
    this.dobViewContainer = dobViewContainer;
    this.licenceIDTextView = licenceIDTextView;
    this.licenseEditText = licenseEditText;
    this.licenseIdInfoButton = licenseIdInfoButton;
    this.licenseViewContainer = licenseViewContainer;
    this.topImageButton = topImageButton;
    this.topTitle = topTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static TrafficMonitoringLicenseDobViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMonitoringLicenseDobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the call returns the layout's own
    // root, not parent. Attaching happens afterwards and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_monitoring_license_dob_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficMonitoringLicenseDobViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order from dobView and dobViewContainer through to topView; with both
    // topTitle and topView absent, only topTitle is reported.
    missingId: {
      id = R.id.dobView;
      DobView dobView = ViewBindings.findChildViewById(rootView, id);
      if (dobView == null) {
        break missingId;
      }

      id = R.id.dobViewContainer;
      LinearLayout dobViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobViewContainer == null) {
        break missingId;
      }

      id = R.id.licenceIDTextView;
      TextView licenceIDTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenceIDTextView == null) {
        break missingId;
      }

      id = R.id.licenseEditText;
      DrawableEditText licenseEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenseEditText == null) {
        break missingId;
      }

      id = R.id.licenseIdInfoButton;
      ImageButton licenseIdInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseIdInfoButton == null) {
        break missingId;
      }

      id = R.id.licenseViewContainer;
      LinearLayout licenseViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseViewContainer == null) {
        break missingId;
      }

      id = R.id.topImageButton;
      ImageButton topImageButton = ViewBindings.findChildViewById(rootView, id);
      if (topImageButton == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new TrafficMonitoringLicenseDobViewBinding((RelativeLayout) rootView, dobView,
          dobViewContainer, licenceIDTextView, licenseEditText, licenseIdInfoButton,
          licenseViewContainer, topImageButton, topTitle, topView);
    }
    // getResourceName yields a package:type/entry name, so a missing dobView is reported with a
    // name ending in id/dobView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
