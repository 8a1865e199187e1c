/*
 * Binds the views of the ticket add-evidence layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by ID and then calls the private constructor to store every reference. If any required child is
 * missing, bind throws a NullPointerException naming that ID, and the layout's root must be a
 * RelativeLayout. Apart from these references the binding holds no state.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding class for the layout 'ticket_add_evidence_view.xml'.
 */
public final class TicketAddEvidenceViewBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. It is the same object as loginPercentRelativeLayout, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final WinItTextView fineAmountTv;

  @NonNull
  public final WinItTextView footerTextView;

  @NonNull
  public final WinItTextView issueDate;

  @NonNull
  public final LinearLayout issueDateSection;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  @NonNull
  public final AddEvidenceImageView parkingPermitView;

  @NonNull
  public final WinItTextView penaltyLabel;

  @NonNull
  public final WinItTextView plateNumber;

  @NonNull
  public final AddEvidenceImageView registrationCardView;

  @NonNull
  public final TextView submitTestimonyButton;

  @NonNull
  public final WinItTextView ticketNumber;

  @NonNull
  public final RelativeLayout ticketStatusCard;

  @NonNull
  public final LinearLayout uploadEvidenceView;

  @NonNull
  public final RelativeLayout uploadPlateEvidenceView;

  @NonNull
  public final AutofitTextView violationName;

  private TicketAddEvidenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView addImageTextView, @NonNull LinearLayout addImageLayout,
      @NonNull RelativeLayout contentLayout, @NonNull View separatorView,
      @NonNull WinItTextView fineAmountTv, @NonNull WinItTextView footerTextView,
      @NonNull WinItTextView issueDate, @NonNull LinearLayout issueDateSection,
      @NonNull RelativeLayout loginPercentRelativeLayout,
      @NonNull AddEvidenceImageView parkingPermitView, @NonNull WinItTextView penaltyLabel,
      @NonNull WinItTextView plateNumber, @NonNull AddEvidenceImageView registrationCardView,
      @NonNull TextView submitTestimonyButton, @NonNull WinItTextView ticketNumber,
      @NonNull RelativeLayout ticketStatusCard, @NonNull LinearLayout uploadEvidenceView,
      @NonNull RelativeLayout uploadPlateEvidenceView, @NonNull AutofitTextView violationName) {
    this.rootView = rootView;
    this.addImageTextView = addImageTextView;
    this.addImageLayout = addImageLayout;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.fineAmountTv = fineAmountTv;
    this.footerTextView = footerTextView;
    this.issueDate = issueDate;
    this.issueDateSection = issueDateSection;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.parkingPermitView = parkingPermitView;
    this.penaltyLabel = penaltyLabel;
    this.plateNumber = plateNumber;
    this.registrationCardView = registrationCardView;
    this.submitTestimonyButton = submitTestimonyButton;
    this.ticketNumber = ticketNumber;
    this.ticketStatusCard = ticketStatusCard;
    this.uploadEvidenceView = uploadEvidenceView;
    this.uploadPlateEvidenceView = uploadPlateEvidenceView;
    this.violationName = violationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was handed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static TicketAddEvidenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketAddEvidenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent, if given, still supplies LayoutParams
    // for the root, and the explicit addView below does the attaching. This keeps the result as
    // the inflated root, since inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.ticket_add_evidence_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketAddEvidenceViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it runs, so after a break this still holds the ID that failed,
    // and the error message below reports it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only reaching the end
    // returns a binding. Lookups run in a fixed order, so when several views are missing, the
    // earliest one checked is the one reported.
    missingId: {
      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      // addImageLayout is found by the ID c1 rather than an ID of the same name, so renaming that
      // ID in the layout needs this line changed too. contentLayout and separatorView likewise use
      // c2 and c3.
      id = R.id.c1;
      LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.c2;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.c3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.fineAmountTv;
      WinItTextView fineAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (fineAmountTv == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      WinItTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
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

      // This is the root itself, not a child lookup, so it has no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, but only if the eight lookups above
      // succeeded.
      RelativeLayout loginPercentRelativeLayout = (RelativeLayout) rootView;

      id = R.id.parkingPermitView;
      AddEvidenceImageView parkingPermitView = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitView == null) {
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

      id = R.id.registrationCardView;
      AddEvidenceImageView registrationCardView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardView == null) {
        break missingId;
      }

      id = R.id.submitTestimonyButton;
      TextView submitTestimonyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTestimonyButton == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      WinItTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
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

      id = R.id.uploadPlateEvidenceView;
      RelativeLayout uploadPlateEvidenceView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPlateEvidenceView == null) {
        break missingId;
      }

      id = R.id.violationName;
      AutofitTextView violationName = ViewBindings.findChildViewById(rootView, id);
      if (violationName == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and loginPercentRelativeLayout.
      return new TicketAddEvidenceViewBinding((RelativeLayout) rootView, addImageTextView,
          addImageLayout, contentLayout, separatorView, fineAmountTv, footerTextView, issueDate,
          issueDateSection, loginPercentRelativeLayout, parkingPermitView, penaltyLabel, plateNumber,
          registrationCardView, submitTestimonyButton, ticketNumber, ticketStatusCard,
          uploadEvidenceView, uploadPlateEvidenceView, violationName);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, a missing
    // ticketNumber appears as ending in id/ticketNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers get this unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
