/*
 * Connects the confirmation screen's views and clicks to the activity. The one-argument
 * constructor uses the window's decor view as the source. It fills the three text view fields,
 * then gives each of the five tappable views a debouncing listener that forwards to onViewClicked,
 * where the view id picks the action. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class ParkingTicketConfirmationController_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ParkingTicketConfirmationController target;

  private View view7f0a022b;

  private View view7f0a0519;

  private View view7f0a0267;

  private View view7f0a028c;

  private View view7f0a0365;

  public ParkingTicketConfirmationController_ViewBinding(ParkingTicketConfirmationController target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingTicketConfirmationController_ViewBinding(final ParkingTicketConfirmationController target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or is not a TextView, fails here with an exception
    // naming the field.
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.h1 = Utils.findRequiredViewAsType(source, R.id.h1, "field 'h1'", TextView.class);
    target.youWillSaveTv = Utils.findRequiredViewAsType(source, R.id.youWillSaveTv, "field 'youWillSaveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.howWinItWorkTv, "method 'onViewClicked'");
    view7f0a022b = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap on proceed does not start save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.whyNeedCcTv, "method 'onViewClicked'");
    view7f0a0519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lateFeeTv, "method 'onViewClicked'");
    view7f0a0267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loseDisputeTv, "method 'onViewClicked'");
    view7f0a028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onViewClicked'");
    view7f0a0365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingTicketConfirmationController target = this.target;
    // Calling unbind twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.h1 = null;
    target.youWillSaveTv = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // listeners.
    view7f0a022b.setOnClickListener(null);
    view7f0a022b = null;
    view7f0a0519.setOnClickListener(null);
    view7f0a0519 = null;
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a0365.setOnClickListener(null);
    view7f0a0365 = null;
  }
}
