/*
 * Finds the header's three child views by id under the given root and stores them on the header.
 * unbind clears those fields and allows one call only.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class TicketStatusHeaderView_ViewBinding implements Unbinder {
  private TicketStatusHeaderView target;

  public TicketStatusHeaderView_ViewBinding(TicketStatusHeaderView target) {
    // The header is itself the root, so the lookups search its own inflated children.
    this(target, target);
  }

  /**
   * Each lookup is required; a missing id or a view of the wrong class fails with the quoted field
   * description.
   */
  public TicketStatusHeaderView_ViewBinding(TicketStatusHeaderView target, View source) {
    this.target = target;

    target.dateUploaded = Utils.findRequiredViewAsType(source, R.id.dateUploaded, "field 'dateUploaded'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.statusImage, "field 'statusImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketStatusHeaderView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateUploaded = null;
    target.status = null;
    target.statusImage = null;
  }
}
