/*
 * Binds the views of a PlateDetailsActivity layout to the activity's fields and sends taps on
 * seven of those views to the activity's single onViewClicked handler. Construction looks up every
 * view by id under a root view, casts each one to its field type and attaches debouncing click
 * listeners. The views that carry listeners are kept here so unbind can detach them later. unbind
 * works once per instance, because it clears target before anything else and a second call then
 * throws.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

public class PlateDetailsActivity_ViewBinding implements Unbinder {
  private PlateDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the other View
   * fields below.
   */
  private View vehicleTypeButtonView;

  private View stateButtonView;

  private View actionButtonView;

  private View ticketGuardianView;

  private View smsNotificationSwitchView;

  private View smsNotificationSectionView;

  private View vehicleTypeInfoButtonView;

  /**
   * Searches from the window's decor view so that any view in the activity's content can be found.
   * Required lookups fail when an id is absent, so the content view must already be set.
   */
  public PlateDetailsActivity_ViewBinding(PlateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlateDetailsActivity_ViewBinding(final PlateDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.plateNumberField = Utils.findRequiredViewAsType(source, R.id.plateNumberField, "field 'plateNumberField'", EditTextBackEvent.class);
    // The description string names both the field and the handler and is used in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.vehicleTypeButton, "field 'vehicleTypeButton' and method 'onViewClicked'");
    target.vehicleTypeButton = Utils.castView(view, R.id.vehicleTypeButton, "field 'vehicleTypeButton'", Button.class);
    vehicleTypeButtonView = view;
    // This listener ignores a repeat click that arrives before clicking is re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same handler, so the activity must tell the taps apart by the
        // id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onViewClicked'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", Button.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onViewClicked'");
    target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticketGuardianRowView, "field 'ticketGuardianRowView' and method 'onViewClicked'");
    target.ticketGuardianRowView = Utils.castView(view, R.id.ticketGuardianRowView, "field 'ticketGuardianRowView'", TicketGuardianRowView.class);
    ticketGuardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smsNotificationSwitch, "field 'smsNotificationSwitch' and method 'onViewClicked'");
    target.smsNotificationSwitch = Utils.castView(view, R.id.smsNotificationSwitch, "field 'smsNotificationSwitch'", ImageButton.class);
    smsNotificationSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views, plateNumberField and backButton get a field only and no listener.
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.headerText, "field 'headerText'", TextView.class);
    target.uploadEvidenceView = Utils.findRequiredViewAsType(source, R.id.uploadEvidenceView, "field 'uploadEvidenceView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.smsNotificationSection, "field 'smsNotificationSection' and method 'onViewClicked'");
    target.smsNotificationSection = Utils.castView(view, R.id.smsNotificationSection, "field 'smsNotificationSection'", RelativeLayout.class);
    smsNotificationSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    // This view gets a listener but no field on the activity, so the reference below is the only
    // one kept for unbinding.
    view = Utils.findRequiredView(source, R.id.vehicleTypeInfoButton, "method 'onViewClicked'");
    vehicleTypeInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the guard
    // above.
    this.target = null;

    target.plateNumberField = null;
    target.vehicleTypeButton = null;
    target.stateButton = null;
    target.actionButton = null;
    target.ticketGuardianRowView = null;
    target.smsNotificationSwitch = null;
    target.navbarTitle = null;
    target.headerText = null;
    target.uploadEvidenceView = null;
    target.smsNotificationSection = null;
    target.backButton = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping it alive.
    vehicleTypeButtonView.setOnClickListener(null);
    vehicleTypeButtonView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    ticketGuardianView.setOnClickListener(null);
    ticketGuardianView = null;
    smsNotificationSwitchView.setOnClickListener(null);
    smsNotificationSwitchView = null;
    smsNotificationSectionView.setOnClickListener(null);
    smsNotificationSectionView = null;
    vehicleTypeInfoButtonView.setOnClickListener(null);
    vehicleTypeInfoButtonView = null;
  }
}
