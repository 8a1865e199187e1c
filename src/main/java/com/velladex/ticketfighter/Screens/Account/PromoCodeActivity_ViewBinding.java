/*
 * Binds the promo code screen's list, title and promo code entry view to PromoCodeActivity's
 * fields and clears them on unbind. No listeners are attached.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.WinItTextView;

public class PromoCodeActivity_ViewBinding implements Unbinder {
  private PromoCodeActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  public PromoCodeActivity_ViewBinding(PromoCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoCodeActivity_ViewBinding(PromoCodeActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.promoCodeView = Utils.findRequiredViewAsType(source, R.id.promoCodeView, "field 'promoCodeView'", PromoCodeView.class);
  }

  @Override
  public void unbind() {
    PromoCodeActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the line after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.navbarTitle = null;
    target.promoCodeView = null;
  }
}
