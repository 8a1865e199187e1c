/*
 * Binds LoginActivity's layout views into its fields and sends skip button clicks to skipTapped
 * through a debouncing listener; unbind clears the fields and that listener.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View skipButtonView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the bound views must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.onboardingScrollView = Utils.findRequiredViewAsType(source, R.id.onboardingScrollView, "field 'onboardingScrollView'", Pager.class);
    target.loginPopoverView = Utils.findRequiredViewAsType(source, R.id.loginPopoverView, "field 'loginPopoverView'", LoginPopoverView.class);
    target.registerPopoverView = Utils.findRequiredViewAsType(source, R.id.registerPopoverView, "field 'registerPopoverView'", RegisterPopoverView.class);
    target.versionLabel = Utils.findRequiredViewAsType(source, R.id.versionLabel, "field 'versionLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'skipTapped'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", Button.class);
    // The view is kept so unbind can remove its click listener later.
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.skipTapped(Utils.castParam(clicked, "doClick", 0, "skipTapped", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onboardingScrollView = null;
    target.loginPopoverView = null;
    target.registerPopoverView = null;
    target.versionLabel = null;
    target.skipButton = null;

    // Removing the listener stops the view from keeping this binding and its activity reachable.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
