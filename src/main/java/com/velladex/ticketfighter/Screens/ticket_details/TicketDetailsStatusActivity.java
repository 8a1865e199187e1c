/*
 * Shows one parking ticket's status and drives the actions that status allows: contesting a
 * pending ticket, paying a lost one, paying the fee on a dismissed one, and sharing a referral
 * after a paid dismissal. The ticket is looked up by id in onCreate, and loadParkingTicket redraws
 * every section from it on each resume and after local changes such as choosing another plate.
 * Payment runs from payLostParkingTicketAndCheckPaymentMethod through a confirmation dialog into
 * either a 3DS or a direct charge. With no usable payment method the user is sent to payment
 * entry, whose reply comes back through onActivityResult to chargeTicket. Referral data and the
 * currency formatter are static, so all instances share them.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.Model.ShareHelper;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.Model.WIReferralData;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.Payment.PaymentError;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.Payment.PaymentProviderInterface;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.Other.CancelTicketReasonView;
import com.velladex.ticketfighter.Screens.Other.ReferFriendView;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketUploadEvidenceView;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentDataManager;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentDetailsActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WIPayingWithView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the cancel-reason listener: closing that dialog redraws the screen, and a "not my
 * plate" reason may offer to review plate settings.
 */
public class TicketDetailsStatusActivity extends BaseActivity implements CancelTicketReasonView.CancelTicketReasonViewListener{

    /**
     * Static, so it is requested in onCreate only while null and then reused by later instances in
     * the same process; onShareClicked falls back to a default string while it is still null.
     */
    private static WIReferralData referralData;

    public static final String TICKET_TO_DISPLAY = "TICKET_TO_DISPLAY";
    public static final String TICKET_TO_DISPLAY_IS_PARKING = "TICKET_TO_DISPLAY_IS_PARKING";
    public static final String SHOW_REFERRAL_POPUP = "SHOW_REFERRAL_POPUP";

    /**
     * Read from the intent in onCreate and cleared in onResume the first time the popup is shown,
     * so later resumes of the same instance do not show it again.
     */
    private boolean showReferralPopup;

    /**
     * Packs the ticket id, a parking flag and the referral-popup flag into the intent.
     * FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an activity is started
     * from a context that is not itself an activity.
     */
    public static void startActivityParking(Context context, String parkingTicketID, boolean showReferralPopup){
        Intent intent = new Intent(context, TicketDetailsStatusActivity.class);
        intent.putExtra(TICKET_TO_DISPLAY, parkingTicketID);
        intent.putExtra(TICKET_TO_DISPLAY_IS_PARKING, true);
        intent.putExtra(SHOW_REFERRAL_POPUP, showReferralPopup);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.parkingTicketDescription) TextView parkingTicketDescription;
    @BindView(R.id.parkingTicketDescriptionImage) ImageView parkingTicketDescriptionImage;
    @BindView(R.id.ticketStatus) TextView ticketStatus;

    @BindView(R.id.ticket_details_card) CardView ticketDetailsCard;
    @BindView(R.id.closeTicketButton) ImageButton closeTicketButton;
    /**
     * Looked up with findViewById in onCreate rather than bound by ButterKnife, so they are null
     * until onCreate has run.
     */
    private TextView ticketId;
    private TextView violationName;
    private TextView plateNumber;
    private TextView fineAmount;

    @BindView(R.id.generalSection) LinearLayout generalSection;

    @BindView(R.id.issueDateSection) LinearLayout issueDateSection;
    @BindView(R.id.processingDateSection) LinearLayout processingDateSection;
    @BindView(R.id.issueDate) WinItTextView issueDate;
    @BindView(R.id.processingDate) WinItTextView processingDate;

    @BindView(R.id.ticket_details) LinearLayout ticketDetails;
    @BindView(R.id.fineAmountSection) LinearLayout fineAmountSection;
    @BindView(R.id.dimissedStateAmountSection) LinearLayout dimissedStateAmountSection;
    @BindView(R.id.originalFineTextView) WinItTextView originalFineTextView;
    @BindView(R.id.winitFeeTextView) WinItTextView winitFeeTextView;
    @BindView(R.id.fastShareSection) LinearLayout fastShareSection;
    @BindView(R.id.dismissalH1) WinItTextView dismissalH1;
    @BindView(R.id.dismissalH2) WinItTextView dismissalH2;
    @BindView(R.id.dismissalPayStatus) WinItTextView dismissalPayStatus;

