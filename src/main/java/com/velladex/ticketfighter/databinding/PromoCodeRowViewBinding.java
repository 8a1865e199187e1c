/*
 * Binds the promo_code_row_view layout, whose LinearLayout root contains a CardView and a
 * WinItTextView, so a row's views can be reached through final fields. inflate creates the layout
 * and defers to bind. bind throws a NullPointerException naming whichever of the two IDs it finds
 * missing first.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class PromoCodeRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WinItTextView codeTv;

  private PromoCodeRowViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull WinItTextView codeTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.promo_code_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeRowViewBinding bind(@NonNull View rootView) {
    int id;
    // cardView is checked before codeTv, so if both are missing the message names cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.codeTv;
      WinItTextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PromoCodeRowViewBinding((LinearLayout) rootView, cardView, codeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
