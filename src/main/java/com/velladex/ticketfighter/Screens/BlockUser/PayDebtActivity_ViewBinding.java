/*
 * Binds PayDebtActivity's list view and title from a root view and sends clicks on the pay-ticket
 * button to onViewClicked. The button view is kept only so that unbind can remove its listener.
 * unbind then clears the bound fields and throws IllegalStateException if called a second time.
 */
package com.velladex.ticketfighter.Screens.BlockUser;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class PayDebtActivity_ViewBinding implements Unbinder {
  private PayDebtActivity target;

  private View payTicketButtonView;

  public PayDebtActivity_ViewBinding(PayDebtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDebtActivity_ViewBinding(final PayDebtActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // The pay button has no field in the activity, so it is looked up only to attach the click
    // handler; a missing view makes the lookup fail with a message that names onViewClicked.
    view = Utils.findRequiredView(source, R.id.payTicketButton, "method 'onViewClicked'");
    payTicketButtonView = view;
    // The debouncing listener drops clicks that arrive before it re-enables, which limits double
    // taps on the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayDebtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.navbarTitle = null;

    payTicketButtonView.setOnClickListener(null);
    payTicketButtonView = null;
  }
}
