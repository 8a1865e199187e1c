/*
 * Binds the conclusion_page layout. inflate builds the view tree and passes its root to bind,
 * which requires image, letsFightButton and title beneath a RelativeLayout root before
 * constructing the binding. Callers holding an already-inflated view can call bind directly and
 * get the same check.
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

public final class ConclusionPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WinItTextView letsFightButton;

  @NonNull
  public final WinItTextView title;

  /**
   * Private: only bind creates instances, after all three lookups have returned non-null views.
   */
  private ConclusionPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull WinItTextView letsFightButton, @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.letsFightButton = letsFightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConclusionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConclusionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent here only supplies
    // layout params, and addView below performs the single attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conclusion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConclusionPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      // Each lookup searches descendants of rootView and is cast to the declared field type. A
      // view of another class under the id throws ClassCastException rather than reaching the
      // missing-view path.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.letsFightButton;
      WinItTextView letsFightButton = ViewBindings.findChildViewById(rootView, id);
      if (letsFightButton == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found.
      return new ConclusionPageBinding((RelativeLayout) rootView, image, letsFightButton, title);
    }
    // id still holds the id whose lookup failed. For example, a layout without title reports a
    // name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
