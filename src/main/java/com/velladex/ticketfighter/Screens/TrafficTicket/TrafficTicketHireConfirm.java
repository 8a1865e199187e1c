/*
 * Checkout screen for hiring an attorney on a traffic ticket. It reads the ticket and the selected
 * attorney from the shared HireCoordinator singleton, shows the price breakdown, and keeps the pay
 * button disabled until the terms box is checked. A tap first checks for a valid payment method
 * and opens payment entry if there is none; an OK result from that screen comes back through
 * onActivityResult and runs fightTicket again. With a payment method, it either updates an
 * existing ticket with the attorney and prices, or creates a new ticket with status "pendingConf"
 * once the server accepts the ticket ID, and then charges it. A successful charge hands control to
 * coordinator.goToNextScreen; failures log and show an alert.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.jaychang.st.SimpleText;
import com.parse.ParseObject;
import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.TFInternalModule;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.ParseUtils.TFAttorney;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.coordinator.HireCoordinator;
import com.velladex.ticketfighter.views.WIPayingWithView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;
import java.util.Map;

public class TrafficTicketHireConfirm extends BaseActivity {

    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.loadingSpinner) AVLoadingIndicatorView loadingSpinner;
    @BindView(R.id.paymentMethodView) WIPayingWithView paymentMethodView;
    @BindView(R.id.fightTicket) Button fightTicketButton;

    /**
     * Shared hire-flow state: fightTicket reads ticket and selectedAttorney from it, and
     * chargeTicket replaces ticket with the saved server object.
     */
    HireCoordinator coordinator;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void startActivity(Context context){
        Intent i = new Intent(context, TrafficTicketHireConfirm.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_traffic_ticket_hire_confirm);
        ButterKnife.bind(this);

        // Must be assigned before setupView, which dereferences coordinator.ticket and
        // coordinator.selectedAttorney straight away.
        coordinator = HireCoordinator.getInstance();
        navbarTitle.setText("CHECKOUT");
        setupBackBtn();
        setupView();
    }

    /**
     * Fills in the prices, links and listeners. If the attorney has no WinIt price, it alerts,
     * ends the flow through coordinator.finish and returns before any listener is attached.
     */
    public void setupView(){
        paymentMethodView.setScreenName(analyticsScreenName());

        final TFTrafficTicket ticket = coordinator.ticket;
        final AttorneyModel attorney = coordinator.selectedAttorney;

        final CheckBox    termsCheckBox      = (CheckBox)    findViewById(R.id.termsButton);
        final TextView    termsTv            = (TextView)    findViewById(R.id.termsTv);
        final TextView    frontAttorneyCost  = (TextView)    findViewById(R.id.frontAttorneyCost);
        final TextView    frontPlatformFee   = (TextView)    findViewById(R.id.frontPlatformFee);
        final TextView    frontTotal         = (TextView)    findViewById(R.id.frontTotal);
        final TextView    refundPolicyTv     = (TextView)    findViewById(R.id.refundPolicyText);
        final TextView    credits            = (TextView)    findViewById(R.id.winitCreditsFee);
        final WinItTextView platformFeeAmount   = (WinItTextView) findViewById(R.id.platformFee);
        final WinItTextView attorneyFeeAmount   = (WinItTextView) findViewById(R.id.attorneyFee);

        RelativeLayout mainView = (RelativeLayout) findViewById(R.id.mainView);
        RelativeLayout detailsView = (RelativeLayout) findViewById(R.id.detailsView);
        RelativeLayout frontPlatformFeeSection = (RelativeLayout) findViewById(R.id.frontPlatformFeeSection);


        // Credits are read once here, so a later change to the user's balance does not update this
        // screen.
        double userCredits = TFUser.currentUser().getCredits();
        // The WinIt price is a boxed value; without it neither the total nor the attorney fee can
        // be computed.
        if (attorney.getWinItPrice() == null) {
            AlertHelper.ShowAlertOneButtonMessage(this, "Error", "Can not fetch platform price", null);

            TFInternalModule.log(String.format("TrafficTicketHireConfirm can not get attorney winit price->ticketObjectId=%s", ticket.getObjectId()));
            coordinator.finish(this);
            return;
        }
        // The total is the WinIt price minus the user's credits. For example, a 150.00 price with
        // 20.00 in credits gives 130.00. Credits larger than the price give a total of
        // zero.
        float amountTemp = attorney.getWinItPrice();
        String totalTxt = new CurrencyFormatUtils(Math.max(0d, amountTemp - userCredits)).getFormattedString();
        // Credits appear as a negative line item; for example, 20.00 in credits shows as "-"
        // followed by the formatted 20.00.
        credits.setText("-" + new CurrencyFormatUtils(userCredits).getFormattedString());
        frontTotal.setText(totalTxt);
        this.fightTicketButton.setText("Fight & Pay " + totalTxt);
        // The button starts disabled; only the terms checkbox listener or a save failure enables
        // it again.
        this.fightTicketButton.setEnabled(false);

        // The platform fee comes from the shared config, and the attorney fee is the WinIt price
        // minus that fee; a 150.00 price with a 25.00 fee shows 125.00 for the attorney.
        String platformFeeTxt = new CurrencyFormatUtils(TFConfig.sharedInstance().trafficTicketPlatformFee.doubleValue()).getFormattedString();
        platformFeeAmount.setText(platformFeeTxt);
        frontPlatformFee.setText(platformFeeTxt);
        String attorneyFeeTxt = new CurrencyFormatUtils(amountTemp - TFConfig.sharedInstance().trafficTicketPlatformFee.doubleValue()).getFormattedString();
        attorneyFeeAmount.setText(attorneyFeeTxt);
        frontAttorneyCost.setText(attorneyFeeTxt);

        // Target of the "retainer agreement" link: the server's retention-preview endpoint, with
        // the ticket and attorney object ids and the user's name as query parameters, which the
        // Uri builder encodes.
        String url = Uri.parse(TFConfig.sharedInstance().serverScheme() + "://" + TFConfig.sharedInstance().serverHost() + "/api/v1/retention-preview")
                .buildUpon()
                .appendQueryParameter("trafficTicket", ticket.getObjectId())
                .appendQueryParameter("attorney", coordinator.selectedAttorney.getObjectId())
                .appendQueryParameter("name",  TFUser.currentUser().getName())
                .build()
                .toString();

        // Each first(...) selects the first occurrence of that phrase, and the underline, colour
        // and url calls after it style only that span; the colours before the first call apply to
        // the text as a whole.
        SimpleText termsAndCondTxt = SimpleText.create(this , "By checking this box, I confirm that (i) I have engaged an independent licensed attorney to represent me in a traffic ticket proceeding by signing his/her retainer agreement, and (ii) I agree to the Winit Terms and Conditions.\n\nWinit does not provide legal services. All legal services are provided by independent licensed attorneys")
                .textColor(R.color.winit_united_nations_blue)
                .pressedTextColor(R.color.gray_background)
                .first("retainer agreement")
                .underline()
                .textColor(R.color.black_text)
                .url(url)
                .first("Winit Terms and Conditions")
                .underline()
                .textColor(R.color.black_text)
                .url("https://www.company.example/terms-of-use");

        // linkify readies the TextView to respond to taps on the url spans that are set on it
        // next.
        termsAndCondTxt.linkify(termsTv);
        termsTv.setText(termsAndCondTxt);

        SimpleText refundPolicySimpleText = SimpleText.create(this, "Refund Policy").pressedTextColor(R.color.gray_background).first("Refund Policy").url("https://www.company.example/cancellation-refund-policy");

        refundPolicySimpleText.linkify(refundPolicyTv);
        refundPolicyTv.setText(refundPolicySimpleText);

        this.fightTicketButton.setEnabled(false);
        this.fightTicketButton.setTextColor(getResources().getColor(R.color.account_screen_entry_hint));

        // The button's enabled state follows the checkbox, so paying always requires the terms to
        // be accepted.
        termsCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            loadingSpinner.setVisibility(termsCheckBox.isChecked() ? View.GONE : View.VISIBLE);
            enableFightButton(termsCheckBox.isChecked());
        });

        // Debouncing drops rapid repeat taps, and the button is disabled before fightTicket so a
        // second save and charge cannot start while one is running.
        fightTicketButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                TrafficTicketHireConfirm.this.enableFightButton(false);
                fightTicket();
            }
        });

        // Tapping the fee row hides the summary and shows the detailed fee view; nothing in this
        // class switches back.
        frontPlatformFeeSection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mainView.setVisibility(View.GONE);
                detailsView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Because && short-circuits, getBooleanExtra is only reached on RESULT_OK. fightTicket retries
     * only when the payment screen reports a method is available; any other result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 2101: payment entry request
        if (requestCode == PaymentEntryActivity.PAYMENT_ACTIVITY_RESULT) {
            if (resultCode == Activity.RESULT_OK && intent.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false)) {
                fightTicket();
            }
        }
    }

    /**
     * Runs the save-then-charge sequence. The loader is shown around the payment check, dismissed
     * in its callback and shown again before the save; each save or charge callback dismisses it.
     */
    private void fightTicket() {
        showLoader();
        PaymentProvider.getInstance().hasValidPaymentMethod((didAddPayment, error) -> {
            dismissLoader();
            if (!didAddPayment) {
                // With no payment method, control goes to payment entry, and onActivityResult
                // resumes this method when a method is added.
                PaymentEntryActivity.startActivity(this, true, "TrafficTicketHireAttorney");
            } else {
                final TFTrafficTicket ticket = coordinator.ticket;
                // A Parse pointer built from the object id alone; only its id is used below.
                TFAttorney tfAttorney = (TFAttorney) ParseObject.createWithoutData(TFAttorney.ParseClassName, coordinator.selectedAttorney.getObjectId());
                showLoader();

                AttorneyModel attorney = coordinator.selectedAttorney;
                // Payload shared by both branches: the update branch sends only the attorney and
                // prices, and the create branch adds the ticket fields before sending it.
                Map<String, Object> obj = new HashMap<>();
                obj.put("attorney", tfAttorney.getObjectId());
                // A missing price makes doubleValue throw a NullPointerException, which is caught,
                // so that key is left out of the payload instead of aborting the save.
                try {
                    obj.put("winItPrice", attorney.getWinItPrice().doubleValue());
                } catch (Exception e) {
                    // price not set; left out
                }

                try {
                    obj.put("attorneyPrice", attorney.getAttorneyPrice().doubleValue());
                } catch (Exception e) {
                    // price not set; left out
                }

                try {
                    obj.put("basePrice", attorney.getBasePrice().doubleValue());
                } catch (Exception e) {
                    // price not set; left out
                }

                // A ticket that already has a server object id is updated in place; one without an
                // id is created only after the server check below.
                if (ticket.getObjectId() != null) {
                    ticket.updateObject(obj, (saved, object) -> {

                        TFTrafficTicket trafficTicket = (TFTrafficTicket) object;
                        if (error != null || trafficTicket == null) {
                            failToCreateOrUpdateTicket(ticket);
                        } else {
                            TFInternalModule.log(String.format("Traffic-hire-save-successed-user=%s-ticketObjectId=%s-ticketId=%s-attorney=%s", TFUser.currentUser().getObjectId(), ticket.getObjectId(), ticket.getTicketID(), tfAttorney.getObjectId()));
                            chargeTicket(trafficTicket);
                        }
                    });
                } else {
                    // The server decides whether a ticket with this ID may be created. A non-null
                    // error string is shown as the alert message, and the flow stops with the
                    // loader dismissed.
                    TFParseUtils.shouldAllowCreateOfTrafficTicket(ticket.getTicketID(), new TFParseUtils.AllowCreateOfTrafficTicketCallback() {
                        @Override
                        public void done(String error) {
                            if (error != null) {
                                dismissLoader();
                                AlertHelper.ShowAlertOneButtonMessage(TrafficTicketHireConfirm.this, "Invalid ticket ID", error, null);

                            } else {
                                // Fields needed only when creating: related records go as object
                                // ids, and status starts at "pendingConf".
                                obj.put("ticketID", ticket.getTicketID());
                                obj.put("trafficRegion", ticket.getTrafficRegion().getObjectId());
                                obj.put("trafficCourt", ticket.getTrafficCourt().getObjectId());
                                obj.put("trafficCounty", ticket.getTrafficCounty().getObjectId());
                                obj.put("points", ticket.getPoints());
                                obj.put("locationState", ticket.getLocationState());
                                obj.put("trafficViolation", ticket.getTrafficViolation());
                                obj.put("hearingDate", ticket.getHearingDate());
                                obj.put("issueDate", ticket.getIssueDate());
                                obj.put("status", "pendingConf");
                                NetworkManager.sharedInstance().createTrafficTicket(obj, new NetworkManager.SaveNetworkCallback() {
                                    @Override
                                    public void done(boolean saved, ParseObject object) {
                                        TFTrafficTicket trafficTicket = (TFTrafficTicket) object;

                                        // A save counts as successful only with both the saved
                                        // flag and a non-null object, because chargeTicket needs
                                        // the object.
                                        if (saved && trafficTicket != null) {
                                            chargeTicket(trafficTicket);
                                        } else {
                                            failToCreateOrUpdateTicket(ticket);
                                        }
                                    }
                                });

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores the saved ticket in the coordinator so the following screens see the server copy,
     * then charges it. On success it logs analytics and app events before moving on; on failure
     * the alert's button opens payment entry, whose result comes back through onActivityResult.
     */
    private void chargeTicket(TFTrafficTicket ticket) {
        coordinator.ticket = ticket;//update the object
        TFTrafficTicket finalTicket = ticket;
        ticket.charge(this, (paid, error) -> {
            dismissLoader();
            TFUser me = TFUser.currentUser();
            if (paid) {
                AnalyticsService.trackEvent(this, AnalyticsEvent.completedTrafficSubmission.getValue(), FirebaseAnalyticsEventId.completedTrafficSubmission.getValue(), finalTicket.getObjectId());
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                logger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS);
                TFInternalModule.log(String.format("Traffic-hire-successed-user=%s-ticketObjectId=%s-ticketId=%s", me.getObjectId(), finalTicket.getObjectId(), finalTicket.getTicketID()));
                coordinator.goToNextScreen(this);

            } else {
                TFInternalModule.log(String.format("Traffic-hire-Fails-user=%s-ticketObjectId=%s-ticketId=%s", me.getObjectId(), finalTicket.getObjectId(), finalTicket.getTicketID()));
                AlertHelper.ShowAlertOneButtonMessage(this,
                        "Something went wrong",
                        error, new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                PaymentEntryActivity.startActivity(TrafficTicketHireConfirm.this, true, analyticsScreenName());
                            }
                        });
            }
        });
    }

    /**
     * Logs the failed save, dismisses the loader and re-enables the button so the user can try
     * again after the alert.
     */
    private void failToCreateOrUpdateTicket(TFTrafficTicket ticket) {

        TFInternalModule.log(String.format("Traffic-hire-save-fails-user=%s-ticketObjectId=%s-ticketId=%s", TFUser.currentUser().getObjectId(), ticket.getObjectId(), ticket.getTicketID()));

        dismissLoader();
        enableFightButton(true);

        AlertHelper.ShowAlertOneButtonMessage( this, "Error",
                "Something went wrong. Please check your network connection or try again later.", null);
    }

    /**
     * The enabled flag and the text colour change together: white when enabled, the hint colour
     * when disabled.
     */
    private void enableFightButton(Boolean enable) {
        if (enable) {
            fightTicketButton.setEnabled(true);
            fightTicketButton.setTextColor(getResources().getColor(R.color.white));

        } else {
            fightTicketButton.setEnabled(false);
            fightTicketButton.setTextColor(getResources().getColor(R.color.account_screen_entry_hint));

        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficConfirm.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Returning null means this screen sends no extra analytics metadata.
        return null;
    }

    /**
     * Bound through the view binding to the payment method view, so the user can change the card
     * before paying.
     */
    @OnClick(R.id.paymentMethodView)
    public void onViewClicked() {
        PaymentEntryActivity.startActivity(this, true, analyticsScreenName(), false);
    }
}
