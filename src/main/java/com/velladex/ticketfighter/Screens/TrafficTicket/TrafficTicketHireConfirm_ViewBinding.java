/*
 * Binds TrafficTicketHireConfirm's annotated view fields from the layout and sends debounced taps
 * on the payment method view to onViewClicked. unbind clears the fields and that listener, and a
 * second unbind throws.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WIPayingWithView;

public class TrafficTicketHireConfirm_ViewBinding implements Unbinder {
  private TrafficTicketHireConfirm target;

  /**
   * Keeps the payment method view so unbind can remove its click listener.
   */
  private View view2131362627;

  public TrafficTicketHireConfirm_ViewBinding(TrafficTicketHireConfirm target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficTicketHireConfirm_ViewBinding(final TrafficTicketHireConfirm target, View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", AVLoadingIndicatorView.class);
    // One lookup serves both the field and the click handler, so the view is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.paymentMethodView, "field 'paymentMethodView' and method 'onViewClicked'");
    target.paymentMethodView = Utils.castView(view, R.id.paymentMethodView, "field 'paymentMethodView'", WIPayingWithView.class);
    view2131362627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fightTicketButton = Utils.findRequiredViewAsType(source, R.id.fightTicket, "field 'fightTicketButton'", Button.class);
  }

  @Override
  public void unbind() {
    TrafficTicketHireConfirm target = this.target;
    // Clearing target first makes a second call fail, and it stops further use of the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.loadingSpinner = null;
    target.paymentMethodView = null;
    target.fightTicketButton = null;

    view2131362627.setOnClickListener(null);
    view2131362627 = null;
  }
}
