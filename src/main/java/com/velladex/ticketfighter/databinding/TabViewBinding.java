/*
 * Binds the tab_view layout, whose root is a CardView holding two more CardViews. inflate builds
 * the tree and calls bind, which takes the root itself as dashboardTypeSection and looks up the
 * two tab cards by id. bind throws a NullPointerException with the missing id's resource name if
 * either card is absent.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final CardView dashboardTypeSection;

  @NonNull
  public final CardView parkingTicketTab;

  @NonNull
  public final CardView trafficTicketTab;

  private TabViewBinding(@NonNull CardView rootView, @NonNull CardView dashboardTypeSection,
      @NonNull CardView parkingTicketTab, @NonNull CardView trafficTicketTab) {
    this.rootView = rootView;
    this.dashboardTypeSection = dashboardTypeSection;
    this.parkingTicketTab = parkingTicketTab;
    this.trafficTicketTab = trafficTicketTab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is this view, and findChildViewById searches only below the view it is given, so
      // the root is cast directly instead of looked up. A root that is not a CardView throws
      // ClassCastException here.
      CardView dashboardTypeSection = (CardView) rootView;

      // parkingTicketTab is checked before trafficTicketTab, so when both are absent the message
      // names parkingTicketTab.
      id = R.id.parkingTicketTab;
      CardView parkingTicketTab = ViewBindings.findChildViewById(rootView, id);
      if (parkingTicketTab == null) {
        break missingId;
      }

      id = R.id.trafficTicketTab;
      CardView trafficTicketTab = ViewBindings.findChildViewById(rootView, id);
      if (trafficTicketTab == null) {
        break missingId;
      }

      return new TabViewBinding((CardView) rootView, dashboardTypeSection, parkingTicketTab,
          trafficTicketTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
