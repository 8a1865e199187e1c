/*
 * Connects a WIPayingWithView to its layout. It binds the action button and the last-four text,
 * sends debounced clicks on the button to onViewClicked, and on unbind clears both fields and the
 * listener.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class WIPayingWithView_ViewBinding implements Unbinder {
  private WIPayingWithView target;

  /**
   * Action button, kept so unbind can remove its listener.
   */
  private View view2131361853;

  public WIPayingWithView_ViewBinding(WIPayingWithView target) {
    this(target, target);
  }

  public WIPayingWithView_ViewBinding(final WIPayingWithView target, View source) {
    this.target = target;

    View view;
    // The action button is found once as a View, cast to WinItButton for the field, and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onViewClicked'");
    target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", WinItButton.class);
    view2131361853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lastFourText = Utils.findRequiredViewAsType(source, R.id.lastFourText, "field 'lastFourText'", TextView.class);
  }

  @Override
  public void unbind() {
    WIPayingWithView target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.lastFourText = null;

    view2131361853.setOnClickListener(null);
    view2131361853 = null;
  }
}
