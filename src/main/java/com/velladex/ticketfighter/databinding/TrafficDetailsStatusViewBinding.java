/*
 * Gives typed access to the id-bearing views of the traffic_details_status_view layout, so callers
 * can reach each view without repeated lookups. Both inflate overloads end in bind, and callers
 * that already hold an inflated tree can call bind directly. bind looks up every id under the root
 * in a fixed order and throws on the first one it cannot find. Only bind calls the private
 * constructor, so an instance exists only when every lookup succeeded and the root is a
 * RelativeLayout. The view with id navbar is not held as a plain view but wrapped in its own
 * NavbarViewBinding.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

/**
 * Every public field is final and is set once in the constructor from a lookup that bind has
 * already checked for null, so callers can use the fields without null checks. The binding holds
 * strong references into the inflated tree, so keeping an instance alive keeps that whole tree
 * alive as well.
 */
public final class TrafficDetailsStatusViewBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast to RelativeLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton actionButton;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final CircularImageView attorneyAvatarImageView;

  @NonNull
  public final WinItTextView attorneyNameTextView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageButton closeTicketButton;

  @NonNull
  public final WinItTextView fineAmount;

  @NonNull
  public final WinItTextView fineAmountLabel;

  @NonNull
  public final LinearLayout fineAmountSection;

  @NonNull
  public final WinItTextView footerTextView;

  @NonNull
  public final LinearLayout hearingDateSection;

  @NonNull
  public final WinItTextView hearingDateTextView;

  @NonNull
  public final WinItTextView issueDate;

  @NonNull
  public final LinearLayout issueDateSection;

  @NonNull
  public final WinItTextView issueDateText;

  @NonNull
  public final WinItTextView licenseId;

  @NonNull
  public final WinItTextView licenseIdConst;

  @NonNull
  public final LinearLayout licenseIdSection;

  /**
   * A nested binding rather than a view. Children of the included navbar are reached through this
   * object's own fields, for example navbar.someField, not through this class.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItTextView originalPoints;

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
  public final WinItTextView reducedPoints;

  @NonNull
  public final LinearLayout reducedPointsSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout ticketDetails;

  @NonNull
  public final CardView ticketDetailsCard;

  @NonNull
  public final WinItTextView ticketId;

  @NonNull
  public final LinearLayout ticketIdAndPointsView;

  /**
   * Typed as AutofitTextView rather than WinItTextView, so the view found under ticketStatus must
   * be that class or bind fails at the assignment.
   */
  @NonNull
  public final AutofitTextView ticketStatus;

  @NonNull
  public final RelativeLayout ticketStatusCard;

  @NonNull
  public final LinearLayout trafficAttorneyInfoSection;

  @NonNull
  public final WinItTextView trafficCourtLocation;

  @NonNull
  public final LinearLayout trafficCourtLocationSection;

  @NonNull
  public final WinItTextView trafficCourtTitle;

  @NonNull
  public final LinearLayout trafficDescriptionSection;

  @NonNull
  public final WinItTextView trafficTicketDescription;

  @NonNull
  public final LinearLayout uploadEvidenceView;

  /**
   * Held as a plain View, so any view class in the layout with this id satisfies bind. Only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewVisibilityForReducedStatus;

  @NonNull
  public final WinItTextView violationName;

  @NonNull
  public final TextView whatHappenedBut;

  /**
   * Private, so the only way to get an instance is through bind or inflate. It stores the
   * references it is given and checks none of them; bind has already rejected nulls before calling
   * it.
   */
  private TrafficDetailsStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton actionButton, @NonNull WinItTextView addImageTextView,
      @NonNull CircularImageView attorneyAvatarImageView,
      @NonNull WinItTextView attorneyNameTextView, @NonNull ImageView backgroundImg,
      @NonNull ImageButton closeTicketButton, @NonNull WinItTextView fineAmount,
      @NonNull WinItTextView fineAmountLabel, @NonNull LinearLayout fineAmountSection,
      @NonNull WinItTextView footerTextView, @NonNull LinearLayout hearingDateSection,
      @NonNull WinItTextView hearingDateTextView, @NonNull WinItTextView issueDate,
      @NonNull LinearLayout issueDateSection, @NonNull WinItTextView issueDateText,
      @NonNull WinItTextView licenseId, @NonNull WinItTextView licenseIdConst,
      @NonNull LinearLayout licenseIdSection, @NonNull NavbarViewBinding navbar,
      @NonNull WinItTextView originalPoints, @NonNull WinItTextView plateNumber,
      @NonNull WinItTextView plateNumberConst, @NonNull LinearLayout plateSection,
      @NonNull WinItTextView pointsAtRisk, @NonNull WinItTextView processingDate,
      @NonNull LinearLayout processingDateSection, @NonNull WinItTextView reducedPoints,
      @NonNull LinearLayout reducedPointsSection, @NonNull ScrollView scrollView,
      @NonNull LinearLayout ticketDetails, @NonNull CardView ticketDetailsCard,
      @NonNull WinItTextView ticketId, @NonNull LinearLayout ticketIdAndPointsView,
      @NonNull AutofitTextView ticketStatus, @NonNull RelativeLayout ticketStatusCard,
      @NonNull LinearLayout trafficAttorneyInfoSection,
      @NonNull WinItTextView trafficCourtLocation,
      @NonNull LinearLayout trafficCourtLocationSection, @NonNull WinItTextView trafficCourtTitle,
      @NonNull LinearLayout trafficDescriptionSection,
      @NonNull WinItTextView trafficTicketDescription, @NonNull LinearLayout uploadEvidenceView,
      @NonNull View viewVisibilityForReducedStatus, @NonNull WinItTextView violationName,
      @NonNull TextView whatHappenedBut) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addImageTextView = addImageTextView;
    this.attorneyAvatarImageView = attorneyAvatarImageView;
    this.attorneyNameTextView = attorneyNameTextView;
    this.backgroundImg = backgroundImg;
    this.closeTicketButton = closeTicketButton;
    this.fineAmount = fineAmount;
    this.fineAmountLabel = fineAmountLabel;
    this.fineAmountSection = fineAmountSection;
    this.footerTextView = footerTextView;
    this.hearingDateSection = hearingDateSection;
    this.hearingDateTextView = hearingDateTextView;
    this.issueDate = issueDate;
    this.issueDateSection = issueDateSection;
    this.issueDateText = issueDateText;
    this.licenseId = licenseId;
    this.licenseIdConst = licenseIdConst;
    this.licenseIdSection = licenseIdSection;
    // Receives the NavbarViewBinding that bind built from the navbar view, not the raw view
    // itself.
    this.navbar = navbar;
    this.originalPoints = originalPoints;
    this.plateNumber = plateNumber;
    this.plateNumberConst = plateNumberConst;
    this.plateSection = plateSection;
    this.pointsAtRisk = pointsAtRisk;
    this.processingDate = processingDate;
    this.processingDateSection = processingDateSection;
    this.reducedPoints = reducedPoints;
    this.reducedPointsSection = reducedPointsSection;
    this.scrollView = scrollView;
    this.ticketDetails = ticketDetails;
    this.ticketDetailsCard = ticketDetailsCard;
    this.ticketId = ticketId;
    this.ticketIdAndPointsView = ticketIdAndPointsView;
    this.ticketStatus = ticketStatus;
    this.ticketStatusCard = ticketStatusCard;
    this.trafficAttorneyInfoSection = trafficAttorneyInfoSection;
    this.trafficCourtLocation = trafficCourtLocation;
    this.trafficCourtLocationSection = trafficCourtLocationSection;
    this.trafficCourtTitle = trafficCourtTitle;
    this.trafficDescriptionSection = trafficDescriptionSection;
    this.trafficTicketDescription = trafficTicketDescription;
    this.uploadEvidenceView = uploadEvidenceView;
    this.viewVisibilityForReducedStatus = viewVisibilityForReducedStatus;
    this.violationName = violationName;
    this.whatHappenedBut = whatHappenedBut;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which is the type bind
   * casts the root to. Callers therefore get the layout's outer container without a cast of their
   * own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
   * from, so the layout_ attributes on the XML root are not applied until the caller adds the root
   * to a container itself.
   */
  @NonNull
  public static TrafficDetailsStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDetailsStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. parent, when given, is used only to generate layout params. Attaching is done
    // separately below so that bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.traffic_details_status_view, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException. The @Nullable on parent holds only for the no-attach case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses the same lookup path as callers that already have an inflated view, so both routes
    // apply the same checks.
    return bind(root);
  }

  @NonNull
  public static TrafficDetailsStatusViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Every lookup that succeeds falls through to the return inside this block. Code after the
    // block therefore runs only after a break, and id then still holds the last value assigned,
    // which is the id that was missing. For example, if fineAmount is found but fineAmountLabel is
    // not, id equals R.id.fineAmountLabel when the block is left.
    missingId: {
      // Lookups run in field order, and only the first missing id in that order is reported. If
      // both background_img and scrollView are absent, the error names background_img.
      id = R.id.action_button;
      // The generic return type is inferred from the variable. A view that has this id but is not
      // a WinItButton fails here with ClassCastException instead of taking the missingId break.
      WinItButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.attorneyAvatarImageView;
      CircularImageView attorneyAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (attorneyAvatarImageView == null) {
        break missingId;
      }

      id = R.id.attorneyNameTextView;
      WinItTextView attorneyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attorneyNameTextView == null) {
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

      id = R.id.hearingDateSection;
      LinearLayout hearingDateSection = ViewBindings.findChildViewById(rootView, id);
      if (hearingDateSection == null) {
        break missingId;
      }

      id = R.id.hearingDateTextView;
      WinItTextView hearingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (hearingDateTextView == null) {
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

      id = R.id.issueDateText;
      WinItTextView issueDateText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateText == null) {
        break missingId;
      }

      id = R.id.licenseId;
      WinItTextView licenseId = ViewBindings.findChildViewById(rootView, id);
      if (licenseId == null) {
        break missingId;
      }

      id = R.id.licenseIdConst;
      WinItTextView licenseIdConst = ViewBindings.findChildViewById(rootView, id);
      if (licenseIdConst == null) {
        break missingId;
      }

      id = R.id.licenseIdSection;
      LinearLayout licenseIdSection = ViewBindings.findChildViewById(rootView, id);
      if (licenseIdSection == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to NavbarViewBinding.bind rather than
      // stored directly. A missing navbar still takes the normal break.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so any exception thrown by NavbarViewBinding.bind
      // propagates out of this method directly. It does not go through the missingId reporting,
      // and the ids after navbar are not checked.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.originalPoints;
      WinItTextView originalPoints = ViewBindings.findChildViewById(rootView, id);
      if (originalPoints == null) {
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

      id = R.id.reducedPoints;
      WinItTextView reducedPoints = ViewBindings.findChildViewById(rootView, id);
      if (reducedPoints == null) {
        break missingId;
      }

      id = R.id.reducedPointsSection;
      LinearLayout reducedPointsSection = ViewBindings.findChildViewById(rootView, id);
      if (reducedPointsSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.ticketIdAndPointsView;
      LinearLayout ticketIdAndPointsView = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdAndPointsView == null) {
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

      id = R.id.trafficAttorneyInfoSection;
      LinearLayout trafficAttorneyInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (trafficAttorneyInfoSection == null) {
        break missingId;
      }

      id = R.id.trafficCourtLocation;
      WinItTextView trafficCourtLocation = ViewBindings.findChildViewById(rootView, id);
      if (trafficCourtLocation == null) {
        break missingId;
      }

      id = R.id.trafficCourtLocationSection;
      LinearLayout trafficCourtLocationSection = ViewBindings.findChildViewById(rootView, id);
      if (trafficCourtLocationSection == null) {
        break missingId;
      }

      id = R.id.trafficCourtTitle;
      WinItTextView trafficCourtTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficCourtTitle == null) {
        break missingId;
      }

      id = R.id.trafficDescriptionSection;
      LinearLayout trafficDescriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (trafficDescriptionSection == null) {
        break missingId;
      }

      id = R.id.trafficTicketDescription;
      WinItTextView trafficTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (trafficTicketDescription == null) {
        break missingId;
      }

      id = R.id.uploadEvidenceView;
      LinearLayout uploadEvidenceView = ViewBindings.findChildViewById(rootView, id);
      if (uploadEvidenceView == null) {
        break missingId;
      }

      // A plain View lookup, so any view class with this id is accepted and only absence triggers
      // the break.
      id = R.id.viewVisibilityForReducedStatus;
      View viewVisibilityForReducedStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewVisibilityForReducedStatus == null) {
        break missingId;
      }

      id = R.id.violationName;
      WinItTextView violationName = ViewBindings.findChildViewById(rootView, id);
      if (violationName == null) {
        break missingId;
      }

      id = R.id.whatHappenedBut;
      TextView whatHappenedBut = ViewBindings.findChildViewById(rootView, id);
      if (whatHappenedBut == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes rootView is the
      // RelativeLayout root of this layout. Binding any other kind of view throws
      // ClassCastException here, even though every child id was found.
      return new TrafficDetailsStatusViewBinding((RelativeLayout) rootView, actionButton,
          addImageTextView, attorneyAvatarImageView, attorneyNameTextView, backgroundImg,
          closeTicketButton, fineAmount, fineAmountLabel, fineAmountSection, footerTextView,
          hearingDateSection, hearingDateTextView, issueDate, issueDateSection, issueDateText,
          licenseId, licenseIdConst, licenseIdSection, binding_navbar, originalPoints, plateNumber,
          plateNumberConst, plateSection, pointsAtRisk, processingDate, processingDateSection,
          reducedPoints, reducedPointsSection, scrollView, ticketDetails, ticketDetailsCard,
          ticketId, ticketIdAndPointsView, ticketStatus, ticketStatusCard,
          trafficAttorneyInfoSection, trafficCourtLocation, trafficCourtLocationSection,
          trafficCourtTitle, trafficDescriptionSection, trafficTicketDescription,
          uploadEvidenceView, viewVisibilityForReducedStatus, violationName, whatHappenedBut);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always ends in this exception, so bind never returns null. Callers must
    // either pass a tree that contains every id above or handle the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
