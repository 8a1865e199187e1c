/*
 * Shows the app's OTHER menu: a ListView of fixed labels whose taps open the profile, payment,
 * plate, support, legal and, outside store builds, development screens. onAttach stores the host
 * activity, onCreateView binds the views, fills the label list once and wires the click listener,
 * and onDestroyView releases the bindings. The click handler maps list positions to screens, so it
 * depends on the order in which the labels are added.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.AccountActivity;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Account.UserPlatesActivity;
import com.velladex.ticketfighter.Screens.Development.DevelopmentActivity;
import com.velladex.ticketfighter.Screens.Legal.LegalActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficCallOrChatActivity;

import java.util.ArrayList;

public class OtherFragment extends Fragment {

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Set in onAttach, before onCreateView runs, and used both as the adapter's context and to
     * launch every target screen.
     */
    private Activity mActivity;

    private OtherAdapter adapter;
    /**
     * Lives as long as the fragment instance, so it keeps its entries when onCreateView runs again
     * for a recreated view.
     */
    private ArrayList<String> items = new ArrayList<>();

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        backButton.setVisibility(View.GONE);
        navbarTitle.setText("OTHER");

        // Fills the labels only on the first view creation; without this check each recreation
        // would append another six entries.
        if(items.isEmpty()) {
            items.add("Profile");
            items.add("Payment");
            items.add("Ticket Guardian");
            items.add("Plate Management");
            items.add("Support");
            items.add("Legal");
        }

        // Add Dev tools, if not in production builds
        if(!DeviceHelper.isStoreVersion(getActivity()) && !items.contains("Development")) {
            // The contains check keeps a single Development entry across view recreations, and
            // because it is appended after the six fixed labels it always sits at position 6.
            items.add("Development");
        }

        adapter = new OtherAdapter(mActivity, R.layout.other_item_view, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases are list positions, not labels: reordering labels or inserting one above
                // another means renumbering these cases, and a position with no case does nothing.
                switch(position){
                    case 0: // "Profile"
                        AccountActivity.startActivity(mActivity);
                        break;
                    case 1: // "Payment"
                        PaymentEntryActivity.startActivity(mActivity, true, "otherTab");
                        break;
                    case 2: // "Ticket Guardian"
                        UserPlatesActivity.startTicketGuardianActivity(mActivity);
                        break;
                    case 3: // "Plate Management"
                        UserPlatesActivity.startEditPlatesActivity(mActivity);
                        break;
                    case 4: // "Support"
                        TrafficCallOrChatActivity.startActivity(mActivity, true, AnalyticsScreen.info.getValue(), TrafficCallOrChatActivity.SupportType.Parking);
                        break;
                    case 5: // "Legal"
                        LegalActivity.startActivity(mActivity);
                        break;
                    case 6: // "Development"
                        DevelopmentActivity.startActivity(mActivity);
                        break;
                }
            }
        });

        return rootView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; it throws if called twice, so it pairs with exactly one
        // bind in onCreateView.
        unbinder.unbind();
    }

}
