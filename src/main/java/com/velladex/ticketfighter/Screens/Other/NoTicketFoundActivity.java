/*
 * Screen shown when no tickets were found. It builds a three-page swipeable pager, each page
 * pairing a reason image with a reason string, links a page indicator to that pager, and offers a
 * button that goes to manual ticket submission. onCreate must call initLines before inflating the
 * pages, because the page texts come from a static array filled from resources. Analytics reports
 * the parking-fetcher-failed screen name with no metadata.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketManualSubmitController;

import java.util.HashMap;

public class NoTicketFoundActivity extends BaseActivity {

    static private final int NUM_PAGES = 3;

    /**
     * Index i goes with REASONS_TEXTS[i]; both arrays must stay in the same order.
     */
    static private int[] REASONS_IMAGES ={
            R.drawable.reason_image_not_yet_in_db,
            R.drawable.reason_image_db_offline,
            R.drawable.reason_image_dont_have
    };

    /**
     * Static and sized to NUM_PAGES, shared by all instances, and refilled on every onCreate.
     */
    static private String[] REASONS_TEXTS = new String[NUM_PAGES];
    protected void initLines() {
        // If a lookup throws, the error is printed and the remaining slots keep their earlier
        // values, which are null on the first run.
        try {
            REASONS_TEXTS[0] = getResources().getString(R.string.reason_not_yet_in_db);
            REASONS_TEXTS[1] = getResources().getString(R.string.reason_db_offline);
            REASONS_TEXTS[2] = getResources().getString(R.string.reason_dont_have);
        }
        catch(Exception e) {
            System.out.println("Exception thrown  :" + e);
        }
    }

    @BindView(R.id.reasonsScrollView) Pager reasonsScrollView;
    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.indicator) PageIndicator indicator;

    @BindView(R.id.submitManuallyButton) Button submitManuallyButton;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, NoTicketFoundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_ticket_found);
        ButterKnife.bind(this);

        initLines();

        navbarTitle.setText("NO TICKETS FOUND");

        setupBackBtn();

        indicator = findViewById(R.id.indicator);
        // The indicator follows the pager's pages, so this link is made before any page is added.
        indicator.setPager(reasonsScrollView);

        submitManuallyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // ResetToMainScreen is called before the manual-submit screen is started from this
                // activity.
                MainActivity.ResetToMainScreen(NoTicketFoundActivity.this);
                ParkingTicketManualSubmitController.startActivity(NoTicketFoundActivity.this);
            }
        });

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The modulo keeps each index within its array: with NUM_PAGES 3 and three images, i maps
        // to itself, and a fourth page would reuse image 0.
        for(int i = 0; i < NUM_PAGES; i++){
            // Each page is inflated with no parent and handed to the pager through addPage.
            View view = inflater.inflate(R.layout.no_ticket_found_reason, null);
            Glide.with(this).load(REASONS_IMAGES[i % REASONS_IMAGES.length]).into((ImageView) view.findViewById(R.id.reason_image));
            TextView reasonText = view.findViewById(R.id.reason_text);
            reasonText.setText(REASONS_TEXTS[i % REASONS_TEXTS.length]);
            reasonsScrollView.addPage(view);
        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.parkingFetcherFailed.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // No extra metadata is attached when the screen is tracked in onStop.
        return null;
    }
}
