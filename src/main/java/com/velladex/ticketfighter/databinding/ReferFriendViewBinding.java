/*
 * Binds the refer_friend_view layout, holding its RelativeLayout root plus two buttons, a middle
 * LinearLayout, two WinItTextViews and a top ImageView. The inflate overloads create the layout
 * and pass its root to bind. bind checks each ID in declaration order and either constructs the
 * binding or throws a NullPointerException carrying the missing ID's resource name.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ReferFriendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final LinearLayout midSection;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final WinItTextView t2;

  @NonNull
  public final ImageView topImage;

  /**
   * Reached only through bind, after all six lookups succeed.
   */
  private ReferFriendViewBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull WinItButton dismissButton, @NonNull LinearLayout midSection,
      @NonNull WinItTextView t1, @NonNull WinItTextView t2, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.midSection = midSection;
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
  public static ReferFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, parent.addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.refer_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferFriendViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id unchanged, so the error path reports that exact
    // view. For example, a missing midSection leaves id at R.id.midSection after both buttons were
    // found.
    missingId: {
      id = R.id.actionButton;
      // The lookup result is assigned to the declared type, so a view of an incompatible class
      // under this ID causes a ClassCastException in bind.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      WinItButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.midSection;
      LinearLayout midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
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

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout.
      return new ReferFriendViewBinding((RelativeLayout) rootView, actionButton, dismissButton,
          midSection, t1, t2, topImage);
    }
    // Resolves the failing ID's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
