/*
 * Connects TicketLostActivity's annotated view fields and its pay handler to the inflated layout.
 * The constructor looks up each required view in source, assigns it to the activity's fields and
 * gives payTicketButton a debouncing listener that calls pay(). unbind reverses this, nulling the
 * fields and the listener.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class TicketLostActivity_ViewBinding implements Unbinder {
  private TicketLostActivity target;

  /**
   * Holds the pay button so that unbind can remove its listener.
   */
  private View view7f0a0341;

  public TicketLostActivity_ViewBinding(TicketLostActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TicketLostActivity_ViewBinding(final TicketLostActivity target, View source) {
    this.target = target;

    View view;
    target.ticketAmount = Utils.findRequiredViewAsType(source, R.id.ticketAmount, "field 'ticketAmount'", TextView.class);
    target.creditCardFee = Utils.findRequiredViewAsType(source, R.id.creditCardFee, "field 'creditCardFee'", TextView.class);
    target.administrationFee = Utils.findRequiredViewAsType(source, R.id.administrationFee, "field 'administrationFee'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.winItCredits = Utils.findRequiredViewAsType(source, R.id.winItCredits, "field 'winItCredits'", TextView.class);
    target.h1 = Utils.findRequiredViewAsType(source, R.id.h1, "field 'h1'", WinItTextView.class);
    target.h2 = Utils.findRequiredViewAsType(source, R.id.h2, "field 'h2'", WinItTextView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // The description string names the method pay, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.payTicketButton, "method 'pay'");
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    TicketLostActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketAmount = null;
    target.creditCardFee = null;
    target.administrationFee = null;
    target.totalAmount = null;
    target.winItCredits = null;
    target.h1 = null;
    target.h2 = null;
    target.navbarTitle = null;

    // Removing the listener stops later clicks from calling pay on the released activity.
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
  }
}
