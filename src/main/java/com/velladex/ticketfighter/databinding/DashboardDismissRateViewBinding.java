/*
 * Binds the dashboard_dismiss_rate_view layout, whose LinearLayout root is also exposed as
 * statisticsView. bind looks up seven required children in a fixed order and takes statisticsView
 * from the root itself by cast. It then passes all of them to the private constructor. Both
 * inflate overloads end in bind, so inflated and externally supplied roots pass the same check and
 * raise the same missing-view error.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class DashboardDismissRateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItTextView dismissalRateTextView;

  @NonNull
  public final WinItTextView h1;

  @NonNull
  public final WinItTextView p1;

  @NonNull
  public final RelativeLayout p3;

  @NonNull
  public final RelativeLayout p4;

  @NonNull
  public final WinItTextView p6;

  /**
   * Holds the same object as getRoot(). bind assigns it from the root by cast rather than by child
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout statisticsView;

  @NonNull
  public final WinItTextView totalSavingsTextView;

  /**
   * The root arrives twice, as rootView and as statisticsView, and both parameters receive the
   * same LinearLayout.
   */
  private DashboardDismissRateViewBinding(@NonNull LinearLayout rootView,
      @NonNull WinItTextView dismissalRateTextView, @NonNull WinItTextView h1,
      @NonNull WinItTextView p1, @NonNull RelativeLayout p3, @NonNull RelativeLayout p4,
      @NonNull WinItTextView p6, @NonNull LinearLayout statisticsView,
      @NonNull WinItTextView totalSavingsTextView) {
    this.rootView = rootView;
    this.dismissalRateTextView = dismissalRateTextView;
    this.h1 = h1;
    this.p1 = p1;
    this.p3 = p3;
    this.p4 = p4;
    this.p6 = p6;
    this.statisticsView = statisticsView;
    this.totalSavingsTextView = totalSavingsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDismissRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DashboardDismissRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the parent only lends layout params, and the
    // addView below is the one attach.
    View root = inflater.inflate(R.layout.dashboard_dismiss_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDismissRateViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dismissalRateTextView;
      // Child lookups search only below rootView and cast to the declared type. A view of the
      // wrong class under one of these ids throws ClassCastException instead of the missing-view
      // error.
      WinItTextView dismissalRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dismissalRateTextView == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.p1;
      WinItTextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p3;
      RelativeLayout p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      RelativeLayout p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p6;
      WinItTextView p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      // There is no null branch because the root itself is used. If the root is not a
      // LinearLayout, this cast throws ClassCastException before totalSavingsTextView is looked
      // up.
      LinearLayout statisticsView = (LinearLayout) rootView;

      id = R.id.totalSavingsTextView;
      WinItTextView totalSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsTextView == null) {
        break missingId;
      }

      // The same root fills both the rootView and statisticsView parameters.
      return new DashboardDismissRateViewBinding((LinearLayout) rootView, dismissalRateTextView, h1,
          p1, p3, p4, p6, statisticsView, totalSavingsTextView);
    }
    // For example, if only totalSavingsTextView is absent, the six earlier lookups succeed, id
    // ends as R.id.totalSavingsTextView, and the message names package:id/totalSavingsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
