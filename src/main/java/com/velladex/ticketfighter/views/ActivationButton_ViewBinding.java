/*
 * Connects an ActivationButton to its child views. It looks up the required button, indicator
 * image and indicator container in the source view, assigns them to the target's fields, and
 * routes button clicks to onViewClicked through a debouncing listener. unbind reverses this once,
 * clearing the fields and the click listener.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class ActivationButton_ViewBinding implements Unbinder {
  private ActivationButton target;

  private View btnClickView;

  public ActivationButton_ViewBinding(ActivationButton target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public ActivationButton_ViewBinding(final ActivationButton target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming the field and method that need it.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", WinItButton.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.indicatorImg = Utils.findRequiredViewAsType(source, R.id.indicatorImg, "field 'indicatorImg'", ImageView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivationButton target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.indicatorImg = null;
    target.indicatorView = null;

    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
