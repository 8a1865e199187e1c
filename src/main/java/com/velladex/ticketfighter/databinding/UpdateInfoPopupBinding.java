/*
 * Holds direct, typed references to the views of the update_info_popup layout, so callers can
 * reach its buttons, DrawableEditText fields, spinners and labels without repeated lookups. An
 * instance comes only from bind. Callers either call bind on a view that already exists or use an
 * inflate overload, which inflates the layout and then passes its root to bind. bind looks up the
 * nineteen child views by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws an exception naming the first missing id. All references are final and set
 * once in the private constructor, so they keep pointing at the views found at bind time even if
 * the tree changes later.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class UpdateInfoPopupBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null and final: bind refuses to build the binding if any
   * lookup fails, so callers never need a null check.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton arrowImage;

  @NonNull
  public final LinearLayout arrowImageView;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final DrawableEditText dob;

  @NonNull
  public final DrawableEditText firstName;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ImageView genderSpinnerImage;

  @NonNull
  public final DrawableEditText last4SSNEditText;

  @NonNull
  public final DrawableEditText lastName;

  @NonNull
  public final DrawableEditText licenceID;

  @NonNull
  public final WinItTextView licenceStateTextView;

  @NonNull
  public final DrawableEditText middleName;

  @NonNull
  public final LinearLayout nonNYRegion;

  @NonNull
  public final WinItTextView nysAndDOBTextView;

  @NonNull
  public final RelativeLayout stateNameTv;

  @NonNull
  public final Spinner statePicker;

  @NonNull
  public final ImageView stateSpinnerImage;

  @NonNull
  public final WinItTextView title;

  /**
   * Private so that bind is the single way in; it receives views already checked for null, in the
   * same order as the fields.
   */
  private UpdateInfoPopupBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageButton arrowImage, @NonNull LinearLayout arrowImageView,
      @NonNull WinItButton dismissButton, @NonNull DrawableEditText dob,
      @NonNull DrawableEditText firstName, @NonNull Spinner genderSpinner,
      @NonNull ImageView genderSpinnerImage, @NonNull DrawableEditText last4SSNEditText,
      @NonNull DrawableEditText lastName, @NonNull DrawableEditText licenceID,
      @NonNull WinItTextView licenceStateTextView, @NonNull DrawableEditText middleName,
      @NonNull LinearLayout nonNYRegion, @NonNull WinItTextView nysAndDOBTextView,
      @NonNull RelativeLayout stateNameTv, @NonNull Spinner statePicker,
      @NonNull ImageView stateSpinnerImage, @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.arrowImage = arrowImage;
    this.arrowImageView = arrowImageView;
    this.dismissButton = dismissButton;
    this.dob = dob;
    this.firstName = firstName;
    this.genderSpinner = genderSpinner;
    this.genderSpinnerImage = genderSpinnerImage;
    this.last4SSNEditText = last4SSNEditText;
    this.lastName = lastName;
    this.licenceID = licenceID;
    this.licenceStateTextView = licenceStateTextView;
    this.middleName = middleName;
    this.nonNYRegion = nonNYRegion;
    this.nysAndDOBTextView = nysAndDOBTextView;
    this.stateNameTv = stateNameTv;
    this.statePicker = statePicker;
    this.stateSpinnerImage = stateSpinnerImage;
    this.title = title;
  }

  /**
   * Returns the same root view that bind received, which is the view a caller puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, the root's layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static UpdateInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout attributes become LayoutParams of the parent's type,
    // but with attachToRoot false: with true, LayoutInflater would return parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.update_info_popup, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, such as a root obtained elsewhere; it
   * inflates nothing itself.
   */
  @NonNull
  public static UpdateInfoPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all nineteen views were found. Example:
    // if genderSpinner is absent, the six earlier lookups succeed, id is left as
    // R.id.genderSpinner, and later views such as title are never searched.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageButton arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      LinearLayout arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dob;
      DrawableEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.firstName;
      DrawableEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      // Lookups go by the resource id, not the field name: this one uses R.id.gender_spinner_image
      // for the genderSpinnerImage field.
      id = R.id.gender_spinner_image;
      ImageView genderSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinnerImage == null) {
        break missingId;
      }

      id = R.id.last4SSNEditText;
      DrawableEditText last4SSNEditText = ViewBindings.findChildViewById(rootView, id);
      if (last4SSNEditText == null) {
        break missingId;
      }

      id = R.id.lastName;
      DrawableEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.licenceID;
      DrawableEditText licenceID = ViewBindings.findChildViewById(rootView, id);
      if (licenceID == null) {
        break missingId;
      }

      id = R.id.licenceStateTextView;
      WinItTextView licenceStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenceStateTextView == null) {
        break missingId;
      }

      id = R.id.middleName;
      DrawableEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.nonNYRegion;
      LinearLayout nonNYRegion = ViewBindings.findChildViewById(rootView, id);
      if (nonNYRegion == null) {
        break missingId;
      }

      id = R.id.nysAndDOBTextView;
      WinItTextView nysAndDOBTextView = ViewBindings.findChildViewById(rootView, id);
      if (nysAndDOBTextView == null) {
        break missingId;
      }

      id = R.id.stateNameTv;
      RelativeLayout stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.statePicker;
      Spinner statePicker = ViewBindings.findChildViewById(rootView, id);
      if (statePicker == null) {
        break missingId;
      }

      id = R.id.state_spinner_image;
      ImageView stateSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinnerImage == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the layout's root is
      // another type, even when every child was found.
      return new UpdateInfoPopupBinding((LinearLayout) rootView, actionButton, arrowImage,
          arrowImageView, dismissButton, dob, firstName, genderSpinner, genderSpinnerImage,
          last4SSNEditText, lastName, licenceID, licenceStateTextView, middleName, nonNYRegion,
          nysAndDOBTextView, stateNameTv, statePicker, stateSpinnerImage, title);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so the
    // message names the view, for example ending in id/title when only the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
