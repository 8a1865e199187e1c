/*
 * Binds one dashboard_ticket_item_view layout. bind finds ten required children under a
 * LinearLayout root in a fixed order, and the private constructor stores them in public final
 * fields. Both inflate overloads inflate the layout and then go through bind. The same
 * required-view check therefore covers roots created here and roots passed in from elsewhere. An
 * absent id stops the lookups at that point, and bind throws a NullPointerException naming that
 * id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.SquareImageButton;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class DashboardTicketItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WinItTextView dateTextView;

  @NonNull
  public final WinItTextView fineTextView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final WinItButton payTicketButton;

  /**
   * The field is typed SquareImageButton. bind's generic lookup casts to this class, so the layout
   * must declare that class under statusImage, or bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageButton statusImage;

  @NonNull
  public final WinItTextView ticketIdTextView;

  @NonNull
  public final LinearLayout trafficCirclePointsView;

  @NonNull
  public final WinItTextView trafficPointsText;

  /**
   * Private: bind is the only caller. It has already confirmed that all ten children exist, so no
   * checks are repeated here.
   */
  private DashboardTicketItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CardView cardView, @NonNull WinItTextView dateTextView,
      @NonNull WinItTextView fineTextView, @NonNull LinearLayout l1,
      @NonNull WinItButton payTicketButton, @NonNull SquareImageButton statusImage,
      @NonNull WinItTextView ticketIdTextView, @NonNull LinearLayout trafficCirclePointsView,
      @NonNull WinItTextView trafficPointsText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.fineTextView = fineTextView;
    this.l1 = l1;
    this.payTicketButton = payTicketButton;
    this.statusImage = statusImage;
    this.ticketIdTextView = ticketIdTextView;
    this.trafficCirclePointsView = trafficCirclePointsView;
    this.trafficPointsText = trafficPointsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent and is not attached, and the root's layout params are not taken from
   * any container. Callers that add it elsewhere supply the placement themselves.
   */
  @NonNull
  public static DashboardTicketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DashboardTicketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself: the parent only provides layout params, and the
    // separate addView keeps the attach to at most one call.
    View root = inflater.inflate(R.layout.dashboard_ticket_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTicketItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrowImage;
      // Lookups search below rootView, so each id must sit on a descendant, not on the root. The
      // result is cast to the field's declared type.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      WinItTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.fineTextView;
      WinItTextView fineTextView = ViewBindings.findChildViewById(rootView, id);
      if (fineTextView == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.payTicketButton;
      WinItButton payTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (payTicketButton == null) {
        break missingId;
      }

      id = R.id.statusImage;
      SquareImageButton statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.ticketIdTextView;
      WinItTextView ticketIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdTextView == null) {
        break missingId;
      }

      id = R.id.trafficCirclePointsView;
      LinearLayout trafficCirclePointsView = ViewBindings.findChildViewById(rootView, id);
      if (trafficCirclePointsView == null) {
        break missingId;
      }

      id = R.id.trafficPointsText;
      WinItTextView trafficPointsText = ViewBindings.findChildViewById(rootView, id);
      if (trafficPointsText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast comes last, so a root of
      // another class throws ClassCastException only after all ten children were found.
      return new DashboardTicketItemViewBinding((LinearLayout) rootView, arrowImage, cardView,
          dateTextView, fineTextView, l1, payTicketButton, statusImage, ticketIdTextView,
          trafficCirclePointsView, trafficPointsText);
    }
    // For example, a layout lacking only trafficPointsText passes the nine earlier lookups. id
    // ends as R.id.trafficPointsText, and the message names package:id/trafficPointsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
