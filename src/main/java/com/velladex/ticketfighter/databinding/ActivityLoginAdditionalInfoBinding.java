/*
 * Gives typed, ready-found references to the views of the activity_login_additional_info layout,
 * so callers need no lookups of their own. Both inflate overloads inflate that layout and pass its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind resolves
 * all ten child views by id and constructs the instance only when every one is found; otherwise it
 * throws, naming the first missing id. The root must be a RelativeLayout, and getRoot hands it
 * back.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.AutoFillEditText;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

public final class ActivityLoginAdditionalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the public fields below are the children found
   * by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton contactSupportButton;

  @NonNull
  public final LinearLayout duplicateModeView;

  @NonNull
  public final AutoFillEditText emailEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final WinItButton logoutButton;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final DrawableEditText phoneNumberEditText;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final AppCompatTextView textView1;

  /**
   * Private, so every instance comes from bind after each child has been checked for null.
   */
  private ActivityLoginAdditionalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton contactSupportButton, @NonNull LinearLayout duplicateModeView,
      @NonNull AutoFillEditText emailEditText, @NonNull TextView errorTextView,
      @NonNull WinItButton logoutButton, @NonNull LinearLayout midSection,
      @NonNull EditText nameEditText, @NonNull DrawableEditText phoneNumberEditText,
      @NonNull WinItButton proceedButton, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.duplicateModeView = duplicateModeView;
    this.emailEditText = emailEditText;
    this.errorTextView = errorTextView;
    this.logoutButton = logoutButton;
    this.midSection = midSection;
    this.nameEditText = nameEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.proceedButton = proceedButton;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because passing true would make inflate
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_login_additional_info, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAdditionalInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a lookup breaks out, it still holds the id that
    // failed.
    int id;
    // A null result from any lookup breaks out of this labeled block to the exception below, and
    // reaching the return means all views were found. Checks run top to bottom, so if
    // emailEditText and logoutButton are both absent, the message names only emailEditText.
    missingId: {
      id = R.id.contactSupportButton;
      WinItButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.duplicateModeView;
      LinearLayout duplicateModeView = ViewBindings.findChildViewById(rootView, id);
      if (duplicateModeView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AutoFillEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      WinItButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      DrawableEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new ActivityLoginAdditionalInfoBinding((RelativeLayout) rootView, contactSupportButton,
          duplicateModeView, emailEditText, errorTextView, logoutButton, midSection, nameEditText,
          phoneNumberEditText, proceedButton, textView1);
    }
    // Converts the failed numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
