/*
 * Binds DashboardFragment's annotated fields and its click handler to the views under a given
 * root, and undoes this when asked. The constructor looks up each required view by id and casts it
 * to the field's type. For the four clickable views it also keeps a reference and sets a listener
 * that forwards to target.onClick. unbind clears the target, every bound field and every listener,
 * and may run only once.
 */
package com.velladex.ticketfighter.Screens.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null here marks the bindings as already cleared.
   */
  private DashboardFragment target;

  /**
   * These four fields exist only so unbind can remove the click listeners it set on each clickable
   * view.
   */
  private View view7f0a0339;

  private View view7f0a04db;

  private View view7f0a0406;

  private View view7f0a00a1;

  /**
   * findRequiredView and findRequiredViewAsType fail when the id is missing under source. The
   * quoted description names the field, and for clickable views the method, for that error.
   */
  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ticketsPlaceholder = Utils.findRequiredViewAsType(source, R.id.ticketsPlaceholder, "field 'ticketsPlaceholder'", RelativeLayout.class);
    target.ticketsView = Utils.findRequiredViewAsType(source, R.id.ticketsView, "field 'ticketsView'", RelativeLayout.class);
    // Clickable views are found and cast in two steps, so the uncast View can also be kept and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.parkingTicketTab, "field 'parkingTicketTab' and method 'onClick'");
    target.parkingTicketTab = Utils.castView(view, R.id.parkingTicketTab, "field 'parkingTicketTab'", CardView.class);
    view7f0a0339 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.trafficTicketTab, "field 'trafficTicketTab' and method 'onClick'");
    target.trafficTicketTab = Utils.castView(view, R.id.trafficTicketTab, "field 'trafficTicketTab'", CardView.class);
    view7f0a04db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", AVLoadingIndicatorView.class);
    target.statisticsView = Utils.findRequiredViewAsType(source, R.id.statisticsView, "field 'statisticsView'", LinearLayout.class);
    target.dismissalRateTextView = Utils.findRequiredViewAsType(source, R.id.dismissalRateTextView, "field 'dismissalRateTextView'", TextView.class);
    target.totalSavingsTextView = Utils.findRequiredViewAsType(source, R.id.totalSavingsTextView, "field 'totalSavingsTextView'", TextView.class);
    target.nobArrow = Utils.findRequiredViewAsType(source, R.id.nob_arrow, "field 'nobArrow'", ImageView.class);
    // stagingEnvMark is a plain View, so no type check is needed.
    target.stagingEnvMark = Utils.findRequiredView(source, R.id.stagingEnvMark, "field 'stagingEnvMark'");
    target.dashboardTypeSection = Utils.findRequiredViewAsType(source, R.id.dashboardTypeSection, "field 'dashboardTypeSection'", CardView.class);
    target.emailVerifiedView = Utils.findRequiredViewAsType(source, R.id.emailVerifiedView, "field 'emailVerifiedView'", RelativeLayout.class);
    target.sortSheetView = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'sortSheetView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sortTypeButton, "field 'sortTypeButton' and method 'onClick'");
    target.sortTypeButton = Utils.castView(view, R.id.sortTypeButton, "field 'sortTypeButton'", WinItButton.class);
    view7f0a0406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onClick'");
    // bg is a plain View, so it is assigned without castView.
    target.bg = view;
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves later callbacks seeing null views, which the fragment's
    // email-verification callback checks for.
    target.recyclerView = null;
    target.ticketsPlaceholder = null;
    target.ticketsView = null;
    target.parkingTicketTab = null;
    target.trafficTicketTab = null;
    target.loadingSpinner = null;
    target.statisticsView = null;
    target.dismissalRateTextView = null;
    target.totalSavingsTextView = null;
    target.nobArrow = null;
    target.stagingEnvMark = null;
    target.dashboardTypeSection = null;
    target.emailVerifiedView = null;
    target.sortSheetView = null;
    target.sortTypeButton = null;
    target.bg = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a04db.setOnClickListener(null);
    view7f0a04db = null;
    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
  }
}
