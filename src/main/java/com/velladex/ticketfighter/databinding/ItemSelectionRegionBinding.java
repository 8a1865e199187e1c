/*
 * Binds the item_selection_region layout. Its RelativeLayout root is exposed a second time as
 * region1, alongside two looked-up children, an image and a text view. bind takes region1 straight
 * from the passed view and searches only for region_image and region_text, so the root itself can
 * never be reported as missing.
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

/**
 * region1 and getRoot refer to the same object, so changes made through either affect the same
 * view.
 */
public final class ItemSelectionRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout region1;

  @NonNull
  public final ImageView regionImage;

  @NonNull
  public final WinItTextView regionText;

  private ItemSelectionRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout region1, @NonNull ImageView regionImage,
      @NonNull WinItTextView regionText) {
    this.rootView = rootView;
    this.region1 = region1;
    this.regionImage = regionImage;
    this.regionText = regionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout parameters; when attachToParent is true it
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemSelectionRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens before any lookup, so a root of another type fails with
   * ClassCastException before the children are searched.
   */
  @NonNull
  public static ItemSelectionRegionBinding bind(@NonNull View rootView) {
    // The root view itself is the region1 view.
    RelativeLayout region1 = (RelativeLayout) rootView;

    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Example: if region_image is found but region_text is not, id holds R.id.region_text and the
    // exception names it.
    missingId: {
      id = R.id.region_image;
      ImageView regionImage = ViewBindings.findChildViewById(rootView, id);
      if (regionImage == null) {
        break missingId;
      }

      id = R.id.region_text;
      WinItTextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as region1.
      return new ItemSelectionRegionBinding((RelativeLayout) rootView, region1, regionImage,
          regionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
