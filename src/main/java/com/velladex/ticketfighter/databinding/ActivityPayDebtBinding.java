/*
 * Binds the pay-debt screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_pay_debt and passes it to bind, which looks up each required child by ID and
 * hands them all to the private constructor. The navbar child is wrapped in its own
 * NavbarViewBinding, so its contents are reached through the navbar field. An instance exists only
 * after every lookup succeeds. A missing view ends in a NullPointerException that names it, and a
 * root that is not a RelativeLayout fails on the cast.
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

public final class ActivityPayDebtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headSection;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton payTicketButton;

  @NonNull
  public final RelativeLayout ticketsView;

  @NonNull
  public final WinItTextView topText;

  /**
   * Private, so bind is the only way to build one; every field is therefore set to a view that was
   * actually found.
   */
  private ActivityPayDebtBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headSection, @NonNull ListView listView,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton payTicketButton,
      @NonNull RelativeLayout ticketsView, @NonNull WinItTextView topText) {
    this.rootView = rootView;
    this.headSection = headSection;
    this.listView = listView;
    this.navbar = navbar;
    this.payTicketButton = payTicketButton;
    this.ticketsView = ticketsView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without a parent's layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. Here the parent only supplies
    // layout params. If the inflater attached the view, it would return the parent instead of the
    // layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_pay_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDebtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.headSection;
      RelativeLayout headSection = ViewBindings.findChildViewById(rootView, id);
      if (headSection == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is looked up as a plain View and then handed to NavbarViewBinding.bind, which
      // builds the nested binding stored in the navbar field.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.payTicketButton;
      WinItButton payTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (payTicketButton == null) {
        break missingId;
      }

      id = R.id.ticketsView;
      RelativeLayout ticketsView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsView == null) {
        break missingId;
      }

      id = R.id.topText;
      WinItTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityPayDebtBinding((RelativeLayout) rootView, headSection, listView,
          binding_navbar, payTicketButton, ticketsView, topText);
    }
    // id still holds the ID whose lookup failed. For example, if listView is absent, id is
    // R.id.listView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
