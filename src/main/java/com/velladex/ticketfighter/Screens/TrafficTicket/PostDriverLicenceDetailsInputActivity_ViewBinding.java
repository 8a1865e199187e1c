/*
 * Wires PostDriverLicenceDetailsInputActivity to its layout. Every form field, both sections and
 * the title are looked up as required views and stored on the activity, and the state, gender and
 * proceed buttons get click listeners. unbind clears the twelve fields, then detaches and forgets
 * the three listener views. Both forms' views are bound whether or not they are visible, so the
 * layout must contain all of them.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;

public class PostDriverLicenceDetailsInputActivity_ViewBinding implements Unbinder {
  private PostDriverLicenceDetailsInputActivity target;

  /**
   * These three views are held only so that unbind can remove their listeners; two of them are
   * also activity fields, but those fields are nulled first.
   */
  private View stateButtonView;

  private View genderButtonView;

  private View proceedButtonView;

  public PostDriverLicenceDetailsInputActivity_ViewBinding(
      PostDriverLicenceDetailsInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostDriverLicenceDetailsInputActivity_ViewBinding(
      final PostDriverLicenceDetailsInputActivity target, View source) {
    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", DrawableEditText.class);
    // The state button is found once and used both as the activity field and as the click source
    // that passes the view to onClick(View).
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onClick'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", Button.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", DrawableEditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", DrawableEditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", DrawableEditText.class);
    target.middleName = Utils.findRequiredViewAsType(source, R.id.middleName, "field 'middleName'", DrawableEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", DrawableEditText.class);
    // The gender button's listener calls the no-argument onClick, so its view is not passed to the
    // activity.
    view = Utils.findRequiredView(source, R.id.genderButton, "field 'genderButton' and method 'onClick'");
    target.genderButton = Utils.castView(view, R.id.genderButton, "field 'genderButton'", Button.class);
    genderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", DrawableEditText.class);
    target.outOfStateDriverSection = Utils.findRequiredViewAsType(source, R.id.outOfStateDriverSection, "field 'outOfStateDriverSection'", LinearLayout.class);
    target.inStateDriverSection = Utils.findRequiredViewAsType(source, R.id.inStateDriverSection, "field 'inStateDriverSection'", LinearLayout.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // The proceed button has no activity field, only a listener routed to onClick(View), which
    // dispatches on its id.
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
    PostDriverLicenceDetailsInputActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.stateButton = null;
    target.city = null;
    target.zipCode = null;
    target.firstName = null;
    target.middleName = null;
    target.lastName = null;
    target.genderButton = null;
    target.dob = null;
    target.outOfStateDriverSection = null;
    target.inStateDriverSection = null;
    target.navbarTitle = null;

    // Listeners are detached through the stored views because the matching activity fields were
    // already set to null above.
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    genderButtonView.setOnClickListener(null);
    genderButtonView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
