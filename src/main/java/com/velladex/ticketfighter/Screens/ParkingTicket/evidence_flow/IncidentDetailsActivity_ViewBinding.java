/*
 * Connects IncidentDetailsActivity's fields to views in its layout by id and routes clicks on the
 * date, time, state and proceed buttons to onViewClicked. Construction must come after
 * setContentView, because the required lookups fail for any id missing from the inflated views.
 * unbind reverses this: it nulls the activity's fields and removes the four click listeners, and
 * it may run only once.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

public class IncidentDetailsActivity_ViewBinding implements Unbinder {
  private IncidentDetailsActivity target;

  private View dateButtonView;

  private View timeButtonView;

  private View stateButtonView;

  private View proceedButtonView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public IncidentDetailsActivity_ViewBinding(IncidentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncidentDetailsActivity_ViewBinding(final IncidentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", DrawableEditText.class);
    // The clickable views are kept in their own fields so that unbind can remove their listeners
    // after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.dateButton, "field 'dateButton' and method 'onViewClicked'");
    target.dateButton = Utils.castView(view, R.id.dateButton, "field 'dateButton'", WinItButton.class);
    dateButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // click has been handled. This keeps a quick double tap from opening two pickers or running
    // saveAndProceed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeButton, "field 'timeButton' and method 'onViewClicked'");
    target.timeButton = Utils.castView(view, R.id.timeButton, "field 'timeButton'", WinItButton.class);
    timeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", DrawableEditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'cityEditText'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onViewClicked'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", WinItButton.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zipCodeEditText = Utils.findRequiredViewAsType(source, R.id.zipCodeEditText, "field 'zipCodeEditText'", DrawableEditText.class);
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncidentDetailsActivity target = this.target;
    // Stops a second unbind, which would otherwise fail on the listener views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call hit the check above.
    this.target = null;

    target.navbarTitle = null;
    target.nameEditText = null;
    target.dateButton = null;
    target.timeButton = null;
    target.addressEditText = null;
    target.cityEditText = null;
    target.stateButton = null;
    target.zipCodeEditText = null;
    target.proceedButton = null;

    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
