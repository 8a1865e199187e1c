/*
 * Binds PhoneVerifyRequestCodeActivity's phone field and proceed button to its layout and routes
 * proceed clicks to onProceedButtonClicked; unbind clears both fields and removes the click
 * listener.
 */
package com.velladex.ticketfighter.Screens.PhoneVerify;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;

public class PhoneVerifyRequestCodeActivity_ViewBinding implements Unbinder {
  private PhoneVerifyRequestCodeActivity target;

  private View view2131362661;

  public PhoneVerifyRequestCodeActivity_ViewBinding(PhoneVerifyRequestCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyRequestCodeActivity_ViewBinding(final PhoneVerifyRequestCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", DrawableEditText.class);
    // One lookup serves both the proceedButton field and its click handler; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onProceedButtonClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", Button.class);
    view2131362661 = view;
    // Debouncing drops a repeat tap made before the first one is handled, so proceed does not
    // start two saves and two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVerifyRequestCodeActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEditText = null;
    target.proceedButton = null;

    view2131362661.setOnClickListener(null);
    view2131362661 = null;
  }
}
