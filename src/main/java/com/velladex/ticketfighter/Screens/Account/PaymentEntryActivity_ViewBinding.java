/*
 * Binds PaymentEntryActivity's view fields and click handlers to the views of its layout, and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view,
 * and each lookup is required, so a missing or mistyped view throws at bind time. The continue and
 * chat buttons get debounced listeners that forward to onViewClicked and onChatButtonClicked. Both
 * views are kept so that unbind can remove their listeners.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;

public class PaymentEntryActivity_ViewBinding implements Unbinder {
  private PaymentEntryActivity target;

  /**
   * The continue button, kept only so unbind can detach its listener.
   */
  private View view7f0a0148;

  /**
   * The chat button, which has no field in the activity, so this is the only reference to it.
   */
  private View view7f0a0109;

  public PaymentEntryActivity_ViewBinding(PaymentEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentEntryActivity_ViewBinding(final PaymentEntryActivity target, View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.h1 = Utils.findRequiredViewAsType(source, R.id.h1, "field 'h1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because the activity switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    target.reviewImage = Utils.findRequiredViewAsType(source, R.id.reviewImage, "field 'reviewImage'", ImageView.class);
    target.promoCodeView = Utils.findRequiredViewAsType(source, R.id.promoCodeView, "field 'promoCodeView'", PromoCodeView.class);
    target.TrafficTextView = Utils.findRequiredViewAsType(source, R.id.TrafficTextView, "field 'TrafficTextView'", LinearLayout.class);
    target.trafficExclamationMark = Utils.findRequiredViewAsType(source, R.id.trafficExclamationMark, "field 'trafficExclamationMark'", ImageView.class);
    target.parkingPaymentText = Utils.findRequiredViewAsType(source, R.id.parkingPaymentText, "field 'parkingPaymentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatButton, "method 'onChatButtonClicked'");
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentEntryActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.h1 = null;
    target.continueButton = null;
    target.topImage = null;
    target.reviewImage = null;
    target.promoCodeView = null;
    target.TrafficTextView = null;
    target.trafficExclamationMark = null;
    target.parkingPaymentText = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
  }
}
