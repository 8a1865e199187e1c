/*
 * Holds typed references to the views of the activity_retention_letters layout, whose root is a
 * LinearLayout: a ListView and the included navbar, which is wrapped as a NavbarViewBinding.
 * inflate builds the tree and passes its root to bind. bind returns a binding only when both views
 * are found and otherwise throws a NullPointerException that names the missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class ActivityRetentionLettersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavbarViewBinding navbar;

  private ActivityRetentionLettersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull NavbarViewBinding navbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetentionLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetentionLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets the root itself rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_retention_letters, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetentionLettersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    missingId: {
      // listView is checked before navbar, so if both are absent the error names listView.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar view is wrapped in its own binding, so the constructor receives a
      // NavbarViewBinding rather than the raw View.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRetentionLettersBinding((LinearLayout) rootView, listView, binding_navbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
