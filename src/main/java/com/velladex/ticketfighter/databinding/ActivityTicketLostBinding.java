/*
 * Binds the lost-ticket payment layout. inflate builds R.layout.activity_ticket_lost and passes
 * its root to bind. bind resolves eleven child views into final fields of one instance: the fee,
 * amount and credit text views, the headings, the card section, the pay button and a nested navbar
 * binding. All lookups happen once at bind time, so callers read the fields afterwards without
 * searching the tree again. The first ID that cannot be found stops binding and is reported in a
 * NullPointerException.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityTicketLostBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView administrationFee;

  @NonNull
  public final TextView creditCardFee;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final WinItTextView h2;

  @NonNull
  public final CardView mainSection;

  /**
   * Stores the result of NavbarViewBinding.bind on the view with ID navbar, not the raw view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final Button payTicketButton;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView winItCredits;

  @NonNull
  public final LinearLayout winItCreditsSection;

  private ActivityTicketLostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView administrationFee, @NonNull TextView creditCardFee,
      @NonNull WinItTextView h1, @NonNull WinItTextView h2, @NonNull CardView mainSection,
      @NonNull NavbarViewBinding navbar, @NonNull Button payTicketButton,
      @NonNull TextView ticketAmount, @NonNull TextView totalAmount, @NonNull TextView winItCredits,
      @NonNull LinearLayout winItCreditsSection) {
    this.rootView = rootView;
    this.administrationFee = administrationFee;
    this.creditCardFee = creditCardFee;
    this.h1 = h1;
    this.h2 = h2;
    this.mainSection = mainSection;
    this.navbar = navbar;
    this.payTicketButton = payTicketButton;
    this.ticketAmount = ticketAmount;
    this.totalAmount = totalAmount;
    this.winItCredits = winItCredits;
    this.winItCreditsSection = winItCreditsSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done separately so that the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ticket_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketLostBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared throw below, and id
    // always holds the ID just tried. For example, if both creditCardFee and totalAmount are
    // absent, the checks stop at creditCardFee and only that name appears in the message.
    missingId: {
      id = R.id.administrationFee;
      TextView administrationFee = ViewBindings.findChildViewById(rootView, id);
      if (administrationFee == null) {
        break missingId;
      }

      id = R.id.creditCardFee;
      TextView creditCardFee = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFee == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      WinItTextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.mainSection;
      CardView mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is found as a plain View and wrapped only after its null check, so
      // NavbarViewBinding.bind is never called with null.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.payTicketButton;
      Button payTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (payTicketButton == null) {
        break missingId;
      }

      id = R.id.ticketAmount;
      TextView ticketAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.winItCredits;
      TextView winItCredits = ViewBindings.findChildViewById(rootView, id);
      if (winItCredits == null) {
        break missingId;
      }

      id = R.id.winItCreditsSection;
      LinearLayout winItCreditsSection = ViewBindings.findChildViewById(rootView, id);
      if (winItCreditsSection == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityTicketLostBinding((RelativeLayout) rootView, administrationFee,
          creditCardFee, h1, h2, mainSection, binding_navbar, payTicketButton, ticketAmount,
          totalAmount, winItCredits, winItCreditsSection);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
