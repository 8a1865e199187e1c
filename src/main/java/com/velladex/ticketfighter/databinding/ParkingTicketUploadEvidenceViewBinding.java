/*
 * Gives typed access to the views of the parking_ticket_upload_evidence_view layout: the buttons,
 * the scroll section, the title text and eight AddEvidenceImageView slots. inflate creates the
 * layout and passes its root to bind, which looks up each of the twelve required children by id in
 * a fixed order. If all are found they go to the private constructor; at the first missing id bind
 * throws with that id's resource name, so a returned object has every field set.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ParkingTicketUploadEvidenceViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain Button, unlike dismissButton, which is a WinItButton; bind assigns each lookup to the
   * type declared here.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final WinItButton dismissButton;

  /**
   * The evidence slots share one view type but each has its own id and field, so each is looked up
   * and checked on its own.
   */
  @NonNull
  public final AddEvidenceImageView evidence1View;

  @NonNull
  public final ScrollView midSection;

  @NonNull
  public final AddEvidenceImageView optionalEvidence1View;

  @NonNull
  public final AddEvidenceImageView optionalEvidence2View;

  @NonNull
  public final AddEvidenceImageView optionalEvidence3View;

  @NonNull
  public final AddEvidenceImageView optionalEvidence4View;

  @NonNull
  public final AddEvidenceImageView optionalEvidence5View;

  @NonNull
  public final AddEvidenceImageView parkingPermitView;

  @NonNull
  public final AddEvidenceImageView registrationCardView;

  @NonNull
  public final WinItTextView t1;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ParkingTicketUploadEvidenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull WinItButton dismissButton,
      @NonNull AddEvidenceImageView evidence1View, @NonNull ScrollView midSection,
      @NonNull AddEvidenceImageView optionalEvidence1View,
      @NonNull AddEvidenceImageView optionalEvidence2View,
      @NonNull AddEvidenceImageView optionalEvidence3View,
      @NonNull AddEvidenceImageView optionalEvidence4View,
      @NonNull AddEvidenceImageView optionalEvidence5View,
      @NonNull AddEvidenceImageView parkingPermitView,
      @NonNull AddEvidenceImageView registrationCardView, @NonNull WinItTextView t1) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.evidence1View = evidence1View;
    this.midSection = midSection;
    this.optionalEvidence1View = optionalEvidence1View;
    this.optionalEvidence2View = optionalEvidence2View;
    this.optionalEvidence3View = optionalEvidence3View;
    this.optionalEvidence4View = optionalEvidence4View;
    this.optionalEvidence5View = optionalEvidence5View;
    this.parkingPermitView = parkingPermitView;
    this.registrationCardView = registrationCardView;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingTicketUploadEvidenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingTicketUploadEvidenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done only by the addView below; if attachToParent is
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parking_ticket_upload_evidence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingTicketUploadEvidenceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id naming the missing view; the first
    // missing id in this order is the one reported, even when others are missing too.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.evidence1View;
      // If a view with this id exists but is not an AddEvidenceImageView, the assignment throws
      // ClassCastException rather than reaching the missing-view exception.
      AddEvidenceImageView evidence1View = ViewBindings.findChildViewById(rootView, id);
      if (evidence1View == null) {
        break missingId;
      }

      id = R.id.midSection;
      ScrollView midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.optionalEvidence1View;
      AddEvidenceImageView optionalEvidence1View = ViewBindings.findChildViewById(rootView, id);
      if (optionalEvidence1View == null) {
        break missingId;
      }

      id = R.id.optionalEvidence2View;
      AddEvidenceImageView optionalEvidence2View = ViewBindings.findChildViewById(rootView, id);
      if (optionalEvidence2View == null) {
        break missingId;
      }

      id = R.id.optionalEvidence3View;
      AddEvidenceImageView optionalEvidence3View = ViewBindings.findChildViewById(rootView, id);
      if (optionalEvidence3View == null) {
        break missingId;
      }

      id = R.id.optionalEvidence4View;
      AddEvidenceImageView optionalEvidence4View = ViewBindings.findChildViewById(rootView, id);
      if (optionalEvidence4View == null) {
        break missingId;
      }

      id = R.id.optionalEvidence5View;
      AddEvidenceImageView optionalEvidence5View = ViewBindings.findChildViewById(rootView, id);
      if (optionalEvidence5View == null) {
        break missingId;
      }

      id = R.id.parkingPermitView;
      AddEvidenceImageView parkingPermitView = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitView == null) {
        break missingId;
      }

      id = R.id.registrationCardView;
      AddEvidenceImageView registrationCardView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardView == null) {
        break missingId;
      }

      id = R.id.t1;
      WinItTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ParkingTicketUploadEvidenceViewBinding((RelativeLayout) rootView, actionButton,
          dismissButton, evidence1View, midSection, optionalEvidence1View, optionalEvidence2View,
          optionalEvidence3View, optionalEvidence4View, optionalEvidence5View, parkingPermitView,
          registrationCardView, t1);
    }
    // If only optionalEvidence3View were missing, id would be R.id.optionalEvidence3View and the
    // message would end with a name of the form package:id/optionalEvidence3View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
