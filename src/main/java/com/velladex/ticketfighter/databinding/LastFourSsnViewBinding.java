/*
 * Gives typed access to the last_four_ssn_view layout: a LinearLayout root holding four text
 * views, ssn1 to ssn4, and one EditText, ssnEditText. inflate creates the tree and bind finds the
 * five children in that order, passing them to the private constructor. If a child cannot be
 * found, bind throws naming the first one missing.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

/**
 * Only bind creates instances and every field is final, so the five view references never change
 * after binding.
 */
public final class LastFourSsnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ssn1;

  @NonNull
  public final TextView ssn2;

  @NonNull
  public final TextView ssn3;

  @NonNull
  public final TextView ssn4;

  @NonNull
  public final EditText ssnEditText;

  private LastFourSsnViewBinding(@NonNull LinearLayout rootView, @NonNull TextView ssn1,
      @NonNull TextView ssn2, @NonNull TextView ssn3, @NonNull TextView ssn4,
      @NonNull EditText ssnEditText) {
    this.rootView = rootView;
    this.ssn1 = ssn1;
    this.ssn2 = ssn2;
    this.ssn3 = ssn3;
    this.ssn4 = ssn4;
    this.ssnEditText = ssnEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastFourSsnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only shapes the root's layout parameters during inflation. When
   * attachToParent is true it must be non-null, since addView is called on it.
   */
  @NonNull
  public static LastFourSsnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_four_ssn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ssnEditText is looked up last, so if only it is missing, four successful lookups are discarded
   * and id is R.id.ssnEditText when the exception is built.
   */
  @NonNull
  public static LastFourSsnViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.ssn1;
      TextView ssn1 = ViewBindings.findChildViewById(rootView, id);
      if (ssn1 == null) {
        break missingId;
      }

      id = R.id.ssn2;
      TextView ssn2 = ViewBindings.findChildViewById(rootView, id);
      if (ssn2 == null) {
        break missingId;
      }

      id = R.id.ssn3;
      TextView ssn3 = ViewBindings.findChildViewById(rootView, id);
      if (ssn3 == null) {
        break missingId;
      }

      id = R.id.ssn4;
      TextView ssn4 = ViewBindings.findChildViewById(rootView, id);
      if (ssn4 == null) {
        break missingId;
      }

      id = R.id.ssnEditText;
      EditText ssnEditText = ViewBindings.findChildViewById(rootView, id);
      if (ssnEditText == null) {
        break missingId;
      }

      // Runs only when all five children exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LastFourSsnViewBinding((LinearLayout) rootView, ssn1, ssn2, ssn3, ssn4,
          ssnEditText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
