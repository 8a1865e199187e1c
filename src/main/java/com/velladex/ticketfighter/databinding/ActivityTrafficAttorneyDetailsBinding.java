/*
 * Binds the traffic-attorney details layout. inflate builds
 * R.layout.activity_traffic_attorney_details, and bind resolves fifteen child views into one
 * instance. These include the attorney text fields, the avatar and banner images each paired with
 * a progress bar, an FAQ RecyclerView, a nested navbar binding and the scroll and section
 * containers. Lookups run once in a fixed order, and each must succeed before the next runs. A
 * missing ID ends binding with a NullPointerException that names it, so a partly filled instance
 * is never returned.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityTrafficAttorneyDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; every other field is a descendant found by ID beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView attorneyPrice;

  @NonNull
  public final ImageView attornyAvatar;

  @NonNull
  public final ProgressBar attornyAvatarProgressBar;

  @NonNull
  public final WinItTextView attornyCompanyName;

  @NonNull
  public final WinItTextView attornyDetails;

  @NonNull
  public final WinItTextView attornyName;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ProgressBar bannerProgressBar;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * Stores the result of NavbarViewBinding.bind on the view with ID navbar, not the raw view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  /**
   * topSection is also a RelativeLayout, but it is a child found by ID and is distinct from the
   * root held in rootView.
   */
  @NonNull
  public final RelativeLayout topSection;

  private ActivityTrafficAttorneyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView attorneyPrice, @NonNull ImageView attornyAvatar,
      @NonNull ProgressBar attornyAvatarProgressBar, @NonNull WinItTextView attornyCompanyName,
      @NonNull WinItTextView attornyDetails, @NonNull WinItTextView attornyName,
      @NonNull ImageView banner, @NonNull ProgressBar bannerProgressBar,
      @NonNull RecyclerView faqRecyclerView, @NonNull NavbarViewBinding navbar,
      @NonNull WinItButton proceedButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout section1, @NonNull LinearLayout section2,
      @NonNull RelativeLayout topSection) {
    this.rootView = rootView;
    this.attorneyPrice = attorneyPrice;
    this.attornyAvatar = attornyAvatar;
    this.attornyAvatarProgressBar = attornyAvatarProgressBar;
    this.attornyCompanyName = attornyCompanyName;
    this.attornyDetails = attornyDetails;
    this.attornyName = attornyName;
    this.banner = banner;
    this.bannerProgressBar = bannerProgressBar;
    this.faqRecyclerView = faqRecyclerView;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.scrollView = scrollView;
    this.section1 = section1;
    this.section2 = section2;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficAttorneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficAttorneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // separately keeps the inflated root, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.activity_traffic_attorney_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficAttorneyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if attornyDetails and scrollView are both absent, checking stops at attornyDetails,
    // the fifth lookup, and scrollView is never searched for.
    missingId: {
      id = R.id.attorneyPrice;
      WinItTextView attorneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (attorneyPrice == null) {
        break missingId;
      }

      id = R.id.attornyAvatar;
      ImageView attornyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatar == null) {
        break missingId;
      }

      id = R.id.attornyAvatarProgressBar;
      ProgressBar attornyAvatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatarProgressBar == null) {
        break missingId;
      }

      id = R.id.attornyCompanyName;
      WinItTextView attornyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyCompanyName == null) {
        break missingId;
      }

      id = R.id.attornyDetails;
      WinItTextView attornyDetails = ViewBindings.findChildViewById(rootView, id);
      if (attornyDetails == null) {
        break missingId;
      }

      id = R.id.attornyName;
      WinItTextView attornyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyName == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerProgressBar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped only after its null check passes, so NavbarViewBinding.bind is never
      // called with null.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.topSection;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityTrafficAttorneyDetailsBinding((RelativeLayout) rootView, attorneyPrice,
          attornyAvatar, attornyAvatarProgressBar, attornyCompanyName, attornyDetails, attornyName,
          banner, bannerProgressBar, faqRecyclerView, binding_navbar, proceedButton, scrollView,
          section1, section2, topSection);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
