/*
 * Wraps the auto_dispute_reminder_view layout in typed fields: a Button, a WinItButton, two
 * WinItTextViews and an ImageView under a RelativeLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up the five ids in order and throws a NullPointerException naming
 * the first absent one, so a returned binding has all five views.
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

public final class AutoDisputeReminderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain android.widget.Button, whereas dismissButton uses WinItButton.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final WinItButton dismissButton;

  @NonNull
  public final WinItTextView t1;

  @NonNull
  public final WinItTextView t2;

  @NonNull
  public final ImageView topImage;

  /**
   * Private; bind calls it only once every view has been found.
   */
  private AutoDisputeReminderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull WinItButton dismissButton, @NonNull WinItTextView t1,
      @NonNull WinItTextView t2, @NonNull ImageView topImage) {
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
  public static AutoDisputeReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDisputeReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root; attaching by hand below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_dispute_reminder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDisputeReminderViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error names the missing view.
    int id;
    // Labeled block: any failed lookup breaks past the return to the shared throw.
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

      // t1 and t2 are looked up separately, so a missing t1 is reported before t2 is ever checked.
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

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise.
      return new AutoDisputeReminderViewBinding((RelativeLayout) rootView, actionButton,
          dismissButton, t1, t2, topImage);
    }
    // Example: with topImage missing, four lookups pass and the message ends with topImage's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
