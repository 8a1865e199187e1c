/*
 * Binds the fragment_dashboard layout, whose root is a CoordinatorLayout, giving typed access to a
 * ticket RecyclerView, a loading indicator, placeholder and ticket containers, an email-verified
 * banner, a sort button and several plain views. Callers either inflate the layout, which goes
 * straight into bind, or pass an already inflated root to bind themselves. bind resolves twelve
 * ids one after another and constructs the binding only when all of them are present, so no field
 * of a built instance is null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot can return it without a cast; the single cast is
   * done in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bg and stagingEnvMark are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final WinItTextView emailVerifiedText;

  @NonNull
  public final RelativeLayout emailVerifiedView;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final AVLoadingIndicatorView loadingSpinner;

  @NonNull
  public final ImageView nobArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WinItButton sortTypeButton;

  @NonNull
  public final View stagingEnvMark;

  @NonNull
  public final WinItTextView textView4;

  @NonNull
  public final RelativeLayout ticketsPlaceholder;

  @NonNull
  public final RelativeLayout ticketsView;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull View bg,
      @NonNull WinItTextView emailVerifiedText, @NonNull RelativeLayout emailVerifiedView,
      @NonNull LinearLayout l4, @NonNull AVLoadingIndicatorView loadingSpinner,
      @NonNull ImageView nobArrow, @NonNull RecyclerView recyclerView,
      @NonNull WinItButton sortTypeButton, @NonNull View stagingEnvMark,
      @NonNull WinItTextView textView4, @NonNull RelativeLayout ticketsPlaceholder,
      @NonNull RelativeLayout ticketsView) {
    this.rootView = rootView;
    this.bg = bg;
    this.emailVerifiedText = emailVerifiedText;
    this.emailVerifiedView = emailVerifiedView;
    this.l4 = l4;
    this.loadingSpinner = loadingSpinner;
    this.nobArrow = nobArrow;
    this.recyclerView = recyclerView;
    this.sortTypeButton = sortTypeButton;
    this.stagingEnvMark = stagingEnvMark;
    this.textView4 = textView4;
    this.ticketsPlaceholder = ticketsPlaceholder;
    this.ticketsView = ticketsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; passing true instead would
    // make inflate return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order; if, say, recyclerView and ticketsView are both absent, id
    // stops at R.id.recyclerView and the later lookups never run.
    missingId: {
      id = R.id.bg;
      // Each lookup searches beneath rootView, so a view with one of these ids inside a nested
      // child container still matches.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.emailVerifiedText;
      WinItTextView emailVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedText == null) {
        break missingId;
      }

      id = R.id.emailVerifiedView;
      RelativeLayout emailVerifiedView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedView == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      AVLoadingIndicatorView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.nob_arrow;
      ImageView nobArrow = ViewBindings.findChildViewById(rootView, id);
      if (nobArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortTypeButton;
      WinItButton sortTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeButton == null) {
        break missingId;
      }

      id = R.id.stagingEnvMark;
      View stagingEnvMark = ViewBindings.findChildViewById(rootView, id);
      if (stagingEnvMark == null) {
        break missingId;
      }

      id = R.id.textView4;
      WinItTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ticketsPlaceholder;
      RelativeLayout ticketsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPlaceholder == null) {
        break missingId;
      }

      id = R.id.ticketsView;
      RelativeLayout ticketsView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsView == null) {
        break missingId;
      }

      // All twelve references are non-null by this point; the root cast comes last, so a root that
      // is not a CoordinatorLayout surfaces as a ClassCastException.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, bg, emailVerifiedText,
          emailVerifiedView, l4, loadingSpinner, nobArrow, recyclerView, sortTypeButton,
          stagingEnvMark, textView4, ticketsPlaceholder, ticketsView);
    }
    // getResourceName resolves the int id against the root's resources into a package:id/entry
    // name, so the message shows which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
