/*
 * Binds TrafficDotActivity's skip text and fight button to its onViewClicked method through
 * ButterKnife's debouncing click listener. The two views are kept in fields so that unbind can
 * detach the listeners. unbind clears the target and may run only once; a second call throws
 * IllegalStateException.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.DOT;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TrafficDotActivity_ViewBinding implements Unbinder {
  private TrafficDotActivity target;

  /**
   * The view found for R.id.skipText, kept only so that unbind can remove its listener.
   */
  private View view2131362800;

  /**
   * The view found for R.id.fightDotButton, kept for the same reason.
   */
  private View view2131362255;

  public TrafficDotActivity_ViewBinding(TrafficDotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficDotActivity_ViewBinding(final TrafficDotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing view fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.skipText, "method 'onViewClicked'");
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fightDotButton, "method 'onViewClicked'");
    view2131362255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target marks the binding as already cleared; it is set to null first so that a
    // repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
  }
}
