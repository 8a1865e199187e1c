/*
 * Collects the views of R.layout.activity_traffic_ticket_location_vc into final fields, so screen
 * code reaches each view directly. inflate builds the tree and hands the root to bind. bind looks
 * up all seventeen children by id and then calls the private constructor; the navbar child is
 * turned into a nested NavbarViewBinding first. When any child is absent, bind stops at the first
 * one missing and throws, so an instance exists only when every field is set.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityTrafficTicketLocationVcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton countyDropDownBtn;

  @NonNull
  public final DelayAutoCompleteTextView countyNameTv;

  @NonNull
  public final RelativeLayout countySection;

  @NonNull
  public final ImageButton courtDropDownBtn;

  @NonNull
  public final DelayAutoCompleteTextView courtNameTv;

  @NonNull
  public final ProgressBar courtSearchProgressBar;

  @NonNull
  public final RelativeLayout courtSection;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final RelativeLayout loginPercentRelativeLayout;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final ImageButton stateDropDownBtn;

  @NonNull
  public final DelayAutoCompleteTextView stateNameTv;

  @NonNull
  public final RelativeLayout stateSection;

  @NonNull
  public final LinearLayout suggestedCourtSection;

  @NonNull
  public final GridView suggestedCourts;

  /**
   * Takes eighteen arguments in the order bind passes them. Several share a type (three
   * ImageButtons, three DelayAutoCompleteTextViews, and four RelativeLayouts besides the root), so
   * a swapped pair would still compile; keep this order matched to the call in bind.
   */
  private ActivityTrafficTicketLocationVcBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton countyDropDownBtn, @NonNull DelayAutoCompleteTextView countyNameTv,
      @NonNull RelativeLayout countySection, @NonNull ImageButton courtDropDownBtn,
      @NonNull DelayAutoCompleteTextView courtNameTv, @NonNull ProgressBar courtSearchProgressBar,
      @NonNull RelativeLayout courtSection, @NonNull WinItTextView h1,
      @NonNull LinearLayout inputSection, @NonNull RelativeLayout loginPercentRelativeLayout,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull ImageButton stateDropDownBtn, @NonNull DelayAutoCompleteTextView stateNameTv,
      @NonNull RelativeLayout stateSection, @NonNull LinearLayout suggestedCourtSection,
      @NonNull GridView suggestedCourts) {
    this.rootView = rootView;
    this.countyDropDownBtn = countyDropDownBtn;
    this.countyNameTv = countyNameTv;
    this.countySection = countySection;
    this.courtDropDownBtn = courtDropDownBtn;
    this.courtNameTv = courtNameTv;
    this.courtSearchProgressBar = courtSearchProgressBar;
    this.courtSection = courtSection;
    this.h1 = h1;
    this.inputSection = inputSection;
    this.loginPercentRelativeLayout = loginPercentRelativeLayout;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.stateDropDownBtn = stateDropDownBtn;
    this.stateNameTv = stateNameTv;
    this.stateSection = stateSection;
    this.suggestedCourtSection = suggestedCourtSection;
    this.suggestedCourts = suggestedCourts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketLocationVcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root's layout_ attributes get no parent to resolve
    // against, and the caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketLocationVcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root. Adding it
    // to parent afterwards gives the same tree as attaching directly, while bind still receives
    // the right view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_location_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketLocationVcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, and the lookups follow alphabetical order of id name.
      // When several views are missing, the error therefore names the one whose id sorts first,
      // such as countyDropDownBtn ahead of stateNameTv.
      id = R.id.countyDropDownBtn;
      ImageButton countyDropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (countyDropDownBtn == null) {
        break missingId;
      }

      id = R.id.countyNameTv;
      // findChildViewById returns a generic type inferred from this variable. A view of another
      // class under this id therefore raises a ClassCastException at this assignment instead of
      // yielding null.
      DelayAutoCompleteTextView countyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countyNameTv == null) {
        break missingId;
      }

      id = R.id.countySection;
      RelativeLayout countySection = ViewBindings.findChildViewById(rootView, id);
      if (countySection == null) {
        break missingId;
      }

      id = R.id.courtDropDownBtn;
      ImageButton courtDropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (courtDropDownBtn == null) {
        break missingId;
      }

      id = R.id.courtNameTv;
      DelayAutoCompleteTextView courtNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courtNameTv == null) {
        break missingId;
      }

      id = R.id.courtSearchProgressBar;
      ProgressBar courtSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (courtSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.courtSection;
      RelativeLayout courtSection = ViewBindings.findChildViewById(rootView, id);
      if (courtSection == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.inputSection;
      LinearLayout inputSection = ViewBindings.findChildViewById(rootView, id);
      if (inputSection == null) {
        break missingId;
      }

      id = R.id.loginPercentRelativeLayout;
      RelativeLayout loginPercentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPercentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because only the nested binding built from it is kept.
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

      id = R.id.stateDropDownBtn;
      ImageButton stateDropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateDropDownBtn == null) {
        break missingId;
      }

      id = R.id.stateNameTv;
      DelayAutoCompleteTextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.stateSection;
      RelativeLayout stateSection = ViewBindings.findChildViewById(rootView, id);
      if (stateSection == null) {
        break missingId;
      }

      id = R.id.suggestedCourtSection;
      LinearLayout suggestedCourtSection = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCourtSection == null) {
        break missingId;
      }

      id = R.id.suggestedCourts;
      GridView suggestedCourts = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCourts == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups have passed; a root of another class
      // throws a ClassCastException here, not the missing-view error.
      return new ActivityTrafficTicketLocationVcBinding((RelativeLayout) rootView, countyDropDownBtn,
          countyNameTv, countySection, courtDropDownBtn, courtNameTv, courtSearchProgressBar,
          courtSection, h1, inputSection, loginPercentRelativeLayout, binding_navbar, proceedButton,
          stateDropDownBtn, stateNameTv, stateSection, suggestedCourtSection, suggestedCourts);
    }
    // The numeric id becomes a readable name such as com.velladex.ticketfighter:id/countyNameTv,
    // so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers of bind and inflate either get every field set
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
