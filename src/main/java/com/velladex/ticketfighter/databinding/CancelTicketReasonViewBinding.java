/*
 * Binds the cancel_ticket_reason_view layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up twelve required children beneath a RelativeLayout
 * root, and the private constructor stores them in public final fields. Both inflate overloads end
 * in bind, so a root passed in directly gets the same required-view check as one inflated here.
 * The fields are assigned once, which keeps each binding tied to the single view tree it was built
 * from.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class CancelTicketReasonViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root to that class
   * before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox alreadyPaidCheckbox;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final Button cancelFightButton;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final Button keepTheFightButton;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final AppCompatCheckBox notMyPlateCheckbox;

  @NonNull
  public final AppCompatCheckBox otherCheckbox;

  @NonNull
  public final DrawableEditText reasonCommentTextFiled;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final LinearLayout ticketGuardianSection;

  @NonNull
  public final Button ticketGuardianTextButton;

  /**
   * This is private, so instances come only from bind, which has already rejected every null
   * lookup. That is why the constructor stores its arguments without checking them.
   */
  private CancelTicketReasonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox alreadyPaidCheckbox, @NonNull LinearLayout buttonSection,
      @NonNull Button cancelFightButton, @NonNull WinItButton dismissButton,
      @NonNull Button keepTheFightButton, @NonNull LinearLayout midSection,
      @NonNull AppCompatCheckBox notMyPlateCheckbox, @NonNull AppCompatCheckBox otherCheckbox,
      @NonNull DrawableEditText reasonCommentTextFiled, @NonNull WinItTextView t1,
      @NonNull LinearLayout ticketGuardianSection, @NonNull Button ticketGuardianTextButton) {
    this.rootView = rootView;
    this.alreadyPaidCheckbox = alreadyPaidCheckbox;
    this.buttonSection = buttonSection;
    this.cancelFightButton = cancelFightButton;
    this.dismissButton = dismissButton;
    this.keepTheFightButton = keepTheFightButton;
    this.midSection = midSection;
    this.notMyPlateCheckbox = notMyPlateCheckbox;
    this.otherCheckbox = otherCheckbox;
    this.reasonCommentTextFiled = reasonCommentTextFiled;
    this.t1 = t1;
    this.ticketGuardianSection = ticketGuardianSection;
    this.ticketGuardianTextButton = ticketGuardianTextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is neither attached nor given layout params from a
   * container. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static CancelTicketReasonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws
   * NullPointerException. A null parent with false is allowed and behaves like the single-argument
   * overload.
   */
  @NonNull
  public static CancelTicketReasonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params during inflation,
    // and the optional addView below does the attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.cancel_ticket_reason_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first null. A view found under an expected id
   * but of another class throws ClassCastException at the assignment instead, because
   * findChildViewById returns a generic type.
   */
  @NonNull
  public static CancelTicketReasonViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alreadyPaidCheckbox;
      // findChildViewById searches below rootView, so every id here must belong to a descendant,
      // not to the root itself.
      AppCompatCheckBox alreadyPaidCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPaidCheckbox == null) {
        break missingId;
      }

      id = R.id.buttonSection;
      LinearLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.cancelFightButton;
      Button cancelFightButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFightButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.keepTheFightButton;
      Button keepTheFightButton = ViewBindings.findChildViewById(rootView, id);
      if (keepTheFightButton == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.notMyPlateCheckbox;
      AppCompatCheckBox notMyPlateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notMyPlateCheckbox == null) {
        break missingId;
      }

      id = R.id.otherCheckbox;
      AppCompatCheckBox otherCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (otherCheckbox == null) {
        break missingId;
      }

      id = R.id.reasonCommentTextFiled;
      DrawableEditText reasonCommentTextFiled = ViewBindings.findChildViewById(rootView, id);
      if (reasonCommentTextFiled == null) {
        break missingId;
      }

      id = R.id.t1;
      WinItTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.ticketGuardianSection;
      LinearLayout ticketGuardianSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianSection == null) {
        break missingId;
      }

      id = R.id.ticketGuardianTextButton;
      Button ticketGuardianTextButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketGuardianTextButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The RelativeLayout cast happens
      // last, so a root of another class fails with ClassCastException only after every child was
      // found.
      return new CancelTicketReasonViewBinding((RelativeLayout) rootView, alreadyPaidCheckbox,
          buttonSection, cancelFightButton, dismissButton, keepTheFightButton, midSection,
          notMyPlateCheckbox, otherCheckbox, reasonCommentTextFiled, t1, ticketGuardianSection,
          ticketGuardianTextButton);
    }
    // For example, if midSection is absent, the first five lookups succeed, id stays
    // R.id.midSection, and the message ends with a name of the form package:id/midSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
