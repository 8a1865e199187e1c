/*
 * Wraps the activity_incident_evidence layout and exposes its required views as typed final
 * fields. These include a signature pad with its clear button and text labels, a comment field,
 * three evidence image views, a proceed button and the nested navbar binding. inflate builds the
 * tree and hands it to bind. bind resolves each view by ID in a fixed order and builds the
 * instance only after all lookups succeed. The first missing ID ends binding with a
 * NullPointerException naming it, so callers never see a partly filled binding.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityIncidentEvidenceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton clearSignatureBtn;

  @NonNull
  public final DrawableEditText commentEditText;

  /**
   * Nested binding for the included navbar, created by NavbarViewBinding.bind from the navbar's
   * root view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItTextView signatureFootNoteTv;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final WinItTextView signaturePlaceHolderTv;

  @NonNull
  public final AddEvidenceImageView uploadTripView;

  @NonNull
  public final AddEvidenceImageView uploadXView;

  @NonNull
  public final AddEvidenceImageView workOrderView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityIncidentEvidenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton clearSignatureBtn, @NonNull DrawableEditText commentEditText,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull WinItTextView signatureFootNoteTv, @NonNull SignaturePad signaturePad,
      @NonNull WinItTextView signaturePlaceHolderTv, @NonNull AddEvidenceImageView uploadTripView,
      @NonNull AddEvidenceImageView uploadXView, @NonNull AddEvidenceImageView workOrderView) {
    this.rootView = rootView;
    this.clearSignatureBtn = clearSignatureBtn;
    this.commentEditText = commentEditText;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.signatureFootNoteTv = signatureFootNoteTv;
    this.signaturePad = signaturePad;
    this.signaturePlaceHolderTv = signaturePlaceHolderTv;
    this.uploadTripView = uploadTripView;
    this.uploadXView = uploadXView;
    this.workOrderView = workOrderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing getRoot() into a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not parent, is what bind searches. A
    // non-null parent still supplies suitable layout params to the root.
    View root = inflater.inflate(R.layout.activity_incident_evidence, parent, false);
    // Manual attach: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentEvidenceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this block carries the ID of the
    // first view not found to the error path.
    missingId: {
      id = R.id.clearSignatureBtn;
      ImageButton clearSignatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSignatureBtn == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      DrawableEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View, since only the included layout's presence matters here; its
      // contents are bound on the next statement.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.signatureFootNoteTv;
      WinItTextView signatureFootNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureFootNoteTv == null) {
        break missingId;
      }

      // The layout ID here is signature_pad while the field is signaturePad. Renaming the ID in
      // the layout means changing this reference, not the field.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signaturePlaceHolderTv;
      WinItTextView signaturePlaceHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (signaturePlaceHolderTv == null) {
        break missingId;
      }

      // The three evidence image views are checked in this order. With all three absent, the error
      // names uploadTripView.
      id = R.id.uploadTripView;
      AddEvidenceImageView uploadTripView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTripView == null) {
        break missingId;
      }

      id = R.id.uploadXView;
      AddEvidenceImageView uploadXView = ViewBindings.findChildViewById(rootView, id);
      if (uploadXView == null) {
        break missingId;
      }

      id = R.id.workOrderView;
      AddEvidenceImageView workOrderView = ViewBindings.findChildViewById(rootView, id);
      if (workOrderView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityIncidentEvidenceBinding((RelativeLayout) rootView, clearSignatureBtn,
          commentEditText, binding_navbar, proceedButton, signatureFootNoteTv, signaturePad,
          signaturePlaceHolderTv, uploadTripView, uploadXView, workOrderView);
    }
    // Reached only through a break. It turns the failed numeric ID into its resource name so the
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
