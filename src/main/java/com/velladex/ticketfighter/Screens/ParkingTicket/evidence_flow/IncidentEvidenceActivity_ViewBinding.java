/*
 * Connects IncidentEvidenceActivity's view fields and its two click handlers to the views of a
 * layout, and undoes that connection in unbind. The one-argument constructor searches from the
 * activity window's decor view, and each lookup by id fails with an exception naming the field
 * when the view is missing or of another type. The proceed and clear-signature buttons get
 * DebouncingOnClickListener instances that forward to proceedClicked and clearSignatureClicked.
 * Those button views are kept so unbind can detach the listeners later.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class IncidentEvidenceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private IncidentEvidenceActivity target;

  private View proceedButtonView;
  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View clearSignatureBtnView;

  public IncidentEvidenceActivity_ViewBinding(IncidentEvidenceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentEvidenceActivity_ViewBinding(final IncidentEvidenceActivity target, View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.workOrderView = Utils.findRequiredViewAsType(source, R.id.workOrderView, "field 'workOrderView'", AddEvidenceImageView.class);
    target.uploadTripView = Utils.findRequiredViewAsType(source, R.id.uploadTripView, "field 'uploadTripView'", AddEvidenceImageView.class);
    target.uploadXView = Utils.findRequiredViewAsType(source, R.id.uploadXView, "field 'uploadXView'", AddEvidenceImageView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", DrawableEditText.class);
    // The proceed button is both a bound field and a click target, so it is looked up once, cast
    // for the field, and given the listener.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'proceedClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    proceedButtonView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs proceedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedClicked();
      }
    });
    target.signatureFootNoteTv = Utils.findRequiredViewAsType(source, R.id.signatureFootNoteTv, "field 'signatureFootNoteTv'", WinItTextView.class);
    target.signaturePlaceHolderTv = Utils.findRequiredViewAsType(source, R.id.signaturePlaceHolderTv, "field 'signaturePlaceHolderTv'", WinItTextView.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.clearSignatureBtn, "method 'clearSignatureClicked'");
    clearSignatureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSignatureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // null the activity's fields.
    IncidentEvidenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.workOrderView = null;
    target.uploadTripView = null;
    target.uploadXView = null;
    target.commentEditText = null;
    target.proceedButton = null;
    target.signatureFootNoteTv = null;
    target.signaturePlaceHolderTv = null;
    target.signaturePad = null;

    // Listeners are removed from the kept button views so those views no longer reach the
    // activity.
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    clearSignatureBtnView.setOnClickListener(null);
    clearSignatureBtnView = null;
  }
}
