/*
 * Fills RetentionLettersActivity's back button, title and list view from its layout, throwing if
 * any id is missing or has another type, and clears them again on unbind.
 */
package com.velladex.ticketfighter.Screens.Legal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class RetentionLettersActivity_ViewBinding implements Unbinder {
  private RetentionLettersActivity target;

  public RetentionLettersActivity_ViewBinding(RetentionLettersActivity target) {
    // Searches the activity window's decor view, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public RetentionLettersActivity_ViewBinding(RetentionLettersActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageButton.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    RetentionLettersActivity target = this.target;
    // A null target marks a binding already released, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity with null view fields, so they must not be used after unbinding.
    target.backButton = null;
    target.navbarTitle = null;
    target.listView = null;
  }
}
