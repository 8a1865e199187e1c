/*
 * Binds the six required children of the traffic_ticket_upload_evidence_view layout, under a
 * RelativeLayout root, to public final fields: two AddEvidenceImageView slots, two buttons, a
 * WinItTextView and a DrawableEditText. inflate builds the tree from that layout and hands the
 * root to bind, which checks each id in turn and throws at the first one missing. Only a complete
 * set reaches the private constructor, so no field of a built binding is null.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TrafficTicketUploadEvidenceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The upper-case field names mirror the ids R.id.TrafficEvidence1View and
   * R.id.TrafficEvidence2View, which bind looks up first.
   */
  @NonNull
  public final AddEvidenceImageView TrafficEvidence1View;

  @NonNull
  public final AddEvidenceImageView TrafficEvidence2View;

  @NonNull
  public final Button actionButton;

  /**
   * Typed WinItButton, while actionButton is a plain Button. Each field's type is the type that
   * bind assigns the lookup result to, so a layout view of a different type fails at that
   * assignment with ClassCastException.
   */
  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final DrawableEditText trafficCommentEditText;

  private TrafficTicketUploadEvidenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AddEvidenceImageView TrafficEvidence1View,
      @NonNull AddEvidenceImageView TrafficEvidence2View, @NonNull Button actionButton,
      @NonNull WinItButton dismissButton, @NonNull WinItTextView t1,
      @NonNull DrawableEditText trafficCommentEditText) {
    this.rootView = rootView;
    this.TrafficEvidence1View = TrafficEvidence1View;
    this.TrafficEvidence2View = TrafficEvidence2View;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.t1 = t1;
    this.trafficCommentEditText = trafficCommentEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficTicketUploadEvidenceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficTicketUploadEvidenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachRoot false so the result is this layout's root; the manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_ticket_upload_evidence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficTicketUploadEvidenceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from TrafficEvidence1View to trafficCommentEditText; if t1 and
    // trafficCommentEditText are both absent, the message names t1 only.
    missingId: {
      id = R.id.TrafficEvidence1View;
      AddEvidenceImageView TrafficEvidence1View = ViewBindings.findChildViewById(rootView, id);
      if (TrafficEvidence1View == null) {
        break missingId;
      }

      id = R.id.TrafficEvidence2View;
      AddEvidenceImageView TrafficEvidence2View = ViewBindings.findChildViewById(rootView, id);
      if (TrafficEvidence2View == null) {
        break missingId;
      }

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

      id = R.id.t1;
      WinItTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.trafficCommentEditText;
      DrawableEditText trafficCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (trafficCommentEditText == null) {
        break missingId;
      }

      return new TrafficTicketUploadEvidenceViewBinding((RelativeLayout) rootView,
          TrafficEvidence1View, TrafficEvidence2View, actionButton, dismissButton, t1,
          trafficCommentEditText);
    }
    // getResourceName gives package:type/entry, so a missing actionButton yields a message ending
    // in id/actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
