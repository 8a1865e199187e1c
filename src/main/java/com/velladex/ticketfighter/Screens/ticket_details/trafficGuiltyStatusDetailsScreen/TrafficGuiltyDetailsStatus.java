/*
 * Shows how a traffic ticket ended as guilty. onCreate loads the ticket by the id passed in the
 * intent, fills the header texts and starts an asynchronous hearing-date fetch. When the fetch
 * succeeds or fails, updateViewForOneDate fills the Pager with pages in this order:
 * cross-examination, preparation, first court date, up to two rescheduled dates, then the judge's
 * ruling. The hearingDates field is the state shared between the callback and the page builder. It
 * stays null when the fetch fails, which makes the builder fall back to the ticket's own hearing
 * date.
 */
package com.velladex.ticketfighter.Screens.ticket_details.trafficGuiltyStatusDetailsScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.ParseUtils.TFTrafficHearingDates;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

public class TrafficGuiltyDetailsStatus extends BaseActivity {
    /**
     * Intent extra key for the ticket's object id. onCreate reads it without checking the extras,
     * so the activity must be started with it, as startGuiltyTraffic does.
     */
    public static final String TICKET_TO_DISPLAY = "TICKET_TO_DISPLAY";
    public static final String SHOW_REFERRAL_POPUP = "SHOW_REFERRAL_POPUP";

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    @BindView(R.id.ticketStatusId)
    AutofitTextView ticketStatusId;
    @BindView(R.id.ticketViolationName)
    AutofitTextView ticketViolationName;
    @BindView(R.id.trafficIssueDate)
    WinItTextView trafficIssueDate;
    @BindView(R.id.pointsAtRisk)
    WinItTextView pointsAtRisk;
    @BindView(R.id.guiltyTrafficIndicator)
    PageIndicator guiltyTrafficIndicator;
    @BindView(R.id.guiltyTrafficSwipeView)
    Pager guiltyTrafficSwipeView;

