/*
 * Binds no_ticket_found_reason, a RelativeLayout with an image and a text view. inflate builds the
 * tree, and bind resolves both children by ID in a fixed order, constructing the binding only when
 * both exist.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class NoTicketFoundReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reasonImage;

  @NonNull
  public final WinItTextView reasonText;

  private NoTicketFoundReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reasonImage, @NonNull WinItTextView reasonText) {
    this.rootView = rootView;
    this.reasonImage = reasonImage;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoTicketFoundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoTicketFoundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_ticket_found_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTicketFoundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // skipping the return.
    missingId: {
      id = R.id.reason_image;
      ImageView reasonImage = ViewBindings.findChildViewById(rootView, id);
      if (reasonImage == null) {
        break missingId;
      }

      id = R.id.reason_text;
      WinItTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new NoTicketFoundReasonBinding((RelativeLayout) rootView, reasonImage, reasonText);
    }
    // The ID is turned into its resource name, e.g. com.velladex.ticketfighter:id/reason_text when
    // the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
