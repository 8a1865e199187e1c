/*
 * Connects DevelopmentActivity to its layout. It fills the two EditText fields and attaches a
 * click listener to each of the five buttons. It keeps each button so that unbind can detach its
 * listener later. The constructor does all the binding at once and unbind undoes it, after which
 * the object cannot be used again.
 */
package com.velladex.ticketfighter.Screens.Development;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class DevelopmentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private DevelopmentActivity target;

  private View parkingTicketManulSubmitButtonView;

  private View parkingTicketEvidenceButtonView;

  private View paymentAdditionalDetailsView;

  private View trafficChatView;

  private View trafficLocationButtonView;

  public DevelopmentActivity_ViewBinding(DevelopmentActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DevelopmentActivity_ViewBinding(final DevelopmentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, with the quoted
    // description naming the member in that error.
    target.parkingViolationCode = Utils.findRequiredViewAsType(source, R.id.parkingViolationCode, "field 'parkingViolationCode'", EditText.class);
    target.parkingFine = Utils.findRequiredViewAsType(source, R.id.parkingFine, "field 'parkingFine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parkingTicketManulSubmitButton, "method 'parkingTicketManulSubmitButtonClicked'");
    parkingTicketManulSubmitButtonView = view;
    // The debouncing listener ignores a rapid second click, so a quick double tap runs the handler
    // once instead of starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkingTicketManulSubmitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parkingTicketEvidenceButton, "method 'parkingTicketEvidenceButtonClicked'");
    parkingTicketEvidenceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkingTicketEvidenceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentAdditionalDetails, "method 'onViewClicked'");
    paymentAdditionalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trafficChat, "method 'onTrafficChatClicked'");
    trafficChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrafficChatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trafficLocationButton, "method 'trafficCourtButtonClicked'");
    trafficLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trafficCourtButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DevelopmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields and each button's listener, whose anonymous class holds the
    // activity, so neither side keeps a reference to the other after unbinding.
    target.parkingViolationCode = null;
    target.parkingFine = null;

    parkingTicketManulSubmitButtonView.setOnClickListener(null);
    parkingTicketManulSubmitButtonView = null;
    parkingTicketEvidenceButtonView.setOnClickListener(null);
    parkingTicketEvidenceButtonView = null;
    paymentAdditionalDetailsView.setOnClickListener(null);
    paymentAdditionalDetailsView = null;
    trafficChatView.setOnClickListener(null);
    trafficChatView = null;
    trafficLocationButtonView.setOnClickListener(null);
    trafficLocationButtonView = null;
  }
}
