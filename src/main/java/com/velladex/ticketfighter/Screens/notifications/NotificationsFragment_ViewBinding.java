/*
 * Fills the fragment's five @BindView fields from the inflated view and clears them again on
 * unbind. Each lookup uses ButterKnife's required-view helper, which throws when the id is missing
 * or the view has a different type, so a layout change fails at bind time rather than later in the
 * fragment.
 */
package com.velladex.ticketfighter.Screens.notifications;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", AVLoadingIndicatorView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment does not keep the old view tree alive
    // after its view is gone.
    target.recyclerView = null;
    target.loadingSpinner = null;
    target.placeholder = null;
    target.backButton = null;
    target.navbarTitle = null;
  }
}
