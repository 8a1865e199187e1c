/*
 * Connects TrafficPickAttorneyActivity to its layout. It finds each required view by id under the
 * window's decor view or a given root and assigns it to the activity's fields. Proceed button taps
 * are routed to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it may be called only once.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficPickAttorneyActivity_ViewBinding implements Unbinder {
  private TrafficPickAttorneyActivity target;

  private View proceedButtonView;

  public TrafficPickAttorneyActivity_ViewBinding(TrafficPickAttorneyActivity target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficPickAttorneyActivity_ViewBinding(final TrafficPickAttorneyActivity target,
      View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.attorneyPagerView = Utils.findRequiredViewAsType(source, R.id.attorneyPagerView, "field 'attorneyPagerView'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", PageIndicator.class);
    View view;
    // Looked up as a plain view first so the same reference can be kept for removing the click
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    proceedButtonView = view;
    // The debouncing listener drops taps that arrive right after a handled one, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficPickAttorneyActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.navbarTitle = null;
    target.attorneyPagerView = null;
    target.pageIndicator = null;
    target.proceedButton = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
