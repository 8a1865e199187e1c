/*
 * Connects DobView's @BindView fields to the views in its inflated layout and clears them again.
 * The constructor looks up each id under source and casts the view to the field's type, passing
 * the field name for use in the error message when a lookup fails. unbind nulls every bound field
 * along with the stored target.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class DobView_ViewBinding implements Unbinder {
  private DobView target;

  public DobView_ViewBinding(DobView target) {
    // With one argument, the target view itself is the root searched for the ids. That matches
    // DobView, whose layout children are attached directly under it.
    this(target, target);
  }

  public DobView_ViewBinding(DobView target, View source) {
    this.target = target;

    target.femaleBlueImageView = Utils.findRequiredViewAsType(source, R.id.femaleBlueImageView, "field 'femaleBlueImageView'", ImageView.class);
    target.maleBlueImageView = Utils.findRequiredViewAsType(source, R.id.maleBlueImageView, "field 'maleBlueImageView'", ImageView.class);
    target.dobEditText = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dobEditText'", DrawableEditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", DrawableEditText.class);
    target.middleName = Utils.findRequiredViewAsType(source, R.id.middleName, "field 'middleName'", DrawableEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", DrawableEditText.class);
    target.maleBlueImageViewContainer = Utils.findRequiredViewAsType(source, R.id.maleBlueImageViewContainer, "field 'maleBlueImageViewContainer'", LinearLayout.class);
    target.femaleBlueImageViewContainer = Utils.findRequiredViewAsType(source, R.id.femaleBlueImageViewContainer, "field 'femaleBlueImageViewContainer'", LinearLayout.class);
    target.dateMaleContainer = Utils.findRequiredViewAsType(source, R.id.dateMaleContainer, "field 'dateMaleContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DobView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call reaches the
    // IllegalStateException above instead of silently succeeding.
    this.target = null;

    target.femaleBlueImageView = null;
    target.maleBlueImageView = null;
    target.dobEditText = null;
    target.firstName = null;
    target.middleName = null;
    target.lastName = null;
    target.maleBlueImageViewContainer = null;
    target.femaleBlueImageViewContainer = null;
    target.dateMaleContainer = null;
  }
}
