/*
 * Connects the four box fields and the edit text of the digit view to the views in its inflated
 * layout, and clears them again on unbind.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.LastFourSSNView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class LastFourSSNView_ViewBinding implements Unbinder {
  private LastFourSSNView target;

  public LastFourSSNView_ViewBinding(LastFourSSNView target) {
    // The view is its own lookup root, since its layout is inflated into it.
    this(target, target);
  }

  public LastFourSSNView_ViewBinding(LastFourSSNView target, View source) {
    this.target = target;

    target.ssn1 = Utils.findRequiredViewAsType(source, R.id.ssn1, "field 'ssn1'", TextView.class);
    target.ssn2 = Utils.findRequiredViewAsType(source, R.id.ssn2, "field 'ssn2'", TextView.class);
    target.ssn3 = Utils.findRequiredViewAsType(source, R.id.ssn3, "field 'ssn3'", TextView.class);
    target.ssn4 = Utils.findRequiredViewAsType(source, R.id.ssn4, "field 'ssn4'", TextView.class);
    target.ssnEditText = Utils.findRequiredViewAsType(source, R.id.ssnEditText, "field 'ssnEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    LastFourSSNView target = this.target;
    // A second unbind fails. After the first one the fields are null, which is what the null
    // checks in getLast4ssn account for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ssn1 = null;
    target.ssn2 = null;
    target.ssn3 = null;
    target.ssn4 = null;
    target.ssnEditText = null;
  }
}
