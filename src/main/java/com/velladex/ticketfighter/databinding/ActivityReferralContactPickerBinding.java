/*
 * Holds typed references to the views of the activity_referral_contact_picker layout, whose root
 * is a RelativeLayout, with the included navbar wrapped as a NavbarViewBinding. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up each required child by id and
 * calls the private constructor only after every lookup succeeds. The first missing view instead
 * ends in a NullPointerException that names its resource id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityReferralContactPickerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the same RelativeLayout instance that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainerRl;

  @NonNull
  public final ListView contactsLv;

  @NonNull
  public final WinItButton enableAccessButton;

  @NonNull
  public final WinItTextView enableAccessTextView;

  @NonNull
  public final LinearLayout enableAccessView;

  @NonNull
  public final RelativeLayout headerSection;

  /**
   * Holds a nested binding built from the included navbar view, so callers reach that layout's
   * views through NavbarViewBinding rather than through a View.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RelativeLayout selectAllSectionRl;

  @NonNull
  public final WinItButton sendInvitesBt;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final WinItTextView textView8;

  /**
   * Private, so bind is the only caller; it stores each argument unchecked because bind has
   * already broken out on any null lookup.
   */
  private ActivityReferralContactPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainerRl, @NonNull ListView contactsLv,
      @NonNull WinItButton enableAccessButton, @NonNull WinItTextView enableAccessTextView,
      @NonNull LinearLayout enableAccessView, @NonNull RelativeLayout headerSection,
      @NonNull NavbarViewBinding navbar, @NonNull SearchView searchView,
      @NonNull CheckBox selectAllCheckBox, @NonNull RelativeLayout selectAllSectionRl,
      @NonNull WinItButton sendInvitesBt, @NonNull ImageButton shareButton,
      @NonNull WinItTextView textView8) {
    this.rootView = rootView;
    this.bottomContainerRl = bottomContainerRl;
    this.contactsLv = contactsLv;
    this.enableAccessButton = enableAccessButton;
    this.enableAccessTextView = enableAccessTextView;
    this.enableAccessView = enableAccessView;
    this.headerSection = headerSection;
    this.navbar = navbar;
    this.searchView = searchView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectAllSectionRl = selectAllSectionRl;
    this.sendInvitesBt = sendInvitesBt;
    this.shareButton = shareButton;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params; attaching by
    // hand below keeps the value passed to bind the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_referral_contact_picker, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralContactPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // Lookups run in field-name order, and the first null result breaks out of this block. If both
    // sendInvitesBt and shareButton are absent, only sendInvitesBt is reported.
    missingId: {
      id = R.id.bottomContainerRl;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type on assignment, so a view with a matching id but another class throws
      // ClassCastException.
      RelativeLayout bottomContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerRl == null) {
        break missingId;
      }

      id = R.id.contactsLv;
      ListView contactsLv = ViewBindings.findChildViewById(rootView, id);
      if (contactsLv == null) {
        break missingId;
      }

      id = R.id.enableAccessButton;
      WinItButton enableAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (enableAccessButton == null) {
        break missingId;
      }

      id = R.id.enableAccessTextView;
      WinItTextView enableAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (enableAccessTextView == null) {
        break missingId;
      }

      id = R.id.enableAccessView;
      LinearLayout enableAccessView = ViewBindings.findChildViewById(rootView, id);
      if (enableAccessView == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar view is wrapped in its own binding as soon as it is found, before searchView
      // and the later lookups.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selectAllSectionRl;
      RelativeLayout selectAllSectionRl = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSectionRl == null) {
        break missingId;
      }

      id = R.id.sendInvitesBt;
      WinItButton sendInvitesBt = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitesBt == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textView8;
      WinItTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityReferralContactPickerBinding((RelativeLayout) rootView, bottomContainerRl,
          contactsLv, enableAccessButton, enableAccessTextView, enableAccessView, headerSection,
          binding_navbar, searchView, selectAllCheckBox, selectAllSectionRl, sendInvitesBt,
          shareButton, textView8);
    }
    // For example, a missing contactsLv reads "Missing required view with ID:
    // com.velladex.ticketfighter:id/contactsLv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the resource id of the first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
