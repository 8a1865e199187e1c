/*
 * Binds the view_video layout: a LinearLayout root holding a loading spinner, a sound Button, a
 * thumbnail ImageView, a plain View background and a VideoView. inflate inflates the layout and
 * passes the root to bind. bind finds the five children by id in the order of the fields, and only
 * then casts the root and builds the binding. If any child is absent, binding stops at that child
 * and throws a NullPointerException naming it.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;

public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingSpinner;

  @NonNull
  public final Button soundBtn;

  @NonNull
  public final ImageView thumbnail;

  /**
   * videoBg is typed as a plain View, so its lookup accepts any view with that id and callers get
   * only View methods on it.
   */
  @NonNull
  public final View videoBg;

  @NonNull
  public final VideoView videoView;

  private ViewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingSpinner, @NonNull Button soundBtn,
      @NonNull ImageView thumbnail, @NonNull View videoBg, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.soundBtn = soundBtn;
    this.thumbnail = thumbnail;
    this.videoBg = videoBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. It is attached
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the first missing child. For
    // example, with thumbnail absent, videoBg and videoView are never searched and the message
    // names thumbnail.
    missingId: {
      id = R.id.loadingSpinner;
      AVLoadingIndicatorView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.soundBtn;
      Button soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found. A root of another type
      // throws ClassCastException here instead of the missing-id error.
      return new ViewVideoBinding((LinearLayout) rootView, loadingSpinner, soundBtn, thumbnail,
          videoBg, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
