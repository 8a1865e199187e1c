/*
 * Binds the register_popover_view layout: text inputs for name, email, phone and password, an
 * error text, a terms checkbox with its section and text, a register button, and a nested navbar
 * binding, all under a RelativeLayout root. inflate creates the layout and passes it to bind. bind
 * looks up each ID in turn, wraps the navbar view in NavbarViewBinding, and throws a
 * NullPointerException naming the first ID it fails to find. The dismissButton field is the root
 * itself, not a child.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tuyenmonkey.AutoFillEditText;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class RegisterPopoverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, because bind takes it from a cast of the root
   * instead of an ID lookup. A listener set on this field therefore applies to the entire root.
   */
  @NonNull
  public final RelativeLayout dismissButton;

  @NonNull
  public final AutoFillEditText email;

  @NonNull
  public final WinItTextView errorText;

  @NonNull
  public final TextInputLayout firstPasswordTIL;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final EditText name;

  /**
   * A nested binding built from the view found under R.id.navbar, rather than the view itself.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final WinItButton registerButton;

  @NonNull
  public final AppCompatCheckBox termCheckbox;

  @NonNull
  public final LinearLayout termsSection;

  @NonNull
  public final WinItTextView termsText;

  private RegisterPopoverViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dismissButton, @NonNull AutoFillEditText email,
      @NonNull WinItTextView errorText, @NonNull TextInputLayout firstPasswordTIL,
      @NonNull RelativeLayout inputContainer, @NonNull EditText name,
      @NonNull NavbarViewBinding navbar, @NonNull TextInputEditText password,
      @NonNull EditText phoneNumber, @NonNull WinItButton registerButton,
      @NonNull AppCompatCheckBox termCheckbox, @NonNull LinearLayout termsSection,
      @NonNull WinItTextView termsText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.email = email;
    this.errorText = errorText;
    this.firstPasswordTIL = firstPasswordTIL;
    this.inputContainer = inputContainer;
    this.name = name;
    this.navbar = navbar;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.registerButton = registerButton;
    this.termCheckbox = termCheckbox;
    this.termsSection = termsSection;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPopoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPopoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.register_popover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPopoverViewBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root that is not a RelativeLayout throws
    // ClassCastException before any ID is checked.
    RelativeLayout dismissButton = (RelativeLayout) rootView;

    int id;
    // Each null result breaks out with id set to the ID just tried. The remaining lookups are
    // skipped, and the error path reports that ID.
    missingId: {
      id = R.id.email;
      AutoFillEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorText;
      WinItTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstPasswordTIL;
      TextInputLayout firstPasswordTIL = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordTIL == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View because it is handed to NavbarViewBinding.bind, which resolves the
      // navbar's own children.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind runs before password and the later views are looked up, so any failure
      // inside it surfaces before the outer checks for those IDs.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.registerButton;
      WinItButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.termCheckbox;
      AppCompatCheckBox termCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termCheckbox == null) {
        break missingId;
      }

      // The resource ID uses the underscore form terms_section, which differs from the field name,
      // so searching the layout for termsSection will not find it.
      id = R.id.terms_section;
      LinearLayout termsSection = ViewBindings.findChildViewById(rootView, id);
      if (termsSection == null) {
        break missingId;
      }

      id = R.id.termsText;
      WinItTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // rootView and dismissButton receive the same object here.
      return new RegisterPopoverViewBinding((RelativeLayout) rootView, dismissButton, email,
          errorText, firstPasswordTIL, inputContainer, name, binding_navbar, password, phoneNumber,
          registerButton, termCheckbox, termsSection, termsText);
    }
    // The message carries the resource name of the ID that was not found, for example the full
    // name of R.id.email when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
