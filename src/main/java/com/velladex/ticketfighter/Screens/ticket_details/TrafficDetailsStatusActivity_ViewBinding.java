/*
 * Binds views in a TrafficDetailsStatusActivity layout to that activity's fields, wires the close
 * button to closeTicketTapped, and undoes all of it in unbind. One constructor searches the
 * activity's window decor view. The other takes any root view, so the same lookups can run against
 * another hierarchy. The activity holds these views only from construction until unbind, and
 * unbind may run once. The binding keeps the activity in target and the close button in
 * closeTicketButtonView so it can clear both.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficDetailsStatusActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as already cleared.
   */
  private TrafficDetailsStatusActivity target;

  /**
   * The close button, kept apart from the activity's field so unbind can still detach its click
   * listener after that field is nulled.
   */
  private View closeTicketButtonView;

  /**
   * Searches from the decor view, so every id below must exist somewhere in the window's content.
   */
  public TrafficDetailsStatusActivity_ViewBinding(TrafficDetailsStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures it. ButterKnife's required-view
   * helpers throw if an id is missing or has the wrong view type, and the quoted string names the
   * field in that error.
   */
  public TrafficDetailsStatusActivity_ViewBinding(final TrafficDetailsStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.ticketStatus = Utils.findRequiredViewAsType(source, R.id.ticketStatus, "field 'ticketStatus'", TextView.class);
    // Looked up untyped first so the same View can be cast into the field and also kept for the
    // listener. The description names both the field and the method, since a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.closeTicketButton, "field 'closeTicketButton' and method 'closeTicketTapped'");
    target.closeTicketButton = Utils.castView(view, R.id.closeTicketButton, "field 'closeTicketButton'", ImageButton.class);
    closeTicketButtonView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls
    // closeTicketTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeTicketTapped();
      }
    });
    target.licenseId = Utils.findRequiredViewAsType(source, R.id.licenseId, "field 'licenseId'", TextView.class);
    target.trafficTicketDescription = Utils.findRequiredViewAsType(source, R.id.trafficTicketDescription, "field 'trafficTicketDescription'", TextView.class);
    target.trafficDescriptionSection = Utils.findRequiredViewAsType(source, R.id.trafficDescriptionSection, "field 'trafficDescriptionSection'", LinearLayout.class);
    target.licenseIdSection = Utils.findRequiredViewAsType(source, R.id.licenseIdSection, "field 'licenseIdSection'", LinearLayout.class);
    target.issueDate = Utils.findRequiredViewAsType(source, R.id.issueDate, "field 'issueDate'", WinItTextView.class);
    target.issueDateSection = Utils.findRequiredViewAsType(source, R.id.issueDateSection, "field 'issueDateSection'", LinearLayout.class);
    target.processingDate = Utils.findRequiredViewAsType(source, R.id.processingDate, "field 'processingDate'", WinItTextView.class);
    target.processingDateSection = Utils.findRequiredViewAsType(source, R.id.processingDateSection, "field 'processingDateSection'", LinearLayout.class);
    target.pointsAtRisk = Utils.findRequiredViewAsType(source, R.id.pointsAtRisk, "field 'pointsAtRisk'", WinItTextView.class);
    target.trafficCourtLocation = Utils.findRequiredViewAsType(source, R.id.trafficCourtLocation, "field 'trafficCourtLocation'", WinItTextView.class);
    target.trafficCourtTitle = Utils.findRequiredViewAsType(source, R.id.trafficCourtTitle, "field 'trafficCourtTitle'", WinItTextView.class);
    target.trafficCourtLocationSection = Utils.findRequiredViewAsType(source, R.id.trafficCourtLocationSection, "field 'trafficCourtLocationSection'", LinearLayout.class);
    target.attorneyNameTextView = Utils.findRequiredViewAsType(source, R.id.attorneyNameTextView, "field 'attorneyNameTextView'", WinItTextView.class);
    target.attorneyAvatarImageView = Utils.findRequiredViewAsType(source, R.id.attorneyAvatarImageView, "field 'attorneyAvatarImageView'", CircularImageView.class);
    target.trafficAttorneyInfoSection = Utils.findRequiredViewAsType(source, R.id.trafficAttorneyInfoSection, "field 'trafficAttorneyInfoSection'", LinearLayout.class);
    // These ids use underscores and the field names do not, so renaming either side means editing
    // this line.
    target.ticketDetails = Utils.findRequiredViewAsType(source, R.id.ticket_details, "field 'ticketDetails'", LinearLayout.class);
    target.ticketDetailsCard = Utils.findRequiredViewAsType(source, R.id.ticket_details_card, "field 'ticketDetailsCard'", CardView.class);
    target.hearingDateTextView = Utils.findRequiredViewAsType(source, R.id.hearingDateTextView, "field 'hearingDateTextView'", WinItTextView.class);
    target.whatHappenedBut = Utils.findRequiredViewAsType(source, R.id.whatHappenedBut, "field 'whatHappenedBut'", TextView.class);
    target.hearingDateSection = Utils.findRequiredViewAsType(source, R.id.hearingDateSection, "field 'hearingDateSection'", LinearLayout.class);
    target.uploadEvidenceView = Utils.findRequiredViewAsType(source, R.id.uploadEvidenceView, "field 'uploadEvidenceView'", LinearLayout.class);
    target.plateSection = Utils.findRequiredViewAsType(source, R.id.plateSection, "field 'plateSection'", LinearLayout.class);
    target.fineAmountSection = Utils.findRequiredViewAsType(source, R.id.fineAmountSection, "field 'fineAmountSection'", LinearLayout.class);
    target.reducedPointsSection = Utils.findRequiredViewAsType(source, R.id.reducedPointsSection, "field 'reducedPointsSection'", LinearLayout.class);
    target.ticketIdAndPointsView = Utils.findRequiredViewAsType(source, R.id.ticketIdAndPointsView, "field 'ticketIdAndPointsView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    TrafficDetailsStatusActivity target = this.target;
    // A second unbind fails here instead of nulling an activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing views from its old layout;
    // activity code that reads these fields afterwards gets null.
    target.navbarTitle = null;
    target.ticketStatus = null;
    target.closeTicketButton = null;
    target.licenseId = null;
    target.trafficTicketDescription = null;
    target.trafficDescriptionSection = null;
    target.licenseIdSection = null;
    target.issueDate = null;
    target.issueDateSection = null;
    target.processingDate = null;
    target.processingDateSection = null;
    target.pointsAtRisk = null;
    target.trafficCourtLocation = null;
    target.trafficCourtTitle = null;
    target.trafficCourtLocationSection = null;
    target.attorneyNameTextView = null;
    target.attorneyAvatarImageView = null;
    target.trafficAttorneyInfoSection = null;
    target.ticketDetails = null;
    target.ticketDetailsCard = null;
    target.hearingDateTextView = null;
    target.whatHappenedBut = null;
    target.hearingDateSection = null;
    target.uploadEvidenceView = null;
    target.plateSection = null;
    target.fineAmountSection = null;
    target.reducedPointsSection = null;
    target.ticketIdAndPointsView = null;
    target.scrollView = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable. The button reference is then dropped.
    closeTicketButtonView.setOnClickListener(null);
    closeTicketButtonView = null;
  }
}
