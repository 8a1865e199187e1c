/*
 * Connects ParkingTicketPlateActivity to its layout. It looks up each required view by id, stores
 * it in the activity's fields and routes clicks on the five clickable views to onViewClicked;
 * unbind undoes all of this. A lookup failure throws at bind time with the field or method named
 * in the message, so a layout missing any of these ids fails at once instead of later on a null
 * field. Clicks pass through DebouncingOnClickListener, which drops repeat clicks that arrive
 * before the main thread has handled the current one. The View references kept here exist so that
 * unbind can detach their listeners.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItTextView;

public class ParkingTicketPlateActivity_ViewBinding implements Unbinder {
  private ParkingTicketPlateActivity target;

  private View stateButtonView;

  private View vehicleTypeButtonView;

  private View searchButtonView;

  private View submitManuallyButtonView;

  private View addPlateButtonView;

  public ParkingTicketPlateActivity_ViewBinding(ParkingTicketPlateActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingTicketPlateActivity_ViewBinding(final ParkingTicketPlateActivity target,
      View source) {
    this.target = target;

    View view;
    // stateButton is both a field and a click target, so it is fetched once as a plain View, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'onViewClicked'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", Button.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicleTypeButton, "field 'vehicleTypeButton' and method 'onViewClicked'");
    target.vehicleTypeButton = Utils.castView(view, R.id.vehicleTypeButton, "field 'vehicleTypeButton'", Button.class);
    vehicleTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.ticketGuardianRowView = Utils.findRequiredViewAsType(source, R.id.ticketGuardianRowView, "field 'ticketGuardianRowView'", TicketGuardianRowView.class);
    view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'onViewClicked'");
    target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.plateNumberField = Utils.findRequiredViewAsType(source, R.id.plateNumberField, "field 'plateNumberField'", EditTextBackEvent.class);
    target.plateContainer = Utils.findRequiredViewAsType(source, R.id.plateContainer, "field 'plateContainer'", LinearLayout.class);
    target.platesContainer = Utils.findRequiredViewAsType(source, R.id.platesContainer, "field 'platesContainer'", RelativeLayout.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", WinItTextView.class);
    // submitManuallyButton and addPlateBtn are not fields on the activity; they are looked up only
    // to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.submitManuallyButton, "method 'onViewClicked'");
    submitManuallyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addPlateBtn, "method 'onViewClicked'");
    addPlateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingTicketPlateActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity no longer holds these views after unbinding.
    target.stateButton = null;
    target.vehicleTypeButton = null;
    target.navbarTitle = null;
    target.ticketGuardianRowView = null;
    target.searchButton = null;
    target.viewPager = null;
    target.plateNumberField = null;
    target.plateContainer = null;
    target.platesContainer = null;
    target.subtitle = null;

    // Listeners are removed so the views stop referencing this binding and, through it, the
    // activity.
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    vehicleTypeButtonView.setOnClickListener(null);
    vehicleTypeButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    submitManuallyButtonView.setOnClickListener(null);
    submitManuallyButtonView = null;
    addPlateButtonView.setOnClickListener(null);
    addPlateButtonView = null;
  }
}
