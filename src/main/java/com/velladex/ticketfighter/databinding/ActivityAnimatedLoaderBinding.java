/*
 * Binds the activity_animated_loader layout, a LinearLayout holding one GifImageView from the
 * pl.droidsonroids.gif library. Both inflate overloads delegate to bind, which fails with the
 * resource name of loaderView if that view is absent.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAnimatedLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this type, so a view of another class under the loaderView ID
   * would fail with ClassCastException in bind.
   */
  @NonNull
  public final GifImageView loaderView;

  private ActivityAnimatedLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView loaderView) {
    this.rootView = rootView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_animated_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimatedLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loaderView;
      GifImageView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      return new ActivityAnimatedLoaderBinding((LinearLayout) rootView, loaderView);
    }
    // There is only one lookup, so when this runs id is always R.id.loaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
