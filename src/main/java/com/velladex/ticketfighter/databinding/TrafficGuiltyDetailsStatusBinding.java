/*
 * Binds the traffic_guilty_details_status screen layout, holding a pager with its page indicator,
 * a nested navbar binding, and several text, card and layout views. inflate produces the root and
 * passes it to bind. bind performs twelve lookups in a fixed order, stopping at the first missing
 * view and throwing with its resource name. A complete set yields an immutable binding whose
 * navbar field is itself a binding over the included navbar view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

public final class TrafficGuiltyDetailsStatusBinding implements ViewBinding {

  /**
   * Layout root, obtained by casting the bound view to RelativeLayout in bind.
   */
  private final RelativeLayout rootView;

  public final PageIndicator guiltyTrafficIndicator;

  public final Pager guiltyTrafficSwipeView;

  public final WinItTextView issueDateText;

  /**
   * Unlike the other fields this is a binding, not a View. Its own root is the view found under ID
   * navbar, and its children are reached through it.
   */
  public final NavbarViewBinding navbar;

  public final WinItTextView pointsAtRisk;

  public final WinItTextView pointsAtRiskText;

  public final LinearLayout ticketDetails;

  public final CardView ticketDetailsCard;

  public final RelativeLayout ticketStatusCard;

  public final WinItTextView ticketStatusId;

  /**
   * Typed as AutofitTextView from the imported me.grantland.widget package, so the view with this
   * ID must be of that class or the assignment in bind fails with ClassCastException.
   */
  public final AutofitTextView ticketViolationName;

  public final WinItTextView trafficIssueDate;

  private TrafficGuiltyDetailsStatusBinding(RelativeLayout rootView,
      PageIndicator guiltyTrafficIndicator, Pager guiltyTrafficSwipeView,
      WinItTextView issueDateText, NavbarViewBinding navbar, WinItTextView pointsAtRisk,
      WinItTextView pointsAtRiskText, LinearLayout ticketDetails, CardView ticketDetailsCard,
      RelativeLayout ticketStatusCard, WinItTextView ticketStatusId,
      AutofitTextView ticketViolationName, WinItTextView trafficIssueDate) {
    this.rootView = rootView;
    this.guiltyTrafficIndicator = guiltyTrafficIndicator;
    this.guiltyTrafficSwipeView = guiltyTrafficSwipeView;
    this.issueDateText = issueDateText;
    this.navbar = navbar;
    this.pointsAtRisk = pointsAtRisk;
    this.pointsAtRiskText = pointsAtRiskText;
    this.ticketDetails = ticketDetails;
    this.ticketDetailsCard = ticketDetailsCard;
    this.ticketStatusCard = ticketStatusCard;
    this.ticketStatusId = ticketStatusId;
    this.ticketViolationName = ticketViolationName;
    this.trafficIssueDate = trafficIssueDate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TrafficGuiltyDetailsStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrafficGuiltyDetailsStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The addView call below attaches the view and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_guilty_details_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrafficGuiltyDetailsStatusBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return with id still naming that view. Lookups after the
    // first failure never run. For example, if issueDateText is absent, navbar and the later views
    // are not looked up, and the message names issueDateText.
    missingId: {
      id = R.id.guiltyTrafficIndicator;
      PageIndicator guiltyTrafficIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guiltyTrafficIndicator == null) {
        break missingId;
      }

      id = R.id.guiltyTrafficSwipeView;
      Pager guiltyTrafficSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (guiltyTrafficSwipeView == null) {
        break missingId;
      }

      id = R.id.issueDateText;
      WinItTextView issueDateText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateText == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Kept as a plain View because it is only handed to NavbarViewBinding.bind, which resolves
      // its inner views.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception propagates
      // from here, and the later views are neither looked up nor reported.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.pointsAtRisk;
      WinItTextView pointsAtRisk = ViewBindings.findChildViewById(rootView, id);
      if (pointsAtRisk == null) {
        break missingId;
      }

      id = R.id.pointsAtRiskText;
      WinItTextView pointsAtRiskText = ViewBindings.findChildViewById(rootView, id);
      if (pointsAtRiskText == null) {
        break missingId;
      }

      // The resource IDs here and on the next lookup use underscores (ticket_details,
      // ticket_details_card), while the fields are camelCase. A rename must change both the layout
      // ID and this reference.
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

      id = R.id.ticketStatusCard;
      RelativeLayout ticketStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusCard == null) {
        break missingId;
      }

      id = R.id.ticketStatusId;
      WinItTextView ticketStatusId = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusId == null) {
        break missingId;
      }

      id = R.id.ticketViolationName;
      AutofitTextView ticketViolationName = ViewBindings.findChildViewById(rootView, id);
      if (ticketViolationName == null) {
        break missingId;
      }

      id = R.id.trafficIssueDate;
      WinItTextView trafficIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (trafficIssueDate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups, including the navbar binding, have succeeded.
      return new TrafficGuiltyDetailsStatusBinding((RelativeLayout) rootView, guiltyTrafficIndicator,
          guiltyTrafficSwipeView, issueDateText, binding_navbar, pointsAtRisk, pointsAtRiskText,
          ticketDetails, ticketDetailsCard, ticketStatusCard, ticketStatusId, ticketViolationName,
          trafficIssueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
