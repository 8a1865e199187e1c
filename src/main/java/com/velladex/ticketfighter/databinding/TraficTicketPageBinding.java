/*
 * Binds the trafic_ticket_page layout, under a RelativeLayout root, to its two WinItTextViews.
 * inflate builds the layout and hands its root to bind, which finds first_subtitle and then title
 * and throws on the first one missing, so both fields are set in any binding that is built.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TraficTicketPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Camel-cased from the id R.id.first_subtitle, which bind looks up for this field.
   */
  @NonNull
  public final WinItTextView firstSubtitle;

  @NonNull
  public final WinItTextView title;

  private TraficTicketPageBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView firstSubtitle, @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.firstSubtitle = firstSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraficTicketPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraficTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false the inflater returns this layout's root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.trafic_ticket_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraficTicketPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_subtitle;
      WinItTextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TraficTicketPageBinding((RelativeLayout) rootView, firstSubtitle, title);
    }
    // If both views are missing, the reported name ends in id/first_subtitle, since that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
