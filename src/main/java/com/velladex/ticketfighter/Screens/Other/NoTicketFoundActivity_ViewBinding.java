/*
 * Looks up the four views NoTicketFoundActivity needs, stores them in its fields and clears them
 * again on unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches a given root view. Unbind may run only once per binding.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;

public class NoTicketFoundActivity_ViewBinding implements Unbinder {
  private NoTicketFoundActivity target;

  public NoTicketFoundActivity_ViewBinding(NoTicketFoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoTicketFoundActivity_ViewBinding(NoTicketFoundActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout change shows up here when binding.
    target.reasonsScrollView = Utils.findRequiredViewAsType(source, R.id.reasonsScrollView, "field 'reasonsScrollView'", Pager.class);
    target.submitManuallyButton = Utils.findRequiredViewAsType(source, R.id.submitManuallyButton, "field 'submitManuallyButton'", Button.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NoTicketFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonsScrollView = null;
    target.submitManuallyButton = null;
    target.indicator = null;
    target.navbarTitle = null;
  }
}
