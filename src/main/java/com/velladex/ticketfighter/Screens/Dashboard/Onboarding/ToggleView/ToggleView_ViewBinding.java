/*
 * Fills and clears the two view fields of a ToggleView. The constructor looks each field's view up
 * by id under a source view, and unbind nulls both fields; only the first unbind call succeeds.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.ToggleView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class ToggleView_ViewBinding implements Unbinder {
  private ToggleView target;

  public ToggleView_ViewBinding(ToggleView target) {
    // Uses the toggle itself as the search root, since it already holds the inflated layout.
    this(target, target);
  }

  public ToggleView_ViewBinding(ToggleView target, View source) {
    this.target = target;

    target.selectedToggleView = Utils.findRequiredViewAsType(source, R.id.selectedToggleView, "field 'selectedToggleView'", LinearLayout.class);
    target.selectedToggleTextView = Utils.findRequiredViewAsType(source, R.id.selectedToggleTextView, "field 'selectedToggleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ToggleView target = this.target;
    // Target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedToggleView = null;
    target.selectedToggleTextView = null;
  }
}
