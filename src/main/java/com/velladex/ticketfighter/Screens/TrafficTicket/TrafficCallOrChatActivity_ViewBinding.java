/*
 * Connects TrafficCallOrChatActivity's annotated fields to the views in its layout, and routes
 * clicks on the call, FAQ and chat buttons to onViewClicked. The constructor looks up each view by
 * id and fails when a view is missing or has the wrong type. It keeps the button views so that
 * unbind can detach their listeners. unbind may run only once per binding, and afterwards the
 * activity's fields are null.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficCallOrChatActivity_ViewBinding implements Unbinder {
  private TrafficCallOrChatActivity target;

  private View callButtonView;

  private View faqButtonView;

  private View chatButtonView;

  public TrafficCallOrChatActivity_ViewBinding(TrafficCallOrChatActivity target) {
    // With no source view given, the window's decor view is searched; it holds the content set by
    // setContentView, so binding must come after that call.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficCallOrChatActivity_ViewBinding(final TrafficCallOrChatActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", WinItTextView.class);
    view = Utils.findRequiredView(source, R.id.callButton, "field 'callButton' and method 'onViewClicked'");
    target.callButton = Utils.castView(view, R.id.callButton, "field 'callButton'", WinItButton.class);
    callButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, and each button
    // passes the clicked view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.faqButton, "field 'faqButton' and method 'onViewClicked'");
    target.faqButton = Utils.castView(view, R.id.faqButton, "field 'faqButton'", WinItButton.class);
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatButton, "field 'chatButton' and method 'onViewClicked'");
    target.chatButton = Utils.castView(view, R.id.chatButton, "field 'chatButton'", WinItButton.class);
    chatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficCallOrChatActivity target = this.target;
    // target is nulled right after this check, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.titleLabel = null;
    target.callButton = null;
    target.faqButton = null;
    target.chatButton = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
  }
}
