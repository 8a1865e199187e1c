/*
 * Binds the views of R.layout.activity_traffic_ticket_search_violation to final fields for direct
 * access by screen code. inflate creates the tree and passes its root to bind. bind resolves nine
 * children by id, wraps the navbar child in a NavbarViewBinding, and only then constructs the
 * object. The first absent child makes bind throw a NullPointerException that carries that view's
 * resource name.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public final class ActivityTrafficTicketSearchViolationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final ListView listView;

  @NonNull
  public final WinItButton manualSubmit;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup, as with
   * shadowTop.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final EditText violationTypeTv;

  /**
   * Reachable only from bind, after every argument has been found and checked for null.
   */
  private ActivityTrafficTicketSearchViolationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inputSection, @NonNull ListView listView,
      @NonNull WinItButton manualSubmit, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull ProgressBar progressBar,
      @NonNull View shadowBottom, @NonNull View shadowTop, @NonNull EditText violationTypeTv) {
    this.rootView = rootView;
    this.inputSection = inputSection;
    this.listView = listView;
    this.manualSubmit = manualSubmit;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.progressBar = progressBar;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.violationTypeTv = violationTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketSearchViolationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketSearchViolationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind needs.
    // Attaching, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_search_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketSearchViolationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, with id updated first, so the reported view
      // is the missing one that sorts first. If listView and progressBar were both absent,
      // listView would be named.
      id = R.id.inputSection;
      LinearLayout inputSection = ViewBindings.findChildViewById(rootView, id);
      if (inputSection == null) {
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
      // Kept only long enough to build the nested binding stored in the navbar field.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.violationTypeTv;
      EditText violationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (violationTypeTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, reached only when all nine lookups
      // succeeded.
      return new ActivityTrafficTicketSearchViolationBinding((RelativeLayout) rootView, inputSection,
          listView, manualSubmit, binding_navbar, proceedButton, progressBar, shadowBottom,
          shadowTop, violationTypeTv);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
