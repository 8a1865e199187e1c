/*
 * Connects a DriverLicenceDetailsInputActivity to its inflated layout. The constructor looks up
 * each required view by id, stores it in the activity's fields and installs click listeners, and
 * unbind later undoes all of it. The one-argument constructor searches the window's decor view, so
 * it must run after the activity's content view is set.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;

public class DriverLicenceDetailsInputActivity_ViewBinding implements Unbinder {
  private DriverLicenceDetailsInputActivity target;

  /**
   * Kept apart from the activity field so that unbind can still detach the listener after that
   * field has been cleared.
   */
  private View stateButtonView;

  private View proceedButtonView;

  public DriverLicenceDetailsInputActivity_ViewBinding(DriverLicenceDetailsInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverLicenceDetailsInputActivity_ViewBinding(final DriverLicenceDetailsInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.licenceID = Utils.findRequiredViewAsType(source, R.id.licenceID, "field 'licenceID'", DrawableEditText.class);
    // stateButton is both a bound field and a click source, so the view is found once, cast for
    // the field and kept for the listener; proceedButton below only gets a listener.
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onClick'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", Button.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DriverLicenceDetailsInputActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licenceID = null;
    target.stateButton = null;
    target.navbarTitle = null;

    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
