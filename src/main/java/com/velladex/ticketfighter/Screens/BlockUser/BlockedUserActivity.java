/*
 * Shows a held-account screen whose text and single button depend on whether the user still has
 * tickets to pay. On creation it starts two separate network calls. One asks whether the user is
 * still blocked and leaves for the main screen if not. The other syncs tickets, then fetches the
 * unpaid ones to choose pay mode or support mode. The chosen mode is stored in isShowingPayScreen,
 * which the button handler reads, so a tap before the fetch returns takes the support branch.
 */
package com.velladex.ticketfighter.Screens.BlockUser;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.MailUtils;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.HashMap;

public class BlockedUserActivity extends BaseActivity {

    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.actionButton) Button actionButton;

    private boolean isShowingPayScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_user);
        ButterKnife.bind(this);

        updateContact();

        // Runs alongside updateContact; if isBlockedUser reports false, the user is sent back to
        // the main screen instead of staying here.
        NetworkManager.sharedInstance().isBlockedUser(new NetworkManager.BlockedCallback() {
            @Override
            public void done(boolean result) {
                if(!result){
                    MainActivity.ResetToMainScreen(BlockedUserActivity.this);
                }
            }
        });
    }

    void updateContact(){
        showLoader();
        loadIsUserHaveTicketsToPay(new IsUserHaveTicketsToPayCallback() {
            @Override
            public void done(boolean isShowingPayScreen) {
                // Stored before the labels change so that enterPayment takes the same branch as
                // the text the user sees.
                BlockedUserActivity.this.isShowingPayScreen = isShowingPayScreen;
                if(isShowingPayScreen) {
                    textView.setText("Looks like your account is on hold.");
                    actionButton.setText("Pay to reactivate");
                }else{
                    textView.setText("This account has been deleted. If you need assitance, please contact customer support.");
                    actionButton.setText("Contact support");
                }
            }
        });
    }

    private void loadIsUserHaveTicketsToPay(IsUserHaveTicketsToPayCallback callback) {
        showLoader();
        // The unpaid-ticket fetch starts only inside the sync completion handler, so the two
        // requests always run in that order.
        NetworkManager.sharedInstance().syncTicketsWithCompletionHandler(new NetworkManager.SyncCompletionHandler() {
            @Override
            public void done() {
                NetworkManager.sharedInstance().fetchHasToBePaidTicketsWithCompletionHandler(tickets -> {
                    dismissLoader();
                    if (callback != null){
                        // Any non-empty list selects pay mode: one unpaid ticket gives true and
                        // the hold message, while an empty list gives false and the
                        // deleted-account message.
                        if(tickets.size() > 0){
                            callback.done(true);
                        }else{
                            callback.done(false);
                        }
                    }else{
                        callback.done(false);
                    }
                });
            }
        });
    }

    @OnClick(R.id.actionButton)
    public void enterPayment(Button button){
        if(isShowingPayScreen){
            PayDebtActivity.startActivity(this);
            // Finishing here removes this screen from the back stack, so backing out of the
            // payment screen does not return to the blocked message.
            finish();
        }else{
            // In support mode the button opens an email to the address in the help_email_address
            // string resource.
            MailUtils.sendSupportEmail(this, getString(R.string.help_email_address));
        }
    }

    interface IsUserHaveTicketsToPayCallback{
        public void done(boolean isShowingPayScreen);
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.blockedUser.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
