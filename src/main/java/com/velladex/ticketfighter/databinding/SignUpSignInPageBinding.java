/*
 * Wraps the sign_up_sign_in_page layout in an object with one final field per view. The layout is
 * a RelativeLayout with a Facebook LoginButton, three buttons, a terms checkbox and three text
 * views. Both inflate overloads hand the finished tree to bind, which checks all eight ids in a
 * fixed order. bind returns a binding only if every id resolves; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class SignUpSignInPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final WinItButton googleSignInButton;

  @NonNull
  public final WinItTextView loginErrorText;

  @NonNull
  public final WinItButton signInButton;

  @NonNull
  public final WinItButton signupButton;

  @NonNull
  public final AppCompatCheckBox termCheckbox;

  @NonNull
  public final WinItTextView termsAndPrivacyPolicyTextView;

  @NonNull
  public final WinItTextView title;

  private SignUpSignInPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LoginButton facebookButton, @NonNull WinItButton googleSignInButton,
      @NonNull WinItTextView loginErrorText, @NonNull WinItButton signInButton,
      @NonNull WinItButton signupButton, @NonNull AppCompatCheckBox termCheckbox,
      @NonNull WinItTextView termsAndPrivacyPolicyTextView, @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleSignInButton = googleSignInButton;
    this.loginErrorText = loginErrorText;
    this.signInButton = signInButton;
    this.signupButton = signupButton;
    this.termCheckbox = termCheckbox;
    this.termsAndPrivacyPolicyTextView = termsAndPrivacyPolicyTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpSignInPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpSignInPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the value
    // handed to bind is always the layout's own root. With attachToParent true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sign_up_sign_in_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpSignInPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below, and the first null stops the search. If facebook_button
    // and google_sign_in_button resolve but loginErrorText does not, id still holds
    // R.id.loginErrorText when the break lands after this block.
    missingId: {
      id = R.id.facebook_button;
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      WinItButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.loginErrorText;
      WinItTextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      WinItButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      WinItButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.termCheckbox;
      AppCompatCheckBox termCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_policy_textView;
      WinItTextView termsAndPrivacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed in is a RelativeLayout.
      return new SignUpSignInPageBinding((RelativeLayout) rootView, facebookButton,
          googleSignInButton, loginErrorText, signInButton, signupButton, termCheckbox,
          termsAndPrivacyPolicyTextView, title);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
