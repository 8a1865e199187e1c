/*
 * Binds seven views of the guilty-ticket layout to TrafficGuiltyDetailsStatus fields and clears
 * them in unbind. The pages added to the pager later are not bound here. The activity constructor
 * searches from the window's decor view, and a missing or mistyped id makes construction throw.
 */
package com.velladex.ticketfighter.Screens.ticket_details.trafficGuiltyStatusDetailsScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

public class TrafficGuiltyDetailsStatus_ViewBinding implements Unbinder {
  private TrafficGuiltyDetailsStatus target;

  public TrafficGuiltyDetailsStatus_ViewBinding(TrafficGuiltyDetailsStatus target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Sets up no click listeners, so unbind only has the activity's fields to clear and keeps no
   * view references of its own.
   */
  public TrafficGuiltyDetailsStatus_ViewBinding(TrafficGuiltyDetailsStatus target, View source) {
    this.target = target;

    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.ticketStatusId = Utils.findRequiredViewAsType(source, R.id.ticketStatusId, "field 'ticketStatusId'", AutofitTextView.class);
    target.ticketViolationName = Utils.findRequiredViewAsType(source, R.id.ticketViolationName, "field 'ticketViolationName'", AutofitTextView.class);
    target.trafficIssueDate = Utils.findRequiredViewAsType(source, R.id.trafficIssueDate, "field 'trafficIssueDate'", WinItTextView.class);
    target.pointsAtRisk = Utils.findRequiredViewAsType(source, R.id.pointsAtRisk, "field 'pointsAtRisk'", WinItTextView.class);
    target.guiltyTrafficIndicator = Utils.findRequiredViewAsType(source, R.id.guiltyTrafficIndicator, "field 'guiltyTrafficIndicator'", PageIndicator.class);
    target.guiltyTrafficSwipeView = Utils.findRequiredViewAsType(source, R.id.guiltyTrafficSwipeView, "field 'guiltyTrafficSwipeView'", Pager.class);
  }

  @Override
  public void unbind() {
    TrafficGuiltyDetailsStatus target = this.target;
    // A second unbind throws here. target is cleared first so that later calls fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the bound fields read null, including the pager that the page builder adds pages
    // to.
    target.navbarTitle = null;
    target.ticketStatusId = null;
    target.ticketViolationName = null;
    target.trafficIssueDate = null;
    target.pointsAtRisk = null;
    target.guiltyTrafficIndicator = null;
    target.guiltyTrafficSwipeView = null;
  }
}
