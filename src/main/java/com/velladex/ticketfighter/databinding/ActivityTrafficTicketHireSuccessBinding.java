/*
 * Gives callers typed, final references to the views of
 * R.layout.activity_traffic_ticket_hire_success, so they need no lookups of their own. Each
 * inflate overload builds the view tree and passes its root to bind. bind finds every required
 * child by id and calls the private constructor only when all of them exist. The navbar child is
 * wrapped in its own NavbarViewBinding. A missing child ends bind with a NullPointerException that
 * names it, so a caller never holds a partly filled binding.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTrafficTicketHireSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final WinItButton doneButton;

  @NonNull
  public final RelativeLayout i1;

  @NonNull
  public final RelativeLayout i2;

  @NonNull
  public final RelativeLayout i3;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final RelativeLayout l2;

  @NonNull
  public final RelativeLayout l3;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton submitAnotherButton;

  @NonNull
  public final WinItTextView textView1;

  @NonNull
  public final RelativeLayout topSection;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityTrafficTicketHireSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatButton, @NonNull WinItButton doneButton, @NonNull RelativeLayout i1,
      @NonNull RelativeLayout i2, @NonNull RelativeLayout i3, @NonNull RelativeLayout l1,
      @NonNull RelativeLayout l2, @NonNull RelativeLayout l3, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton submitAnotherButton, @NonNull WinItTextView textView1,
      @NonNull RelativeLayout topSection) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.doneButton = doneButton;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.navbar = navbar;
    this.submitAnotherButton = submitAnotherButton;
    this.textView1 = textView1;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketHireSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketHireSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; attaching is always left to
    // the step below, so root is the new layout's root and not the parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_hire_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketHireSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and id is set before each one, so after
      // a break it holds the first missing id in that order. For example, with chatButton present
      // and doneButton absent, the error names doneButton.
      id = R.id.chatButton;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      WinItButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.i1;
      RelativeLayout i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i2;
      RelativeLayout i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      RelativeLayout i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      RelativeLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      RelativeLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Fetched as a plain View because only the nested binding made from it is stored.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.submitAnotherButton;
      WinItButton submitAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (submitAnotherButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topSection;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityTrafficTicketHireSuccessBinding((LinearLayout) rootView, chatButton,
          doneButton, i1, i2, i3, l1, l2, l3, binding_navbar, submitAnotherButton, textView1,
          topSection);
    }
    // The numeric id becomes a readable name such as com.velladex.ticketfighter:id/chatButton, so
    // the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
