/*
 * Binds the payment entry layout to typed fields for its buttons, images, text and promo code
 * view. inflate produces the tree from R.layout.activity_payment_entry and hands it to bind. bind
 * resolves eleven children in order, wraps the navbar in a NavbarViewBinding, and passes
 * everything to the private constructor. Callers receive either a fully populated binding or an
 * exception naming the first child that could not be found. The root is exposed through getRoot as
 * a RelativeLayout, and a root of any other type fails on the cast in bind.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPaymentEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout container, matching its lookup in bind. The capitalised field name
   * follows the layout ID R.id.TrafficTextView.
   */
  @NonNull
  public final LinearLayout TrafficTextView;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final TextView parkingPaymentText;

  /**
   * A custom PromoCodeView from the app's views package. Its own children are not bound here.
   */
  @NonNull
  public final PromoCodeView promoCodeView;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView trafficExclamationMark;

  /**
   * Twelve arguments in the same order bind passes them; keeping the two lists aligned matters
   * because several parameters share the ImageView type and could be swapped without a compile
   * error.
   */
  private ActivityPaymentEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TrafficTextView, @NonNull ImageView chatButton,
      @NonNull Button continueButton, @NonNull WinItTextView h1, @NonNull LinearLayout mainView,
      @NonNull NavbarViewBinding navbar, @NonNull TextView parkingPaymentText,
      @NonNull PromoCodeView promoCodeView, @NonNull ImageView reviewImage,
      @NonNull ImageView topImage, @NonNull ImageView trafficExclamationMark) {
    this.rootView = rootView;
    this.TrafficTextView = TrafficTextView;
    this.chatButton = chatButton;
    this.continueButton = continueButton;
    this.h1 = h1;
    this.mainView = mainView;
    this.navbar = navbar;
    this.parkingPaymentText = parkingPaymentText;
    this.promoCodeView = promoCodeView;
    this.reviewImage = reviewImage;
    this.topImage = topImage;
    this.trafficExclamationMark = trafficExclamationMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind needs.
    // Attaching to the parent, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_payment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentEntryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run in this order, and the first null stops the rest, so only one missing view
      // is reported even if several are absent.
      id = R.id.TrafficTextView;
      LinearLayout TrafficTextView = ViewBindings.findChildViewById(rootView, id);
      if (TrafficTextView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      // chatButton, reviewImage, topImage and trafficExclamationMark are all plain ImageViews
      // found by ID; the type comes from the field declaration, not from any check here.
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // NavbarViewBinding.bind receives the navbar's root view and supplies the nested binding
      // stored in the navbar field.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.parkingPaymentText;
      TextView parkingPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (parkingPaymentText == null) {
        break missingId;
      }

      id = R.id.promoCodeView;
      PromoCodeView promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.trafficExclamationMark;
      ImageView trafficExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (trafficExclamationMark == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the navbar wrap succeed. The root cast requires
      // the top element of activity_payment_entry to be a RelativeLayout.
      return new ActivityPaymentEntryBinding((RelativeLayout) rootView, TrafficTextView, chatButton,
          continueButton, h1, mainView, binding_navbar, parkingPaymentText, promoCodeView,
          reviewImage, topImage, trafficExclamationMark);
    }
    // id holds the last ID assigned, which is the one that failed. If promoCodeView is missing, id
    // is R.id.promoCodeView and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
