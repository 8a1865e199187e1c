/*
 * Binds the suggested-violation picker layout to typed fields so callers can reach its views
 * without searching for them. Callers can inflate the layout resource, which passes the new root
 * to bind, or pass an already inflated root straight to bind. bind looks up eleven child views in
 * a fixed order and wraps the included navbar in its own binding. It builds an instance only when
 * every lookup succeeds; otherwise it throws an exception naming the first id it could not find.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * binding keeps pointing at one view tree.
 */
public final class ActivityTrafficSuggestedViolationPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final WinItButton manualSubmit;

  /**
   * Holds the nested binding of the included navbar layout rather than a raw view, so the navbar's
   * own children are reached through this field.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final WinItButton searchButton;

  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  private ActivityTrafficSuggestedViolationPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatButton, @NonNull WinItTextView h1, @NonNull ListView listView,
      @NonNull WinItButton manualSubmit, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull WinItButton searchButton, @NonNull View sep1,
      @NonNull View sep2, @NonNull View shadowBottom, @NonNull View shadowTop) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.h1 = h1;
    this.listView = listView;
    this.manualSubmit = manualSubmit;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.searchButton = searchButton;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficSuggestedViolationPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficSuggestedViolationPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent in place of the layout root. The
    // parent still supplies layout params. Attaching is done by hand below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_traffic_suggested_violation_picker, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficSuggestedViolationPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the missing view. For
      // example, if chatButton is found but h1 is absent, id holds R.id.h1 and no later view is
      // looked up.
      id = R.id.chatButton;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.manualSubmit;
      WinItButton manualSubmit = ViewBindings.findChildViewById(rootView, id);
      if (manualSubmit == null) {
        break missingId;
      }

      id = R.id.navbar;
      // The navbar is fetched as a plain View and checked for null before NavbarViewBinding.bind
      // is given it.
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

      id = R.id.searchButton;
      WinItButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTrafficSuggestedViolationPickerBinding((RelativeLayout) rootView,
          chatButton, h1, listView, manualSubmit, binding_navbar, proceedButton, searchButton,
          sep1, sep2, shadowBottom, shadowTop);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
