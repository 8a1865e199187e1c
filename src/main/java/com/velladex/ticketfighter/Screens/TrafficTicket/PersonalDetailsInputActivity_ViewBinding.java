/*
 * Binds PersonalDetailsInputActivity's phone, email and title fields to their views, and routes
 * proceed-button clicks to the activity's onClick; unbind clears the fields and the listener. Each
 * lookup is required, so a layout without one of these ids fails during construction.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;

public class PersonalDetailsInputActivity_ViewBinding implements Unbinder {
  private PersonalDetailsInputActivity target;

  /**
   * Only the proceed button needs a stored view, because it has a listener but no activity field
   * to reach it through.
   */
  private View proceedButtonView;

  public PersonalDetailsInputActivity_ViewBinding(PersonalDetailsInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailsInputActivity_ViewBinding(final PersonalDetailsInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", DrawableEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", DrawableEditText.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onClick'");
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDetailsInputActivity target = this.target;
    // Guards against a second unbind: target is nulled first, so this check fires on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.email = null;
    target.navbarTitle = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
