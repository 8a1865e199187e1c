/*
 * Connects a PaymentAdditionalDetailsActivity to its views. Each view is looked up by id, cast to
 * its type and stored on the activity. The continue and state buttons get debouncing listeners
 * that call onContinueClicked and onViewClicked. unbind may run once; it nulls those fields and
 * removes both listeners.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

public class PaymentAdditionalDetailsActivity_ViewBinding implements Unbinder {
  private PaymentAdditionalDetailsActivity target;

  private View continueButtonView;

  private View stateButtonView;

  public PaymentAdditionalDetailsActivity_ViewBinding(PaymentAdditionalDetailsActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentAdditionalDetailsActivity_ViewBinding(final PaymentAdditionalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // Each required lookup throws if the id is absent, and castView throws if the view is not the
    // expected class.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", DrawableEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onViewClicked'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", WinItButton.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", DrawableEditText.class);
  }

  @Override
  public void unbind() {
    PaymentAdditionalDetailsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.continueButton = null;
    target.address = null;
    target.city = null;
    target.stateButton = null;
    target.zipCode = null;

    // Clearing the listeners stops the buttons from calling into the activity after unbinding.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
  }
}
