/*
 * Connects each of the eight child-view fields of a TrafficMonitoringLicenseAndDOBView to the view
 * with the matching id under a source view, and later nulls them all. A lookup throws when an id
 * is missing from the layout or the view found has a different class, so the panel's layout must
 * contain all eight. unbind succeeds only once per binding object.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringLicenseAndDOBView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DobView;
import com.velladex.ticketfighter.views.DrawableEditText;

public class TrafficMonitoringLicenseAndDOBView_ViewBinding implements Unbinder {
  private TrafficMonitoringLicenseAndDOBView target;

  public TrafficMonitoringLicenseAndDOBView_ViewBinding(TrafficMonitoringLicenseAndDOBView target) {
    // Searches from the panel itself, which already holds the inflated layout.
    this(target, target);
  }

  public TrafficMonitoringLicenseAndDOBView_ViewBinding(TrafficMonitoringLicenseAndDOBView target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; the quoted string only names the field in
    // the failure message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.dobViewContainer = Utils.findRequiredViewAsType(source, R.id.dobViewContainer, "field 'dobViewContainer'", LinearLayout.class);
    target.dobView = Utils.findRequiredViewAsType(source, R.id.dobView, "field 'dobView'", DobView.class);
    target.licenseEditText = Utils.findRequiredViewAsType(source, R.id.licenseEditText, "field 'licenseEditText'", DrawableEditText.class);
    target.licenseViewContainer = Utils.findRequiredViewAsType(source, R.id.licenseViewContainer, "field 'licenseViewContainer'", LinearLayout.class);
    target.topImageButton = Utils.findRequiredViewAsType(source, R.id.topImageButton, "field 'topImageButton'", ImageButton.class);
    target.licenceIDTextView = Utils.findRequiredViewAsType(source, R.id.licenceIDTextView, "field 'licenceIDTextView'", TextView.class);
    target.licenseIdInfoButton = Utils.findRequiredViewAsType(source, R.id.licenseIdInfoButton, "field 'licenseIdInfoButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TrafficMonitoringLicenseAndDOBView target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.dobViewContainer = null;
    target.dobView = null;
    target.licenseEditText = null;
    target.licenseViewContainer = null;
    target.topImageButton = null;
    target.licenceIDTextView = null;
    target.licenseIdInfoButton = null;
  }
}
