/*
 * Lists the user's unpaid tickets and lets the user pay all of them to reactivate the account.
 * Every onResume reloads the list by syncing tickets and then fetching the unpaid ones into
 * PayDebtAdapter. The pay button first sends the user to payment entry; when that returns
 * RESULT_OK with a payment method available, paymentUpdated is set and the charge runs at once.
 * pay charges every listed ticket and reloads the list. Only when nothing is left unpaid does it
 * unblock the user and go to the main screen; otherwise it shows an error and asks for payment
 * details again.
 */
package com.velladex.ticketfighter.Screens.BlockUser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.HashMap;
import java.util.List;

public class PayDebtActivity extends BaseActivity {

    @BindView(R.id.listView) ListView listView;
    @BindView(R.id.navbarTitle) TextView navbarTitle;

    private PayDebtAdapter adapter;

    /**
     * Request code that onActivityResult compares against; results carrying any other code are
     * ignored.
     */
    public static final int PAYMENT_ACTIVITY_RESULT = 2101;
    /**
     * True once payment entry has reported a usable payment method; payTapped then charges
     * directly instead of reopening payment entry, and a failed charge resets it.
     */
    private boolean paymentUpdated = false;

    /**
     * Blocks re-entry into pay while a charge and its follow-up reload are running; it is cleared
     * only in the reload callback.
     */
    private boolean paymentInProgress = false;

    public static void startActivity(Context context) {
        Intent i = new Intent(context, PayDebtActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_debt);
        ButterKnife.bind(this);

        navbarTitle.setText("UNPAID TICKETS");
        setupBackBtn();

        adapter = new PayDebtAdapter(this, R.layout.pay_debt_row);
        listView.setAdapter(adapter);

        //Set Click Listener to List View
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Opens the tapped ticket's details by object id; position indexes the adapter's
                // current ticket list.
                TicketDetailsStatusActivity.startActivityParking(PayDebtActivity.this, adapter.getItem(position).getObjectId(), false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume keeps the list current after returning from ticket details or
        // payment entry. No callback is needed because the load refreshes the adapter itself.
        loadTicketsWithDebt(null);
    }

    // Returning from payment entry with a saved payment method retries the charge
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match; a cancelled payment entry leaves
        // paymentUpdated unchanged.
        if (requestCode == PAYMENT_ACTIVITY_RESULT && resultCode == Activity.RESULT_OK){
            // Defaults to false when the extra is absent, so only an explicit true triggers an
            // immediate charge.
            boolean result = data.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false);
            if(result) {
                paymentUpdated = true;
                payTapped();
            }
        }
    }


    /**
     * Shows the loader, waits for the ticket sync, then fetches unpaid tickets and refreshes the
     * adapter before calling the optional callback with the same list, so the callback sees the
     * adapter already updated.
     */
    private void loadTicketsWithDebt(LoadTicketsWithDebtCallback callback) {
        showLoader();
        NetworkManager.sharedInstance().syncTicketsWithCompletionHandler(new NetworkManager.SyncCompletionHandler() {
            @Override
            public void done() {
                NetworkManager.sharedInstance().fetchHasToBePaidTicketsWithCompletionHandler(tickets -> {
                    dismissLoader();
                    adapter.refresh(tickets);
                    if (callback != null){
                        callback.done(tickets);
                    }
                });
            }
        });

    }

    interface LoadTicketsWithDebtCallback{
        public void done(List<TFTicket> tickets);
    }


    protected void pay() {
        if (paymentInProgress) {
            return;
        }

        paymentInProgress = true;
        showLoader();

        // Charges whatever the adapter currently lists; success is judged by the reload that
        // follows, not by this callback.
        TFParseUtils.chargeTickets(adapter.getTickets(), new TFParseUtils.ChargeTicketsCallback() {
            @Override
            public void done() {
                loadTicketsWithDebt(new LoadTicketsWithDebtCallback() {
                    @Override
                    public void done(List<TFTicket> tickets) {
                        dismissLoader();
                        paymentInProgress = false;

                        // An empty reload means every ticket was paid. For example, two tickets
                        // before and zero after unblocks the user, while one ticket left over
                        // shows the error.
                        if(tickets.size() == 0){
                            TFUser currentUser = TFUser.currentUser();
                            currentUser.unBlockUser();

                            AlertHelper.ShowSuccessOneButtonMessage(
                                    PayDebtActivity.this,
                                    getResources().getString(R.string.good_job_exclamation_mark),
                                    getResources().getString(R.string.your_account_in_now_active),
                                    new AlertHelper.OneButtonCallback() {
                                        @Override
                                        public void positiveTapped() {
                                            Intent i = new Intent(PayDebtActivity.this, MainActivity.class);
                                            startActivity(i);
                                            PayDebtActivity.this.finish();
                                        }
                                    });
                        }else{
                            AlertHelper.ShowAlertOneButtonMessage(
                                    PayDebtActivity.this,
                                    getResources().getString(R.string.error),
                                    getResources().getString(R.string.could_not_charge_please_try_to_payment_details_with_valid_credit_card),
                                    null);
                            // Reset so that the next tap reopens payment entry instead of retrying
                            // the charge directly.
                            paymentUpdated = false;
                        }
                    }
                });
            }
        });

    }

    @OnClick(R.id.payTicketButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payTicketButton:
                payTapped();
                break;
        }
    }

    /**
     * Without a confirmed payment method the tap opens payment entry. On a matching result,
     * onActivityResult sets paymentUpdated and calls back here to charge.
     */
    private void payTapped() {
        if(paymentUpdated){
            pay();
        }else{
            PaymentEntryActivity.startActivity(PayDebtActivity.this, true, "payDebtScreen");
        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.payToReactivate.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
