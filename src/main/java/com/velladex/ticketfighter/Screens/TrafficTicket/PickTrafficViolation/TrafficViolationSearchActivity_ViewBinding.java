/*
 * Connects TrafficViolationSearchActivity to its layout. It finds each required view by id under
 * the window's decor view or a given root and fills the activity's fields. It attaches debouncing
 * click listeners that call onViewClicked for the proceed button and manualSubmitClicked for the
 * manual submit view. The manual submit view is kept here only to hold its listener and is not
 * stored on the activity. unbind clears the fields and both listeners, and it throws if called a
 * second time.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficViolationSearchActivity_ViewBinding implements Unbinder {
  private TrafficViolationSearchActivity target;

  private View proceedButtonView;

  private View manualSubmitView;

  public TrafficViolationSearchActivity_ViewBinding(TrafficViolationSearchActivity target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficViolationSearchActivity_ViewBinding(final TrafficViolationSearchActivity target,
      View source) {
    this.target = target;

    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.violationTypeTv = Utils.findRequiredViewAsType(source, R.id.violationTypeTv, "field 'violationTypeTv'", EditText.class);
    View view;
    // The proceed listener passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", Button.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The shadows are plain Views, so they are fetched without a type cast.
    target.shadowTop = Utils.findRequiredView(source, R.id.shadowTop, "field 'shadowTop'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.shadowBottom = Utils.findRequiredView(source, R.id.shadowBottom, "field 'shadowBottom'");
    // Because the lookup is required, a layout without manualSubmit fails at binding instead of
    // quietly losing the click handler.
    view = Utils.findRequiredView(source, R.id.manualSubmit, "method 'manualSubmitClicked'");
    manualSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficViolationSearchActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.violationTypeTv = null;
    target.proceedButton = null;
    target.progressBar = null;
    target.shadowTop = null;
    target.listView = null;
    target.shadowBottom = null;

    // Listeners are removed through the kept references so the views no longer call into the
    // activity after unbinding.
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    manualSubmitView.setOnClickListener(null);
    manualSubmitView = null;
  }
}
