/*
 * Binds the login_popover_view layout: inflate creates the view tree, bind finds each required
 * child by ID and hands them to the private constructor, and the resulting object exposes them as
 * final fields. The root RelativeLayout doubles as dismissButton, so both fields refer to the same
 * view. The embedded navbar is bound in turn by NavbarViewBinding.bind, nesting that binding
 * inside this one. A binding is produced only when every lookup succeeds; otherwise bind throws
 * naming the first ID it could not find.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.AutoFillEditText;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public final class LoginPopoverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout dismissButton;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final TextInputLayout firstPasswordTIL;

  @NonNull
  public final WinItButton googleSignInButton;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final WinItButton loginButton;

  /**
   * Nested binding for the included navbar, giving access to its back button and title.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final WinItButton resetPassword;

  @NonNull
  public final AutoFillEditText username;

  private LoginPopoverViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dismissButton, @NonNull LoginButton facebookButton,
      @NonNull TextInputLayout firstPasswordTIL, @NonNull WinItButton googleSignInButton,
      @NonNull RelativeLayout inputContainer, @NonNull WinItButton loginButton,
      @NonNull NavbarViewBinding navbar, @NonNull TextInputEditText password,
      @NonNull WinItButton resetPassword, @NonNull AutoFillEditText username) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.facebookButton = facebookButton;
    this.firstPasswordTIL = firstPasswordTIL;
    this.googleSignInButton = googleSignInButton;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.navbar = navbar;
    this.password = password;
    this.resetPassword = resetPassword;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters, and the manual addView below requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.login_popover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopoverViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so that, after a break out of the labelled block, the
    // failure message names exactly that view.
    int id;
    // Lookups run in a fixed order and stop at the first miss; e.g. if both password and username
    // are absent, only password is reported because it is checked first.
    missingId: {
      // The root must be a RelativeLayout; another type throws ClassCastException here before any
      // child is searched.
      RelativeLayout dismissButton = (RelativeLayout) rootView;

      id = R.id.facebook_button;
      LoginButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.firstPasswordTIL;
      TextInputLayout firstPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordTIL == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      WinItButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      WinItButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View because its type matters only to NavbarViewBinding.bind, which may
      // itself throw for a missing backButton or navbarTitle inside the navbar.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      WinItButton resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.username;
      AutoFillEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new LoginPopoverViewBinding((RelativeLayout) rootView, dismissButton, facebookButton,
          firstPasswordTIL, googleSignInButton, inputContainer, loginButton, binding_navbar,
          password, resetPassword, username);
    }
    // getResourceName yields package:type/entry, e.g. com.velladex.ticketfighter:id/password when
    // the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