    /**
     * Text views inside pages inflated at runtime, found with findViewById on each page rather
     * than bound in onCreate. The rescheduled one is reassigned for each rescheduled page, so it
     * ends up pointing at the last one.
     */
    WinItTextView guiltyExaminedText;
    WinItTextView guiltyCourtDateText;
    WinItTextView guiltyPreparedText;
    WinItTextView guiltyRescheduledCourtDateText;
    String ticketObjectId;
    TicketType ticketType;
    TFTrafficTicket trafficTicket;
    String ticketViolation;
    String ticketStatus;
    static CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0d);
    /**
     * The hearing-date fetch result: null until onSuccess runs, and left null if the fetch fails.
     */
    TFTrafficHearingDates hearingDates;
    /**
     * The date shown on the first court page, either reformatted from the fetched list or taken
     * from the ticket.
     */
    String hearingDateString;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context. The flag is set on every
     * launch, not just for such callers.
     */
    public static void startGuiltyTraffic(Context c, String ticketID, boolean showReferralPopup) {
        Intent i = new Intent(c, TrafficGuiltyDetailsStatus.class);
        i.putExtra(TICKET_TO_DISPLAY, ticketID);
        i.putExtra(TrafficGuiltyDetailsStatus.SHOW_REFERRAL_POPUP, showReferralPopup);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic_guilty_details_status);

        // Must come after setContentView because the bound views are looked up in that layout; the
        // bound fields are null before this call.
        ButterKnife.bind(this);

        navbarTitle.setText("TICKET");

        setupBackBtn();

        this.ticketType = TicketType.Traffic;

        // getExtras() is dereferenced directly, so an intent with no extras throws here.
        ticketObjectId = getIntent().getExtras().getString(TICKET_TO_DISPLAY);

        // Read from NetworkManager's shared instance by id. It is assigned before the hearing-date
        // fetch starts because the fallback path in updateViewForOneDate reads trafficTicket.
        trafficTicket = NetworkManager.sharedInstance().getTrafficTicket(ticketObjectId);

        updateHearingDate(ticketObjectId);
        ticketViolation = trafficTicket.getViolationNameToShow();

        ticketStatus =  trafficTicket.getStatus();
        // The header shows the status, a spaced dash, then the ticket id.
        ticketStatusId.setText(ticketStatus +" - "+trafficTicket.getTicketID());
        trafficIssueDate.setText(trafficTicket.getIssuedDateShortString());
        ticketViolationName.setText(ticketViolation);
        pointsAtRisk.setText(trafficTicket.getPoints().toString());
    }

    //update with dates
    private void updateHearingDate(String ticketObjectId) {
        // The loader stays up until a callback runs. Both paths dismiss it and build the pages, so
        // a failed fetch still shows the pages, just without fetched dates.
        showLoader();
        NetworkManager.sharedInstance().fetchHearingDatesWithCompletionHandler(ticketObjectId, new NetworkManager.GeneralNetworkCallback<TFTrafficHearingDates>() {
            @Override
            public void onSuccess(TFTrafficHearingDates object) {
                dismissLoader();
                hearingDates = object;
                 updateViewForOneDate();
            }

            @Override
            public void onFail(Throwable error) {
                dismissLoader();
                updateViewForOneDate();
            }
        });
    }

    private void updateViewForOneDate() {
        // Links the dot indicator to the pager before any pages are added. The cell size is 10
        // passed through DeviceHelper.toPixel, with gray dots for other pages and blue for the
        // current one.
        guiltyTrafficIndicator.setPager(guiltyTrafficSwipeView);
        guiltyTrafficIndicator.cellSize = DeviceHelper.toPixel(this, 10f);
        guiltyTrafficIndicator.setDotPaintColor(getResources().getColor(R.color.gray_button));
        guiltyTrafficIndicator.setCurrentDotPaintColor(getResources().getColor(R.color.winit_united_nations_blue));

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Pages are inflated with a null parent and added one at a time, so their order on screen
        // is the order of the addPage calls.
        View guiltyExaminedMain = layoutInflater.inflate(R.layout.traffic_guilty_examined_view, null);
        guiltyExaminedText = guiltyExaminedMain.findViewById(R.id.guiltyExaminedText);
        guiltyExaminedText.setText("Your attorney cross-examined the officer to locate inconsistencies in their testimony, and argued on your behalf that the ticket should be dismissed based on these.\n\nUnfortunately, in this case, the judge ruled that the officer's testimony was valid, and chose to uphold the citation as guilty.");
        guiltyTrafficSwipeView.addPage(guiltyExaminedMain);

        View guiltyprepared = layoutInflater.inflate(R.layout.traffic_guilty_perpared_view, null);
        guiltyTrafficSwipeView.addPage(guiltyprepared);

        View guiltyCourtDateMain = layoutInflater.inflate(R.layout.traffic_guilty_court_date_view, null);
        guiltyCourtDateText = guiltyCourtDateMain.findViewById(R.id.guiltyCourtDateText);

        // Uses the ticket's hearing date when nothing was fetched, the list is null or empty, or
        // entry 0 is null.
        if (hearingDates == null || hearingDates.getHearingDates() == null
                || hearingDates.getHearingDates().size() == 0
                || hearingDates.getHearingDates().get(0) == null)
            hearingDateString = trafficTicket.getHearingDateShortString();
        else
            hearingDateString = changeDateStringFormat(hearingDates.getHearingDates().get(0));

        //style string of hearing date
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Only the date is colored. The prefix is 34 characters, so the span starts at 34 and ends
        // just before the final period; a ten-character date gives the range 34 to 44.
        SpannableString spannableString = new SpannableString("Next, your attorney went to court " +
                hearingDateString + ".");
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.appeal));
        spannableString.setSpan(fcs, 34, ("Next, your attorney went to court " + hearingDateString).length(), 0);
        ssb.append(spannableString);
        guiltyCourtDateText.setText(ssb, TextView.BufferType.SPANNABLE);
        guiltyTrafficSwipeView.addPage(guiltyCourtDateMain);

        // Only a fetched list can add rescheduled pages. The pager gets four pages on failure or
        // with fewer than two entries, five with two, and six with three or more; entries past
        // index 2 are ignored.
        if (this.hearingDates != null && this.hearingDates.getHearingDates() != null) {
            if(this.hearingDates.getHearingDates().size() >= 2){
                View guiltyRescheduledCourtDateMain = layoutInflater.inflate(R.layout.traffic_guilty_reschedied_view, null);
                guiltyRescheduledCourtDateText = guiltyRescheduledCourtDateMain.findViewById(R.id.guiltyRescheduledCourtDateText);
                SpannableStringBuilder sss = new SpannableStringBuilder();
                String s = changeDateStringFormat(this.hearingDates.getHearingDates().get(1));
                SpannableString spannableStrings = new SpannableString("Your attorney rescheduled your case and went to court on " + s + ".");
                ForegroundColorSpan fcss = new ForegroundColorSpan(getResources().getColor(R.color.appeal));
                // Colors the date the same way as the first court page but after a 57-character
                // prefix, so a ten-character date spans 57 to 67.
                spannableStrings.setSpan(fcss, 57, ("Your attorney rescheduled your case and went to court on " + s).length(), 0);
                sss.append(spannableStrings);
                guiltyRescheduledCourtDateText.setText(sss, TextView.BufferType.SPANNABLE);
                guiltyTrafficSwipeView.addPage(guiltyRescheduledCourtDateMain);
            }
            // A list of three or more adds this page for entry 2.
            if(this.hearingDates.getHearingDates().size() >= 3){
                View guiltyRescheduledCourtDateMain = layoutInflater.inflate(R.layout.traffic_guilty_reschedied_view, null);
                guiltyRescheduledCourtDateText = guiltyRescheduledCourtDateMain.findViewById(R.id.guiltyRescheduledCourtDateText);

                SpannableStringBuilder sss = new SpannableStringBuilder();

                String s = changeDateStringFormat(this.hearingDates.getHearingDates().get(2));
                SpannableString spannableStrings = new SpannableString("Your attorney rescheduled your case and went to court on " + s + ".");
                ForegroundColorSpan fcss = new ForegroundColorSpan(getResources().getColor(R.color.appeal));
                spannableStrings.setSpan(fcss, 57, ("Your attorney rescheduled your case and went to court on " + s).length(), 0);
                sss.append(spannableStrings);
                guiltyRescheduledCourtDateText.setText(sss, TextView.BufferType.SPANNABLE);
                guiltyTrafficSwipeView.addPage(guiltyRescheduledCourtDateMain);
            }
        }

        // The ruling page is added last, after any rescheduled pages.
        View guiltyJudgeMain = layoutInflater.inflate(R.layout.traffic_guilty_judge_view, null);
        guiltyPreparedText = guiltyJudgeMain.findViewById(R.id.guiltyPreparedText);
        guiltyPreparedText.setText("The judge decided to upload the citation as guilty. In New York City, there in no bargain option available.");
        guiltyTrafficSwipeView.addPage(guiltyJudgeMain);
    }

    /**
     * Parses a timestamp with no zone, using the default locale and time zone, and reformats it as
     * month/day/year. On a ParseException it prints the stack trace and returns null.
     */
    private String changeDateStringFormat(String s) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

        try {
            Date date = inputFormat.parse(s);
            s = outputFormat.format(date);
            return s;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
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
