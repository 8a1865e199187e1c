/*
 * Binds the activity_no_ticket_found layout: a RelativeLayout root with a pager and its page
 * indicator, a subtitle, a manual submit button and an included navbar held as a nested
 * NavbarViewBinding. Inflation and binding converge on bind, which finds the five children by id
 * in order and throws naming the first one absent.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityNoTicketFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicator indicator;

  /**
   * Nested binding for the included navbar, not the navbar's root view itself.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final Pager reasonsScrollView;

  @NonNull
  public final WinItButton submitManuallyButton;

  @NonNull
  public final WinItTextView subtitle;

  private ActivityNoTicketFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicator indicator, @NonNull NavbarViewBinding navbar,
      @NonNull Pager reasonsScrollView, @NonNull WinItButton submitManuallyButton,
      @NonNull WinItTextView subtitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navbar = navbar;
    this.reasonsScrollView = reasonsScrollView;
    this.submitManuallyButton = submitManuallyButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoTicketFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoTicketFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; addView then attaches it when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_no_ticket_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoTicketFoundBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id still set to that lookup; with indicator and
    // subtitle both missing, the error names indicator because it is checked first.
    missingId: {
      id = R.id.indicator;
      PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs only after the navbar view was found, so bind never receives null.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.reasonsScrollView;
      Pager reasonsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsScrollView == null) {
        break missingId;
      }

      id = R.id.submitManuallyButton;
      WinItButton submitManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (submitManuallyButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      WinItTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityNoTicketFoundBinding((RelativeLayout) rootView, indicator, binding_navbar,
          reasonsScrollView, submitManuallyButton, subtitle);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
