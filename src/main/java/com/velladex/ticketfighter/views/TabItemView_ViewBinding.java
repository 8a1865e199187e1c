/*
 * Wires a TabItemView to its child views: the two-argument constructor finds the image, title and
 * badge views in the source view and stores them on the target, and unbind clears those three
 * fields.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TabItemView_ViewBinding implements Unbinder {
  private TabItemView target;

  public TabItemView_ViewBinding(TabItemView target) {
    this(target, target);
  }

  public TabItemView_ViewBinding(TabItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.badgeCount = Utils.findRequiredViewAsType(source, R.id.badgeCount, "field 'badgeCount'", WinItTextView.class);
  }

  @Override
  public void unbind() {
    TabItemView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.badgeCount = null;
  }
}
