/*
 * Holds typed references to the views of the activity_user_plates layout, so callers use fields
 * instead of repeated lookups. An instance comes only from inflate or bind. inflate builds the
 * view tree and hands its root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find. The nested navbar is kept as its own
 * NavbarViewBinding rather than as a plain view, and all fields are final and set once in the
 * private constructor.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityUserPlatesBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItem activePlatesFilter;

  @NonNull
  public final WinItButton addPlate;

  @NonNull
  public final TabItem archivedPlatesFilter;

  @NonNull
  public final WinItTextView description1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AVLoadingIndicatorView loadingSpinner;

  /**
   * Binding for the included navbar layout rather than its root view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final LinearLayout navbarSection;

  @NonNull
  public final WinItButton save;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so the only caller is bind, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityUserPlatesBinding(@NonNull LinearLayout rootView,
      @NonNull TabItem activePlatesFilter, @NonNull WinItButton addPlate,
      @NonNull TabItem archivedPlatesFilter, @NonNull WinItTextView description1,
      @NonNull ListView listView, @NonNull AVLoadingIndicatorView loadingSpinner,
      @NonNull NavbarViewBinding navbar, @NonNull LinearLayout navbarSection,
      @NonNull WinItButton save, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.activePlatesFilter = activePlatesFilter;
    this.addPlate = addPlate;
    this.archivedPlatesFilter = archivedPlatesFilter;
    this.description1 = description1;
    this.listView = listView;
    this.loadingSpinner = loadingSpinner;
    this.navbar = navbar;
    this.navbarSection = navbarSection;
    this.save = save;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPlatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container, so the root gets no layout
    // params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. attachToRoot is false, so inflate
    // returns the layout's own root, which bind needs. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_plates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPlatesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks past the return to the single
    // throw below, which serves all ten lookups.
    missingId: {
      id = R.id.activePlatesFilter;
      // The return type of findChildViewById is inferred from the variable, so a view of the wrong
      // class fails with a ClassCastException here instead of giving null.
      TabItem activePlatesFilter = ViewBindings.findChildViewById(rootView, id);
      if (activePlatesFilter == null) {
        break missingId;
      }

      id = R.id.addPlate;
      WinItButton addPlate = ViewBindings.findChildViewById(rootView, id);
      if (addPlate == null) {
        break missingId;
      }

      id = R.id.archivedPlatesFilter;
      TabItem archivedPlatesFilter = ViewBindings.findChildViewById(rootView, id);
      if (archivedPlatesFilter == null) {
        break missingId;
      }

      id = R.id.description_1;
      WinItTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      AVLoadingIndicatorView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View and wrapped in its own binding below.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar's binding is built before the remaining ids are checked, so it runs even when a
      // later lookup fails.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.navbarSection;
      LinearLayout navbarSection = ViewBindings.findChildViewById(rootView, id);
      if (navbarSection == null) {
        break missingId;
      }

      id = R.id.save;
      WinItButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws a
      // ClassCastException, but only after all lookups have passed.
      return new ActivityUserPlatesBinding((LinearLayout) rootView, activePlatesFilter, addPlate,
          archivedPlatesFilter, description1, listView, loadingSpinner, binding_navbar,
          navbarSection, save, tabs);
    }
    // Reached only through a break. For example, if save is absent, id still equals R.id.save, and
    // getResourceName returns a name of the form package:id/save, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
