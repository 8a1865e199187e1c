/*
 * Inflates or wraps the ticket speed selection layout and exposes its RelativeLayout root and
 * thirteen child views. Among them are a BubbleSeekBar, five speedRange text views and a
 * LinearLayout named speedRangeTextContainer. The inflate overloads only produce the root and
 * defer to bind, which resolves the thirteen children in a fixed order and throws on the first one
 * absent. A returned binding therefore has every field set, and the caller drives any behavior
 * through those public fields. No mutable state exists: all references are final and set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;
import com.xw.repo.BubbleSeekBar;

public final class TicketSpeedSelectionViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, matching the cast bind applies before
   * constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final WinItTextView pointCountTv;

  @NonNull
  public final RelativeLayout seekSection;

  @NonNull
  public final BubbleSeekBar seekbar;

  /**
   * Each of the five speedRange fields is a separate view with its own ID and its own check in
   * bind. A layout missing any one of them fails with that view's name.
   */
  @NonNull
  public final WinItTextView speedRange1;

  @NonNull
  public final WinItTextView speedRange2;

  @NonNull
  public final WinItTextView speedRange3;

  @NonNull
  public final WinItTextView speedRange4;

  @NonNull
  public final WinItTextView speedRange5;

  @NonNull
  public final LinearLayout speedRangeTextContainer;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final WinItTextView t2;

  private TicketSpeedSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull WinItButton dismissButton,
      @NonNull WinItTextView pointCountTv, @NonNull RelativeLayout seekSection,
      @NonNull BubbleSeekBar seekbar, @NonNull WinItTextView speedRange1,
      @NonNull WinItTextView speedRange2, @NonNull WinItTextView speedRange3,
      @NonNull WinItTextView speedRange4, @NonNull WinItTextView speedRange5,
      @NonNull LinearLayout speedRangeTextContainer, @NonNull WinItTextView t1,
      @NonNull WinItTextView t2) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dismissButton = dismissButton;
    this.pointCountTv = pointCountTv;
    this.seekSection = seekSection;
    this.seekbar = seekbar;
    this.speedRange1 = speedRange1;
    this.speedRange2 = speedRange2;
    this.speedRange3 = speedRange3;
    this.speedRange4 = speedRange4;
    this.speedRange5 = speedRange5;
    this.speedRangeTextContainer = speedRangeTextContainer;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSpeedSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSpeedSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_speed_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSpeedSelectionViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Thirteen IDs are checked in field order. Each failure leaves the labeled block by break with
    // id holding the current ID, so when speedRange3 and t1 are both missing the exception names
    // speedRange3.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      WinItTextView pointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointCountTv == null) {
        break missingId;
      }

      id = R.id.seekSection;
      RelativeLayout seekSection = ViewBindings.findChildViewById(rootView, id);
      if (seekSection == null) {
        break missingId;
      }

      id = R.id.seekbar;
      BubbleSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The five range labels are resolved and checked one at a time. bind does not accept a
      // layout that has fewer than all five.
      id = R.id.speedRange1;
      WinItTextView speedRange1 = ViewBindings.findChildViewById(rootView, id);
      if (speedRange1 == null) {
        break missingId;
      }

      id = R.id.speedRange2;
      WinItTextView speedRange2 = ViewBindings.findChildViewById(rootView, id);
      if (speedRange2 == null) {
        break missingId;
      }

      id = R.id.speedRange3;
      WinItTextView speedRange3 = ViewBindings.findChildViewById(rootView, id);
      if (speedRange3 == null) {
        break missingId;
      }

      id = R.id.speedRange4;
      WinItTextView speedRange4 = ViewBindings.findChildViewById(rootView, id);
      if (speedRange4 == null) {
        break missingId;
      }

      id = R.id.speedRange5;
      WinItTextView speedRange5 = ViewBindings.findChildViewById(rootView, id);
      if (speedRange5 == null) {
        break missingId;
      }

      id = R.id.speedRangeTextContainer;
      LinearLayout speedRangeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedRangeTextContainer == null) {
        break missingId;
      }

      id = R.id.t1;
      WinItTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      WinItTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new TicketSpeedSelectionViewBinding((RelativeLayout) rootView, confirmBtn,
          dismissButton, pointCountTv, seekSection, seekbar, speedRange1, speedRange2, speedRange3,
          speedRange4, speedRange5, speedRangeTextContainer, t1, t2);
    }
    // The numeric id of the first missing view is turned into its resource name, giving a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
