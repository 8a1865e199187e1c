/*
 * Binds the activity_confirmation_controller layout: a heading, several WinItTextView labels, a
 * RelativeLayout, a LinearLayout mid section, the included navbar and a proceed button, under a
 * RelativeLayout root. Callers get an instance only from inflate or bind. bind looks up the ten
 * children in a fixed order, stops at the first missing one and throws with its resource name.
 * Otherwise it wraps the navbar view in its own NavbarViewBinding and stores everything in final
 * fields.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityConfirmationControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final WinItTextView howWinItWorkTv;

  @NonNull
  public final WinItTextView lateFeeTv;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  @NonNull
  public final WinItTextView loseDisputeTv;

  /**
   * Here midSection is a LinearLayout, while the add-evidence binding declares a ScrollView under
   * the same ID name; each binding casts to the type its own layout uses.
   */
  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItTextView whyNeedCcTv;

  @NonNull
  public final WinItTextView youWillSaveTv;

  /**
   * Private; bind passes views here only after each lookup has returned non-null.
   */
  private ActivityConfirmationControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView h1, @NonNull WinItTextView howWinItWorkTv,
      @NonNull WinItTextView lateFeeTv, @NonNull RelativeLayout loginPercentRelativeLayout,
      @NonNull WinItTextView loseDisputeTv, @NonNull LinearLayout midSection,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull WinItTextView whyNeedCcTv, @NonNull WinItTextView youWillSaveTv) {
    this.rootView = rootView;
    this.h1 = h1;
    this.howWinItWorkTv = howWinItWorkTv;
    this.lateFeeTv = lateFeeTv;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.loseDisputeTv = loseDisputeTv;
    this.midSection = midSection;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.whyNeedCcTv = whyNeedCcTv;
    this.youWillSaveTv = youWillSaveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; attachment happens on the next
    // lines if requested.
    View root = inflater.inflate(R.layout.activity_confirmation_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup jump straight to the throw. With lateFeeTv missing,
    // id is R.id.lateFeeTv at the jump, and the views after it are never looked up.
    missingId: {
      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.howWinItWorkTv;
      WinItTextView howWinItWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (howWinItWorkTv == null) {
        break missingId;
      }

      id = R.id.lateFeeTv;
      WinItTextView lateFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeTv == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      RelativeLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.loseDisputeTv;
      WinItTextView loseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (loseDisputeTv == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View so it can be handed to NavbarViewBinding.bind on the next line.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.whyNeedCcTv;
      WinItTextView whyNeedCcTv = ViewBindings.findChildViewById(rootView, id);
      if (whyNeedCcTv == null) {
        break missingId;
      }

      id = R.id.youWillSaveTv;
      WinItTextView youWillSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (youWillSaveTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityConfirmationControllerBinding((RelativeLayout) rootView, h1,
          howWinItWorkTv, lateFeeTv, loginPercentRelativeLayout, loseDisputeTv, midSection,
          binding_navbar, proceedButton, whyNeedCcTv, youWillSaveTv);
    }
    // getResourceName produces the readable resource name, so the exception message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