    @BindView(R.id.uploadEvidenceView) LinearLayout uploadEvidenceView;

    @BindView(R.id.ticketLostView) LinearLayout ticketLostView;

    @BindView(R.id.processingFeeSection) LinearLayout processingFeeSection;
    @BindView(R.id.creditCardFeeSection) LinearLayout creditCardFeeSection;
    @BindView(R.id.winItCreditsSection) LinearLayout winItCreditsSection;
    @BindView(R.id.winItPromoSection) LinearLayout winItPromoSection;
    @BindView(R.id.invoiceCreditDescriptionLabel) WinItTextView invoiceCreditDescriptionLabel;
    @BindView(R.id.invoicePromoDescriptionLabel) WinItTextView invoicePromoDescriptionLabel;

    @BindView(R.id.lostTicketView_ticketAmount) TextView lostTicketViewTicketAmount;
    @BindView(R.id.lostTicketView_creditCardFee) TextView lostTicketViewCreditCardFee;
    @BindView(R.id.lostTicketView_administrationFee) TextView lostTicketViewAdministrationFee;
    @BindView(R.id.lostTicketView_winItCredits) TextView lostTicketViewWinItCredits;
    @BindView(R.id.lostTicketView_winItPromo) WinItTextView lostTicketViewWinItPromo;
    @BindView(R.id.lostTicketView_totalAmount) TextView lostTicketViewTotalAmount;

    @BindView(R.id.paymentMethodView) WIPayingWithView paymentMethodView;

    @BindView(R.id.plateSection) LinearLayout plateSection;

    @BindView(R.id.pointsAtRisk) WinItTextView pointsAtRisk;

    @BindView(R.id.penaltyLabel) WinItTextView penaltyLabel;
    @BindView(R.id.fineAmountLabel) WinItTextView fineAmountLabel;

    @BindView(R.id.refundPolicyText) TextView refundPolicyText;

    /**
     * Set by the asynchronous fetch started when a lost, payable ticket is drawn, and passed to
     * the 3DS request; a failed fetch leaves the earlier value, which is null on the first draw.
     */
    private String guiltyTicketAmountToCharge;

    private Button actionButton;
    private ImageView backgroundImageView;

