/*
 * Collects typed references to the eleven required views of the attorney_static_view layout: four
 * WinItTextViews, two ImageViews, two ProgressBars, a WinItButton, a LinearLayout and a
 * RelativeLayout, all under a RelativeLayout root. Callers obtain it through inflate, which builds
 * the tree and forwards its root, or through bind on a tree that already exists. bind checks the
 * ids in the same order as the fields and throws a NullPointerException for the first missing one.
 * Because of that, no partly filled binding is ever returned. The fields are public and final for
 * direct use, while the root stays private behind getRoot.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class AttorneyStaticViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView attorneyPrice;

  @NonNull
  public final ImageView attornyAvatar;

  @NonNull
  public final ProgressBar attornyAvatarProgressBar;

  @NonNull
  public final WinItTextView attornyCompanyName;

  @NonNull
  public final WinItTextView attornyName;

  @NonNull
  public final WinItTextView attornySummary;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ProgressBar bannerProgressBar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final RelativeLayout topSection;

  /**
   * Private and called only from bind after all eleven lookups succeed, so no field is ever null.
   */
  private AttorneyStaticViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView attorneyPrice, @NonNull ImageView attornyAvatar,
      @NonNull ProgressBar attornyAvatarProgressBar, @NonNull WinItTextView attornyCompanyName,
      @NonNull WinItTextView attornyName, @NonNull WinItTextView attornySummary,
      @NonNull ImageView banner, @NonNull ProgressBar bannerProgressBar,
      @NonNull WinItButton proceedButton, @NonNull LinearLayout section1,
      @NonNull RelativeLayout topSection) {
    this.rootView = rootView;
    this.attorneyPrice = attorneyPrice;
    this.attornyAvatar = attornyAvatar;
    this.attornyAvatarProgressBar = attornyAvatarProgressBar;
    this.attornyCompanyName = attornyCompanyName;
    this.attornyName = attornyName;
    this.attornySummary = attornySummary;
    this.banner = banner;
    this.bannerProgressBar = bannerProgressBar;
    this.proceedButton = proceedButton;
    this.section1 = section1;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttorneyStaticViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttorneyStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so that bind receives the
    // layout root, and the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attorney_static_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttorneyStaticViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the error after the block reports the exact view
    // that was absent.
    int id;
    // Labeled block: each failed lookup breaks to the shared throw after it and skips the
    // constructor call.
    missingId: {
      id = R.id.attorneyPrice;
      // Lookups run in a fixed sequence, so when several views are missing, only the first in this
      // sequence is reported.
      WinItTextView attorneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (attorneyPrice == null) {
        break missingId;
      }

      id = R.id.attornyAvatar;
      ImageView attornyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatar == null) {
        break missingId;
      }

      id = R.id.attornyAvatarProgressBar;
      ProgressBar attornyAvatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatarProgressBar == null) {
        break missingId;
      }

      id = R.id.attornyCompanyName;
      WinItTextView attornyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyCompanyName == null) {
        break missingId;
      }

      id = R.id.attornyName;
      WinItTextView attornyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyName == null) {
        break missingId;
      }

      id = R.id.attornySummary;
      WinItTextView attornySummary = ViewBindings.findChildViewById(rootView, id);
      if (attornySummary == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerProgressBar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.topSection;
      // ViewBindings.findChildViewById searches only below rootView. topSection must therefore be
      // a descendant and not the root itself, even though both are RelativeLayouts.
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root type throws a ClassCastException,
      // but only after every lookup has passed.
      return new AttorneyStaticViewBinding((RelativeLayout) rootView, attorneyPrice, attornyAvatar,
          attornyAvatarProgressBar, attornyCompanyName, attornyName, attornySummary, banner,
          bannerProgressBar, proceedButton, section1, topSection);
    }
    // Example: with banner missing, the first six lookups succeed, id is left at R.id.banner, and
    // the exception message ends with banner's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
