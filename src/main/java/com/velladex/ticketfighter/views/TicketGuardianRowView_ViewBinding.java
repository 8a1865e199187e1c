/*
 * Connects a TicketGuardianRowView to its layout. It finds the toggle image, title and arrow views
 * and installs debounced click listeners: the toggle image and the whole section both call
 * ticketGuardianSectionTapped, and the info button calls ticketGuardianInfoButtonTapped. The views
 * that carry listeners are kept in fields so unbind can detach them.
 */
package com.velladex.ticketfighter.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TicketGuardianRowView_ViewBinding implements Unbinder {
  private TicketGuardianRowView target;

  /**
   * Toggle image, kept so unbind can remove its click listener.
   */
  private View view2131362958;

  /**
   * Section view, kept so unbind can remove its click listener.
   */
  private View view2131362957;

  /**
   * Info button, kept so unbind can remove its click listener.
   */
  private View view2131362955;

  public TicketGuardianRowView_ViewBinding(TicketGuardianRowView target) {
    this(target, target);
  }

  public TicketGuardianRowView_ViewBinding(final TicketGuardianRowView target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click target, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ticketGuardianStateImage, "field 'ticketGuardianStateImage' and method 'ticketGuardianSectionTapped'");
    target.ticketGuardianStateImage = Utils.castView(view, R.id.ticketGuardianStateImage, "field 'ticketGuardianStateImage'", ImageButton.class);
    view2131362958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketGuardianSectionTapped();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ticketGuardianInfoButton, "method 'ticketGuardianInfoButtonTapped'");
    view2131362955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketGuardianInfoButtonTapped();
      }
    });
    // A tap anywhere in the section runs the same handler as a tap on the toggle image.
    view = Utils.findRequiredView(source, R.id.ticketGuardianSection, "method 'ticketGuardianSectionTapped'");
    view2131362957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketGuardianSectionTapped();
      }
    });
  }

  @Override
  public void unbind() {
    TicketGuardianRowView target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketGuardianStateImage = null;
    target.title = null;
    target.rightArrowImageView = null;

    view2131362958.setOnClickListener(null);
    view2131362958 = null;
    view2131362955.setOnClickListener(null);
    view2131362955 = null;
    view2131362957.setOnClickListener(null);
    view2131362957 = null;
  }
}
