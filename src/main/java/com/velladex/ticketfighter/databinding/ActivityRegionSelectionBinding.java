/*
 * Holds typed references to the views of the activity_region_selection layout, whose root is a
 * ConstraintLayout, with the included navbar wrapped as a NavbarViewBinding. inflate builds the
 * tree and passes its root to bind. bind finds each view by id, checking them in the order navbar,
 * other_state_btn, region_list, region_list_title. It constructs the binding only when all of them
 * are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityRegionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included navbar view rather than a plain View.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItTextView otherStateBtn;

  @NonNull
  public final ListView regionList;

  @NonNull
  public final WinItTextView regionListTitle;

  private ActivityRegionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavbarViewBinding navbar, @NonNull WinItTextView otherStateBtn,
      @NonNull ListView regionList, @NonNull WinItTextView regionListTitle) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.otherStateBtn = otherStateBtn;
    this.regionList = regionList;
    this.regionListTitle = regionListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives the root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_region_selection, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // navbar is checked first here because its id sorts ahead of the others, so a layout missing
    // both navbar and region_list reports navbar.
    missingId: {
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      // Resource entries use underscores, such as other_state_btn, so an error names that form
      // rather than the camel-case field name.
      id = R.id.other_state_btn;
      WinItTextView otherStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherStateBtn == null) {
        break missingId;
      }

      id = R.id.region_list;
      ListView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.region_list_title;
      WinItTextView regionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionListTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityRegionSelectionBinding((ConstraintLayout) rootView, binding_navbar,
          otherStateBtn, regionList, regionListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the resource id of the lookup that broke out, which getResourceName turns into the
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
