/*
 * Caches the action and dismiss buttons, four evidence image views and one text view from the
 * plate_upload_evidence_view layout, alongside its RelativeLayout root. The inflate overloads
 * create the layout and pass the root to bind. bind resolves every ID in turn and throws a
 * NullPointerException naming the first one it cannot find. On success, the private constructor
 * stores the references in final fields.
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
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class PlateUploadEvidenceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final AddEvidenceImageView meterUploadImageView;

  @NonNull
  public final AddEvidenceImageView parkingPermitUploadImageView;

  @NonNull
  public final AddEvidenceImageView plateEvidenceUploadImageView;

  @NonNull
  public final AddEvidenceImageView registrationUploadImageView;

  @NonNull
  public final WinItTextView t1;

  /**
   * Called only from bind, after each view has been confirmed to exist.
   */
  private PlateUploadEvidenceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull WinItButton dismissButton,
      @NonNull AddEvidenceImageView meterUploadImageView,
      @NonNull AddEvidenceImageView parkingPermitUploadImageView,
      @NonNull AddEvidenceImageView plateEvidenceUploadImageView,
      @NonNull AddEvidenceImageView registrationUploadImageView, @NonNull WinItTextView t1) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.meterUploadImageView = meterUploadImageView;
    this.parkingPermitUploadImageView = parkingPermitUploadImageView;
    this.plateEvidenceUploadImageView = plateEvidenceUploadImageView;
    this.registrationUploadImageView = registrationUploadImageView;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateUploadEvidenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateUploadEvidenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, letting a non-null parent provide layout
    // parameters before the explicit addView below. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.plate_upload_evidence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateUploadEvidenceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still holding
    // the missing ID, so later views are never searched. For example, if only t1 is absent, the
    // six earlier lookups succeed and the message names R.id.t1.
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

      id = R.id.meterUploadImageView;
      // The four upload image views share the AddEvidenceImageView type but are found and checked
      // one by one, so each needs its own ID in the layout.
      AddEvidenceImageView meterUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (meterUploadImageView == null) {
        break missingId;
      }

      id = R.id.parkingPermitUploadImageView;
      AddEvidenceImageView parkingPermitUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (parkingPermitUploadImageView == null) {
        break missingId;
      }

      id = R.id.plateEvidenceUploadImageView;
      AddEvidenceImageView plateEvidenceUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (plateEvidenceUploadImageView == null) {
        break missingId;
      }

      id = R.id.registrationUploadImageView;
      AddEvidenceImageView registrationUploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (registrationUploadImageView == null) {
        break missingId;
      }

      id = R.id.t1;
      WinItTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new PlateUploadEvidenceViewBinding((RelativeLayout) rootView, actionButton,
          dismissButton, meterUploadImageView, parkingPermitUploadImageView,
          plateEvidenceUploadImageView, registrationUploadImageView, t1);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
