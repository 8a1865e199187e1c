/*
 * Binds TrafficTicketHireSuccessActivity's back button and title fields and attaches debounced
 * click listeners. The Done and Submit another buttons both call onViewClicked with the tapped
 * view, and the chat button calls onChatHelpTapped. unbind clears the fields and removes all three
 * listeners.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TrafficTicketHireSuccessActivity_ViewBinding implements Unbinder {
  private TrafficTicketHireSuccessActivity target;

  /**
   * The three clickable views have no fields in the activity, so they are kept here only so unbind
   * can detach their listeners.
   */
  private View view2131362193;

  private View view2131362883;

  private View view2131362057;

  public TrafficTicketHireSuccessActivity_ViewBinding(TrafficTicketHireSuccessActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficTicketHireSuccessActivity_ViewBinding(final TrafficTicketHireSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    // findRequiredView is used because these views are only click targets and are not assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.doneButton, "method 'onViewClicked'");
    view2131362193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitAnotherButton, "method 'onViewClicked'");
    view2131362883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatButton, "method 'onChatHelpTapped'");
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatHelpTapped();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficTicketHireSuccessActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.navbarTitle = null;

    view2131362193.setOnClickListener(null);
    view2131362193 = null;
    view2131362883.setOnClickListener(null);
    view2131362883 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
  }
}
