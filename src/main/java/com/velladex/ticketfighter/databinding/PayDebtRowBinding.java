/*
 * Gives typed access to the views of the pay_debt_row layout, whose root is a LinearLayout holding
 * a card, a check box, an arrow button and three text fields. inflate builds the layout and passes
 * the root to bind, which finds the six required children by id in order and throws at the first
 * one that is missing, naming its id. A returned binding therefore has every field set.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class PayDebtRowBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final WinItTextView date;

  @NonNull
  public final WinItTextView fine;

  @NonNull
  public final WinItTextView ticketId;

  /**
   * Private; bind is the only caller and has checked every argument for null.
   */
  private PayDebtRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrowImage,
      @NonNull CardView cardView, @NonNull AppCompatCheckBox checkBox, @NonNull WinItTextView date,
      @NonNull WinItTextView fine, @NonNull WinItTextView ticketId) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.date = date;
    this.fine = fine;
    this.ticketId = ticketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDebtRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDebtRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to here; attaching happens only through the addView
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pay_debt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDebtRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view: if checkBox
    // is absent, the exception names checkBox and date, fine and ticketId are not checked.
    missingId: {
      id = R.id.arrowImage;
      ImageButton arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.date;
      WinItTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fine;
      WinItTextView fine = ViewBindings.findChildViewById(rootView, id);
      if (fine == null) {
        break missingId;
      }

      id = R.id.ticketId;
      WinItTextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PayDebtRowBinding((LinearLayout) rootView, arrowImage, cardView, checkBox, date,
          fine, ticketId);
    }
    // getResourceName gives a readable name of the form package:id/checkBox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
