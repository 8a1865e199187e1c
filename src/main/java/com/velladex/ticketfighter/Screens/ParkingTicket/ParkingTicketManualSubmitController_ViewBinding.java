/*
 * Connects ParkingTicketManualSubmitController to its layout. The constructor looks up the title,
 * ticket ID, violation code and amount views by ID and stores them on the controller, then routes
 * proceed-button taps to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DrawableEditText;

public class ParkingTicketManualSubmitController_ViewBinding implements Unbinder {
    private ParkingTicketManualSubmitController target;

    private View viewProceedButton;

    public ParkingTicketManualSubmitController_ViewBinding(ParkingTicketManualSubmitController target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ParkingTicketManualSubmitController_ViewBinding(final ParkingTicketManualSubmitController target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the view is absent or of another type; the string names the
        // field in that error.
        target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
        target.ticketID = Utils.findRequiredViewAsType(source, R.id.ticketID, "field 'ticketID'", DrawableEditText.class);
        target.violationCode = Utils.findRequiredViewAsType(source, R.id.violationCode, "field 'violationCode'", DrawableEditText.class);
        target.violationAmount = Utils.findRequiredViewAsType(source, R.id.violationAmount, "field 'violationAmount'", DrawableEditText.class);
        view = Utils.findRequiredView(source, R.id.proceedButton, "method 'onViewClicked'");
        // Kept so unbind can detach the listener.
        viewProceedButton = view;
        // Taps that follow each other in quick succession are filtered before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ParkingTicketManualSubmitController target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navbarTitle = null;
        target.ticketID = null;
        target.violationCode = null;
        target.violationAmount = null;

        viewProceedButton.setOnClickListener(null);
        viewProceedButton = null;
    }
}
