/*
 * Binds the view_tab_item layout: a RelativeLayout root with a badge-count text, an ImageView and
 * a title text. inflate inflates the layout and passes the root to bind. bind finds the three
 * children by id in a fixed order before casting the root, so a caller gets either a binding with
 * every field non-null or an exception.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView badgeCount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WinItTextView titleView;

  private ViewTabItemBinding(@NonNull RelativeLayout rootView, @NonNull WinItTextView badgeCount,
      @NonNull ImageView imageView, @NonNull WinItTextView titleView) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. It is added to
    // the parent below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the first null breaks out, skipping the remaining
    // lookups. For example, if only the image is missing, id is left at R.id.imageView and
    // titleView is never searched.
    missingId: {
      id = R.id.badgeCount;
      WinItTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // findChildViewById returns the type of the receiving variable, so a view with this id of
      // another class would fail the assignment with a ClassCastException.
      WinItTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewTabItemBinding((RelativeLayout) rootView, badgeCount, imageView, titleView);
    }
    // The failing id is converted to its resource name, so the NullPointerException message shows
    // the id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
