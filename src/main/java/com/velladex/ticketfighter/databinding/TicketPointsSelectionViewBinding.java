/*
 * Inflates or wraps the ticket points selection layout: a RelativeLayout root holding buttons,
 * text views, a section container and a BubbleSeekBar, each exposed as a public final field. Both
 * inflate overloads end in bind, the single place that resolves child views, so every path to an
 * instance goes through the same ID checks. bind succeeds only when all eight children are found,
 * which leaves callers no null fields to guard against. The class keeps no state other than these
 * view references, and it neither wires listeners nor sets values on the seek bar.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;
import com.xw.repo.BubbleSeekBar;

public final class TicketPointsSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final WinItTextView manualSubmit;

  @NonNull
  public final WinItTextView pointCountTv;

  @NonNull
  public final RelativeLayout seekSection;

  /**
   * Typed as the library's BubbleSeekBar rather than a platform SeekBar, so its configuration and
   * listeners come from that library's API.
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final WinItTextView t2;

  private TicketPointsSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull WinItButton dismissButton,
      @NonNull WinItTextView manualSubmit, @NonNull WinItTextView pointCountTv,
      @NonNull RelativeLayout seekSection, @NonNull BubbleSeekBar seekbar,
      @NonNull WinItTextView t1, @NonNull WinItTextView t2) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dismissButton = dismissButton;
    this.manualSubmit = manualSubmit;
    this.pointCountTv = pointCountTv;
    this.seekSection = seekSection;
    this.seekbar = seekbar;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPointsSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPointsSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView instead of here. A true value needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ticket_points_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPointsSelectionViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Lookups run in field declaration order, and the first null stops the chain with id still
    // holding that view's ID. For example, a layout lacking both seekbar and t2 reports only
    // seekbar.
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

      id = R.id.manualSubmit;
      WinItTextView manualSubmit = ViewBindings.findChildViewById(rootView, id);
      if (manualSubmit == null) {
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

      // A root that is not a RelativeLayout fails this cast even if all eight children resolved.
      return new TicketPointsSelectionViewBinding((RelativeLayout) rootView, confirmBtn,
          dismissButton, manualSubmit, pointCountTv, seekSection, seekbar, t1, t2);
    }
    // Reached only through a break, so id is the missing view's ID and the NullPointerException
    // text carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
