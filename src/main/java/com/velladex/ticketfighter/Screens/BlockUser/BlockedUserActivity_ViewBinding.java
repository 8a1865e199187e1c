/*
 * Binds BlockedUserActivity's text view and action button from a root view and routes clicks on
 * the button to enterPayment, casting the clicked view to Button. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears the fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.velladex.ticketfighter.Screens.BlockUser;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class BlockedUserActivity_ViewBinding implements Unbinder {
  private BlockedUserActivity target;

  private View actionButtonView;

  public BlockedUserActivity_ViewBinding(BlockedUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlockedUserActivity_ViewBinding(final BlockedUserActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'enterPayment'");
    target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
    // Kept only so that unbind can detach the click listener later.
    actionButtonView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself, so
    // a quick double tap reaches enterPayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.enterPayment(Utils.castParam(clicked, "doClick", 0, "enterPayment", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    BlockedUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.actionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
