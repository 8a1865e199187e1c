/*
 * Binds the promo_code_view layout: an ActivationButton and an EditText looked up by ID, plus the
 * LinearLayout root. The root is exposed twice, privately as rootView_ (returned by getRoot) and
 * publicly as rootView, and both hold the same object. inflate builds the layout and calls bind,
 * which throws a NullPointerException naming the first absent ID.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.ActivationButton;

public final class PromoCodeViewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ActivationButton activateBtn;

  @NonNull
  public final EditText codeEv;

  /**
   * Not looked up by ID: bind sets it to the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private PromoCodeViewBinding(@NonNull LinearLayout rootView_,
      @NonNull ActivationButton activateBtn, @NonNull EditText codeEv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.activateBtn = activateBtn;
    this.codeEv = codeEv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PromoCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent contributes layout parameters, and addView below needs
    // that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promo_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activateBtn;
      ActivationButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.codeEv;
      EditText codeEv = ViewBindings.findChildViewById(rootView, id);
      if (codeEv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The argument order maps the cast root to rootView_ and the local copy to rootView, and
      // both are the same reference.
      return new PromoCodeViewBinding((LinearLayout) rootView, activateBtn, codeEv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
