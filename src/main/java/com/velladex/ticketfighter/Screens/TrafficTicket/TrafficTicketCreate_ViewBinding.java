/*
 * Connects TrafficTicketCreate's view fields and click handlers to views found under a root view,
 * and disconnects them in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each required lookup names the field or method it serves in its failure
 * message. Clicks on deleteImage and proceedButton go to onClick, and clicks on chatButton go to
 * onChatHelpTapped. The three clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficTicketCreate_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TrafficTicketCreate target;

  /**
   * Kept only so unbind can remove the click listener from the deleteImage view.
   */
  private View view2131624299;

  private View view2131622205;

  private View view2131624147;

  public TrafficTicketCreate_ViewBinding(TrafficTicketCreate target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficTicketCreate_ViewBinding(final TrafficTicketCreate target, View source) {
    this.target = target;

    View view;
    target.ticketId = Utils.findRequiredViewAsType(source, R.id.ticketId, "field 'ticketId'", DrawableEditText.class);
    target.snapPhoto = Utils.findRequiredViewAsType(source, R.id.snapPhoto, "field 'snapPhoto'", ImageView.class);
    // deleteImage is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'onClick'");
    target.deleteImage = Utils.castView(view, R.id.deleteImage, "field 'deleteImage'", ImageButton.class);
    view2131624299 = view;
    // Each click is passed to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.addImageTextView = Utils.findRequiredViewAsType(source, R.id.addImageTextView, "field 'addImageTextView'", WinItTextView.class);
    target.submitMoreTrafficEvidence = Utils.findRequiredViewAsType(source, R.id.submitMoreTrafficEvidence, "field 'submitMoreTrafficEvidence'", AddEvidenceImageView.class);
    target.addTrafficTicketPhoto = Utils.findRequiredViewAsType(source, R.id.addTrafficTicketPhoto, "field 'addTrafficTicketPhoto'", AddEvidenceImageView.class);
    // proceedButton has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onClick'");
    view2131622205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chatButton clicks go to onChatHelpTapped instead of onClick.
    view = Utils.findRequiredView(source, R.id.chatButton, "method 'onChatHelpTapped'");
    view2131624147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatHelpTapped();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficTicketCreate target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketId = null;
    target.snapPhoto = null;
    target.deleteImage = null;
    target.navbarTitle = null;
    target.addImageTextView = null;
    target.submitMoreTrafficEvidence = null;
    target.addTrafficTicketPhoto = null;

    view2131624299.setOnClickListener(null);
    view2131624299 = null;
    view2131622205.setOnClickListener(null);
    view2131622205 = null;
    view2131624147.setOnClickListener(null);
    view2131624147 = null;
  }
}
