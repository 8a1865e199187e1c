/*
 * Binds the activity_main layout, whose root is a RelativeLayout holding a tab strip, a ViewPager,
 * an image button and an included ticket type selector page. bind looks up the children by id,
 * wraps the included selector in its own TicketTypeSelectorPageBinding, and throws naming the
 * first id it fails to find.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.Other.PagerSlidingTabStrip;
import com.velladex.ticketfighter.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; both end up holding
   * the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageButton openTicektNob;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * A nested binding for the included selector page rather than a plain view.
   */
  @NonNull
  public final TicketTypeSelectorPageBinding ticketTypeSelector;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageButton openTicektNob, @NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TicketTypeSelectorPageBinding ticketTypeSelector,
      @NonNull ViewPager viewpager) {
    this.rootView_ = rootView_;
    this.openTicektNob = openTicektNob;
    this.rootView = rootView;
    this.tabs = tabs;
    this.ticketTypeSelector = ticketTypeSelector;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is what bind receives;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_ticekt_nob;
      AppCompatImageButton openTicektNob = ViewBindings.findChildViewById(rootView, id);
      if (openTicektNob == null) {
        break missingId;
      }

      // The public rootView field is the root itself, cast here rather than looked up, so it and
      // getRoot refer to the same object; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.ticketTypeSelector;
      // Only the include's root view is found here; it is passed to
      // TicketTypeSelectorPageBinding.bind on the next line to build the nested binding.
      View ticketTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeSelector == null) {
        break missingId;
      }
      TicketTypeSelectorPageBinding binding_ticketTypeSelector = com.velladex.ticketfighter.databinding.TicketTypeSelectorPageBinding.bind(ticketTypeSelector);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, openTicektNob, rootView1, tabs,
          binding_ticketTypeSelector, viewpager);
    }
    // id holds whichever of the four lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
