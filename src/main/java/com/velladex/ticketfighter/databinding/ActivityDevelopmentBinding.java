/*
 * Connects the activity_development layout to typed fields so callers can use its views without
 * repeated lookups. Both inflate overloads create the view tree and then call bind. Callers can
 * also call bind directly on a tree they inflated themselves. bind resolves seven required child
 * views by ID and stores them, with the LinearLayout root, in a new instance. If any view is
 * absent, bind throws a NullPointerException naming that ID, so a returned instance never holds a
 * null field.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class ActivityDevelopmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText parkingFine;

  @NonNull
  public final Button parkingTicketEvidenceButton;

  @NonNull
  public final Button parkingTicketManulSubmitButton;

  @NonNull
  public final EditText parkingViolationCode;

  @NonNull
  public final Button paymentAdditionalDetails;

  @NonNull
  public final Button trafficChat;

  @NonNull
  public final Button trafficLocationButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDevelopmentBinding(@NonNull LinearLayout rootView, @NonNull EditText parkingFine,
      @NonNull Button parkingTicketEvidenceButton,
      @NonNull Button parkingTicketManulSubmitButton, @NonNull EditText parkingViolationCode,
      @NonNull Button paymentAdditionalDetails, @NonNull Button trafficChat,
      @NonNull Button trafficLocationButton) {
    this.rootView = rootView;
    this.parkingFine = parkingFine;
    this.parkingTicketEvidenceButton = parkingTicketEvidenceButton;
    this.parkingTicketManulSubmitButton = parkingTicketManulSubmitButton;
    this.parkingViolationCode = parkingViolationCode;
    this.paymentAdditionalDetails = paymentAdditionalDetails;
    this.trafficChat = trafficChat;
    this.trafficLocationButton = trafficLocationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-specific layout params, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attaching on, inflate would return parent rather
    // than the inflated root, and bind would then search the wrong view. Attaching is done
    // explicitly below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after an early break it names the first
    // missing view. Because views are checked in this order, a layout lacking both parkingFine and
    // trafficChat reports parkingFine.
    int id;
    missingId: {
      id = R.id.parkingFine;
      EditText parkingFine = ViewBindings.findChildViewById(rootView, id);
      if (parkingFine == null) {
        break missingId;
      }

      id = R.id.parkingTicketEvidenceButton;
      Button parkingTicketEvidenceButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketEvidenceButton == null) {
        break missingId;
      }

      id = R.id.parkingTicketManulSubmitButton;
      Button parkingTicketManulSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketManulSubmitButton == null) {
        break missingId;
      }

      id = R.id.parkingViolationCode;
      EditText parkingViolationCode = ViewBindings.findChildViewById(rootView, id);
      if (parkingViolationCode == null) {
        break missingId;
      }

      id = R.id.paymentAdditionalDetails;
      Button paymentAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.trafficChat;
      Button trafficChat = ViewBindings.findChildViewById(rootView, id);
      if (trafficChat == null) {
        break missingId;
      }

      id = R.id.trafficLocationButton;
      Button trafficLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficLocationButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityDevelopmentBinding((LinearLayout) rootView, parkingFine,
          parkingTicketEvidenceButton, parkingTicketManulSubmitButton, parkingViolationCode,
          paymentAdditionalDetails, trafficChat, trafficLocationButton);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
