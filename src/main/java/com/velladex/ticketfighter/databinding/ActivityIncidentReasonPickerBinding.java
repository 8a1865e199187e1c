/*
 * Binds the activity_incident_reason_picker layout, whose root is a RelativeLayout, to typed
 * fields: a list, a proceed button, a text view, two shadow views and the nested navbar binding.
 * inflate creates the tree and always finishes through bind. bind looks up each view by ID and
 * throws a NullPointerException naming the first one missing, so no instance is built from an
 * incomplete layout.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityIncidentReasonPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout satisfies the lookup;
   * the same holds for shadowTop.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final WinItTextView textView1;

  /**
   * Private: only bind creates instances, after confirming every view exists.
   */
  private ActivityIncidentReasonPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull View shadowBottom, @NonNull View shadowTop,
      @NonNull WinItTextView textView1) {
    this.rootView = rootView;
    this.listView = listView;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentReasonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentReasonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than parent. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_incident_reason_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentReasonPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Only checked for presence here; NavbarViewBinding.bind then resolves the navbar's inner
      // views.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.shadowBottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityIncidentReasonPickerBinding((RelativeLayout) rootView, listView,
          binding_navbar, proceedButton, shadowBottom, shadowTop, textView1);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
