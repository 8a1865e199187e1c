/*
 * Shows one traffic ticket and offers actions that depend on the ticket's status.
 * startActivityTraffic puts the ticket's object id into an intent. onCreate binds the views, hides
 * the content and calls refreshTrafficTicket, which fetches the ticket, stores it in trafficTicket
 * and calls loadTrafficTicket to draw it. loadTrafficTicket first resets the sections it toggles
 * and then fills the fields. A status chain sets up the action button, and asynchronous court,
 * county and attorney lookups fill in more views after the loader is dismissed. Callbacks write
 * shared fields that later taps read: courtName and courtPhoneNumber are used by
 * checkPaymentTapped, and attorney is used by the contact button.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.jaychang.st.SimpleText;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.DateUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.TFInternalModule;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.Model.WIReferralData;
import com.velladex.ticketfighter.ParseUtils.TFAttorney;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCounty;
import com.velladex.ticketfighter.ParseUtils.TFTrafficCourt;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.Other.ReferFriendView;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketUploadEvidenceView;
import com.velladex.ticketfighter.Screens.ticket_details.trafficGuiltyStatusDetailsScreen.TrafficGuiltyDetailsStatus;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.WinItApplication;
import com.velladex.ticketfighter.views.WebViewActivity;
import com.velladex.ticketfighter.views.WinItTextView;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The scroll view stays hidden until loadTrafficTicket finishes its first pass, so the user never
 * sees a half-filled layout.
 */
public class TrafficDetailsStatusActivity extends BaseActivity {
    /**
     * Intent extra holding the ticket's object id, which onCreate passes to the network fetch.
     */
    public static final String TICKET_TO_DISPLAY = "TICKET_TO_DISPLAY";
    /**
     * startActivityTraffic always stores false under this key.
     */
    public static final String TICKET_TO_DISPLAY_IS_PARKING = "TICKET_TO_DISPLAY_IS_PARKING";
    /**
     * Intent extra that asks for the referral popup; onCreate copies it into showReferralPopup.
     */
    public static final String SHOW_REFERRAL_POPUP = "SHOW_REFERRAL_POPUP";

    private ImageView backgroundImageView;
    private TextView ticketId;
    private TextView plateNumber;
    private TextView fineAmount;
    private TextView violationName;
    private Button actionButton;
    private TextView originalPoints;
    private TextView reducedPoints;
    /**
     * Hidden in the guilty and reduced branches of loadTrafficTicket.
     */
    private View viewVisibilityForReducedStatus;
    private TicketType ticketType;
    /**
     * The ticket being displayed; null until the first fetch returns, and replaced by each
     * refreshTrafficTicket. Most methods dereference it without a null check, so they rely on the
     * fetch having completed.
     */
    private TFTrafficTicket trafficTicket;
    /**
     * One-shot flag: onResume clears it before showing the popup, so returning to this screen
     * later does not open the popup again.
     */
    private boolean showReferralPopup;
    /**
     * Assigned only when the user opens the upload-evidence view; while it is set, activity and
     * permission results are forwarded to it.
     */
    private TrafficTicketUploadEvidenceView trafficTicketUploadEvidenceView;
    /**
     * Object id from the intent, used for the initial fetch.
     */
    private String trafficTicketId;
    /**
     * Static, so every instance in the process shares it. It is fetched only while null; if the
     * callback stores null, the next onCreate fetches again.
     */
    private static WIReferralData referralData;

