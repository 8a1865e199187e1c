/*
 * Binds the phone verification code screen to typed fields. The layout holds six digit text views,
 * their container, a code input, an error text, proceed and resend buttons, and the text that
 * names where the code was sent. inflate builds the tree from
 * R.layout.activity_phone_verify_check_code and passes it to bind, which performs fourteen lookups
 * in order. The navbar is wrapped in its own NavbarViewBinding. An instance exists only when every
 * lookup succeeds; otherwise bind throws, naming the first missing view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPhoneVerifyCheckCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * codeDigit1 through codeDigit6 are six separate WinItTextView fields, each bound to its own ID,
   * rather than a list or array.
   */
  @NonNull
  public final WinItTextView codeDigit1;

  @NonNull
  public final WinItTextView codeDigit2;

  @NonNull
  public final WinItTextView codeDigit3;

  @NonNull
  public final WinItTextView codeDigit4;

  @NonNull
  public final WinItTextView codeDigit5;

  @NonNull
  public final WinItTextView codeDigit6;

  @NonNull
  public final LinearLayoutCompat codeDigitsContainer;

  /**
   * The code input is a DrawableEditText distinct from the six digit text views. Any link between
   * them is not made in this binding.
   */
  @NonNull
  public final DrawableEditText codeEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItButton resendButton;

  @NonNull
  public final WinItTextView sentToPhoneTextView;

  @NonNull
  public final WinItTextView textView1;

  /**
   * Fifteen parameters passed positionally by bind. Ten of them are WinItTextView or WinItButton,
   * so a reordering here and in bind would compile yet wire the wrong views.
   */
  private ActivityPhoneVerifyCheckCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView codeDigit1, @NonNull WinItTextView codeDigit2,
      @NonNull WinItTextView codeDigit3, @NonNull WinItTextView codeDigit4,
      @NonNull WinItTextView codeDigit5, @NonNull WinItTextView codeDigit6,
      @NonNull LinearLayoutCompat codeDigitsContainer, @NonNull DrawableEditText codeEditText,
      @NonNull TextView errorTextView, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull WinItButton resendButton,
      @NonNull WinItTextView sentToPhoneTextView, @NonNull WinItTextView textView1) {
    this.rootView = rootView;
    this.codeDigit1 = codeDigit1;
    this.codeDigit2 = codeDigit2;
    this.codeDigit3 = codeDigit3;
    this.codeDigit4 = codeDigit4;
    this.codeDigit5 = codeDigit5;
    this.codeDigit6 = codeDigit6;
    this.codeDigitsContainer = codeDigitsContainer;
    this.codeEditText = codeEditText;
    this.errorTextView = errorTextView;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.resendButton = resendButton;
    this.sentToPhoneTextView = sentToPhoneTextView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is this layout's own top view, which bind needs to
    // cast and to search.
    View root = inflater.inflate(R.layout.activity_phone_verify_check_code, parent, false);
    if (attachToParent) {
      // Adds the inflated root to the parent only when asked; a caller asking to attach must
      // therefore also supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyCheckCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The digits are looked up first, in order from 1 to 6, so if several are missing the
      // lowest-numbered one is the one reported.
      id = R.id.codeDigit1;
      WinItTextView codeDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit1 == null) {
        break missingId;
      }

      id = R.id.codeDigit2;
      WinItTextView codeDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit2 == null) {
        break missingId;
      }

      id = R.id.codeDigit3;
      WinItTextView codeDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit3 == null) {
        break missingId;
      }

      id = R.id.codeDigit4;
      WinItTextView codeDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit4 == null) {
        break missingId;
      }

      id = R.id.codeDigit5;
      WinItTextView codeDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit5 == null) {
        break missingId;
      }

      id = R.id.codeDigit6;
      WinItTextView codeDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit6 == null) {
        break missingId;
      }

      id = R.id.codeDigitsContainer;
      // The container is fetched by its own ID, independently of the digit views it holds; each
      // digit was already found by searching below rootView.
      LinearLayoutCompat codeDigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeDigitsContainer == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      DrawableEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar view found above is wrapped by NavbarViewBinding.bind, producing the nested
      // binding exposed through the navbar field.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.resendButton;
      // resendButton and proceedButton are both WinItButton; they are told apart only by their
      // IDs.
      WinItButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.sentToPhoneTextView;
      WinItTextView sentToPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentToPhoneTextView == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The arguments follow the constructor's
      // order, and rootView is cast because the layout's top element is expected to be a
      // RelativeLayout.
      return new ActivityPhoneVerifyCheckCodeBinding((RelativeLayout) rootView, codeDigit1,
          codeDigit2, codeDigit3, codeDigit4, codeDigit5, codeDigit6, codeDigitsContainer,
          codeEditText, errorTextView, binding_navbar, proceedButton, resendButton,
          sentToPhoneTextView, textView1);
    }
    // id still holds the failed lookup's ID. For example, with codeDigit4 absent the loop over
    // digits stops there, id is R.id.codeDigit4, and getResourceName turns it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
