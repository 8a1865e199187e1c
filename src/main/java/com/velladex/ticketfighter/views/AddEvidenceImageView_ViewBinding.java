/*
 * Connects an AddEvidenceImageView to its five child views. It finds each required view in the
 * source by id and stores it in the target's field. Each of the four clickable views also gets a
 * debouncing listener that passes the tapped view to onViewClicked, which tells them apart by id.
 * Those four views are kept so unbind can detach their listeners; unbind works once and then nulls
 * every field.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class AddEvidenceImageView_ViewBinding implements Unbinder {
  private AddEvidenceImageView target;

  private View viewImageTextClickView;
  private View addImageTextClickView;
  private View snapPhotoClickView;
  private View deleteImageClickView;

  public AddEvidenceImageView_ViewBinding(AddEvidenceImageView target) {
    // The target is both the object being filled and the view tree searched.
    this(target, target);
  }

  public AddEvidenceImageView_ViewBinding(final AddEvidenceImageView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewImageTextView, "field 'viewImageTextView' and method 'onViewClicked'");
    target.viewImageTextView = Utils.castView(view, R.id.viewImageTextView, "field 'viewImageTextView'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    viewImageTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets the shared handler choose its action from the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addImageTextView, "field 'addImageTextView' and method 'onViewClicked'");
    target.addImageTextView = Utils.castView(view, R.id.addImageTextView, "field 'addImageTextView'", TextView.class);
    addImageTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The footer is bound without a click listener, so no click view is saved for it.
    target.footerTextView = Utils.findRequiredViewAsType(source, R.id.footerTextView, "field 'footerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.snapPhoto, "field 'snapPhoto' and method 'onViewClicked'");
    target.snapPhoto = Utils.castView(view, R.id.snapPhoto, "field 'snapPhoto'", ImageView.class);
    snapPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'onViewClicked'");
    target.deleteImage = Utils.castView(view, R.id.deleteImage, "field 'deleteImage'", ImageButton.class);
    deleteImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEvidenceImageView target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any target method that touches these fields fails, so unbinding must follow the
    // last use of the view.
    target.viewImageTextView = null;
    target.addImageTextView = null;
    target.footerTextView = null;
    target.snapPhoto = null;
    target.deleteImage = null;

    viewImageTextClickView.setOnClickListener(null);
    viewImageTextClickView = null;
    addImageTextClickView.setOnClickListener(null);
    addImageTextClickView = null;
    snapPhotoClickView.setOnClickListener(null);
    snapPhotoClickView = null;
    deleteImageClickView.setOnClickListener(null);
    deleteImageClickView = null;
  }
}
