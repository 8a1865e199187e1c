/*
 * Fills LegalActivity's list view and title from the activity's layout, throwing if either id is
 * missing, and clears both fields on unbind.
 */
package com.velladex.ticketfighter.Screens.Legal;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class LegalActivity_ViewBinding implements Unbinder {
  private LegalActivity target;

  public LegalActivity_ViewBinding(LegalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalActivity_ViewBinding(LegalActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
  }

  @Override
  public void unbind() {
    LegalActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so they stop pointing at views after unbinding.
    target.listView = null;
    target.navbarTitle = null;
  }
}
