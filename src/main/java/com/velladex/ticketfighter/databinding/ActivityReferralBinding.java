/*
 * Holds typed references to the views of the activity_referral layout, whose root is a
 * RelativeLayout: a FrameLayout and the included navbar, which is wrapped as a NavbarViewBinding.
 * inflate builds the tree and hands it to bind. bind builds the binding only when both views are
 * found and otherwise throws a NullPointerException that names the missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NavbarViewBinding navbar;

  private ActivityReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull NavbarViewBinding navbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the root itself; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    missingId: {
      // The resource entry is frame_container, so that is the name an error for a missing
      // frameContainer would show.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Only the navbar is wrapped in a nested binding; frameContainer is passed on as the plain
      // FrameLayout.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityReferralBinding((RelativeLayout) rootView, frameContainer, binding_navbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
