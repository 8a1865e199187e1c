/*
 * Confirms a submitted traffic ticket. startActivity puts the ticket id into the intent under
 * TICKET_OBJECT_ID_KEY. onCreate sets the navbar and the two texts, builds one pager page per
 * image, wires the three buttons, and logs the completed-submission event with the id it reads
 * back. Back and Done both go through MainActivity.ResetToMainScreen.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.databinding.ActivityTrafficTicketSubmitSuccessBinding;
import com.velladex.ticketfighter.databinding.TrafficTicketSuccessPageBinding;

import java.util.HashMap;

/**
 * Shown when a traffic ticket has been submitted for review (no quote yet): a few pages on what
 * happens next, then done (back to the tabs), submit another ticket, or chat with support. Every
 * way out returns to the main screen.
 */
public class TrafficTicketSubmitSuccess extends BaseActivity {

    /**
     * The key is written by startActivity and read in onCreate, so both sides must use this one
     * constant.
     */
    private static final String TICKET_OBJECT_ID_KEY = "ticketObjectId";
    /**
     * Each entry becomes one pager page, in array order, so adding a drawable here adds a page.
     */
    private static final int[] PAGE_IMAGES = {
            R.drawable.traffic_submit_success_1,
            R.drawable.traffic_submit_success_2,
            R.drawable.traffic_submit_success_3};

    private ActivityTrafficTicketSubmitSuccessBinding binding;

    /**
     * The id is used only for the analytics event in onCreate; nothing on this screen shows it.
     */
    public static void startActivity(Activity activity, String ticketObjectId) {
        Intent intent = new Intent(activity, TrafficTicketSubmitSuccess.class);
        intent.putExtra(TICKET_OBJECT_ID_KEY, ticketObjectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrafficTicketSubmitSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.navbar.navbarTitle.setText("WHAT WILL HAPPEN NEXT");
        // Back leads to the tabs (onBackPressed), not into the submission screens.
        binding.navbar.backButton.setVisibility(View.INVISIBLE);
        binding.textView1.setText("Your ticket was submitted!");
        binding.textView2.setText("We are reviewing your ticket and will let you know your options soon.");

        // The indicator tracks the same scroll view that the loop below fills with pages.
        binding.indicator.setPager(binding.onboardingScrollView);
        for (int image : PAGE_IMAGES) {
            TrafficTicketSuccessPageBinding page = TrafficTicketSuccessPageBinding.inflate(getLayoutInflater());
            page.imageView.setImageResource(image);
            binding.onboardingScrollView.addPage(page.getRoot());
        }

        binding.doneButton.setOnClickListener(v -> MainActivity.ResetToMainScreen(this));
        binding.submitAnotherButton.setOnClickListener(v -> {
            // Back to the tabs first, so the new ticket starts on top of them.
            MainActivity.ResetToMainScreen(this);
            TrafficTicketCreate.startActivity(this);
        });
        // This screen's analytics name is passed on to the support screen it opens.
        binding.chatButton.setOnClickListener(v -> TrafficCallOrChatActivity.startActivity(this,
                analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Traffic));

        // This is null when the screen was started without startActivity, and the event is then
        // sent with a null id.
        String ticketObjectId = getIntent().getStringExtra(TICKET_OBJECT_ID_KEY);
        AnalyticsService.trackEvent(this, AnalyticsEvent.completedTrafficSubmission.getValue(),
                FirebaseAnalyticsEventId.completedTrafficSubmission.getValue(), ticketObjectId);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not finish this screen. The reset
        // is the only way back takes.
        MainActivity.ResetToMainScreen(this);
    }

    @Override
    public String analyticsScreenName() {
        // trafficPartialSuccess is the screen name reported, both for this screen and to the chat
        // screen.
        return AnalyticsScreen.trafficPartialSuccess.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // This screen adds no metadata fields of its own.
        return null;
    }
}
