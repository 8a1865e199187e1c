/*
 * Connects RegionSelectionActivity's annotated fields to views in its layout and wires the
 * other-state button's click to onViewClicked. unbind reverses this. The views are found by id, so
 * they must exist in the layout with the expected types when binding runs.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public class RegionSelectionActivity_ViewBinding implements Unbinder
{
    private RegionSelectionActivity target;

    /**
     * Holds the other_state_btn view so unbind can remove the click listener placed on it.
     */
    private View view7f0a031e;

    public RegionSelectionActivity_ViewBinding(RegionSelectionActivity target) {
        // With no source view given, the window's decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public RegionSelectionActivity_ViewBinding(final RegionSelectionActivity target,
            View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that error.
        target.regionListTitle = Utils.findRequiredViewAsType(source, R.id.region_list_title, "field 'regionListTitle'", WinItTextView.class);
        target.regionListView = Utils.findRequiredViewAsType(source, R.id.region_list, "field 'regionListView'", ListView.class);
        target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
        view = Utils.findRequiredView(source, R.id.other_state_btn, "field 'otherStateButton' and method 'onViewClicked'");
        target.otherStateButton = Utils.castView(view, R.id.other_state_btn, "field 'otherStateButton'", WinItTextView.class);
        view7f0a031e = view;
        // Taps that come in rapid succession are debounced before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegionSelectionActivity target = this.target;
        // A second unbind fails, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regionListTitle = null;
        target.regionListView = null;
        target.navbarTitle = null;
        target.otherStateButton = null;

        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
    }
}
