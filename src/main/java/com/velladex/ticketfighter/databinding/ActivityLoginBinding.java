/*
 * Binds the activity_login layout: the root RelativeLayout plus seven child views, among them two
 * popover views, a pager with its page indicator and a version label. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up each child by id in a fixed order
 * and returns a binding only if none is missing. A missing child ends in a NullPointerException
 * whose message names that child's id resource.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.LoginPopoverView;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.Screens.Login.RegisterPopoverView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  @NonNull
  public final LoginPopoverView loginPopoverView;

  @NonNull
  public final Pager onboardingScrollView;

  @NonNull
  public final RegisterPopoverView registerPopoverView;

  @NonNull
  public final WinItButton skipButton;

  @NonNull
  public final WinItTextView versionLabel;

  /**
   * Reached only from bind, after every argument has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull PageIndicator indicator,
      @NonNull RelativeLayout loginPercentRelativeLayout,
      @NonNull LoginPopoverView loginPopoverView, @NonNull Pager onboardingScrollView,
      @NonNull RegisterPopoverView registerPopoverView, @NonNull WinItButton skipButton,
      @NonNull WinItTextView versionLabel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.loginPopoverView = loginPopoverView;
    this.onboardingScrollView = onboardingScrollView;
    this.registerPopoverView = registerPopoverView;
    this.skipButton = skipButton;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching is left
    // to the addView call so the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it identifies the absent view for the
    // error message.
    int id;
    // Any null lookup jumps past the return to the throw after this block. For example, a layout
    // without skipButton passes the first five checks and breaks at the sixth, leaving id equal to
    // R.id.skipButton.
    missingId: {
      id = R.id.indicator;
      PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      RelativeLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.loginPopoverView;
      LoginPopoverView loginPopoverView = ViewBindings.findChildViewById(rootView, id);
      if (loginPopoverView == null) {
        break missingId;
      }

      id = R.id.onboardingScrollView;
      Pager onboardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScrollView == null) {
        break missingId;
      }

      id = R.id.registerPopoverView;
      RegisterPopoverView registerPopoverView = ViewBindings.findChildViewById(rootView, id);
      if (registerPopoverView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      WinItButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.versionLabel;
      WinItTextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, indicator,
          loginPercentRelativeLayout, loginPopoverView, onboardingScrollView, registerPopoverView,
          skipButton, versionLabel);
    }
    // Looks up the resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
