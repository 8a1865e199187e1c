/*
 * Binds the success screen's back button and title into the activity's fields, and forwards
 * proceedButton clicks to onViewClicked, with repeat clicks debounced. unbind clears those fields
 * and the listener, and throws if it is called twice.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class ParkingTicketSubmitSuccessController_ViewBinding implements Unbinder {
  private ParkingTicketSubmitSuccessController target;

  private View proceedButtonView;

  public ParkingTicketSubmitSuccessController_ViewBinding(ParkingTicketSubmitSuccessController target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingTicketSubmitSuccessController_ViewBinding(final ParkingTicketSubmitSuccessController target,
      View source) {
    this.target = target;

    View view;
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // proceedButton has no field on the activity; its view is kept here only so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onViewClicked'");
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingTicketSubmitSuccessController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.navbarTitle = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
