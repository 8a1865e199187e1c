/*
 * Connects StateSelectionActivity's three annotated fields to views in its layout, and clears them
 * again in unbind. Each view must exist with the expected type when binding runs.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItTextView;

public class StateSelectionActivity_ViewBinding implements Unbinder {
  private StateSelectionActivity target;

  public StateSelectionActivity_ViewBinding(StateSelectionActivity target) {
    // With no source view given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public StateSelectionActivity_ViewBinding(StateSelectionActivity target, View source) {
    this.target = target;

    target.stateNameTv = Utils.findRequiredViewAsType(source, R.id.stateNameTv, "field 'stateNameTv'", DelayAutoCompleteTextView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
  }

  @Override
  public void unbind() {
    StateSelectionActivity target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateNameTv = null;
    target.proceedButton = null;
    target.navbarTitle = null;
  }
}
