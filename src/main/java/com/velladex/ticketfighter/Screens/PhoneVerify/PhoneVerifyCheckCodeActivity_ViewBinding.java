/*
 * Connects PhoneVerifyCheckCodeActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each required view, assigns it to the activity's field, and installs click
 * listeners on the resend, proceed and code-digits container views. unbind reverses this by
 * nulling those fields and removing the listeners. Construction has to come after the activity's
 * content view is set, because the lookups search the given root and fail when a view is missing.
 */
package com.velladex.ticketfighter.Screens.PhoneVerify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class PhoneVerifyCheckCodeActivity_ViewBinding implements Unbinder {
  private PhoneVerifyCheckCodeActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131362699;

  private View view2131362661;

  private View view2131362080;

  public PhoneVerifyCheckCodeActivity_ViewBinding(PhoneVerifyCheckCodeActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyCheckCodeActivity_ViewBinding(final PhoneVerifyCheckCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.sentToPhoneTextView = Utils.findRequiredViewAsType(source, R.id.sentToPhoneTextView, "field 'sentToPhoneTextView'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    target.codeDigit1 = Utils.findRequiredViewAsType(source, R.id.codeDigit1, "field 'codeDigit1'", TextView.class);
    target.codeDigit2 = Utils.findRequiredViewAsType(source, R.id.codeDigit2, "field 'codeDigit2'", TextView.class);
    target.codeDigit3 = Utils.findRequiredViewAsType(source, R.id.codeDigit3, "field 'codeDigit3'", TextView.class);
    target.codeDigit4 = Utils.findRequiredViewAsType(source, R.id.codeDigit4, "field 'codeDigit4'", TextView.class);
    target.codeDigit5 = Utils.findRequiredViewAsType(source, R.id.codeDigit5, "field 'codeDigit5'", TextView.class);
    target.codeDigit6 = Utils.findRequiredViewAsType(source, R.id.codeDigit6, "field 'codeDigit6'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resendButton, "method 'onResendButtonClicked'");
    view2131362699 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice, which matters most for proceed and
    // its network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onProceedButtonClicked'");
    view2131362661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.codeDigitsContainer, "method 'onCodeDigitsContainerClicked'");
    view2131362080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeDigitsContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVerifyCheckCodeActivity target = this.target;
    // A second call to unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sentToPhoneTextView = null;
    target.codeEditText = null;
    target.codeDigit1 = null;
    target.codeDigit2 = null;
    target.codeDigit3 = null;
    target.codeDigit4 = null;
    target.codeDigit5 = null;
    target.codeDigit6 = null;
    target.errorTextView = null;

    // Listeners are removed so these views no longer reference the activity.
    view2131362699.setOnClickListener(null);
    view2131362699 = null;
    view2131362661.setOnClickListener(null);
    view2131362661 = null;
    view2131362080.setOnClickListener(null);
    view2131362080 = null;
  }
}
