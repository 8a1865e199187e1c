/*
 * Shows a fixed list of legal links and, when there are traffic tickets with retention letters, a
 * fourth row that leads to them. onCreate builds the three fixed rows and the adapter. onResume,
 * which runs after it, appends the extra row at most once. A tap is routed by the row's position,
 * so the order of items must match the switch cases.
 */
package com.velladex.ticketfighter.Screens.Legal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.Other.OtherAdapter;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LegalActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    /**
     * Shared with the adapter, so changes made here show in the list after notifyDataSetChanged.
     */
    private ArrayList<String> items = new ArrayList<>();
    private OtherAdapter adapter;

    public static void startActivity(Context context){
        Intent mainIntent = new Intent(context, LegalActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        ButterKnife.bind(this);

        navbarTitle.setText("LEGAL");

        setupBackBtn();

        // Guards against adding the fixed rows a second time if the list already holds entries.
        if (items.isEmpty()) {
            items.add("Terms of use");
            items.add("Privacy policy");
            items.add("Refund Policy");
        }

        adapter = new OtherAdapter(this, R.layout.other_item_view, items);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {

                switch (pos) {
                    case 0:
                        GeneralUtils.ShowTermsWebPage(LegalActivity.this);
                        break;
                    case 1:
                        GeneralUtils.ShowPrivacyWebPage(LegalActivity.this);
                        break;
                    case 2: {
                        GeneralUtils.ShowRefundPolicyPage(LegalActivity.this);
                    }
                    break;
                    // Position 3 exists only after onResume has appended the Retention Letters
                    // row.
                    case 3:

                        RetentionLettersActivity.startActivity(LegalActivity.this);

                        break;
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Returning early keeps each later resume from appending the row again.
        if (items.contains("Retention Letters")) {
            return;
        }

        // The shared NetworkManager is asked on every resume until the row is added. This lets the
        // row appear once tickets with letters become available.
        ArrayList<TFTrafficTicket> ticketsWithRetentionLetter = NetworkManager.sharedInstance().getTrafficTicketsWithRetentionLetter();
        if (ticketsWithRetentionLetter.size() > 0 && !items.contains("Retention Letters")) {
            items.add("Retention Letters");
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
