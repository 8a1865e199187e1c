/*
 * Fills PromoCodeView's three bound fields from the views under source and clears them on unbind.
 * Each lookup is both required and typed, so a layout that lacks codeEv, activateBtn or rootView,
 * or holds another view type under one of those ids, fails during binding. unbind works only once:
 * a second call throws IllegalStateException because target has already been nulled.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class PromoCodeView_ViewBinding implements Unbinder {
  private PromoCodeView target;

  public PromoCodeView_ViewBinding(PromoCodeView target) {
    this(target, target);
  }

  public PromoCodeView_ViewBinding(PromoCodeView target, View source) {
    this.target = target;

    target.codeEv = Utils.findRequiredViewAsType(source, R.id.codeEv, "field 'codeEv'", EditText.class);
    target.activateBtn = Utils.findRequiredViewAsType(source, R.id.activateBtn, "field 'activateBtn'", ActivationButton.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PromoCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEv = null;
    target.activateBtn = null;
    target.rootView = null;
  }
}
