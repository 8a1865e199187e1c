/*
 * Connects LoginAdditionalInfoActivity's annotated fields and click methods to the views under a
 * root view, and disconnects them in unbind. The one-argument constructor uses the window's decor
 * view as the root, so it is only valid after setContentView. Each required lookup throws if the
 * id is missing or the view has the wrong type. The proceed button calls the no-argument
 * onViewClicked, and the support and logout buttons call onViewClicked(View). Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuyenmonkey.AutoFillEditText;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

public class LoginAdditionalInfoActivity_ViewBinding implements Unbinder {
  private LoginAdditionalInfoActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View proceedButtonView;
  private View contactSupportButtonView;
  private View logoutButtonView;

  public LoginAdditionalInfoActivity_ViewBinding(LoginAdditionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAdditionalInfoActivity_ViewBinding(final LoginAdditionalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", AutoFillEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", DrawableEditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    // The proceed button is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.duplicateModeView = Utils.findRequiredViewAsType(source, R.id.duplicateModeView, "field 'duplicateModeView'", LinearLayout.class);
    // The support and logout buttons have no field; they are looked up only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.contactSupportButton, "method 'onViewClicked'");
    contactSupportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the handler's switch on the view id can pick the
        // action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutButton, "method 'onViewClicked'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAdditionalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneNumberEditText = null;
    target.errorTextView = null;
    target.proceedButton = null;
    target.duplicateModeView = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    contactSupportButtonView.setOnClickListener(null);
    contactSupportButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}
