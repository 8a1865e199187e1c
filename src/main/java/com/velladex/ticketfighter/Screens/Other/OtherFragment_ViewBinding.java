/*
 * Finds the list view, back button and title view in a given root view for OtherFragment, assigns
 * them to its fields, and sets them back to null on unbind.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // A second unbind on the same binding throws, because the first one clears the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.backButton = null;
    target.navbarTitle = null;
  }
}
