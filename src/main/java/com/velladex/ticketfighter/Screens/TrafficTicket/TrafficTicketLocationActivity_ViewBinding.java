/*
 * Binds TrafficTicketLocationActivity to its layout in the Butter Knife manner. The constructor
 * looks up each required view by id, checks it against the expected class and stores it in the
 * activity's field, then gives four of those views a debouncing listener that forwards taps to
 * onViewClicked. unbind nulls every field and removes those listeners, and it can succeed only
 * once per binding.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * Wires the annotated views and click handler of TrafficTicketLocationActivity; unbind reverses it.
 */
public class TrafficTicketLocationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what makes a second unbind throw.
     */
    private TrafficTicketLocationActivity target;

    /**
     * Keeps its own references so unbind can clear the listeners after the activity fields are
     * already null.
     */
    private View[] clickViews;

    /**
     * Searches the window's decor view, so it must run after the content view is set, or the
     * required lookups fail.
     */
    public TrafficTicketLocationActivity_ViewBinding(TrafficTicketLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is of another class; the quoted field
     * name goes into that error message.
     */
    public TrafficTicketLocationActivity_ViewBinding(final TrafficTicketLocationActivity target, View source) {
        this.target = target;

        target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
        // The field name and the id differ here, so renaming either one means updating this line.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.h1, "field 'titleText'", WinItTextView.class);
        target.countyNameTv = Utils.findRequiredViewAsType(source, R.id.countyNameTv, "field 'countyNameTv'", DelayAutoCompleteTextView.class);
        target.courtNameTv = Utils.findRequiredViewAsType(source, R.id.courtNameTv, "field 'courtNameTv'", DelayAutoCompleteTextView.class);
        target.courtSearchProgressBar = Utils.findRequiredViewAsType(source, R.id.courtSearchProgressBar, "field 'courtSearchProgressBar'", ProgressBar.class);
        target.suggestedCourts = Utils.findRequiredViewAsType(source, R.id.suggestedCourts, "field 'suggestedCourts'", GridView.class);
        target.courtSection = Utils.findRequiredViewAsType(source, R.id.courtSection, "field 'courtSection'", RelativeLayout.class);
        target.countySection = Utils.findRequiredViewAsType(source, R.id.countySection, "field 'countySection'", RelativeLayout.class);
        target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceedButton, "field 'proceedButton'", Button.class);
        target.suggestedCourtSection = Utils.findRequiredViewAsType(source, R.id.suggestedCourtSection, "field 'suggestedCourtSection'", LinearLayout.class);
        target.courtDropDownBtn = Utils.findRequiredViewAsType(source, R.id.courtDropDownBtn, "field 'courtDropDownBtn'", ImageButton.class);
        target.countyDropDownBtn = Utils.findRequiredViewAsType(source, R.id.countyDropDownBtn, "field 'countyDropDownBtn'", ImageButton.class);
        target.stateNameTv = Utils.findRequiredViewAsType(source, R.id.stateNameTv, "field 'stateNameTv'", DelayAutoCompleteTextView.class);
        target.stateSection = Utils.findRequiredViewAsType(source, R.id.stateSection, "field 'stateSection'", RelativeLayout.class);
        target.stateDropDownBtn = Utils.findRequiredViewAsType(source, R.id.stateDropDownBtn, "field 'stateDropDownBtn'", ImageButton.class);

        // The four buttons share onViewClicked; the debouncing listener drops a second tap in the same frame.
        clickViews = new View[]{target.proceedButton, target.courtDropDownBtn, target.countyDropDownBtn, target.stateDropDownBtn};
        // Every view gets its own listener, and each passes the tapped view on, so onViewClicked
        // has to tell the views apart by their ids.
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the nulling below still reaches the
        // activity.
        TrafficTicketLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navbarTitle = null;
        target.titleText = null;
        target.countyNameTv = null;
        target.courtNameTv = null;
        target.courtSearchProgressBar = null;
        target.suggestedCourts = null;
        target.courtSection = null;
        target.countySection = null;
        target.proceedButton = null;
        target.suggestedCourtSection = null;
        target.courtDropDownBtn = null;
        target.countyDropDownBtn = null;
        target.stateNameTv = null;
        target.stateSection = null;
        target.stateDropDownBtn = null;

        // Runs after the fields are nulled, which works because clickViews still holds the four
        // views itself.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
