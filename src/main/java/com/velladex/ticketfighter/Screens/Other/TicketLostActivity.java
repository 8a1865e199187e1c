/*
 * Shows what a set of lost tickets will cost and then takes payment for them. The tickets arrive
 * as a sticky TicketLostEvent posted by startActivity, and onEvent stores them and fills in the
 * fee breakdown once the activity registers in onResume. Tapping pay checks for a stored payment
 * method; without one it opens PaymentEntryActivity, and onActivityResult continues from there.
 * Both paths reach startSaveTicketsAndPaymentFlow, which saves the tickets and then pays through a
 * 3DS request for a server-computed amount or by charging each ticket in turn. Success resets to
 * the main screen, while a failed charge closes this screen.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Events.TicketLostEvent;
import com.velladex.ticketfighter.Events.UserDetailsUpdatedEvent;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Payment.PaymentError;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.Payment.PaymentProviderInterface;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketLostActivity extends BaseActivity {
    /**
     * Only a result carrying this request code together with RESULT_OK lets onActivityResult
     * continue the payment.
     */
    public static final int PAYMENT_ACTIVITY_RESULT = 2101;

    /**
     * One static formatter serves every instance; each value shown goes through SetNumber chained
     * with getFormattedString.
     */
    static CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0.00);


    @BindView(R.id.ticketAmount)
    TextView ticketAmount;

    @BindView(R.id.creditCardFee)
    TextView creditCardFee;

    @BindView(R.id.administrationFee)
    TextView administrationFee;

    @BindView(R.id.totalAmount)
    TextView totalAmount;

    @BindView(R.id.winItCredits)
    TextView winItCredits;

    @BindView(R.id.h1)
    WinItTextView h1;

    @BindView(R.id.h2)
    WinItTextView h2;

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    /**
     * Assigned in onCreate and used later for the payment-method check and the 3DS request.
     */
    PaymentProviderInterface paymentProvider;

    /**
     * Filled by payWith3DS and read by start3DSFlow and pay3DSTickets, so it must be rebuilt
     * before either of them runs.
     */
    private List<String> ticketsIds = new ArrayList<>();

    /**
     * Stays null until onEvent or onActivityResult reads it from the sticky event; the payment
     * steps read it from here.
     */
    private ArrayList<TFTicket> tickets;

    /**
     * The event is posted sticky so that it is still held when the new activity registers in
     * onResume; this class never removes it, so onActivityResult can read it again later.
     */
    public static void startActivity(Context context, ArrayList<TFTicket> tickets) {
        EventBus.getDefault().postSticky(new TicketLostEvent(tickets));
        context.startActivity(new Intent(context, TicketLostActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_lost);

        ButterKnife.bind(this);

        paymentProvider = PaymentProvider.getInstance();
        // When setup returns false, only an alert is shown and the screen stays usable; errors
        // passed to the callback are ignored.
        if (!paymentProvider.setupPaymentProvider(this, error -> {})) {
            AlertHelper.ShowAlertOneButtonMessage(this, null, getString(R.string.contact_us_description), null);
        }

        navbarTitle.setText(getString(R.string.payment));
        setupBackBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering delivers the held sticky TicketLostEvent at once, so each resume after an
        // onPause runs onEvent again and redraws the amounts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAYMENT_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            if (data.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false)) {
                // If onEvent has not set tickets yet, the sticky event that EventBus still holds
                // supplies them before payment starts.
                if (tickets == null) {
                    TicketLostEvent stickyEvent = EventBus.getDefault().getStickyEvent(TicketLostEvent.class);
                    if (stickyEvent != null) {
                        tickets = stickyEvent.getTickets();
                    }
                }
                startSaveTicketsAndPaymentFlow();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TicketLostEvent event) {
        tickets = event.getTickets();

        // The loop sums amountToShow over every ticket, so an empty list gives 0.
        Float totalTicketAmount = 0f;
        for (TFTicket ticket : tickets) {
            totalTicketAmount = totalTicketAmount + ticket.amountToShow();
        }

        // One ticket reads "1 violation for a total amount of", and three read "3 violations ...".
        h1.setText(tickets.size() + " " + (tickets.size() == 1 ? "violation" : "violations") + " for a\ntotal amount of");

        double wincredits = TFUser.currentUser().getCredits();

        ticketAmount.setText(mCurrencyFormatUtils.SetNumber(totalTicketAmount).getFormattedString());
        // The card fee is 3% of the ticket sum; for example, 100 gives 3.
        creditCardFee.setText(mCurrencyFormatUtils.SetNumber(totalTicketAmount * 0.03).getFormattedString());
        administrationFee.setText(mCurrencyFormatUtils.SetNumber(TFConfig.sharedInstance().adminFee).getFormattedString());
        winItCredits.setText(mCurrencyFormatUtils.SetNumber(wincredits).getFormattedString());

        // Total due is tickets + 3% + admin fee - credits. For example, 100 + 3 + 5 - 10 = 98.
        // Credits larger than the sum give a total of zero.
        double totalDue = Math.max(0d, totalTicketAmount + totalTicketAmount * 0.03 + TFConfig.sharedInstance().adminFee - wincredits);
        totalAmount.setText(mCurrencyFormatUtils.SetNumber(totalDue).getFormattedString());

        h2.setText(mCurrencyFormatUtils.SetNumber(totalDue).getFormattedString());
    }

    @OnClick(R.id.payTicketButton)
    void pay() {
        payTicket();
    }

    interface SaveTicketCallback {
        void done();
    }

    /**
     * Only tickets without an object id are marked "has to be paid", given to the current user and
     * saved. callback.done() runs once, either at once when nothing needs saving or after the
     * background save, and the save error e is not passed on.
     */
    private void saveTicketsIfNeededWithCallback(SaveTicketCallback callback) {
        ArrayList<ParseObject> ticketsToSave = new ArrayList<>();
        for (TFTicket ticket : tickets) {
            if (TextUtils.isEmpty(ticket.getObjectId())) {
                ticket.setStatus("has to be paid");
                ticket.setUserManaged(true);
                ticket.setUser(TFUser.currentUser());

                ticketsToSave.add(ticket);
            }
        }

        if (ticketsToSave.size() == 0) {
            callback.done();
            return;
        }

        ParseObject.saveAllInBackground(ticketsToSave, e -> {
            callback.done();
        });
    }

    private void startSaveTicketsAndPaymentFlow() {
        // An empty or missing list goes straight to the error alert, which closes the screen.
        if (tickets == null || tickets.isEmpty()) {
            showPaymentErrorAlert();
            return;
        }

        // The first ticket only acts as the receiver of savePayTicketsForFetcher; the whole list
        // is passed to it.
        TFTicket ticket = tickets.get(0);
        if (ticket == null) {
            showPaymentErrorAlert();
            return;
        }

        // The loader stays up until a payment branch or the save failure dismisses it.
        showLoader();

        // Save tickets and save ticketIds TFPayTicket
        ticket.savePayTicketsForFetcher(tickets, (savedTickets, isSucceed, errorMessage) -> {
            if (isSucceed) {
                // The 3DS path is taken only when both the config flag and the provider allow it.
                if (TFConfig.sharedInstance().isSupportGuiltyParking3DS && paymentProvider.is3DSFlow()) {
                    payWith3DS(savedTickets);
                } else {
                    payWithout3DS(savedTickets);
                }
            } else {
                dismissLoader();
                // A null or empty errorMessage falls back to a default text, and tapping the alert
                // resets to the main screen.
                AlertHelper.ShowAlertOneButtonMessage(this, "ERROR", (errorMessage == null || errorMessage.isEmpty())? "Fail to save tickets." : errorMessage, () -> {
                    MainActivity.ResetToMainScreen(this);
                });
            }
        });
    }

    private void payTicket() {
        showLoader();

        paymentProvider.hasValidPaymentMethod((hasPaymentMethod, error) -> {
            // The loader is hidden before branching; confirming the notice shows it again through
            // startSaveTicketsAndPaymentFlow.
            dismissLoader();

            if (hasPaymentMethod) {
                AlertHelper.ShowTwoButtonMessageMessage(this, getString(R.string.notice),
                        getString(R.string.lost_ticket_payment_notice), new AlertHelper.TwoButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        startSaveTicketsAndPaymentFlow();
                    }

                    @Override
                    public void negativeTapped() {}
                });
            } else {
                // Without a payment method the user enters one first, and the flow resumes in
                // onActivityResult.
                PaymentEntryActivity.startActivity(this, true, "TicketLostScreen");
            }
        });
    }

    /**
     * Both counters are reset, every ticket is charged, and the single final alert appears when
     * the last callback brings the count to zero. For example, with three tickets where one fails,
     * the count goes 3→0 and failedProcessCount ends at 1, so the error alert is shown. With an
     * empty list no callback runs, so no alert appears and the loader stays up.
     */
    private void payWithout3DS(ArrayList<TFTicket> ticketsToProcess) {
        ticketLeftToProcess = ticketsToProcess.size();
        failedProcessCount = 0;

        for (TFTicket ticket : ticketsToProcess) {
            ticket.processPaymentWithCallback(this, false, success -> {

                if (!success) {
                    failedProcessCount++;
                }
                ticketLeftToProcess--;

                if (ticketLeftToProcess == 0) {
                    dismissLoader();

                    if (failedProcessCount == 0) {
                        showPaymentSuccessAlert();
                    } else {
                        showPaymentErrorAlert();
                    }
                }
            });
        }
    }

    /**
     * Both fields are shared by every per-ticket callback of the current payWithout3DS run.
     */
    int ticketLeftToProcess = 0;
    int failedProcessCount = 0;

    /**
     * The saved tickets' ids are collected into ticketsIds, and the server returns the amount to
     * charge as a string, which start3DSFlow then uses.
     */
    private void payWith3DS(ArrayList<TFTicket> tickets) {

        ticketsIds.clear();
        for (TFTicket ticket : tickets) {
            ticketsIds.add(ticket.getObjectId());
        }

        NetworkManager.sharedInstance().getLostTicketsAmountToBeCharged(ticketsIds, new NetworkManager.GeneralNetworkCallback<String>() {
            @Override
            public void onSuccess(String amount) {
                start3DSFlow(amount);
            }

            @Override
            public void onFail(Throwable error) {
                dismissLoader();
                // On failure the loader is hidden and an alert is shown, but the user stays on
                // this screen.
                AlertHelper.ShowAlertOneButtonMessage(TicketLostActivity.this, "Error", "Fail to tickets amount due", null);
            }
        });
    }

    private void start3DSFlow(String amountToBeCharged) {
        // The ticketsIds built by payWith3DS go along with the server amount; the two null
        // arguments are passed as they are.
        paymentProvider.request3DSPaymentMethod(this, ticketsIds, null, null, amountToBeCharged,
                            (success, error, paymentConfirmation) -> {
            if (success) {
                dismissLoader();
                showPaymentSuccessAlert();
            } else {
                dismissLoader();
                handle3DSErrors(error);
            }

        });
    }

    /**
     * This relies on ticketsIds having been filled by payWith3DS.
     */
    private void pay3DSTickets(String amountToBeCharged) {

        // Start flow
        TFTicket.processMultipleTickets3DSPaymentWithCallback(this, true, ticketsIds, amountToBeCharged, payPortalStatus -> {
            dismissLoader();

            if (payPortalStatus) {
                showPaymentSuccessAlert();
            } else {
                showPaymentErrorAlert();
            }
        });
    }

    /**
     * check if address is set to TFUser else ask user for his/her address
     * @return true if address has to be given by the user
     */
    private boolean askUserForAddressIfNeeded() {

        // Returns true when the address dialog is shown. An empty entry shows a toast, while a
        // non-empty one is saved to the user, after which UserDetailsUpdatedEvent is posted and
        // pay() runs again.
        if (TextUtils.isEmpty(TFUser.currentUser().getAddress())) {
            AlertHelper.ShowAddressInputDialog(this, new AlertHelper.InputCallback() {
                @Override
                public void inputValue(String value) {
                    if (TextUtils.isEmpty(value)) {
                        AlertHelper.showToast(TicketLostActivity.this, "Please enter address");
                    } else {
                        Map hashMap = new HashMap<>();
                        hashMap.put("address", value);

                        // pay() is called whatever the success flag reports.
                        TFUser.currentUser().updateObject(hashMap, (success, object) -> {
                            EventBus.getDefault().post(new UserDetailsUpdatedEvent());

                            pay();
                        });
                    }
                }

                @Override
                public void canceled() {

                }
            });
            return true;
        }
        return false;
    }

    private void handle3DSErrors(PaymentError error) {
        String errorMessage = "";
        // unknown and fetchError share the general message, and unlisted cases get the retry text;
        // every case then resets to the main screen.
        switch (error) {
            case unknown:
                errorMessage = getString(R.string.general_error);
                break;
            case fetchError:
                errorMessage = getString(R.string.general_error);
                break;
            case invalidSession:
                errorMessage = "Invalid session. \nPlease logout and login";
                break;
            case noPaymentMethodSelected:
                errorMessage = "Fail to get you payment method.";
                break;
            default:
                errorMessage = "Please try again later.";
                break;
        }

        showErrorAlertAndResetToMainWithMessage(errorMessage);
    }

    private void showPaymentErrorAlert() {
        // Tapping the button finishes this activity instead of resetting to the main screen.
        AlertHelper.ShowAlertOneButtonMessage(this, null, getString(R.string.lost_ticket_process_error), new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                finish();
            }
        });
    }

    private void showPaymentSuccessAlert() {
        AlertHelper.ShowAlertOneButtonMessage(this, null, getString(R.string.lost_ticket_process_success), new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                MainActivity.ResetToMainScreen(TicketLostActivity.this);
            }
        });
    }

    private void showErrorAlertAndResetToMainWithMessage(String message) {
        AlertHelper.ShowAlertOneButtonMessage(this, "ERROR", message, new AlertHelper.OneButtonCallback() {
            @Override
            public void positiveTapped() {
                MainActivity.ResetToMainScreen(TicketLostActivity.this);
            }
        });
    }

    /**
     * Both analytics hooks return null for this screen.
     */
    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
