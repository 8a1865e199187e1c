/*
 * Binds the attorney-picker layout. inflate builds R.layout.activity_traffic_pick_attorney, and
 * bind finds a ViewPager, a PageIndicator, the proceed button and a nested navbar binding, storing
 * them in one instance. The pager and the indicator are bound as separate fields, and this class
 * does not connect them. A missing ID ends binding with a NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.views.WinItButton;

public final class ActivityTrafficPickAttorneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager attorneyPagerView;

  /**
   * Its type is declared in the Screens.Login package, so changes to that class also affect this
   * layout.
   */
  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  private ActivityTrafficPickAttorneyBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager attorneyPagerView, @NonNull PageIndicator indicator,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton) {
    this.rootView = rootView;
    this.attorneyPagerView = attorneyPagerView;
    this.indicator = indicator;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficPickAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficPickAttorneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.activity_traffic_pick_attorney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficPickAttorneyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // For example, if only indicator is absent, attorneyPagerView is found first, and the break
    // then carries indicator's ID to the throw.
    missingId: {
      id = R.id.attorneyPagerView;
      ViewPager attorneyPagerView = ViewBindings.findChildViewById(rootView, id);
      if (attorneyPagerView == null) {
        break missingId;
      }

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
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityTrafficPickAttorneyBinding((RelativeLayout) rootView, attorneyPagerView,
          indicator, binding_navbar, proceedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
