/*
 * Keeps direct references to the views of the ticket_details_status_view layout, so callers read
 * fields instead of searching the tree themselves. Instances come only from bind. Either inflate
 * variant inflates the layout and hands its root to bind, or a caller passes bind a tree that is
 * already inflated. bind looks up each required id in a fixed order, throws at the first one that
 * is absent, and calls the private constructor only when every lookup has succeeded. The navbar
 * entry is wrapped in its own NavbarViewBinding instead of being kept as a raw view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WIPayingWithView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Every field is final and set once, so an instance stays tied to the single view tree it was
 * bound from. Binding a fresh tree needs a new call to bind or inflate.
 */
public final class TicketDetailsStatusViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so a layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton actionButton;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageButton closeTicketButton;

  @NonNull
  public final LinearLayout dimissedStateAmountSection;

  @NonNull
  public final WinItTextView dismissalH1;

  @NonNull
  public final WinItTextView dismissalH2;

  @NonNull
  public final WinItTextView dismissalPayStatus;

  @NonNull
  public final LinearLayout fastShareSection;

  @NonNull
  public final WinItTextView fineAmount;

  @NonNull
  public final WinItTextView fineAmountLabel;

  @NonNull
  public final LinearLayout fineAmountSection;

  @NonNull
  public final WinItTextView footerTextView;

  @NonNull
  public final LinearLayout generalSection;

  @NonNull
  public final WinItTextView issueDate;

  @NonNull
  public final LinearLayout issueDateSection;

  /**
   * Unlike the other fields this is a binding, not a view, so the navbar's own children are
   * reached through it, for example navbar.getRoot().
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItTextView originalFineTextView;

  @NonNull
  public final WinItTextView parkingTicketDescription;

  @NonNull
  public final ImageView parkingTicketDescriptionImage;

  @NonNull
  public final WIPayingWithView paymentMethodView;

  @NonNull
  public final WinItTextView penaltyLabel;

  @NonNull
  public final WinItTextView plateNumber;

  @NonNull
  public final WinItTextView plateNumberConst;

  @NonNull
  public final LinearLayout plateSection;

  @NonNull
  public final WinItTextView pointsAtRisk;

  @NonNull
  public final WinItTextView processingDate;

  @NonNull
  public final LinearLayout processingDateSection;

  @NonNull
  public final TextView refundPolicyText;

  @NonNull
  public final ImageButton shareEmailIcon;

  @NonNull
  public final ImageButton shareFbIcon;

  @NonNull
  public final ImageButton shareSmsIcon;

  @NonNull
  public final ImageButton shareTwitterIcon;

  @NonNull
  public final LinearLayout ticketDetails;

  @NonNull
  public final CardView ticketDetailsCard;

  @NonNull
  public final WinItTextView ticketId;

  @NonNull
  public final AutofitTextView ticketStatus;

  @NonNull
  public final RelativeLayout ticketStatusCard;

  @NonNull
  public final LinearLayout uploadEvidenceView;

  @NonNull
  public final WinItTextView violationName;

  @NonNull
  public final WinItTextView winitFeeTextView;

  private TicketDetailsStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton actionButton, @NonNull WinItTextView addImageTextView,
      @NonNull ImageView backgroundImg, @NonNull ImageButton closeTicketButton,
      @NonNull LinearLayout dimissedStateAmountSection, @NonNull WinItTextView dismissalH1,
      @NonNull WinItTextView dismissalH2, @NonNull WinItTextView dismissalPayStatus,
      @NonNull LinearLayout fastShareSection, @NonNull WinItTextView fineAmount,
      @NonNull WinItTextView fineAmountLabel, @NonNull LinearLayout fineAmountSection,
      @NonNull WinItTextView footerTextView, @NonNull LinearLayout generalSection,
      @NonNull WinItTextView issueDate, @NonNull LinearLayout issueDateSection,
      @NonNull NavbarViewBinding navbar, @NonNull WinItTextView originalFineTextView,
      @NonNull WinItTextView parkingTicketDescription,
      @NonNull ImageView parkingTicketDescriptionImage,
      @NonNull WIPayingWithView paymentMethodView, @NonNull WinItTextView penaltyLabel,
      @NonNull WinItTextView plateNumber, @NonNull WinItTextView plateNumberConst,
      @NonNull LinearLayout plateSection, @NonNull WinItTextView pointsAtRisk,
      @NonNull WinItTextView processingDate, @NonNull LinearLayout processingDateSection,
      @NonNull TextView refundPolicyText, @NonNull ImageButton shareEmailIcon,
      @NonNull ImageButton shareFbIcon, @NonNull ImageButton shareSmsIcon,
      @NonNull ImageButton shareTwitterIcon, @NonNull LinearLayout ticketDetails,
      @NonNull CardView ticketDetailsCard, @NonNull WinItTextView ticketId,
      @NonNull AutofitTextView ticketStatus, @NonNull RelativeLayout ticketStatusCard,
      @NonNull LinearLayout uploadEvidenceView, @NonNull WinItTextView violationName,
      @NonNull WinItTextView winitFeeTextView) {
    // Only references are stored, so later changes to these views, such as text or visibility set
    // through the fields, show on screen directly.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addImageTextView = addImageTextView;
    this.backgroundImg = backgroundImg;
    this.closeTicketButton = closeTicketButton;
    this.dimissedStateAmountSection = dimissedStateAmountSection;
    this.dismissalH1 = dismissalH1;
    this.dismissalH2 = dismissalH2;
    this.dismissalPayStatus = dismissalPayStatus;
    this.fastShareSection = fastShareSection;
    this.fineAmount = fineAmount;
    this.fineAmountLabel = fineAmountLabel;
    this.fineAmountSection = fineAmountSection;
    this.footerTextView = footerTextView;
    this.generalSection = generalSection;
    this.issueDate = issueDate;
    this.issueDateSection = issueDateSection;
    this.navbar = navbar;
    this.originalFineTextView = originalFineTextView;
    this.parkingTicketDescription = parkingTicketDescription;
    this.parkingTicketDescriptionImage = parkingTicketDescriptionImage;
    this.paymentMethodView = paymentMethodView;
    this.penaltyLabel = penaltyLabel;
    this.plateNumber = plateNumber;
    this.plateNumberConst = plateNumberConst;
    this.plateSection = plateSection;
    this.pointsAtRisk = pointsAtRisk;
    this.processingDate = processingDate;
    this.processingDateSection = processingDateSection;
    this.refundPolicyText = refundPolicyText;
    this.shareEmailIcon = shareEmailIcon;
    this.shareFbIcon = shareFbIcon;
    this.shareSmsIcon = shareSmsIcon;
    this.shareTwitterIcon = shareTwitterIcon;
    this.ticketDetails = ticketDetails;
    this.ticketDetailsCard = ticketDetailsCard;
    this.ticketId = ticketId;
    this.ticketStatus = ticketStatus;
    this.ticketStatusCard = ticketStatusCard;
    this.uploadEvidenceView = uploadEvidenceView;
    this.violationName = violationName;
    this.winitFeeTextView = winitFeeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the tree is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailsStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from it. attachToRoot is false
    // so the call returns the layout's own root rather than the parent, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.ticket_details_status_view, parent, false);
    // Attaching is a separate step after inflation. A caller passing true must also pass a
    // non-null parent, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same path as callers binding an existing tree, so a missing view fails the
    // same way in both cases.
    return bind(root);
  }

  @NonNull
  public static TicketDetailsStatusViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed and skips
    // the constructor call. The block only finishes normally by returning, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.action_button;
      // The generic return type is cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      WinItButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.closeTicketButton;
      ImageButton closeTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTicketButton == null) {
        break missingId;
      }

      id = R.id.dimissedStateAmountSection;
      LinearLayout dimissedStateAmountSection = ViewBindings.findChildViewById(rootView, id);
      if (dimissedStateAmountSection == null) {
        break missingId;
      }

      id = R.id.dismissalH1;
      WinItTextView dismissalH1 = ViewBindings.findChildViewById(rootView, id);
      if (dismissalH1 == null) {
        break missingId;
      }

      id = R.id.dismissalH2;
      WinItTextView dismissalH2 = ViewBindings.findChildViewById(rootView, id);
      if (dismissalH2 == null) {
        break missingId;
      }

      id = R.id.dismissalPayStatus;
      WinItTextView dismissalPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (dismissalPayStatus == null) {
        break missingId;
      }

      id = R.id.fastShareSection;
      LinearLayout fastShareSection = ViewBindings.findChildViewById(rootView, id);
      if (fastShareSection == null) {
        break missingId;
      }

      // Lookups stop at the first absence. If both fineAmount and ticketId were missing, the block
      // breaks here, ticketId is never checked, and the message names only fineAmount.
      id = R.id.fineAmount;
      WinItTextView fineAmount = ViewBindings.findChildViewById(rootView, id);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fineAmountLabel;
      WinItTextView fineAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountLabel == null) {
        break missingId;
      }

      id = R.id.fineAmountSection;
      LinearLayout fineAmountSection = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountSection == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      WinItTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.generalSection;
      LinearLayout generalSection = ViewBindings.findChildViewById(rootView, id);
      if (generalSection == null) {
        break missingId;
      }

      id = R.id.issueDate;
      WinItTextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issueDateSection;
      LinearLayout issueDateSection = ViewBindings.findChildViewById(rootView, id);
      if (issueDateSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because it is handed to NavbarViewBinding.bind below instead of
      // being stored directly.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything NavbarViewBinding.bind throws surfaces
      // before later ids such as originalFineTextView are checked.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.originalFineTextView;
      WinItTextView originalFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalFineTextView == null) {
        break missingId;
      }

      id = R.id.parkingTicketDescription;
      WinItTextView parkingTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketDescription == null) {
        break missingId;
      }

      id = R.id.parkingTicketDescriptionImage;
      ImageView parkingTicketDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketDescriptionImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      WIPayingWithView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.penaltyLabel;
      WinItTextView penaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (penaltyLabel == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      WinItTextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.plateNumberConst;
      WinItTextView plateNumberConst = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberConst == null) {
        break missingId;
      }

      id = R.id.plateSection;
      LinearLayout plateSection = ViewBindings.findChildViewById(rootView, id);
      if (plateSection == null) {
        break missingId;
      }

      id = R.id.pointsAtRisk;
      WinItTextView pointsAtRisk = ViewBindings.findChildViewById(rootView, id);
      if (pointsAtRisk == null) {
        break missingId;
      }

      id = R.id.processingDate;
      WinItTextView processingDate = ViewBindings.findChildViewById(rootView, id);
      if (processingDate == null) {
        break missingId;
      }

      id = R.id.processingDateSection;
      LinearLayout processingDateSection = ViewBindings.findChildViewById(rootView, id);
      if (processingDateSection == null) {
        break missingId;
      }

      // Typed as a plain TextView, so the field declaration and the layout element have to agree
      // on this narrower type.
      id = R.id.refundPolicyText;
      TextView refundPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyText == null) {
        break missingId;
      }

      id = R.id.shareEmailIcon;
      ImageButton shareEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailIcon == null) {
        break missingId;
      }

      id = R.id.shareFbIcon;
      ImageButton shareFbIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareFbIcon == null) {
        break missingId;
      }

      id = R.id.shareSmsIcon;
      ImageButton shareSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareSmsIcon == null) {
        break missingId;
      }

      id = R.id.shareTwitterIcon;
      ImageButton shareTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterIcon == null) {
        break missingId;
      }

      id = R.id.ticket_details;
      LinearLayout ticketDetails = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetails == null) {
        break missingId;
      }

      id = R.id.ticket_details_card;
      CardView ticketDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsCard == null) {
        break missingId;
      }

      id = R.id.ticketId;
      WinItTextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticketStatus;
      AutofitTextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticketStatusCard;
      RelativeLayout ticketStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusCard == null) {
        break missingId;
      }

      id = R.id.uploadEvidenceView;
      LinearLayout uploadEvidenceView = ViewBindings.findChildViewById(rootView, id);
      if (uploadEvidenceView == null) {
        break missingId;
      }

      id = R.id.violationName;
      WinItTextView violationName = ViewBindings.findChildViewById(rootView, id);
      if (violationName == null) {
        break missingId;
      }

      // The final lookup. Getting past this check means all 41 child views were found.
      id = R.id.winitFeeTextView;
      WinItTextView winitFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (winitFeeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. binding_navbar, not the raw navbar
      // view, goes into the navbar slot.
      return new TicketDetailsStatusViewBinding((RelativeLayout) rootView, actionButton,
          addImageTextView, backgroundImg, closeTicketButton, dimissedStateAmountSection,
          dismissalH1, dismissalH2, dismissalPayStatus, fastShareSection, fineAmount,
          fineAmountLabel, fineAmountSection, footerTextView, generalSection, issueDate,
          issueDateSection, binding_navbar, originalFineTextView, parkingTicketDescription,
          parkingTicketDescriptionImage, paymentMethodView, penaltyLabel, plateNumber,
          plateNumberConst, plateSection, pointsAtRisk, processingDate, processingDateSection,
          refundPolicyText, shareEmailIcon, shareFbIcon, shareSmsIcon, shareTwitterIcon,
          ticketDetails, ticketDetailsCard, ticketId, ticketStatus, ticketStatusCard,
          uploadEvidenceView, violationName, winitFeeTextView);
    }
    // id still holds the failing lookup. getResourceName returns a name of the form
    // package:id/entry, for example ending in id/action_button when the first lookup fails. It
    // throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: " followed by the package:id/fineAmount name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
