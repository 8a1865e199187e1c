/*
 * Wires the proceed button of TrafficNotHere to its onViewClicked method and detaches the listener
 * again on unbind; no fields are bound, only the click handler.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TrafficNotHere_ViewBinding implements Unbinder {
  private TrafficNotHere target;

  private View proceedButtonView;

  public TrafficNotHere_ViewBinding(TrafficNotHere target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficNotHere_ViewBinding(final TrafficNotHere target, View source) {
    this.target = target;

    View view;
    // The description names the target method in the error raised if the layout has no
    // proceedButton.
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onViewClicked'");
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficNotHere target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
