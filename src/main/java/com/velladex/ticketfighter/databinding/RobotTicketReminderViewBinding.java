/*
 * Holds typed references to the views of the robot_ticket_reminder_view layout: a RelativeLayout
 * root with two buttons, two text views and an image. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up the five children by id in a fixed order and builds the
 * holder only when all of them are present; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

public final class RobotTicketReminderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final AutofitTextView t1;

  @NonNull
  public final WinItTextView t2;

  @NonNull
  public final ImageView topImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RobotTicketReminderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull WinItButton dismissButton,
      @NonNull AutofitTextView t1, @NonNull WinItTextView t2, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.t1 = t1;
    this.t2 = t2;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotTicketReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller adds getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotTicketReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root rather than the
    // parent, and bind always gets the right view. Attaching is done by addView next, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.robot_ticket_reminder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotTicketReminderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block. For example, if
    // actionButton is found but dismissButton is not, the message names dismissButton.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.t1;
      AutofitTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      WinItTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new RobotTicketReminderViewBinding((RelativeLayout) rootView, actionButton,
          dismissButton, t1, t2, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
