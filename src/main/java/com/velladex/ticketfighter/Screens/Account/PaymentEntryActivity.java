/*
 * Lets the user register a payment method through the shared PaymentProvider singleton, then logs
 * analytics, refreshes the Parse user and hands a result back to the caller. Callers launch it
 * through startActivity, which passes the source, auto-proceed and result flags as extras.
 * onCreate reads these extras, shapes the header for the source and registers a setup callback
 * with the provider. The continue button, or onResume when auto-proceed is set, asks the provider
 * for a method. The provider's outcome arrives through that setup callback or through
 * onActivityResult, both of which lead into postPaymentMethod, which on success shows a message
 * and finishes with RESULT_OK.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Payment.PaymentActivityResultCallback;
import com.velladex.ticketfighter.Payment.PaymentError;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficCallOrChatActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.PromoCodeView;

import java.util.HashMap;

public class PaymentEntryActivity extends BaseActivity {

    /**
     * Request code for startActivityForResult, so the caller can match this screen's result in its
     * own onActivityResult.
     */
    public static final int PAYMENT_ACTIVITY_RESULT = 2101;

    /**
     * Result-intent extra holding a boolean, added only when the caller asked for it through
     * updateWithResult.
     */
    public static final String PAYMENT_AVAILABLE_KEY = "PAYMENT_AVAILABLE_KEY";
    /**
     * Launch extra asking the screen to start the payment request by itself once it is resumed.
     */
    public static final String AUTOMATIC_PROCEED = "AUTOMATIC_PROCEED";

    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.h1) TextView h1;
    @BindView(R.id.continueButton) Button continueButton;
    @BindView(R.id.topImage) ImageView topImage;
    @BindView(R.id.reviewImage) ImageView reviewImage;
    @BindView(R.id.promoCodeView) PromoCodeView promoCodeView;
    @BindView(R.id.TrafficTextView) LinearLayout TrafficTextView;
    @BindView(R.id.trafficExclamationMark) ImageView trafficExclamationMark;
    @BindView(R.id.parkingPaymentText) TextView parkingPaymentText;
    private TrafficPaymentPopup trafficPaymentPopup;


    /**
     * Source tag from the "source" extra, compared case-insensitively to choose the header layout,
     * support type, closing message and analytics source; it stays "unknown" when reading the
     * extra throws.
     */
    private String openedFrom = "unknown";
    private boolean additionalDetailsProvided = false;
    /**
     * One-shot flag: set only on a fresh start with AUTOMATIC_PROCEED, and cleared in onResume
     * before continuing so the request runs once.
     */
    private boolean automaticProceed = false;
    /**
     * When false, closeScreenWithResult still reports RESULT_OK but leaves PAYMENT_AVAILABLE_KEY
     * out of the intent.
     */
    private boolean updateWithResult = true;

    /**
     * Overload that always asks for the result extra, passing returnResult as true.
     */
    public static void startActivity(Activity activity, boolean automaticallyStart, String source) {
        startActivity(activity, automaticallyStart, source, true);
    }

    public static void startActivity(Activity activity, boolean automaticallyStart, String source, boolean returnResult) {
        Intent intent = new Intent(activity, PaymentEntryActivity.class);
        intent.putExtra("source", source);
        intent.putExtra(AUTOMATIC_PROCEED, automaticallyStart);
        intent.putExtra("updateWithResult", returnResult);

        activity.startActivityForResult(intent, PAYMENT_ACTIVITY_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_entry);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; the bound fields are null before this call.
        ButterKnife.bind(this);

        navbarTitle.setText(getString(R.string.payment));
        setupBackBtn();

        // A missing extras bundle throws here, and the exception is swallowed so openedFrom keeps
        // its default.
        try {
            openedFrom = getIntent().getExtras().getString("source");
        }catch (Exception e) {}

        // Checking savedInstanceState stops a recreated activity, for example after rotation, from
        // starting the payment request a second time.
        automaticProceed = savedInstanceState == null && getIntent().getExtras().getBoolean(AUTOMATIC_PROCEED, false);
        updateWithResult = getIntent().getExtras().getBoolean("updateWithResult", true);

        updateContentFromEntry();

        // Debounced listener, so a second tap in quick succession does not open the popup again.
        trafficExclamationMark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                trafficPaymentPopup = TrafficPaymentPopup.getInstance().show(PaymentEntryActivity.this);
            }
        });

        Glide.with(this)
                .asGif()
                .load(R.raw.pre_pay_reviews)
                .into(reviewImage);

        if (!TextUtils.isEmpty(TFUser.currentUser().getZipCode())) {
            additionalDetailsProvided = true;
        }

        //setup payment provider
        if (!PaymentProvider.getInstance().setupPaymentProvider(this, e -> {
            // Later outcome of the provider setup below: an exception is shown to the user as its
            // raw text, and success is handled as a newly saved method.
            if (e != null) {
                AlertHelper.ShowAlertOneButtonMessage(this, null, e.toString(), null);
            } else {
                postPaymentMethod(null);
            }
        })) {
            // setupPaymentProvider returned false, so no method can be collected here and the user
            // is pointed to support.
            AlertHelper.ShowAlertOneButtonMessage(this, null, getString(R.string.contact_us_description), null);
        }

        // Starts timing this screen under the payment-method screen name.
        AnalyticsService.timeScreen(this, AnalyticsScreen.paymentMethod.getValue());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs here rather than in onCreate so the request starts only once the screen is in the
        // foreground.
        if (automaticProceed) {
            automaticProceed = false;
            continuePaymentEntry();
        }
    }

    /**
     * Picks the header by openedFrom. Traffic hire or confirm gets a larger, centred black heading
     * without the review GIF. Parking or ticket details hides the heading and shows the parking
     * image and info row. Any other source shows only the provider sentence. When the user has no
     * provider type the name is "", so the sentence ends with "by ".
     */
    void updateContentFromEntry() {
        TFUser user = TFUser.currentUser();

        String paymentProvider = "";
        if (user.getPaymentProviderType() != null) {
            paymentProvider = user.getPaymentProviderType().getValue();
        }

        if (openedFrom.equalsIgnoreCase("TrafficTicketHireAttorney")
                || openedFrom.equalsIgnoreCase("Traffic Confirm")) {
            h1.setTextColor(getResources().getColor(R.color.black_text));
            h1.setTextSize(23);
            h1.setText("Your payment details \nare kept encrypted \nand secured by " + paymentProvider);

            // The margins are raw pixel values passed to setMargins, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 30, 20, 40);
            layoutParams.gravity = Gravity.CENTER;
            h1.setLayoutParams(layoutParams);
            reviewImage.setVisibility(View.GONE);

        } else if (openedFrom.equalsIgnoreCase("ParkingTicket")||
                openedFrom.equalsIgnoreCase("Ticket Details")) {
            h1.setVisibility(View.GONE);
            topImage.setImageDrawable(getResources().getDrawable(R.drawable.parking_hammer_payment));
            TrafficTextView.setVisibility(View.VISIBLE);
            reviewImage.setVisibility(View.GONE);
            parkingPaymentText.setText("WinIt doesn't charge anything for parking ticket disputes until");
        }else {
            h1.setText("Your payment details are kept encrypted and secured by " + paymentProvider);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2102: result of the additional details entry
        if (requestCode == PaymentAdditionalDetailsActivity.PAYMENT_ADDITIONAL_DETAILS_ACTIVITY_RESULT) {
            // The details screen succeeded, so details are marked as provided and the payment
            // request is run again.
            if (resultCode == RESULT_OK) {
                additionalDetailsProvided = true;
                continuePaymentEntry();
            }
        } else {
            // Every other request code goes to the provider, so results of screens it launched are
            // handled there; a null error is treated as a saved method.
            PaymentProvider.getInstance().onActivityResult(requestCode, resultCode, data, new PaymentActivityResultCallback() {
                @Override
                public void done(String error) {
                    if (error != null) {
                        AlertHelper.ShowAlertOneButtonMessage(PaymentEntryActivity.this, null, error, null);
                    } else {
                        postPaymentMethod(null);
                    }
                }

                @Override
                public void canceled() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.chatButton)
    public void onChatButtonClicked() {
        // The three traffic sources route to traffic support; every other source, including
        // "unknown", gets parking support.
        if (openedFrom.equalsIgnoreCase("TrafficTicketDetails")||
                openedFrom.equalsIgnoreCase("TrafficTicketHireAttorney")||
                openedFrom.equalsIgnoreCase("Traffic Confirm")) {
            TrafficCallOrChatActivity.startActivity(this, analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Traffic);
        } else {
            TrafficCallOrChatActivity.startActivity(this, analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Parking);
        }
    }

    @OnClick(R.id.continueButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.continueButton:
                continuePaymentEntry();
                break;
        }
    }

    /**
     * Shows the loader while the provider collects a method, then dismisses it when the callback
     * returns, showing a generic error alert on failure; the nonce is not read here.
     */
    private void continuePaymentEntry() {
        showLoader();

        PaymentProvider.getInstance().requestPaymentMethod(this, (nonce, error) -> {
            if (error != null) {
                AlertHelper.ShowAlertOneButtonMessage(PaymentEntryActivity.this, getResources().getString(R.string.general_error), null, null);
            }
            dismissLoader();
        });
    }

    /**
     * On a null error it logs the Facebook and app analytics events and refetches the user. It
     * then either closes at once for ParkingTicket and TrafficTicketHireAttorney, or checks for
     * tickets still to be paid to pick a closing message. A non-null error shows a save error and
     * leaves the screen open.
     */
    private void postPaymentMethod(PaymentError error) {

        showLoader();

        if (error == null) {
            TFUser user = TFUser.currentUser();

            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO);

            AnalyticsService.trackEvent(this,
                    AnalyticsEvent.successfullyUpdatedPaymentMethod.getValue(),
                    FirebaseAnalyticsEventId.successfullyUpdatedPaymentMethod.getValue(),
                    user.getObjectId());

            // Refetching updates the cached user from the server before the caller resumes; the
            // ParseException is not inspected, so the flow continues whether or not the fetch
            // succeeded.
            user.fetchInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject object, ParseException e) {
                    dismissLoader();

                    if (openedFrom.equalsIgnoreCase("ParkingTicket") ||
                            openedFrom.equalsIgnoreCase("TrafficTicketHireAttorney")) {
                        dismissLoader();
                        closeScreenWithResult(true);
                        return;
                    }

                    NetworkManager.sharedInstance().fetchHasToBePaidTicketsWithCompletionHandler(cause -> {
                        dismissLoader();

                        // Example: source "Ticket Details" with two unpaid tickets gets the
                        // 48-hour processing message, while zero unpaid tickets or source
                        // "profile" gets the plain thanks.
                        String alertMsg = (cause.size() == 0 || openedFrom.equalsIgnoreCase("profile")||
                                openedFrom.equalsIgnoreCase("TrafficTicketHireAttorney")) ? "Thanks for updating your payment details!"
                                : "Thanks for updating your payment details! Your dismissal fee will be processed within 48 hours.";

                        // The screen closes only after the user taps the alert's button.
                        AlertHelper.ShowAlertOneButtonMessage(PaymentEntryActivity.this, null, alertMsg, new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                dismissLoader();

                                    closeScreenWithResult(true);

                            }
                        });
                    });
                }
            });

        } else {
            dismissLoader();
            AlertHelper.ShowAlertOneButtonMessage(PaymentEntryActivity.this, getResources().getString(R.string.error_saving_payment_method), null, null);
        }
    }

    /**
     * Always reports RESULT_OK; the boolean is attached only when updateWithResult is set.
     */
    private void closeScreenWithResult(boolean result) {
        Intent resultIntent = new Intent();
        if (updateWithResult) {
            resultIntent.putExtra(PAYMENT_AVAILABLE_KEY, result);
        }
        setResult(Activity.RESULT_OK, resultIntent);

        finish();
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.paymentMethod.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Only two sources map to a value: TrafficTicketDetails becomes "traffic" and newTicket
        // becomes "parking"; any other source becomes "".
        String source = openedFrom.equalsIgnoreCase("TrafficTicketDetails") ? "traffic"
                : openedFrom.equalsIgnoreCase("newTicket") ? "parking" : "";

        HashMap<String, Object> commonParameters = new HashMap<>();
        commonParameters.put("source", source);
        TFUser user = TFUser.currentUser();
        if (user != null) {
            // The "type" key is added only when the user has a provider type, so it can be absent
            // from the map.
            if (user.getPaymentProviderType() != null) {
                commonParameters.put("type",
                        user.getPaymentProviderType().getValue());
            }
        }

        return commonParameters;
    }
}
