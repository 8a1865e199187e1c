/*
 * Lists the traffic tickets that have a retention letter by their ticket id and opens a ticket's
 * letter as a PDF when its row is tapped. onCreate fetches the tickets from the shared
 * NetworkManager once. It builds the row labels from them in the same order and then refreshes the
 * adapter.
 */
package com.velladex.ticketfighter.Screens.Legal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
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

public class RetentionLettersActivity extends BaseActivity {

    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.listView)
    ListView listView;
    private OtherAdapter adapter;
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Kept in the same order as items, so a row position is also the index of its ticket here.
     */
    private ArrayList<TFTrafficTicket> tickets = new ArrayList<>();

    public static void startActivity(Context context){
        Intent mainIntent = new Intent(context, RetentionLettersActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retention_letters);
        ButterKnife.bind(this);

        navbarTitle.setText("RETENTION LETTERS");

        setupBackBtn();

        adapter = new OtherAdapter(this, R.layout.other_item_view, items);

        listView.setAdapter(adapter);
        // The listener reads the tickets field at click time, so it sees the list assigned further
        // down rather than the empty one set at construction.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String retentionLetterURL = tickets.get(i).getRetentionLetter().getUrl();
                GeneralUtils.ShowPDFUrl(RetentionLettersActivity.this, retentionLetterURL );
            }
        });

        // Replaces the initial empty list; the loop then adds one label per ticket.
        tickets = NetworkManager.sharedInstance().getTrafficTicketsWithRetentionLetter();

        for (TFTrafficTicket ticket : tickets) {
            items.add(ticket.getTicketID());
        }

        // The adapter was built on items before the list was filled, so it must be told the list
        // changed.
        adapter.notifyDataSetChanged();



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
