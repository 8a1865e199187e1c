/*
 * Maps the view_lost_ticket layout onto typed fields: four LinearLayout sections, eight
 * WinItTextView labels and a reference to the layout root. inflate creates the layout and passes
 * it to bind, or bind may be called on a view that already exists. bind finds each child by id in
 * field order and throws on the first one missing. ticketLostView is not looked up like the other
 * fields: it is the root view itself, so ticketLostView and getRoot return the same object.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ViewLostTicketBinding implements ViewBinding {
  /**
   * The same object as ticketLostView; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditCardFeeSection;

  @NonNull
  public final WinItTextView invoiceCreditDescriptionLabel;

  @NonNull
  public final WinItTextView invoicePromoDescriptionLabel;

  @NonNull
  public final WinItTextView lostTicketViewAdministrationFee;

  @NonNull
  public final WinItTextView lostTicketViewCreditCardFee;

  @NonNull
  public final WinItTextView lostTicketViewTicketAmount;

  @NonNull
  public final WinItTextView lostTicketViewTotalAmount;

  @NonNull
  public final WinItTextView lostTicketViewWinItCredits;

  @NonNull
  public final WinItTextView lostTicketViewWinItPromo;

  @NonNull
  public final LinearLayout processingFeeSection;

  /**
   * Not found by id like its neighbours; bind assigns the cast root, so changes made through this
   * field and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout ticketLostView;

  @NonNull
  public final LinearLayout winItCreditsSection;

  @NonNull
  public final LinearLayout winItPromoSection;

  /**
   * Private; only bind calls it, with every view checked for null and the root supplied twice, as
   * rootView and as ticketLostView.
   */
  private ViewLostTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditCardFeeSection,
      @NonNull WinItTextView invoiceCreditDescriptionLabel,
      @NonNull WinItTextView invoicePromoDescriptionLabel,
      @NonNull WinItTextView lostTicketViewAdministrationFee,
      @NonNull WinItTextView lostTicketViewCreditCardFee,
      @NonNull WinItTextView lostTicketViewTicketAmount,
      @NonNull WinItTextView lostTicketViewTotalAmount,
      @NonNull WinItTextView lostTicketViewWinItCredits,
      @NonNull WinItTextView lostTicketViewWinItPromo,
      @NonNull LinearLayout processingFeeSection, @NonNull LinearLayout ticketLostView,
      @NonNull LinearLayout winItCreditsSection, @NonNull LinearLayout winItPromoSection) {
    this.rootView = rootView;
    this.creditCardFeeSection = creditCardFeeSection;
    this.invoiceCreditDescriptionLabel = invoiceCreditDescriptionLabel;
    this.invoicePromoDescriptionLabel = invoicePromoDescriptionLabel;
    this.lostTicketViewAdministrationFee = lostTicketViewAdministrationFee;
    this.lostTicketViewCreditCardFee = lostTicketViewCreditCardFee;
    this.lostTicketViewTicketAmount = lostTicketViewTicketAmount;
    this.lostTicketViewTotalAmount = lostTicketViewTotalAmount;
    this.lostTicketViewWinItCredits = lostTicketViewWinItCredits;
    this.lostTicketViewWinItPromo = lostTicketViewWinItPromo;
    this.processingFeeSection = processingFeeSection;
    this.ticketLostView = ticketLostView;
    this.winItCreditsSection = winItCreditsSection;
    this.winItPromoSection = winItPromoSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a parent until a caller adds
   * it to one.
   */
  @NonNull
  public static ViewLostTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLostTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_lost_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLostTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if winItPromoSection is the only missing view, all eleven earlier child lookups
    // pass, id is left at R.id.winItPromoSection, and the error names that id.
    missingId: {
      id = R.id.creditCardFeeSection;
      LinearLayout creditCardFeeSection = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFeeSection == null) {
        break missingId;
      }

      id = R.id.invoiceCreditDescriptionLabel;
      WinItTextView invoiceCreditDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCreditDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.invoicePromoDescriptionLabel;
      WinItTextView invoicePromoDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoicePromoDescriptionLabel == null) {
        break missingId;
      }

      // Resource ids here contain an underscore, as in lostTicketView_administrationFee, while the
      // field name has none; lookups go by the R.id name.
      id = R.id.lostTicketView_administrationFee;
      WinItTextView lostTicketViewAdministrationFee = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewAdministrationFee == null) {
        break missingId;
      }

      id = R.id.lostTicketView_creditCardFee;
      WinItTextView lostTicketViewCreditCardFee = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewCreditCardFee == null) {
        break missingId;
      }

      id = R.id.lostTicketView_ticketAmount;
      WinItTextView lostTicketViewTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewTicketAmount == null) {
        break missingId;
      }

      id = R.id.lostTicketView_totalAmount;
      WinItTextView lostTicketViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.lostTicketView_winItCredits;
      WinItTextView lostTicketViewWinItCredits = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewWinItCredits == null) {
        break missingId;
      }

      id = R.id.lostTicketView_winItPromo;
      WinItTextView lostTicketViewWinItPromo = ViewBindings.findChildViewById(rootView, id);
      if (lostTicketViewWinItPromo == null) {
        break missingId;
      }

      id = R.id.processingFeeSection;
      LinearLayout processingFeeSection = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeSection == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException before the remaining sections are
      // searched.
      LinearLayout ticketLostView = (LinearLayout) rootView;

      id = R.id.winItCreditsSection;
      LinearLayout winItCreditsSection = ViewBindings.findChildViewById(rootView, id);
      if (winItCreditsSection == null) {
        break missingId;
      }

      id = R.id.winItPromoSection;
      LinearLayout winItPromoSection = ViewBindings.findChildViewById(rootView, id);
      if (winItPromoSection == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; both casts yield the same LinearLayout.
      return new ViewLostTicketBinding((LinearLayout) rootView, creditCardFeeSection,
          invoiceCreditDescriptionLabel, invoicePromoDescriptionLabel,
          lostTicketViewAdministrationFee, lostTicketViewCreditCardFee, lostTicketViewTicketAmount,
          lostTicketViewTotalAmount, lostTicketViewWinItCredits, lostTicketViewWinItPromo,
          processingFeeSection, ticketLostView, winItCreditsSection, winItPromoSection);
    }
    // Reached only through a break, so id holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
