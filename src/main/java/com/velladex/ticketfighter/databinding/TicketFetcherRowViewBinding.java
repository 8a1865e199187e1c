/*
 * Keeps direct references to the views of the ticket_fetcher_row_view layout, whose root is a
 * LinearLayout. Both inflate variants inflate the layout and pass its root to bind. bind checks
 * the eight required ids in a fixed order and throws on the first one absent, naming its resource.
 * Only when all are found does it build the instance through the private constructor.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

public final class TicketFetcherRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AutofitTextView date;

  @NonNull
  public final WinItTextView fineHeader;

  @NonNull
  public final AutofitTextView plateFetcherId;

  @NonNull
  public final ImageView questionMarkImage;

  @NonNull
  public final LinearLayout ticketFetcherContainerView;

  @NonNull
  public final AutofitTextView violationHeader;

  /**
   * Reached only from bind, so every field is non-null. Three parameters share the type
   * AutofitTextView, so the argument order in bind must match this list exactly.
   */
  private TicketFetcherRowViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull AutofitTextView date,
      @NonNull WinItTextView fineHeader, @NonNull AutofitTextView plateFetcherId,
      @NonNull ImageView questionMarkImage, @NonNull LinearLayout ticketFetcherContainerView,
      @NonNull AutofitTextView violationHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.date = date;
    this.fineHeader = fineHeader;
    this.plateFetcherId = plateFetcherId;
    this.questionMarkImage = questionMarkImage;
    this.ticketFetcherContainerView = ticketFetcherContainerView;
    this.violationHeader = violationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFetcherRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFetcherRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind casts to
    // LinearLayout. The parent only supplies layout params, and a caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.ticket_fetcher_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFetcherRowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break jumps past the return to the throw below, with id holding the lookup that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.date;
      AutofitTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fineHeader;
      WinItTextView fineHeader = ViewBindings.findChildViewById(rootView, id);
      if (fineHeader == null) {
        break missingId;
      }

      // If plateFetcherId and violationHeader were both missing, only plateFetcherId would be
      // reported, because lookups stop at the first absence.
      id = R.id.plateFetcherId;
      AutofitTextView plateFetcherId = ViewBindings.findChildViewById(rootView, id);
      if (plateFetcherId == null) {
        break missingId;
      }

      id = R.id.questionMarkImage;
      ImageView questionMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkImage == null) {
        break missingId;
      }

      id = R.id.ticketFetcherContainerView;
      LinearLayout ticketFetcherContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketFetcherContainerView == null) {
        break missingId;
      }

      id = R.id.violationHeader;
      AutofitTextView violationHeader = ViewBindings.findChildViewById(rootView, id);
      if (violationHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TicketFetcherRowViewBinding((LinearLayout) rootView, cardView, checkBox, date,
          fineHeader, plateFetcherId, questionMarkImage, ticketFetcherContainerView,
          violationHeader);
    }
    // Turns the failing id into a name of the form package:id/entry for the message, for example
    // ending in id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
