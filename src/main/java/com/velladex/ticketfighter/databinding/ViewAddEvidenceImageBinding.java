/*
 * Binds the five child views of the view_add_evidence_image layout to final fields: three
 * WinItTextView labels, an ImageView named snapPhoto and an ImageButton named deleteImage. Callers
 * can then change text, images and listeners on them directly. inflate creates the layout and
 * passes it to bind, which checks each view by id in field order and throws on the first one
 * absent. The root must be a LinearLayout, because bind casts it before building the binding.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ViewAddEvidenceImageBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final ImageButton deleteImage;

  @NonNull
  public final WinItTextView footerTextView;

  @NonNull
  public final ImageView snapPhoto;

  @NonNull
  public final WinItTextView viewImageTextView;

  /**
   * Reached only from bind, with every lookup result already checked for null.
   */
  private ViewAddEvidenceImageBinding(@NonNull LinearLayout rootView,
      @NonNull WinItTextView addImageTextView, @NonNull ImageButton deleteImage,
      @NonNull WinItTextView footerTextView, @NonNull ImageView snapPhoto,
      @NonNull WinItTextView viewImageTextView) {
    this.rootView = rootView;
    this.addImageTextView = addImageTextView;
    this.deleteImage = deleteImage;
    this.footerTextView = footerTextView;
    this.snapPhoto = snapPhoto;
    this.viewImageTextView = viewImageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static ViewAddEvidenceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddEvidenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout root; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_add_evidence_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddEvidenceImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with snapPhoto absent, the three lookups before it succeed, id is left at
    // R.id.snapPhoto, and viewImageTextView is never searched.
    missingId: {
      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageButton deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      WinItTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.snapPhoto;
      ImageView snapPhoto = ViewBindings.findChildViewById(rootView, id);
      if (snapPhoto == null) {
        break missingId;
      }

      id = R.id.viewImageTextView;
      WinItTextView viewImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTextView == null) {
        break missingId;
      }

      return new ViewAddEvidenceImageBinding((LinearLayout) rootView, addImageTextView, deleteImage,
          footerTextView, snapPhoto, viewImageTextView);
    }
    // The message carries the full resource name of the failing id, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
