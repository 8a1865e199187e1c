/*
 * Connects IncidentReasonPickerActivity's navbar title, list and proceed button to a layout's
 * views, and routes proceed button clicks to onViewClicked. Each lookup fails with an exception
 * naming the field when an id is missing or has the wrong type. unbind may run once: it nulls the
 * activity's fields and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public class IncidentReasonPickerActivity_ViewBinding implements Unbinder {
  private IncidentReasonPickerActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View proceedButtonView;

  public IncidentReasonPickerActivity_ViewBinding(IncidentReasonPickerActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentReasonPickerActivity_ViewBinding(final IncidentReasonPickerActivity target,
      View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Looked up once and used both for the field and for the debounced click listener.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncidentReasonPickerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.listView = null;
    target.proceedButton = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
