/*
 * Inflates or wraps the ticket guardian row layout and holds typed references to its LinearLayout
 * root and five child views. Either inflate overload produces the root view and hands it to bind.
 * bind looks up every child by ID and throws if any is absent, so a constructed instance always
 * holds all six views. Callers show the row through getRoot and work with the public fields
 * directly. Nothing here holds state beyond these final references.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class TicketGuardianRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final ImageButton ticketGuardianInfoButton;

  @NonNull
  public final RelativeLayout ticketGuardianSection;

  @NonNull
  public final ImageButton ticketGuardianStateImage;

  @NonNull
  public final WinItTextView title;

  private TicketGuardianRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rightArrowImageView, @NonNull ImageButton ticketGuardianInfoButton,
      @NonNull RelativeLayout ticketGuardianSection, @NonNull ImageButton ticketGuardianStateImage,
      @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.rightArrowImageView = rightArrowImageView;
    this.ticketGuardianInfoButton = ticketGuardianInfoButton;
    this.ticketGuardianSection = ticketGuardianSection;
    this.ticketGuardianStateImage = ticketGuardianStateImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketGuardianRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketGuardianRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // explicit addView below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.ticket_guardian_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketGuardianRowViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. If both ticketGuardianInfoButton and title are absent, the message names
    // ticketGuardianInfoButton because it is checked first.
    missingId: {
      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.ticketGuardianInfoButton;
      ImageButton ticketGuardianInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianInfoButton == null) {
        break missingId;
      }

      id = R.id.ticketGuardianSection;
      RelativeLayout ticketGuardianSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianSection == null) {
        break missingId;
      }

      id = R.id.ticketGuardianStateImage;
      ImageButton ticketGuardianStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianStateImage == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails here with
      // ClassCastException even when every child was found.
      return new TicketGuardianRowViewBinding((LinearLayout) rootView, rightArrowImageView,
          ticketGuardianInfoButton, ticketGuardianSection, ticketGuardianStateImage, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID of the missing view into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
