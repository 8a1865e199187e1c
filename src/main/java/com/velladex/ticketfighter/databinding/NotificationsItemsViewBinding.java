/*
 * Binds notifications_items_view, a RelativeLayout row with a left icon inside a CardView, title
 * and subtitle text, and an arrow image. inflate creates the tree, bind checks the five children
 * in a fixed order, and the binding exposes them as final fields once all are found. The first
 * absent child ends the search and becomes the ID reported in the exception.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.SquareImageButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class NotificationsItemsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Found independently of leftIconContainer: the lookup searches below the root, so nesting
   * inside the card does not change how it is reached.
   */
  @NonNull
  public final SquareImageButton leftIcon;

  @NonNull
  public final CardView leftIconContainer;

  @NonNull
  public final WinItTextView subtitleTv;

  @NonNull
  public final WinItTextView titleTv;

  private NotificationsItemsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull SquareImageButton leftIcon,
      @NonNull CardView leftIconContainer, @NonNull WinItTextView subtitleTv,
      @NonNull WinItTextView titleTv) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.leftIcon = leftIcon;
    this.leftIconContainer = leftIconContainer;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemsViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labelled block knows which
    // view was missing.
    int id;
    missingId: {
      // Order matters for the error message: with arrowImage and titleTv both absent, arrowImage
      // is reported because it is checked first.
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      SquareImageButton leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftIconContainer;
      CardView leftIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftIconContainer == null) {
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

      // The root is cast to RelativeLayout; another root type throws ClassCastException here.
      return new NotificationsItemsViewBinding((RelativeLayout) rootView, arrowImage, leftIcon,
          leftIconContainer, subtitleTv, titleTv);
    }
    // Resolves the failed ID to its name, e.g. com.velladex.ticketfighter:id/subtitleTv, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
