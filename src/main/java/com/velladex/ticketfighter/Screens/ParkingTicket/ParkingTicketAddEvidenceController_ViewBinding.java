/*
 * Connects ParkingTicketAddEvidenceController's annotated view fields to views found under a
 * source view. It also routes continue-button clicks to onViewClicked through a debouncing
 * listener. The one-argument constructor uses the activity window's decor view as the source.
 * unbind nulls those fields and removes the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;

public class ParkingTicketAddEvidenceController_ViewBinding implements Unbinder {
  private ParkingTicketAddEvidenceController target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View view7f0a0148;

  @UiThread
  public ParkingTicketAddEvidenceController_ViewBinding(
      ParkingTicketAddEvidenceController target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingTicketAddEvidenceController_ViewBinding(final ParkingTicketAddEvidenceController target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source or has a different type; the quoted string names
    // the field in that error.
    target.ticketPager = Utils.findRequiredViewAsType(source, R.id.ticketPager, "field 'ticketPager'", Pager.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
    // Looked up once as a plain View, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingTicketAddEvidenceController target = this.target;
    // target becomes null after the first unbind, so a repeat call fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketPager = null;
    target.navbarTitle = null;
    target.indicator = null;
    target.continueButton = null;

    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
  }
}
