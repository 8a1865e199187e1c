/*
 * Connects the ticket status activity's layout to about forty fields and six click handlers. One
 * constructor searches the activity's window decor view; the other searches any given root. Each
 * lookup is required, so the layout must contain every listed id. Views with handlers get
 * debounced click listeners that call the activity. The four share icons are bound only for clicks
 * and all call onShareClicked with the tapped view. unbind clears every field, detaches the six
 * listeners, and throws if it is called a second time.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WIPayingWithView;
import com.velladex.ticketfighter.views.WinItTextView;

public class TicketDetailsStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared and makes any later unbind throw.
   */
  private TicketDetailsStatusActivity target;

  /**
   * These six views are kept so unbind can remove their listeners; four of them (the share icons)
   * have no activity field.
   */
  private View closeTicketButtonView;

  private View paymentMethodViewView;

  private View shareSmsIconView;

  private View shareFbIconView;

  private View shareEmailIconView;

  private View shareTwitterIconView;

  /**
   * Uses the window decor view as the search root, so the activity's content view must be set
   * first, otherwise the required lookups fail.
   */
  public TicketDetailsStatusActivity_ViewBinding(TicketDetailsStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings appear in the error if an id is missing or its view is not of the
   * expected class.
   */
  public TicketDetailsStatusActivity_ViewBinding(final TicketDetailsStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.ticketStatus = Utils.findRequiredViewAsType(source, R.id.ticketStatus, "field 'ticketStatus'", TextView.class);
    // The view is found once, cast for the field, and kept for the listener, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.closeTicketButton, "field 'closeTicketButton' and method 'closeTicketTapped'");
    target.closeTicketButton = Utils.castView(view, R.id.closeTicketButton, "field 'closeTicketButton'", ImageButton.class);
    closeTicketButtonView = view;
    // The debounce stops a quick double tap from calling closeTicketTapped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTicketTapped();
      }
    });
    target.generalSection = Utils.findRequiredViewAsType(source, R.id.generalSection, "field 'generalSection'", LinearLayout.class);
    target.ticketLostView = Utils.findRequiredViewAsType(source, R.id.ticketLostView, "field 'ticketLostView'", LinearLayout.class);
    // Fills the fee breakdown shown for a lost ticket: ticket amount, administration fee, card
    // fee, credits, total, and (further down) promo.
    target.lostTicketViewTicketAmount = Utils.findRequiredViewAsType(source, R.id.lostTicketView_ticketAmount, "field 'lostTicketViewTicketAmount'", TextView.class);
    target.lostTicketViewAdministrationFee = Utils.findRequiredViewAsType(source, R.id.lostTicketView_administrationFee, "field 'lostTicketViewAdministrationFee'", TextView.class);
    target.lostTicketViewCreditCardFee = Utils.findRequiredViewAsType(source, R.id.lostTicketView_creditCardFee, "field 'lostTicketViewCreditCardFee'", TextView.class);
    target.lostTicketViewWinItCredits = Utils.findRequiredViewAsType(source, R.id.lostTicketView_winItCredits, "field 'lostTicketViewWinItCredits'", TextView.class);
    target.lostTicketViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.lostTicketView_totalAmount, "field 'lostTicketViewTotalAmount'", TextView.class);
    target.plateSection = Utils.findRequiredViewAsType(source, R.id.plateSection, "field 'plateSection'", LinearLayout.class);
    target.parkingTicketDescription = Utils.findRequiredViewAsType(source, R.id.parkingTicketDescription, "field 'parkingTicketDescription'", TextView.class);
    target.parkingTicketDescriptionImage = Utils.findRequiredViewAsType(source, R.id.parkingTicketDescriptionImage, "field 'parkingTicketDescriptionImage'", ImageView.class);
    target.issueDate = Utils.findRequiredViewAsType(source, R.id.issueDate, "field 'issueDate'", WinItTextView.class);
    target.issueDateSection = Utils.findRequiredViewAsType(source, R.id.issueDateSection, "field 'issueDateSection'", LinearLayout.class);
    target.processingDate = Utils.findRequiredViewAsType(source, R.id.processingDate, "field 'processingDate'", WinItTextView.class);
    target.processingDateSection = Utils.findRequiredViewAsType(source, R.id.processingDateSection, "field 'processingDateSection'", LinearLayout.class);
    target.pointsAtRisk = Utils.findRequiredViewAsType(source, R.id.pointsAtRisk, "field 'pointsAtRisk'", WinItTextView.class);
    target.fineAmountLabel = Utils.findRequiredViewAsType(source, R.id.fineAmountLabel, "field 'fineAmountLabel'", WinItTextView.class);
    target.penaltyLabel = Utils.findRequiredViewAsType(source, R.id.penaltyLabel, "field 'penaltyLabel'", WinItTextView.class);
    target.winItCreditsSection = Utils.findRequiredViewAsType(source, R.id.winItCreditsSection, "field 'winItCreditsSection'", LinearLayout.class);
    // The resource ids use underscores while the fields use camel case; binding links them by id,
    // not by name.
    target.ticketDetails = Utils.findRequiredViewAsType(source, R.id.ticket_details, "field 'ticketDetails'", LinearLayout.class);
    target.ticketDetailsCard = Utils.findRequiredViewAsType(source, R.id.ticket_details_card, "field 'ticketDetailsCard'", CardView.class);
    target.originalFineTextView = Utils.findRequiredViewAsType(source, R.id.originalFineTextView, "field 'originalFineTextView'", WinItTextView.class);
    target.winitFeeTextView = Utils.findRequiredViewAsType(source, R.id.winitFeeTextView, "field 'winitFeeTextView'", WinItTextView.class);
    target.dimissedStateAmountSection = Utils.findRequiredViewAsType(source, R.id.dimissedStateAmountSection, "field 'dimissedStateAmountSection'", LinearLayout.class);
    target.fineAmountSection = Utils.findRequiredViewAsType(source, R.id.fineAmountSection, "field 'fineAmountSection'", LinearLayout.class);
    target.invoiceCreditDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.invoiceCreditDescriptionLabel, "field 'invoiceCreditDescriptionLabel'", WinItTextView.class);
    target.creditCardFeeSection = Utils.findRequiredViewAsType(source, R.id.creditCardFeeSection, "field 'creditCardFeeSection'", LinearLayout.class);
    target.processingFeeSection = Utils.findRequiredViewAsType(source, R.id.processingFeeSection, "field 'processingFeeSection'", LinearLayout.class);
    target.dismissalH1 = Utils.findRequiredViewAsType(source, R.id.dismissalH1, "field 'dismissalH1'", WinItTextView.class);
    target.dismissalH2 = Utils.findRequiredViewAsType(source, R.id.dismissalH2, "field 'dismissalH2'", WinItTextView.class);
    target.dismissalPayStatus = Utils.findRequiredViewAsType(source, R.id.dismissalPayStatus, "field 'dismissalPayStatus'", WinItTextView.class);
    target.fastShareSection = Utils.findRequiredViewAsType(source, R.id.fastShareSection, "field 'fastShareSection'", LinearLayout.class);
    target.uploadEvidenceView = Utils.findRequiredViewAsType(source, R.id.uploadEvidenceView, "field 'uploadEvidenceView'", LinearLayout.class);
    // paymentMethodView is both stored as a field and clickable; the cast checks that it is a
    // WIPayingWithView.
    view = Utils.findRequiredView(source, R.id.paymentMethodView, "field 'paymentMethodView' and method 'paymentMethodViewTapped'");
    target.paymentMethodView = Utils.castView(view, R.id.paymentMethodView, "field 'paymentMethodView'", WIPayingWithView.class);
    paymentMethodViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethodViewTapped();
      }
    });
    target.refundPolicyText = Utils.findRequiredViewAsType(source, R.id.refundPolicyText, "field 'refundPolicyText'", TextView.class);
    target.winItPromoSection = Utils.findRequiredViewAsType(source, R.id.winItPromoSection, "field 'winItPromoSection'", LinearLayout.class);
    target.invoicePromoDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.invoicePromoDescriptionLabel, "field 'invoicePromoDescriptionLabel'", WinItTextView.class);
    target.lostTicketViewWinItPromo = Utils.findRequiredViewAsType(source, R.id.lostTicketView_winItPromo, "field 'lostTicketViewWinItPromo'", WinItTextView.class);
    // Only the listener is bound for the share icons; the activity keeps no field for them, so
    // these binding fields are their only references.
    view = Utils.findRequiredView(source, R.id.shareSmsIcon, "method 'onShareClicked'");
    shareSmsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the single shared handler can tell which of the
        // four icons was used.
        target.onShareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFbIcon, "method 'onShareClicked'");
    shareFbIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareEmailIcon, "method 'onShareClicked'");
    shareEmailIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTwitterIcon, "method 'onShareClicked'");
    shareTwitterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsStatusActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the activity object still
    // exists.
    target.navbarTitle = null;
    target.ticketStatus = null;
    target.closeTicketButton = null;
    target.generalSection = null;
    target.ticketLostView = null;
    target.lostTicketViewTicketAmount = null;
    target.lostTicketViewAdministrationFee = null;
    target.lostTicketViewCreditCardFee = null;
    target.lostTicketViewWinItCredits = null;
    target.lostTicketViewTotalAmount = null;
    target.plateSection = null;
    target.parkingTicketDescription = null;
    target.parkingTicketDescriptionImage = null;
    target.issueDate = null;
    target.issueDateSection = null;
    target.processingDate = null;
    target.processingDateSection = null;
    target.pointsAtRisk = null;
    target.fineAmountLabel = null;
    target.penaltyLabel = null;
    target.winItCreditsSection = null;
    target.ticketDetails = null;
    target.ticketDetailsCard = null;
    target.originalFineTextView = null;
    target.winitFeeTextView = null;
    target.dimissedStateAmountSection = null;
    target.fineAmountSection = null;
    target.invoiceCreditDescriptionLabel = null;
    target.creditCardFeeSection = null;
    target.processingFeeSection = null;
    target.dismissalH1 = null;
    target.dismissalH2 = null;
    target.dismissalPayStatus = null;
    target.fastShareSection = null;
    target.uploadEvidenceView = null;
    target.paymentMethodView = null;
    target.refundPolicyText = null;
    target.winItPromoSection = null;
    target.invoicePromoDescriptionLabel = null;
    target.lostTicketViewWinItPromo = null;

    // Listeners are removed after the fields are cleared, so the views no longer call back into
    // the activity.
    closeTicketButtonView.setOnClickListener(null);
    closeTicketButtonView = null;
    paymentMethodViewView.setOnClickListener(null);
    paymentMethodViewView = null;
    shareSmsIconView.setOnClickListener(null);
    shareSmsIconView = null;
    shareFbIconView.setOnClickListener(null);
    shareFbIconView = null;
    shareEmailIconView.setOnClickListener(null);
    shareEmailIconView = null;
    shareTwitterIconView.setOnClickListener(null);
    shareTwitterIconView = null;
  }
}
