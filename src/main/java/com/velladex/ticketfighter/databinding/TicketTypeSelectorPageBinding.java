/*
 * Inflates or wraps the ticket type selector page: a RelativeLayout root with a parking image and
 * button and a traffic image and button, all four kept as typed references. The two inflate
 * overloads create the root and pass it to bind. bind checks the four children in order and throws
 * on the first absent one, so an instance never holds a null field. Click handling and image
 * content are left to callers using the public fields.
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
import com.velladex.ticketfighter.views.WinItButton;

public final class TicketTypeSelectorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final WinItButton parkingTicketButton;

  @NonNull
  public final ImageView trafficImage;

  @NonNull
  public final WinItButton trafficTicketButton;

  private TicketTypeSelectorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parkingImage, @NonNull WinItButton parkingTicketButton,
      @NonNull ImageView trafficImage, @NonNull WinItButton trafficTicketButton) {
    this.rootView = rootView;
    this.parkingImage = parkingImage;
    this.parkingTicketButton = parkingTicketButton;
    this.trafficImage = trafficImage;
    this.trafficTicketButton = trafficTicketButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketTypeSelectorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketTypeSelectorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_type_selector_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketTypeSelectorPageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // If only trafficImage is missing, parkingImage and parkingTicketButton resolve first and the
    // message names trafficImage. An earlier missing view would be reported instead.
    missingId: {
      id = R.id.parkingImage;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.parkingTicketButton;
      WinItButton parkingTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketButton == null) {
        break missingId;
      }

      id = R.id.trafficImage;
      ImageView trafficImage = ViewBindings.findChildViewById(rootView, id);
      if (trafficImage == null) {
        break missingId;
      }

      id = R.id.trafficTicketButton;
      WinItButton trafficTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficTicketButton == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast with ClassCastException even when all
      // four children were found.
      return new TicketTypeSelectorPageBinding((RelativeLayout) rootView, parkingImage,
          parkingTicketButton, trafficImage, trafficTicketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
