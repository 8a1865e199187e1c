/*
 * Binds the faq_item_view layout, exposing an image, a title text, a sub-item container and its
 * text as typed fields. inflate builds the layout and hands it to bind, which checks the four ids
 * in field order and constructs the binding only when all four are found, so every field is
 * non-null.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class FaqItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final WinItTextView itemTitle;

  @NonNull
  public final LinearLayout subItem;

  @NonNull
  public final WinItTextView subItemGenre;

  private FaqItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull WinItTextView itemTitle, @NonNull LinearLayout subItem,
      @NonNull WinItTextView subItemGenre) {
    this.rootView = rootView;
    this.img1 = img1;
    this.itemTitle = itemTitle;
    this.subItem = subItem;
    this.subItemGenre = subItemGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root itself; attaching, when
    // asked for, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if item_title is found but sub_item is not, id ends as R.id.sub_item, the exception
    // message names sub_item, and sub_item_genre is never looked up.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.item_title;
      WinItTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.sub_item;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      id = R.id.sub_item_genre;
      WinItTextView subItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (subItemGenre == null) {
        break missingId;
      }

      // Casting is the last step, so a root other than a LinearLayout gives a ClassCastException
      // only after all four children are found.
      return new FaqItemViewBinding((LinearLayout) rootView, img1, itemTitle, subItem,
          subItemGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
