/*
 * Binds the dashboard_sort_sheet_view layout. Five WinItTextView fields each pair with an
 * AppCompatImageView field of the same name plus Checkmark, all under a LinearLayout root that is
 * also exposed as bottomSheet. bind takes bottomSheet from the root by cast, then looks up the ten
 * paired views text-first within each pair. It builds the binding only if every one is present.
 * inflate produces the view tree and routes it through bind, so a layout lacking any of the ten
 * ids throws the same NullPointerException whichever entry point is used.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class DashboardSortSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as getRoot(), since bind sets it from the root view by cast. Because no
   * lookup is involved, it is never the view named in the missing-view error.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Each text field has a matching Checkmark image field. Both ids of a pair must exist in the
   * layout, and if both are absent the text view's id is the one reported, because it is looked up
   * first.
   */
  @NonNull
  public final WinItTextView sortAmountHighToLow;

  @NonNull
  public final AppCompatImageView sortAmountHighToLowCheckmark;

  @NonNull
  public final WinItTextView sortAmountLowToHigh;

  @NonNull
  public final AppCompatImageView sortAmountLowToHighCheckmark;

  @NonNull
  public final WinItTextView sortDateOldestFirst;

  @NonNull
  public final AppCompatImageView sortDateOldestFirstCheckmark;

  @NonNull
  public final WinItTextView sortDateRecentFirst;

  @NonNull
  public final AppCompatImageView sortDateRecentFirstCheckmark;

  @NonNull
  public final WinItTextView sortStatus;

  @NonNull
  public final AppCompatImageView sortStatusCheckmark;

  /**
   * The call in bind must pass arguments in exactly this order. Five WinItTextView and five
   * AppCompatImageView parameters share types, so swapping two of them still compiles but binds a
   * view to the wrong field.
   */
  private DashboardSortSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull WinItTextView sortAmountHighToLow,
      @NonNull AppCompatImageView sortAmountHighToLowCheckmark,
      @NonNull WinItTextView sortAmountLowToHigh,
      @NonNull AppCompatImageView sortAmountLowToHighCheckmark,
      @NonNull WinItTextView sortDateOldestFirst,
      @NonNull AppCompatImageView sortDateOldestFirstCheckmark,
      @NonNull WinItTextView sortDateRecentFirst,
      @NonNull AppCompatImageView sortDateRecentFirstCheckmark, @NonNull WinItTextView sortStatus,
      @NonNull AppCompatImageView sortStatusCheckmark) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.sortAmountHighToLow = sortAmountHighToLow;
    this.sortAmountHighToLowCheckmark = sortAmountHighToLowCheckmark;
    this.sortAmountLowToHigh = sortAmountLowToHigh;
    this.sortAmountLowToHighCheckmark = sortAmountLowToHighCheckmark;
    this.sortDateOldestFirst = sortDateOldestFirst;
    this.sortDateOldestFirstCheckmark = sortDateOldestFirstCheckmark;
    this.sortDateRecentFirst = sortDateRecentFirst;
    this.sortDateRecentFirstCheckmark = sortDateRecentFirstCheckmark;
    this.sortStatus = sortStatus;
    this.sortStatusCheckmark = sortStatusCheckmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSortSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static DashboardSortSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only borrows the parent's layout params.
    // Attaching is left to the addView below, which runs at most once.
    View root = inflater.inflate(R.layout.dashboard_sort_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSortSheetViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check. It has no null branch because the root
      // itself is used.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.sortAmountHighToLow;
      // findChildViewById searches descendants of rootView and casts the result to the declared
      // type. A view of the wrong class under this id throws ClassCastException instead of the
      // missing-view error.
      WinItTextView sortAmountHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountHighToLow == null) {
        break missingId;
      }

      id = R.id.sortAmountHighToLowCheckmark;
      AppCompatImageView sortAmountHighToLowCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountHighToLowCheckmark == null) {
        break missingId;
      }

      id = R.id.sortAmountLowToHigh;
      WinItTextView sortAmountLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountLowToHigh == null) {
        break missingId;
      }

      id = R.id.sortAmountLowToHighCheckmark;
      AppCompatImageView sortAmountLowToHighCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (sortAmountLowToHighCheckmark == null) {
        break missingId;
      }

      id = R.id.sortDateOldestFirst;
      WinItTextView sortDateOldestFirst = ViewBindings.findChildViewById(rootView, id);
      if (sortDateOldestFirst == null) {
        break missingId;
      }

      id = R.id.sortDateOldestFirstCheckmark;
      AppCompatImageView sortDateOldestFirstCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (sortDateOldestFirstCheckmark == null) {
        break missingId;
      }

      id = R.id.sortDateRecentFirst;
      WinItTextView sortDateRecentFirst = ViewBindings.findChildViewById(rootView, id);
      if (sortDateRecentFirst == null) {
        break missingId;
      }

      id = R.id.sortDateRecentFirstCheckmark;
      AppCompatImageView sortDateRecentFirstCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (sortDateRecentFirstCheckmark == null) {
        break missingId;
      }

      id = R.id.sortStatus;
      WinItTextView sortStatus = ViewBindings.findChildViewById(rootView, id);
      if (sortStatus == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. For example, with both
      // sortDateRecentFirstCheckmark and sortStatus missing, the checkmark is checked first and is
      // the one named.
      id = R.id.sortStatusCheckmark;
      AppCompatImageView sortStatusCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (sortStatusCheckmark == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is passed twice, as rootView
      // and bottomSheet.
      return new DashboardSortSheetViewBinding((LinearLayout) rootView, bottomSheet,
          sortAmountHighToLow, sortAmountHighToLowCheckmark, sortAmountLowToHigh,
          sortAmountLowToHighCheckmark, sortDateOldestFirst, sortDateOldestFirstCheckmark,
          sortDateRecentFirst, sortDateRecentFirstCheckmark, sortStatus, sortStatusCheckmark);
    }
    // id still holds the failing lookup's id. It is turned into a resource name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
