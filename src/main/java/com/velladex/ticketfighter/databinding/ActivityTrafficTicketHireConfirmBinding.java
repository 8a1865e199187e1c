/*
 * Maps the hire-confirmation layout onto typed fields: fee and total text views, credit and
 * platform-fee sections, a payment method view, a terms checkbox, a loading spinner and the
 * included navbar. Callers either inflate the layout resource, which then calls bind, or call bind
 * on a root they already inflated. bind looks up twenty-eight child views in a fixed order, wraps
 * the navbar in its own binding, and passes everything to the private constructor. If any view is
 * absent, no binding is built and an exception names the first missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WIPayingWithView;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * Instances are created only by bind, and each field is final, so the references stay fixed to the
 * view tree that bind was given.
 */
public final class ActivityTrafficTicketHireConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView attorneyFee;

  @NonNull
  public final ImageView d1;

  /**
   * detailsView, mainView, topSection and the sec and section containers are bound like any leaf
   * view. Their children are also found directly, because each lookup searches the whole subtree
   * under the root's children.
   */
  @NonNull
  public final RelativeLayout detailsView;

  @NonNull
  public final Button fightTicket;

  @NonNull
  public final WinItTextView frontAttorneyCost;

  @NonNull
  public final LinearLayout frontDetailsSection;

  @NonNull
  public final WinItTextView frontPlatformFee;

  @NonNull
  public final RelativeLayout frontPlatformFeeSection;

  @NonNull
  public final WinItTextView frontTotal;

  /**
   * The loading spinner comes from the AVLoadingIndicatorView library and is bound like any other
   * view, by id and declared type.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingSpinner;

  @NonNull
  public final RelativeLayout mainView;

  /**
   * The navbar field holds a nested binding rather than the navbar's root view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WIPayingWithView paymentMethodView;

  @NonNull
  public final WinItTextView platformFee;

  @NonNull
  public final TextView refundPolicyText;

  @NonNull
  public final LinearLayout s2;

  @NonNull
  public final RelativeLayout sec1;

  @NonNull
  public final RelativeLayout sec2;

  @NonNull
  public final View sep;

  @NonNull
  public final View sep1;

  @NonNull
  public final WinItTextView t3;

  /**
   * Although named as a button, this field is typed and looked up as an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox termsButton;

  @NonNull
  public final WinItTextView termsTv;

  @NonNull
  public final ImageView topImage2;

  @NonNull
  public final RelativeLayout topSection;

  @NonNull
  public final WinItTextView winitCreditsFee;

  @NonNull
  public final RelativeLayout winitCreditsSection;

  @NonNull
  public final WinItTextView winitCreditsText;

  /**
   * Many parameters share a type, such as the WinItTextView and RelativeLayout ones, so swapping
   * two arguments in bind would still compile but store views in the wrong fields. The call in
   * bind must follow this exact order.
   */
  private ActivityTrafficTicketHireConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView attorneyFee, @NonNull ImageView d1,
      @NonNull RelativeLayout detailsView, @NonNull Button fightTicket,
      @NonNull WinItTextView frontAttorneyCost, @NonNull LinearLayout frontDetailsSection,
      @NonNull WinItTextView frontPlatformFee,
      @NonNull RelativeLayout frontPlatformFeeSection, @NonNull WinItTextView frontTotal,
      @NonNull AVLoadingIndicatorView loadingSpinner, @NonNull RelativeLayout mainView,
      @NonNull NavbarViewBinding navbar, @NonNull WIPayingWithView paymentMethodView,
      @NonNull WinItTextView platformFee, @NonNull TextView refundPolicyText,
      @NonNull LinearLayout s2, @NonNull RelativeLayout sec1, @NonNull RelativeLayout sec2,
      @NonNull View sep, @NonNull View sep1, @NonNull WinItTextView t3,
      @NonNull AppCompatCheckBox termsButton, @NonNull WinItTextView termsTv,
      @NonNull ImageView topImage2, @NonNull RelativeLayout topSection,
      @NonNull WinItTextView winitCreditsFee, @NonNull RelativeLayout winitCreditsSection,
      @NonNull WinItTextView winitCreditsText) {
    this.rootView = rootView;
    this.attorneyFee = attorneyFee;
    this.d1 = d1;
    this.detailsView = detailsView;
    this.fightTicket = fightTicket;
    this.frontAttorneyCost = frontAttorneyCost;
    this.frontDetailsSection = frontDetailsSection;
    this.frontPlatformFee = frontPlatformFee;
    this.frontPlatformFeeSection = frontPlatformFeeSection;
    this.frontTotal = frontTotal;
    this.loadingSpinner = loadingSpinner;
    this.mainView = mainView;
    this.navbar = navbar;
    this.paymentMethodView = paymentMethodView;
    this.platformFee = platformFee;
    this.refundPolicyText = refundPolicyText;
    this.s2 = s2;
    this.sec1 = sec1;
    this.sec2 = sec2;
    this.sep = sep;
    this.sep1 = sep1;
    this.t3 = t3;
    this.termsButton = termsButton;
    this.termsTv = termsTv;
    this.topImage2 = topImage2;
    this.topSection = topSection;
    this.winitCreditsFee = winitCreditsFee;
    this.winitCreditsSection = winitCreditsSection;
    this.winitCreditsText = winitCreditsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketHireConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketHireConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root and not the
    // parent. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_hire_confirm, parent, false);
    // Attaching by hand requires a non-null parent; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketHireConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup is generic and takes its type from the variable it is assigned to. A view
      // found with this id but of another class therefore fails with ClassCastException at the
      // assignment, rather than taking the null branch.
      id = R.id.attorneyFee;
      // A null result means the id is absent from the tree; id already holds it, so breaking here
      // reports attorneyFee. The remaining twenty-seven lookups are skipped.
      WinItTextView attorneyFee = ViewBindings.findChildViewById(rootView, id);
      if (attorneyFee == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.detailsView;
      RelativeLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.fightTicket;
      Button fightTicket = ViewBindings.findChildViewById(rootView, id);
      if (fightTicket == null) {
        break missingId;
      }

      id = R.id.frontAttorneyCost;
      WinItTextView frontAttorneyCost = ViewBindings.findChildViewById(rootView, id);
      if (frontAttorneyCost == null) {
        break missingId;
      }

      id = R.id.frontDetailsSection;
      LinearLayout frontDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (frontDetailsSection == null) {
        break missingId;
      }

      id = R.id.frontPlatformFee;
      WinItTextView frontPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (frontPlatformFee == null) {
        break missingId;
      }

      id = R.id.frontPlatformFeeSection;
      RelativeLayout frontPlatformFeeSection = ViewBindings.findChildViewById(rootView, id);
      if (frontPlatformFeeSection == null) {
        break missingId;
      }

      id = R.id.frontTotal;
      WinItTextView frontTotal = ViewBindings.findChildViewById(rootView, id);
      if (frontTotal == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      AVLoadingIndicatorView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.navbar;
      // navbar must exist before NavbarViewBinding.bind is called on it; the null check keeps a
      // missing navbar reported by its own id.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence. If a later view turns out to be
      // missing, this binding is simply dropped along with the rest.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.paymentMethodView;
      WIPayingWithView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.platformFee;
      WinItTextView platformFee = ViewBindings.findChildViewById(rootView, id);
      if (platformFee == null) {
        break missingId;
      }

      id = R.id.refundPolicyText;
      TextView refundPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyText == null) {
        break missingId;
      }

      id = R.id.s2;
      LinearLayout s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.sec1;
      RelativeLayout sec1 = ViewBindings.findChildViewById(rootView, id);
      if (sec1 == null) {
        break missingId;
      }

      id = R.id.sec2;
      RelativeLayout sec2 = ViewBindings.findChildViewById(rootView, id);
      if (sec2 == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.t3;
      WinItTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.termsButton;
      AppCompatCheckBox termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.termsTv;
      WinItTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.topImage2;
      ImageView topImage2 = ViewBindings.findChildViewById(rootView, id);
      if (topImage2 == null) {
        break missingId;
      }

      id = R.id.topSection;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.winitCreditsFee;
      WinItTextView winitCreditsFee = ViewBindings.findChildViewById(rootView, id);
      if (winitCreditsFee == null) {
        break missingId;
      }

      id = R.id.winitCreditsSection;
      RelativeLayout winitCreditsSection = ViewBindings.findChildViewById(rootView, id);
      if (winitCreditsSection == null) {
        break missingId;
      }

      id = R.id.winitCreditsText;
      WinItTextView winitCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (winitCreditsText == null) {
        break missingId;
      }

      // All twenty-eight lookups succeeded at this point. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException for any other type.
      return new ActivityTrafficTicketHireConfirmBinding((RelativeLayout) rootView, attorneyFee, d1,
          detailsView, fightTicket, frontAttorneyCost, frontDetailsSection, frontPlatformFee,
          frontPlatformFeeSection, frontTotal, loadingSpinner, mainView, binding_navbar,
          paymentMethodView, platformFee, refundPolicyText, s2, sec1, sec2, sep, sep1, t3,
          termsButton, termsTv, topImage2, topSection, winitCreditsFee, winitCreditsSection,
          winitCreditsText);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
