/*
 * Wraps the date_of_birth_view layout so callers reach its name fields, its date field and the two
 * image views with their containers through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every required child by id. The private
 * constructor is reached only after all ten lookups succeed, so a built instance never holds a
 * null field, and getRoot returns the root typed as LinearLayout.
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
import com.velladex.ticketfighter.views.DrawableEditText;

public final class DateOfBirthViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout DobView;

  @NonNull
  public final LinearLayout dateMaleContainer;

  @NonNull
  public final DrawableEditText dob;

  @NonNull
  public final ImageView femaleBlueImageView;

  @NonNull
  public final LinearLayout femaleBlueImageViewContainer;

  @NonNull
  public final DrawableEditText firstName;

  @NonNull
  public final DrawableEditText lastName;

  @NonNull
  public final ImageView maleBlueImageView;

  @NonNull
  public final LinearLayout maleBlueImageViewContainer;

  @NonNull
  public final DrawableEditText middleName;

  private DateOfBirthViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DobView,
      @NonNull LinearLayout dateMaleContainer, @NonNull DrawableEditText dob,
      @NonNull ImageView femaleBlueImageView, @NonNull LinearLayout femaleBlueImageViewContainer,
      @NonNull DrawableEditText firstName, @NonNull DrawableEditText lastName,
      @NonNull ImageView maleBlueImageView, @NonNull LinearLayout maleBlueImageViewContainer,
      @NonNull DrawableEditText middleName) {
    this.rootView = rootView;
    this.DobView = DobView;
    this.dateMaleContainer = dateMaleContainer;
    this.dob = dob;
    this.femaleBlueImageView = femaleBlueImageView;
    this.femaleBlueImageViewContainer = femaleBlueImageViewContainer;
    this.firstName = firstName;
    this.lastName = lastName;
    this.maleBlueImageView = maleBlueImageView;
    this.maleBlueImageViewContainer = maleBlueImageViewContainer;
    this.middleName = middleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateOfBirthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout parameters from, so the root's
    // layout_ attributes from XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOfBirthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself; with true it
    // would return the parent, which bind could not use. The parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.date_of_birth_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOfBirthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the earliest one.
      id = R.id.DobView;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // nothing matches.
      LinearLayout DobView = ViewBindings.findChildViewById(rootView, id);
      if (DobView == null) {
        break missingId;
      }

      id = R.id.dateMaleContainer;
      LinearLayout dateMaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateMaleContainer == null) {
        break missingId;
      }

      id = R.id.dob;
      DrawableEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.femaleBlueImageView;
      ImageView femaleBlueImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleBlueImageView == null) {
        break missingId;
      }

      id = R.id.femaleBlueImageViewContainer;
      LinearLayout femaleBlueImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (femaleBlueImageViewContainer == null) {
        break missingId;
      }

      id = R.id.firstName;
      DrawableEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      DrawableEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.maleBlueImageView;
      ImageView maleBlueImageView = ViewBindings.findChildViewById(rootView, id);
      if (maleBlueImageView == null) {
        break missingId;
      }

      id = R.id.maleBlueImageViewContainer;
      LinearLayout maleBlueImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleBlueImageViewContainer == null) {
        break missingId;
      }

      id = R.id.middleName;
      DrawableEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view error.
      return new DateOfBirthViewBinding((LinearLayout) rootView, DobView, dateMaleContainer, dob,
          femaleBlueImageView, femaleBlueImageViewContainer, firstName, lastName, maleBlueImageView,
          maleBlueImageViewContainer, middleName);
    }
    // Reached only through a break, while id still holds the first id whose lookup returned null;
    // getResourceName turns it into a readable package:id/entry name, for example ending in
    // id/middleName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