    @BindView(R.id.whatHappenedBut)
    TextView whatHappenedBut;
    @BindView(R.id.ticketIdAndPointsView)
    LinearLayout ticketIdAndPointsView;
    @BindView(R.id.trafficTicketDescription)
    TextView trafficTicketDescription;
    @BindView(R.id.issueDate)
    WinItTextView issueDate;
    @BindView(R.id.licenseId)
    TextView licenseId;
    @BindView(R.id.ticketStatus)
    TextView ticketStatus;
    @BindView(R.id.processingDate)
    WinItTextView processingDate;
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.trafficCourtLocation)
    WinItTextView trafficCourtLocation;
    @BindView(R.id.trafficCourtLocationSection)
    LinearLayout trafficCourtLocationSection;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.attorneyAvatarImageView)
    CircularImageView attorneyAvatarImageView;
    @BindView(R.id.attorneyNameTextView)
    WinItTextView attorneyNameTextView;
    @BindView(R.id.trafficAttorneyInfoSection)
    LinearLayout trafficAttorneyInfoSection;
    @BindView(R.id.hearingDateSection)
    LinearLayout hearingDateSection;
    @BindView(R.id.pointsAtRisk)
    WinItTextView pointsAtRisk;
    @BindView(R.id.trafficCourtTitle)
    WinItTextView trafficCourtTitle;
    @BindView(R.id.closeTicketButton)
    ImageButton closeTicketButton;
    @BindView(R.id.ticket_details)
    LinearLayout ticketDetails;
    @BindView(R.id.ticket_details_card)
    CardView ticketDetailsCard;
    @BindView(R.id.hearingDateTextView)
    WinItTextView hearingDateTextView;
    @BindView(R.id.licenseIdSection)
    LinearLayout licenseIdSection;
    @BindView(R.id.reducedPointsSection)
    LinearLayout reducedPointsSection;
    @BindView(R.id.uploadEvidenceView)
    LinearLayout uploadEvidenceView;
    @BindView(R.id.trafficDescriptionSection)
    LinearLayout trafficDescriptionSection;
    @BindView(R.id.plateSection)
    LinearLayout plateSection;
    @BindView(R.id.issueDateSection)
    LinearLayout issueDateSection;
    @BindView(R.id.processingDateSection)
    LinearLayout processingDateSection;
    @BindView(R.id.fineAmountSection)
    LinearLayout fineAmountSection;

    /**
     * Label above the issue date; the guilty and reduced branches change its text to "Date of
     * issuance".
     */
    private TextView issueDateText;
    /**
     * Set by the attorney fetch callback and read by the contact button's click handler, so taps
     * before the fetch completes find it null.
     */
    private TFAttorney attorney;
    /**
     * Filled by the court callback only for reduced or guilty tickets, and read by
     * checkPaymentTapped to build the payment message.
     */
    private String courtName;
    /**
     * Court phone with a leading "1", or null when the court address has no phone number.
     */
    private String courtPhoneNumber;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context, such as
     * an application context.
     */
    public static void startActivityTraffic(Context context, String ticketID, boolean showReferralPopup) {
        Intent intent = new Intent(context, TrafficDetailsStatusActivity.class);
        intent.putExtra(TICKET_TO_DISPLAY, ticketID);
        intent.putExtra(TICKET_TO_DISPLAY_IS_PARKING, false);
        intent.putExtra(SHOW_REFERRAL_POPUP, showReferralPopup);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic_details_status_view);
        // Must run after setContentView, so that each @BindView field resolves against the
        // inflated layout instead of staying null.
        ButterKnife.bind(this);
        navbarTitle.setText("TICKET");
        setupBackBtn();
        // Content and close button stay hidden until loadTrafficTicket decides what to show; it
        // makes the scroll view visible at its end.
        scrollView.setVisibility(View.GONE);
        closeTicketButton.setVisibility(View.GONE);

        // These views are looked up by hand rather than through @BindView; they also must come
        // after setContentView.
        backgroundImageView = findViewById(R.id.background_img);
        ticketId = findViewById(R.id.ticketId);
        plateNumber = findViewById(R.id.plateNumber);
        fineAmount = findViewById(R.id.fineAmount);
        violationName = findViewById(R.id.violationName);
        actionButton = findViewById(R.id.action_button);
        originalPoints = findViewById(R.id.originalPoints);
        reducedPoints = findViewById(R.id.reducedPoints);
        issueDateText = findViewById(R.id.issueDateText);
        viewVisibilityForReducedStatus = findViewById(R.id.viewVisibilityForReducedStatus);

        ticketType = TicketType.Traffic;

        // Assumes the intent carries extras, as startActivityTraffic always supplies them; without
        // extras getExtras() returns null and this line throws.
        trafficTicketId = getIntent().getExtras().getString(TICKET_TO_DISPLAY);


        // The loader is dismissed at the end of loadTrafficTicket once the ticket has been drawn.
        showLoader();
        refreshTrafficTicket(trafficTicketId);

        showReferralPopup = getIntent().getExtras().getBoolean(SHOW_REFERRAL_POPUP, false);

        // Referral data is requested only when no earlier instance has cached it in the static
        // field.
        if (referralData == null)
            TFUser.currentUser().getReferralData(this, new TFUser.ReferralDataCallback() {
                @Override
                public void referralData(WIReferralData referralData, String error) {
                    TrafficDetailsStatusActivity.referralData = referralData;
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the popup is shown, so only the first resume after creation
        // opens it.
        if (showReferralPopup) {
            showReferralPopup = false;
            ReferFriendView.getInstance().show(this);
        }
    }

    /**
     * Redraws from the ticket already held, or closes the screen when none has been loaded.
     */
    private void refresh() {
        if (trafficTicket != null)
            loadTrafficTicket();
        else
            finish();
    }

    /**
     * While the upload-evidence view is open it receives every result. Otherwise only a successful
     * payment-entry result is inspected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (trafficTicketUploadEvidenceView != null)
            trafficTicketUploadEvidenceView.onActivityResult(requestCode, resultCode, data, this, null);
        else
            if (requestCode == PaymentEntryActivity.PAYMENT_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK) {
                data.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false);
            }
    }

    /**
     * Forwards permission results to the evidence view's image importer. If that view was never
     * opened, the field is null and the resulting exception is caught and printed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            trafficTicketUploadEvidenceView.getImageImporter().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the status string with Enum.valueOf. An unknown or null status throws, and
     * loadTrafficTicket catches that and finishes the screen. A constant without a case leaves the
     * current image unchanged.
     */
    private void setTrafficTicketBackgroundImage() {
        TFTrafficTicket.Status status = TFTrafficTicket.Status.valueOf(trafficTicket.getStatus());

        switch (status) {
            case pendingQuote:
                backgroundImageView.setImageResource(R.drawable.pending_status_bg);
                break;
            case closed:
            case cancelledByUser:
                backgroundImageView.setImageResource(R.drawable.blocked_user_sign);
                break;
            case processing:
                backgroundImageView.setImageResource(R.drawable.ticket_status_image_waiting_for_hearing);
                break;
            // pendingConf shares the waiting-for-hearing image with processing.
            case pendingConf:
                backgroundImageView.setImageResource(R.drawable.ticket_status_image_waiting_for_hearing);
                break;
            case dismissed:
                backgroundImageView.setImageResource(R.drawable.success_status_bg);
                break;
            case guilty:
                backgroundImageView.setImageResource(R.drawable.lost_status_bg);
                break;
            case reduced:
                backgroundImageView.setImageResource(R.drawable.success_status_bg);
                break;
        }
    }

    /**
     * Can run many times on the same views (after every fetch), so it starts by resetting the
     * sections it toggles. Any exception thrown while drawing finishes the activity.
     */
    public void loadTrafficTicket() {
        try {

            // Default visibility for each redraw: the branches below show only the sections that
            // apply to the current status.
            trafficDescriptionSection.setVisibility(View.VISIBLE);
            plateSection.setVisibility(View.GONE);
            uploadEvidenceView.setVisibility(View.GONE);
            reducedPointsSection.setVisibility(View.GONE);
            setTrafficTicketBackgroundImage();
            ticketStatus.setTextColor(trafficTicket.getStatusColor(this));
            ticketStatus.setText(trafficTicket.getStatusString());
            trafficTicketDescription.setText(trafficTicket.getTicketStatusText(this));

            // The license comes from the signed-in user rather than from the ticket; its section
            // is hidden when the license is empty or null.
            if (TextUtils.isEmpty(TFUser.currentUser().getLicenseID())) {
                licenseIdSection.setVisibility(View.GONE);
            } else {
                licenseIdSection.setVisibility(View.VISIBLE);
                licenseId.setText(TFUser.currentUser().getLicenseID());
            }

            String issueDateShortString = trafficTicket.getIssuedDateShortString();
            if (TextUtils.isEmpty(issueDateShortString)) {
                issueDateSection.setVisibility(View.GONE);
            } else {
                issueDate.setText(issueDateShortString);
                issueDateSection.setVisibility(View.VISIBLE);
            }

            String processingDateText = trafficTicket.processingDateString();
            if (TextUtils.isEmpty(processingDateText)) {
                processingDateSection.setVisibility(View.GONE);
            } else {
                processingDate.setText(processingDateText);
                processingDateSection.setVisibility(View.VISIBLE);
            }

            // The hearing section depends on the raw date, not on the formatted string, so a
            // present date always shows the section.
            if (trafficTicket.getHearingDate() == null) {
                hearingDateSection.setVisibility(View.GONE);
            } else {
                hearingDateTextView.setText(trafficTicket.getHearingDateShortString());
                hearingDateSection.setVisibility(View.VISIBLE);
            }


            ticketId.setText(trafficTicket.getTicketID());
            violationName.setText(trafficTicket.getViolationNameToShow());
            // The violation line collapses when there is no name, so it takes no empty space.
            violationName.setVisibility(TextUtils.isEmpty(trafficTicket.getViolationNameToShow()) ? View.GONE : View.VISIBLE);

            // The plate section is shown only when the ticket has a plate; otherwise it stays
            // hidden from the reset above.
            if (trafficTicket.getPlate() != null) {
                plateSection.setVisibility(View.VISIBLE);
                plateNumber.setText(trafficTicket.getPlate().getPlateNumber());
            } else
                plateNumber.setText("-");

            // A null amount hides the fine section; an empty string would still show it.
            if(trafficTicket.amountToShowWithCurrencySign() == null){
                fineAmountSection.setVisibility(View.GONE);
            }else{
                fineAmount.setText(trafficTicket.amountToShowWithCurrencySign());
                fineAmountSection.setVisibility(View.VISIBLE);
            }

            // Only the first matching status branch runs. A status matching none of them hides the
            // action button.
            if (trafficTicket.isPendingConf()) {
                uploadEvidenceView.setVisibility(View.VISIBLE);
                uploadEvidenceView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        trafficTicketUploadEvidenceView = TrafficTicketUploadEvidenceView.getInstance().show(TrafficDetailsStatusActivity.this, null, null, null, null, trafficTicket);
                    }
                });

                // pendingConf: the button logs the tap, with user, ticket object id and ticket id,
                // and then opens the fight flow.
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
                actionButton.setText("Fight it!");
                actionButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        TFInternalModule.log(String.format("user-tap-on-fight-in-traffic-details-user=%s-ticketObjectId=%s-ticketId=%s", TFUser.currentUser().getObjectId(), trafficTicket.getObjectId(), trafficTicket.getTicketID()));
                        trafficTicket.showFightTicketScreen(TrafficDetailsStatusActivity.this);
                    }
                });
            } else if (trafficTicket.isProcessing()) {
                // processing: the usual description is replaced by the upcoming-hearing text when
                // DateUtils.isLassThanOneDay, given the hearing date, now and 24, returns true.
                String hearingUpcomingText = getResources().getString(R.string.traffic_processing_ex_hearing_upcoming);
                if (trafficTicket.getHearingDate() != null && DateUtils.isLassThanOneDay(trafficTicket.getHearingDate(), new Date(), 24)) {
                    trafficTicketDescription.setText(hearingUpcomingText);
                    trafficTicketDescription.setTextSize(13);
                }

                //Hide the action button unless the processing pipeline is 'approved'
                String processingPipeline = trafficTicket.getProcessingPipeline();
                // Matching ignores case, so "Approved" keeps the button; a null, empty or other
                // value such as "pending" hides it. showAttorneyNameInsteadOfStatus may later make
                // it visible again.
                if (TextUtils.isEmpty(processingPipeline) || !processingPipeline.equalsIgnoreCase("approved")) {
                    actionButton.setVisibility(View.GONE);
                }
            } else if (trafficTicket.isClosed() || trafficTicket.isCancelledByUser()) {
                // closed or cancelled: the button is hidden when a hearing date exists and
                // DateUtils.isDateSmaller does not report the date three months back as smaller
                // than it. With no hearing date, "Request New Quote" always shows.
                if (trafficTicket.getHearingDate() != null && !DateUtils.isDateSmaller(DateUtils.getDateInThePastByMonths(3), trafficTicket.getHearingDate())) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
                    actionButton.setText("Request New Quote");
                    actionButton.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            //if point > 0
                            if(trafficTicket.getPoints().intValue() > 0)
                                trafficTicket.setStatus(TFTrafficTicket.Status.pendingConf.name());
                            else
                                trafficTicket.setStatus(TFTrafficTicket.Status.pendingQuote.name());

                            // The status is changed locally before the server call. statusReason
                            // is cleared locally and sent as an empty string in the update.
                            trafficTicket.setStatusReason(null);
                            Map<String, Object> trafficTicketParams = new HashMap<>();
                            trafficTicketParams.put("status", trafficTicket.getStatus());
                            trafficTicketParams.put("statusReason", "");

                            showLoader();
                            // If the update fails, the ticket is fetched again from the server and
                            // redrawn. Otherwise the branch depends on the status set locally
                            // above. A pendingConf ticket goes straight to the fight screen, and a
                            // pendingQuote ticket is fetched again and redrawn.
                            trafficTicket.updateObject(trafficTicketParams, (success, object) -> {
                                dismissLoader();

                                if(!success){
                                    showTryAgainError();
                                    refreshTrafficTicket(trafficTicket.getObjectId());
                                }else if(trafficTicket.isPendingConf()){
                                    trafficTicket.showFightTicketScreen(TrafficDetailsStatusActivity.this);
                                }else{
                                    refreshTrafficTicket(trafficTicket.getObjectId());
                                }
                            });
                        }
                    });
                }
            } else if (trafficTicket.isGuilty()) {
                // guilty: court, description, processing and divider sections are hidden, leaving
                // payment and the "what happened" link.
                violationName.setVisibility(View.GONE);
                trafficCourtLocationSection.setVisibility(View.GONE);
                trafficTicketDescription.setVisibility(View.GONE);
                processingDateSection.setVisibility(View.GONE);
                viewVisibilityForReducedStatus.setVisibility(View.GONE);
                trafficDescriptionSection.setVisibility(View.GONE);
                issueDateText.setText("Date of issuance");

                actionButton.setVisibility(View.VISIBLE);
                whatHappenedBut.setVisibility(View.VISIBLE);
                actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
                actionButton.setText("Pay Ticket/Check Payment Status");
                actionButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        checkPaymentTapped();
                    }
                });

                // OR-ing the underline flag keeps the paint flags already set on the view.
                whatHappenedBut.setPaintFlags(whatHappenedBut.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                whatHappenedBut.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Opens the guilty-details screen for this ticket's object id.
                        rejectToGuiltyScreen();
                    }
                });

            } else if (trafficTicket.isReduced()) {
                // reduced: the regular id and points row is replaced by the reduced-points
                // section.
                trafficCourtLocationSection.setVisibility(View.GONE);
                trafficTicketDescription.setVisibility(View.GONE);
                processingDateSection.setVisibility(View.GONE);
                trafficDescriptionSection.setVisibility(View.GONE);
                viewVisibilityForReducedStatus.setVisibility(View.GONE);
                pointsAtRisk.setVisibility(View.GONE);
                ticketIdAndPointsView.setVisibility(View.GONE);
                reducedPointsSection.setVisibility(View.VISIBLE);

                // SimpleText styles the first occurrence of the number. For example, 2 reduced
                // points gives "Reduced Points: 2" with the "2" colored and at size 30.
                String reducedPointsString = trafficTicket.getReducedPoints().toString();
                // This local variable hides the field of the same name, which is why the field is
                // reached through this.reducedPoints.
                SimpleText reducedPoints = SimpleText.create(this, "Reduced Points: " + reducedPointsString)
                        .first(reducedPointsString)
                        .textColor(R.color.dismissed)
                        .size(30);
                this.reducedPoints.setText(reducedPoints);
                this.reducedPoints.setVisibility(View.VISIBLE);

               String ticketIdString = trafficTicket.getTicketID();
                SimpleText ticketId = SimpleText.create(this, ticketIdString)
                        .first(ticketIdString)
                        .textColor(R.color.text_main)
                        .size(16)
                        .bold();
                // In this state the violation line holds the bold ticket id instead of the
                // violation name.
                violationName.setText(ticketId);
                issueDateText.setText("Date of issuance");
                originalPoints.setText("Original Points: " + trafficTicket.getPoints());
                // The original count is struck through so the reduced count reads as its
                // replacement.
                originalPoints.setPaintFlags(originalPoints.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                actionButton.setVisibility(View.VISIBLE);
                actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
                actionButton.setText("Pay Ticket/Check Payment Status");
                actionButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        checkPaymentTapped();
                    }
                });
            } else
                actionButton.setVisibility(View.GONE);


            // Outside the status chain: pendingQuote tickets also get the evidence upload, as
            // pendingConf tickets did in the chain above.
            if (trafficTicket.isPendingQuote()) {
                uploadEvidenceView.setVisibility(View.VISIBLE);
                uploadEvidenceView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        trafficTicketUploadEvidenceView = TrafficTicketUploadEvidenceView.getInstance().show(TrafficDetailsStatusActivity.this, null, null, null, null, trafficTicket);
                    }
                });
            }

            // Label and number are styled together. For example, a guilty ticket with 3 points
            // shows "Points   3" and any other status shows "Points at risk   3", with the "3" red
            // and at size 30.
            String pointsString = trafficTicket.isGuilty() ? "Points" : "Points at risk";
            String points = trafficTicket.getPoints().toString();
            SimpleText pointsAtRisk = SimpleText.create(this, pointsString + "   " + points)
                    .first(points)
                    .textColor(R.color.title_red)
                    .size(30);
            // Made visible after the status chain, for every status.
            this.pointsAtRisk.setText(pointsAtRisk);
            this.pointsAtRisk.setVisibility(View.VISIBLE);


            // Hidden here; the court or county callback decides later whether the section appears.
            trafficCourtLocationSection.setVisibility(View.GONE);
            trafficTicket.getCourt(new TFTrafficTicket.TrafficCourtHandler() {
                @Override
                public void done(TFTrafficCourt court) {
                    if (court != null) {
                        // For reduced or guilty tickets the court is not displayed; its name and
                        // phone are kept for the payment dialog.
                        if(trafficTicket.isReduced() || trafficTicket.isGuilty()){
                            trafficCourtLocationSection.setVisibility(View.GONE);
                            courtName = court.getCourtName();
                            String phone = court.getCourtAddress().optString("phoneNumber");
                            // optString returns "" for a missing key, which becomes null here. For
                            // example, a phone of "5551234567" is stored as "15551234567".
                            courtPhoneNumber = TextUtils.isEmpty(phone) ? null : "1" + phone;
                        }else{
                            trafficCourtLocationSection.setVisibility(View.VISIBLE);
                            trafficCourtLocation.setText(court.getCourtName());
                            trafficCourtTitle.setText("Court Location");
                        }
                    } else {
                        // With no court, the county name is shown under a "Court County" title; a
                        // null county leaves the section hidden.
                        trafficTicket.getCounty(new TFTrafficTicket.TrafficCountyHandler() {
                            @Override
                            public void done(TFTrafficCounty county) {
                                if (county == null) return;

                                trafficCourtTitle.setText("Court County");
                                trafficCourtLocationSection.setVisibility(View.VISIBLE);
                                trafficCourtLocation.setText(county.getName());

                            }
                        });
                    }
                }
            });




            //Fetch attorney for this ticket
            if (trafficTicket.shouldShowAttorneyInfo()) {
                // The attorney is fetched by the object id of the ticket's attorney reference; a
                // null result leaves the section as drawn.
                NetworkManager.sharedInstance().fetchAttorneyById(trafficTicket.getAttorney().getObjectId(), new NetworkManager.GeneralShortNetworkCallback<TFAttorney>() {
                    @Override
                    public void done(TFAttorney attorney) {
                        if (attorney == null) return;

                        trafficAttorneyInfoSection.setVisibility(View.VISIBLE);
                        attorneyNameTextView.setText(attorney.getName());
                        if (attorney.getAvatar() != null)
                            Glide.with(WinItApplication.getContext()).load(attorney.getAvatar().getUrl())
                                    .into(attorneyAvatarImageView);

                        // The attorney is stored before showAttorneyNameInsteadOfStatus so the
                        // contact button's handler can read it.
                        TrafficDetailsStatusActivity.this.attorney = attorney;
                        showAttorneyNameInsteadOfStatus();
                    }
                });
            } else {
                // The section is hidden explicitly so a redraw clears the attorney shown for an
                // earlier state.
                trafficAttorneyInfoSection.setVisibility(View.GONE);
            }
            
            // Closing is offered only before the case is underway, while the status is
            // pendingQuote or pendingConf.
            closeTicketButton.setVisibility(trafficTicket.isPendingQuote() || trafficTicket.isPendingConf() ? View.VISIBLE : View.GONE);
            // The loader is dismissed before the court and attorney callbacks return; those update
            // views after the content is already visible.
            dismissLoader();
            scrollView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            finish();
        }
    }

    @OnClick(R.id.closeTicketButton)
    public void closeTicketTapped() {
        // The close runs only after the user confirms the two-button notice; the negative choice
        // does nothing.
        AlertHelper.ShowTwoButtonMessageMessage(this, getString(R.string.notice), getString(R.string.close_ticket_notice), new AlertHelper.TwoButtonCallback() {
            @Override
            public void positiveTapped() {
                // The spinner is dismissed inside the closeTicket callback, and then the ticket is
                // fetched again and redrawn.
                ProgressDialog pd = AlertHelper.ShowSpinnerWithText(TrafficDetailsStatusActivity.this, "");
                if (trafficTicket != null) {
                    trafficTicket.closeTicket(new TFTrafficTicket.CloseTicketCallback() {
                        @Override
                        public void done() {
                            pd.dismiss();
                            refresh(trafficTicket.getObjectId());
                        }
                    });
                }
            }

            @Override
            public void negativeTapped() {

            }
        });
    }

    /**
     * Acts only for processing tickets, and makes the button visible even when the pipeline check
     * in loadTrafficTicket hid it. A tap opens chat when the attorney has it enabled, otherwise
     * calls the contact phone, otherwise shows the retry error.
     */
    private void showAttorneyNameInsteadOfStatus() {
        if (trafficTicket.getStatus().equalsIgnoreCase(TFTrafficTicket.Status.processing.name())) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
            actionButton.setText("Click here to contact your law firm");
            // The button text is long enough to need a second line.
            actionButton.setMaxLines(2);
            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (attorney != null && attorney.getChatEnabled()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("user", TFUser.currentUser().getObjectId());
                        params.put("trafficTicketId", trafficTicket.getObjectId());
                        NetworkManager.sharedInstance().fetchGenerateTokenForChatMobile(params, response -> {

                            if (response != null) {
                                String urlWebViewChat = "https://" + response;
                                Intent intent = new Intent(TrafficDetailsStatusActivity.this, WebViewActivity.class);
                                intent.putExtra("url_web_view", urlWebViewChat);
                                intent.putExtra("title_web_view", "Chat with " + attorney.getCompanyName());
                                startActivity(intent);
                            } else {
                                showTryAgainError();
                            }
                        });
                    } else if (attorney != null && attorney.getContactPhone() != null) {
                        DeviceHelper.call(TrafficDetailsStatusActivity.this, attorney.getContactPhone());
                    } else {
                        showTryAgainError();
                    }
                }
            });
        }
    }

    /**
     * Used after closing a ticket: it fetches again by object id instead of redrawing from the
     * stale local ticket.
     */
    private void refresh(String trafficTicketObjectId) {
        refreshTrafficTicket(trafficTicketObjectId);
    }

    /**
     * Each call fetches and fully redraws. A null network result makes loadTrafficTicket throw on
     * the status lookup, which finishes the screen.
     */
    private void refreshTrafficTicket(String trafficTicketObjectId) {
        NetworkManager.sharedInstance().fetchTrafficTicketWithCompletionHandler(trafficTicketObjectId, new NetworkManager.GeneralShortNetworkCallback<TFTrafficTicket>() {
            @Override
            public void done(TFTrafficTicket networkTicket) {
                trafficTicket = networkTicket;
                loadTrafficTicket();
            }
        });
    }

    @Override
    public String analyticsScreenName() {
        // Reports this screen under the shared ticket-details analytics name, with analyticsMeta
        // adding the traffic type.
        return AnalyticsScreen.ticketDetails.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "traffic");
        return params;
    }

    private void rejectToGuiltyScreen(){
        // The final false argument is passed on to TrafficGuiltyDetailsStatus.startGuiltyTraffic.
        TrafficGuiltyDetailsStatus.startGuiltyTraffic(this, trafficTicket.getObjectId(), false);
    }

    /**
     * courtName is decided by isNYCCourt, which may see null if the court callback has not run
     * yet. A matching court opens the payment page in a browser; any other court gets a dialog.
     */
    private void checkPaymentTapped(){
        //if court is NYC
        if(trafficTicket.isNYCCourt(courtName)){
            //go to https://transact2.dmv.ny.gov/pleadnpay/
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://transact2.dmv.ny.gov/pleadnpay/")));
        }else{
            //show alert: Contact courtName at courtPhoneNumber for more information about the status of this violation.
            String dialogMsg = "You can contact the local court where your traffic ticket was issued for instructions on submitting your payment.";
            // The message picks the most specific wording it can. With a name and phone it reads,
            // for example, "Contact X Court at 15551234567 ..."; with a name only it omits the
            // phone; with neither it keeps the generic text.
            if(courtName != null && courtPhoneNumber != null){
                dialogMsg = "Contact " +  courtName + " at " + courtPhoneNumber + " for more information about the status of this violation.";
            }else if(courtName != null){
                dialogMsg = "Contact " + courtName + " for more information on this violation's status and how to pay it.";
            }
            AlertHelper.ShowAlertOneButtonMessage(this, null,
                    dialogMsg,
                    null);
        }
    }
}