    /**
     * Fetched from NetworkManager by id; choosing a plate changes it locally before a redraw. A
     * null ticket makes refresh finish the activity.
     */
    TFTicket parkingTicket;
    String parkingTicketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_details_status_view);
        // Binding must follow setContentView so that ButterKnife finds the views in the inflated
        // layout.
        ButterKnife.bind(this);
        navbarTitle.setText("TICKET");
        setupBackBtn();

        // Hidden until loadParkingTicket decides; only pending tickets show it.
        closeTicketButton.setVisibility(View.GONE);

        backgroundImageView = findViewById(R.id.background_img);
        ticketId = findViewById(R.id.ticketId);
        violationName = findViewById(R.id.violationName);
        plateNumber = findViewById(R.id.plateNumber);
        fineAmount = findViewById(R.id.fineAmount);
        actionButton = findViewById(R.id.action_button);

        ticketType = TicketType.Parking;

        // getExtras() is used without a null check, so the activity must be started with extras,
        // as startActivityParking does. The lookup may return null, and then the refresh in
        // onResume closes the screen.
        parkingTicketId = getIntent().getExtras().getString(TICKET_TO_DISPLAY);
        parkingTicket = NetworkManager.sharedInstance().getParkingTicket(parkingTicketId);

        showReferralPopup = getIntent().getExtras().getBoolean(SHOW_REFERRAL_POPUP, false);

        // Setup payment provider
        if(!PaymentProvider.getInstance().setupPaymentProvider(this, error1 -> {
        })){
            // Shown only when setupPaymentProvider returns false; errors passed to its callback
            // are ignored.
            AlertHelper.ShowAlertOneButtonMessage(TicketDetailsStatusActivity.this, null, getString(R.string.contact_us_description), null);
        }

        // Get referral info
        if(referralData == null) {
            // The callback stores the result in the static field for this and later instances; the
            // SMS text it also receives is not kept.
            TFUser.currentUser().getReferralData(this, new TFUser.ReferralDataCallback() {
                @Override
                public void referralData(WIReferralData referralData, String referralSMS) {
                    TicketDetailsStatusActivity.referralData = referralData;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume picks up changes made on screens this activity launched, such
        // as payment entry or the testimony flow.
        refresh();

        if(showReferralPopup) {
            // Cleared before showing so the popup appears once per instance.
            showReferralPopup = false;
            ReferFriendView.getInstance().show(this);
        }
    }

    /**
     * A missing ticket ends the activity instead of drawing an empty screen.
     */
    private void refresh(){
        if(parkingTicket != null){
            loadParkingTicket();
        }else{
            finish();
        }
    }

    /**
     * Held so activity results and permission results can be passed on to the evidence view once
     * it has been opened from the pending-ticket section.
     */
    private ParkingTicketUploadEvidenceView parkingTicketUploadEvidenceView;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once the evidence view has been opened, every result goes to its image importer first,
        // and the payment and incident branches below are not reached. The view's own handler runs
        // only after an image is picked.
        if(parkingTicketUploadEvidenceView != null){
            parkingTicketUploadEvidenceView.imageImporter.onActivityResult(requestCode,resultCode,data,this, new ImageImporter.ImportImageCallback() {
                @Override
                public void onImagePicked(File imageFile) {
                    parkingTicketUploadEvidenceView.onActivityResult(requestCode, resultCode, data, TicketDetailsStatusActivity.this);
                }

                @Override
                public void canceled() {

                }
            });
        }else if (requestCode == PaymentEntryActivity.PAYMENT_ACTIVITY_RESULT){
            // Charges only when payment entry returned OK and reported a payment method available;
            // any other reply leaves the ticket as it was.
            if (resultCode == RESULT_OK){
                if (data.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false)){
                    chargeTicket();
                }
            }
        }else if(requestCode == IncidentDetailsActivity.INCIDENT_DETAILS_ACTIVITY_RESULT){
            // Clears the incident data collected by the testimony flow when it returns.
            IncidentDataManager.getInstance().reset();
        }
    }

    /**
     * Picks the charge by ticket state. A lost ticket with a pay button goes through the
     * confirmation flow, while a dismissed unpaid ticket has its fee charged directly through
     * chargeTickets with a one-item list, under a loader, then redraws. Any other state, or a null
     * ticket, does nothing.
     */
    private void chargeTicket(){
        if (parkingTicket != null){
            if (!parkingTicket.isDismissed() && parkingTicket.shouldShowPayButton()){

                payLostParkingTicketAndCheckPaymentMethod();

            }else if(parkingTicket.isDismissed() && !parkingTicket.isPaid()){
                ArrayList<TFTicket> ticketsArrayList = new ArrayList<>();
                ticketsArrayList.add(parkingTicket);

                showLoader();
                TFParseUtils.chargeTickets(ticketsArrayList, () -> {
                    dismissLoader();
                    refresh();
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Exceptions thrown while forwarding, such as when no evidence view has been opened yet,
        // are caught and printed rather than passed on.
        try{
            parkingTicketUploadEvidenceView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared by all instances; each use sets a value and reads the formatted string in the same
     * chain.
     */
    static CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0.0);

    TicketType ticketType;

    /**
     * Redraws every section from the ticket and resets visibilities itself, because it runs again
     * on each resume and after a plate change. The action button and evidence row are hidden first
     * and re-shown by whichever state branch applies: dismissed, pending, or lost and payable. The
     * testimony check follows, and its callback may set up the button last.
     */
    private void loadParkingTicket(){
        generalSection.setVisibility(View.VISIBLE);

        paymentMethodView.setVisibility(View.GONE);

        ticketStatus.setTextColor(parkingTicket.getStatusColor(this));
        ticketStatus.setText(parkingTicket.ticketStatusText(this, true));
        parkingTicketDescription.setText(parkingTicket.explanationText(this));
        // The image is optional; with no drawable the view is removed from the layout.
        Drawable drawable = parkingTicket.getExplanationImage(this);
        if(drawable != null){
            parkingTicketDescriptionImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(drawable)
                    .into(parkingTicketDescriptionImage);
        }else{
            parkingTicketDescriptionImage.setVisibility(View.GONE);
        }
        ticketId.setText(parkingTicket.getTicketID());
        violationName.setText(parkingTicket.getViolationName());
        plateNumber.setText(parkingTicket.getPlateNumber());
        fineAmount.setText(parkingTicket.amountToShowWithCurrencySign());

        backgroundImageView.setImageResource(parkingTicket.getStatusBackgroundImageResource());

        // Only a positive penalty shows the label. SimpleText colours the first match of the
        // formatted amount and the first match of " late fee" red, so a penalty of 15 reads
        // "Including", the formatted 15, then " late fee".
        Float penaltyAmount = parkingTicket.getPenaltyAmount();
        if(penaltyAmount != null && penaltyAmount > 0f){
            penaltyLabel.setVisibility(View.VISIBLE);
            String formattedPenaltyAmount = mCurrencyFormatUtils.setValue(penaltyAmount.floatValue()).getFormattedString();
            CharSequence penaltyText = SimpleText.create(this, "Including " + formattedPenaltyAmount + " late fee")
                                                .first(formattedPenaltyAmount)
                                                .textColor(R.color.title_red)
                                                .first(" late fee")
                                                .textColor(R.color.title_red);
            penaltyLabel.setText(penaltyText);
        }

        // An empty violation name is removed from the layout instead of leaving a blank row.
        if(TextUtils.isEmpty(parkingTicket.getViolationName())){
            violationName.setVisibility(View.GONE);
        }else{
            violationName.setVisibility(View.VISIBLE);
        }

        // Only pending tickets can be closed from this screen.
        if(parkingTicket.isPendingStatus()){
            closeTicketButton.setVisibility(View.VISIBLE);
        }else{
            closeTicketButton.setVisibility(View.GONE);
        }

        // Each date row is shown only when its string is non-empty, so a ticket without a
        // processing date skips that row.
        String issueDateString = parkingTicket.getIssuedOn();
        if(TextUtils.isEmpty(issueDateString)){
            issueDateSection.setVisibility(View.GONE);
        }else{
            issueDate.setText(issueDateString);
            issueDateSection.setVisibility(View.VISIBLE);
        }
        String processingDateString = parkingTicket.processingDateString();
        if(TextUtils.isEmpty(processingDateString)){
            processingDateSection.setVisibility(View.GONE);
        }else{
            processingDate.setText(processingDateString);
            processingDateSection.setVisibility(View.VISIBLE);
        }

        // Reset before the state branches so a button or evidence row from an earlier draw does
        // not remain after the status changes.
        actionButton.setVisibility(View.GONE);
        uploadEvidenceView.setVisibility(View.GONE);

        // For a dismissed ticket the fee rows replace the fine row, and the fee is half the
        // displayed amount: a fine of 80 shows 80 as the original and 40 as the fee.
        if(parkingTicket.isDismissed()){
            fineAmountSection.setVisibility(View.GONE);
            dimissedStateAmountSection.setVisibility(View.VISIBLE);
            Float amountToCharge = parkingTicket.amountToShow();
            originalFineTextView.setText(mCurrencyFormatUtils.SetNumber(amountToCharge).getFormattedString());

            String winItFee = mCurrencyFormatUtils.SetNumber(amountToCharge / 2).getFormattedString();
            winitFeeTextView.setText(winItFee);

            // A good payment status shows the savings text with the fee in blue, plus the share
            // row. Otherwise the button opens payment entry, whose reply leads chargeTicket to
            // charge the fee.
            if(parkingTicket.isPaymentStatusGood()){
                CharSequence h1Text = SimpleText.create(TicketDetailsStatusActivity.this, "You saved " + winItFee + " with WinIt!")
                            .textColor(R.color.gray_text_color)
                            .first(winItFee)
                            .textColor(R.color.title_blue);
                dismissalH1.setText(h1Text);
                dismissalH2.setText("Share your win!\nGive $10, get $10");
                dismissalPayStatus.setText("Paid");
                dismissalPayStatus.setTextColor(getResources().getColor(R.color.green_text));
                dismissalH1.setVisibility(View.VISIBLE);
                fastShareSection.setVisibility(View.VISIBLE);
            }else{
                dismissalH2.setText("Update your payment info to pay your dismissal fee");
                dismissalPayStatus.setText("Unpaid");
                dismissalPayStatus.setTextColor(getResources().getColor(R.color.title_red));
                dismissalH1.setVisibility(View.GONE);
                fastShareSection.setVisibility(View.GONE);

                actionButton.setVisibility(View.VISIBLE);
                actionButton.setBackgroundResource(R.drawable.blue_button_with_gradiend_selector);
                actionButton.setTextColor(getResources().getColor(R.color.white));
                actionButton.setText("Update Payment Info");
                actionButton.setOnClickListener(v -> paymentMethodViewTapped());
            }
        }

        // Pending tickets get the evidence upload row and an editable plate; the lost-and-payable
        // branch below runs only when the ticket is not pending.
        if(parkingTicket.isPendingStatus()){
            uploadEvidenceView.setVisibility(View.VISIBLE);
            uploadEvidenceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The returned view is kept in the field so later activity and permission
                    // results reach it.
                    parkingTicketUploadEvidenceView = ParkingTicketUploadEvidenceView.getInstance().show(TicketDetailsStatusActivity.this, parkingTicket, null);
                }
            });
            String plate = parkingTicket.getPlateNumber();
            // A non-empty plate is underlined to mark it as tappable. Tapping lists the user's
            // plates, and the chosen one is written to the ticket locally before a redraw. An
            // empty plate is hidden with INVISIBLE, which keeps its space in the layout.
            if(!TextUtils.isEmpty(plate)){
                CharSequence plateWithUnderline = SimpleText.create(TicketDetailsStatusActivity.this, plate)
                        .first(plate).underline();
                plateNumber.setText(plateWithUnderline);

                plateNumber.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        AlertHelper.showUserPlates(TicketDetailsStatusActivity.this, new AlertHelper.UserPlatesCallback() {
                            @Override
                            public void selectedPlate(TFUserPlate userPlate) {
                                parkingTicket.setPlateNumber(userPlate.getPlateNumber());
                                loadParkingTicket();
                            }
                        });
                    }
                });
            }else{
                plateNumber.setVisibility(View.INVISIBLE);
            }
        }else if (!parkingTicket.isDismissed() && parkingTicket.shouldShowPayButton()){
            // Get guilty ticket charge amount
            NetworkManager.sharedInstance().fetchParkingGuiltyAmountToChargeWithCompletionHandler(parkingTicketId, new NetworkManager.GeneralNetworkCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    guiltyTicketAmountToCharge = s;
                }

                @Override
                public void onFail(Throwable t) {
                }
            });

            refundPolicyText.setVisibility(View.VISIBLE);

            actionButton.setVisibility(View.VISIBLE);
            actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
            actionButton.setTextColor(getResources().getColorStateList(R.drawable.white_text_enabled_selector));
            // A payment already in process disables the button under a pending label; otherwise
            // the payment method view is shown with a screen name for analytics.
            if(parkingTicket.isProcessPayment()){
                actionButton.setText("Pending payment");
                actionButton.setEnabled(false);
            }else{
                actionButton.setText("Pay it");

                if(parkingTicket.isDismissed()){
                    paymentMethodView.setScreenName(analyticsScreenName());
                }else{
                    paymentMethodView.setScreenName("TicketLostScreen");
                }
                paymentMethodView.setVisibility(View.VISIBLE);
            }

            // With no explanation text the general section is hidden; it is set visible again at
            // the start of each draw.
            if(TextUtils.isEmpty(parkingTicket.explanationText(this))){
                generalSection.setVisibility(View.GONE);
            }

            ticketLostView.setVisibility(View.VISIBLE);
            // The receipt total is the fine, plus a 3% card fee, plus the configured admin fee,
            // minus the user's credits, clamped at zero. With a fine of 100, an admin fee of 3 and
            // 10 credits the total is 100 + 3 + 3 - 10 = 96; with 120 credits it is 0.
            Float amountToCharge = parkingTicket.amountToShow();
            double winItCredits = TFUser.currentUser().getCredits();
            lostTicketViewTicketAmount.setText(mCurrencyFormatUtils.SetNumber(amountToCharge).getFormattedString());
            lostTicketViewCreditCardFee.setText(mCurrencyFormatUtils.SetNumber(amountToCharge * .03).getFormattedString());
            lostTicketViewAdministrationFee.setText(mCurrencyFormatUtils.SetNumber(TFConfig.sharedInstance().adminFee).getFormattedString());
            lostTicketViewWinItCredits.setText("-"+mCurrencyFormatUtils.SetNumber(winItCredits).getFormattedString());

            Double amountToPay = Math.max(0d, amountToCharge + amountToCharge * .03 + TFConfig.sharedInstance().adminFee - winItCredits);
            lostTicketViewTotalAmount.setText(mCurrencyFormatUtils.SetNumber(amountToPay).getFormattedString());

            processingFeeSection.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    AlertHelper.ShowAlertOneButtonMessage(TicketDetailsStatusActivity.this, null, "This $2.99 flat fee enables WinIt to securely process payments on your behalf.", null);
                }
            });
            creditCardFeeSection.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    AlertHelper.ShowAlertOneButtonMessage(TicketDetailsStatusActivity.this, null, "This 3% fee is applied to credit card payments by the Department of Finance payment portal.", null);
                }
            });

            // A "LOSTIT" promo changes the status text and takes a further 2.99 off before the
            // same clamp, so the example total of 96 becomes 93.01; without the promo the row
            // reads -0.00. This callback overwrites the total set just above.
            WIPromoCode.hasPromoCode("LOSTIT", new WIPromoCode.HasPromoCodeCallback() {
                @Override
                public void hasPromoCode(boolean hasPromo) {
                    if(!hasPromo){
                        lostTicketViewWinItPromo.setText("-0.00");
                        return;
                    }

                    ticketStatus.setText("We couldn’t get this ticket dismissed, but we got the fee");
                    lostTicketViewWinItPromo.setText(mCurrencyFormatUtils.SetNumber(-2.99).getFormattedString());
                    Double amountToPay = Math.max(0d, amountToCharge + amountToCharge * .03 + TFConfig.sharedInstance().adminFee - winItCredits + -2.99);
                    lostTicketViewTotalAmount.setText(mCurrencyFormatUtils.SetNumber(amountToPay).getFormattedString());
                }
            });

            // Paying starts with the payment method check and confirmation dialog, the same path
            // chargeTicket uses after payment entry.
            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    payLostParkingTicketAndCheckPaymentMethod();
                }
            });

            // SimpleText turns the label into a link, and linkify on the view lets that link
            // respond to taps.
            SimpleText refundPolicyLink = SimpleText.create(this, "Refund Policy")
                    .pressedTextColor(R.color.gray_background)
                    .first("Refund Policy")
                    .url("https://www.appwinit.com/cancellation-refund-policy");
            refundPolicyLink.linkify(refundPolicyText);
            refundPolicyText.setText(refundPolicyLink);
        }

        // Testimony can be submitted for pending tickets, and for processing tickets whose server
        // status is empty or anything other than "hearingPending", compared ignoring case.
        if(parkingTicket.isPendingStatus()
                || (parkingTicket.isProcessingStatus() &&
                    (TextUtils.isEmpty(parkingTicket.getNycServ()) || !parkingTicket.getNycServ().equalsIgnoreCase("hearingPending")))
                ){
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Evidence is fetched first so the button label reflects whether a signature
                    // is already among the user's evidence; the button is set up in the callback.
                    parkingTicket.getUserEvidences(new NetworkManager.ParkingTicketEvidencesCompletionHandler() {
                        @Override
                        public void done(@androidx.annotation.Nullable List<WIParkingEvidence> evidences) {
                            // Fill submit button
                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setBackgroundResource(R.drawable.green_button_with_gradiend_selector);
                            if(WIParkingEvidence.hasSignature(evidences)) {
                                actionButton.setText("Resubmit Testimony");
                            }else{
                                actionButton.setText("Submit Testimony");
                            }
                            actionButton.setOnClickListener(new DebouncingOnClickListener() {
                                @Override
                                public void doClick(View v) {
                                    // onActivityResult resets IncidentDataManager when a result
                                    // arrives with the incident details request code.
                                    IncidentDetailsActivity.startActivity(TicketDetailsStatusActivity.this, parkingTicket, true);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * With a valid payment method the user confirms a notice, then a loader is shown and payment
     * starts. Without one, payment entry opens, and on a good reply chargeTicket calls this method
     * again.
     */
    private void payLostParkingTicketAndCheckPaymentMethod(){
        PaymentProvider.getInstance().hasValidPaymentMethod((hasPayment, needToAdd3DS) -> {
            if(hasPayment){

                AlertHelper.ShowTwoButtonMessageMessage(TicketDetailsStatusActivity.this,
                        "Notice", getResources().getString(R.string.lost_ticket_payment_notice), "Cancel", "Ok",
                        new AlertHelper.TwoButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                showLoader();
                                payTicketWithPaymentMethod();
                            }

                            @Override
                            public void negativeTapped() {

                            }
                        });

            }else{
                paymentMethodViewTapped();
            }
        });
    }

    /**
     * The 3DS flow first fetches a card token, then asks the provider to verify it with the ticket
     * and the guilty amount, and hands the outcome to payLostTicketWith3DS. A null token or a
     * failed fetch ends in showPaymentFailed. Without 3DS the ticket is paid directly.
     */
    private void payTicketWithPaymentMethod(){
        if(PaymentProvider.getInstance().is3DSFlow()){
            NetworkManager.sharedInstance().fetchBraintreeCardTokenWithCompletionHandler(new NetworkManager.GeneralNetworkCallback<String>() {
                @Override
                public void onSuccess(String guardianNonce) {
                    if(guardianNonce != null){
                        PaymentProvider.getInstance().request3DSPaymentMethod(TicketDetailsStatusActivity.this, null,
                                parkingTicket, guardianNonce, guiltyTicketAmountToCharge, new PaymentProviderInterface.Request3DSPaymentMethodCallback() {
                            @Override
                            public void done(boolean status, PaymentError error, String nonce) {
                                payLostTicketWith3DS(status, error, nonce);
                            }
                        });
                    }else{
                        showPaymentFailed();
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    showPaymentFailed();
                }
            });
        }else{
            payLostTicketWithout3DS();
        }
    }

    /**
     * Dismisses the loader shown when the user confirmed payment, then asks the user to try again.
     */
    private void showPaymentFailed(){
        dismissLoader();
        AlertHelper.ShowAlertOneButtonMessage(TicketDetailsStatusActivity.this, null, "Payment could not be completed. Please try again.", null);
    }

    /**
     * Only a successful 3DS result goes on to process the payment; a false status dismisses the
     * loader and shows an error.
     */
    private void payLostTicketWith3DS(boolean alreadyHas3DS, final PaymentError error, final String nonce){
        if(alreadyHas3DS){
            dismissLoader();
            // The loader is dismissed before processing starts. A successful process logs a
            // purchase event and an analytics event tagged with the ticket id; a failed one shows
            // nothing here.
            parkingTicket.process3DSPaymentWithCallback(this, true, nonce, new TFTicket.ProcessPaymentCallback() {
                @Override
                public void done(boolean processStatus) {
                    if(processStatus){
                        AppEventsLogger logger = AppEventsLogger.newLogger(TicketDetailsStatusActivity.this);
                        logger.logEvent("fb_mobile_purchase");
                        AnalyticsService.trackEvent(TicketDetailsStatusActivity.this, AnalyticsEvent.parkingGuiltyPaymentCompleted.getValue(), FirebaseAnalyticsEventId.parkingGuiltyPaymentCompleted.getValue(), parkingTicketId);
                    }
                }
            });
        }else{
            showPaymentFailed();
        }
    }

    private void payLostTicketWithout3DS(){
        // On completion the purchase is logged the same way as in the 3DS path and the screen
        // closes; a cancel leaves the screen as it is.
        parkingTicket.payTicket(this, true, new TFTicket.PayTicketCallback() {
            @Override
            public void done() {
                AppEventsLogger logger = AppEventsLogger.newLogger(TicketDetailsStatusActivity.this);
                logger.logEvent("fb_mobile_purchase");
                AnalyticsService.trackEvent(TicketDetailsStatusActivity.this, AnalyticsEvent.parkingGuiltyPaymentCompleted.getValue(), FirebaseAnalyticsEventId.parkingGuiltyPaymentCompleted.getValue(), parkingTicketId);
                finish();
            }
            @Override
            public void canceled() {

            }
        });
    }

    @OnClick(R.id.closeTicketButton)
    public void closeTicketTapped(){
        // This activity is passed as listener, so the view's close and "not my plate" callbacks
        // come back to the two overrides at the end.
        CancelTicketReasonView.getInstance().show(this, parkingTicket, this);
    }

    private void checkIfClosedTicketGuardianTicket(){
        // Redraws first so the closed ticket's state is shown. Then, when the active plate has
        // automatic disputing on, it offers to open that plate's details.
        refresh();

        // No active plate means no Ticket Guardian to review.
        TFUserPlate userPlate = TFUserPlate.getActiveUserPlate();
        if(userPlate == null || !userPlate.isAutoDispute()){
            return;
        }

        AlertHelper.ShowTwoButtonMessageMessage(
                this, null, "Gotcha, we won't fight this ticket. Would you like to review your Ticket Guardian preferences now?",
                getString(R.string.not_right_now), getString(R.string.yes), new AlertHelper.TwoButtonCallback() {

                    @Override
                    public void positiveTapped() {
                        PlateDetailsActivity.startActivity(TicketDetailsStatusActivity.this, userPlate.getPlateNumber(), AnalyticsScreen.plateParking.getValue());
                    }

                    @Override
                    public void negativeTapped() {

                    }
                });
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.ticketDetails.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Tags this screen's analytics with the ticket type, which is the fixed value parking
        // here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "parking");
        return params;
    }

    @OnClick({R.id.shareSmsIcon, R.id.shareTwitterIcon, R.id.shareEmailIcon, R.id.shareFbIcon})
    public void onShareClicked(final View v){
        String promoCode = "winitnow.com";
        // The referral code is shared when present and non-empty; otherwise a fixed default string
        // is shared. Referral data requested in onCreate may not have arrived yet.
        if(referralData != null && !TextUtils.isEmpty(referralData.getCode())) {
            promoCode = referralData.getCode();
        }

        // Each share icon maps to one ShareHelper type; any other view id does nothing.
        switch (v.getId()) {
            case R.id.shareSmsIcon:
                ShareHelper.share(this, ShareHelper.ShareType.Sms, promoCode);
                break;
            case R.id.shareTwitterIcon:
                ShareHelper.share(this, ShareHelper.ShareType.Twitter, promoCode);
                break;
            case R.id.shareEmailIcon:
                ShareHelper.share(this, ShareHelper.ShareType.Email, promoCode);
                break;
            case R.id.shareFbIcon:
                ShareHelper.share(this, ShareHelper.ShareType.Fb, promoCode);
                break;
        }
    }

    @OnClick(R.id.paymentMethodView)
    public void paymentMethodViewTapped(){
        // Both cases open payment entry and differ only in the screen name passed for analytics.
        if(parkingTicket.isDismissed()){
            PaymentEntryActivity.startActivity(this, true, analyticsScreenName(), false);
        }else{
            PaymentEntryActivity.startActivity(this, true, "TicketLostScreen", false);
        }
    }

    @Override
    public void CancelTicketReasonViewClosed() {
        // Redraws after the cancel-reason view closes, so the screen reflects any change made
        // while it was open.
        refresh();
    }

    @Override
    public void CloseTicketWithReasonNotMyPlate() {
        checkIfClosedTicketGuardianTicket();
    }
}
