/*
 * Binds the activity_add_evidence_controller layout: a continue button, two WinItTextView
 * headings, a page indicator, a scrolling mid section, the included navbar and a pager, all under
 * a RelativeLayout root. Callers inflate through either inflate overload or pass an existing root
 * to bind. bind looks up each child in a fixed order and throws naming the first absent ID;
 * otherwise it returns the references held in final fields. The navbar is stored as a
 * NavbarViewBinding built from its view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityAddEvidenceControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final WinItTextView h2;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final ScrollView midSection;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final Pager ticketPager;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityAddEvidenceControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull WinItTextView h1, @NonNull WinItTextView h2,
      @NonNull PageIndicator indicator, @NonNull ScrollView midSection,
      @NonNull NavbarViewBinding navbar, @NonNull Pager ticketPager) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.h1 = h1;
    this.h2 = h2;
    this.indicator = indicator;
    this.midSection = midSection;
    this.navbar = navbar;
    this.ticketPager = ticketPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEvidenceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvidenceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_evidence_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEvidenceControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. A layout lacking both indicator and ticketPager reports only
    // indicator, since id is never updated past the break.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      WinItTextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.midSection;
      ScrollView midSection = ViewBindings.findChildViewById(rootView, id);
      if (midSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar field holds this wrapper rather than the raw view, so the navbar's children are
      // reached through it.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.ticketPager;
      Pager ticketPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityAddEvidenceControllerBinding((RelativeLayout) rootView, continueButton, h1,
          h2, indicator, midSection, binding_navbar, ticketPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
