/*
 * Shows the support options for a ticket: a call button, a chat button that sends a support email,
 * and a FAQ button. startActivity puts the email flag and the support type's name into the Intent
 * extras, and onCreate reads them back to relabel the buttons. onViewClicked then routes each tap
 * by view id. The call button dials the configured traffic number for Traffic support and opens
 * the contact web page for Parking, and it is hidden when the shared config turns traffic calls
 * off.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.MailUtils;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;

public class TrafficCallOrChatActivity extends BaseActivity {
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.titleLabel)
    WinItTextView titleLabel;
    @BindView(R.id.callButton)
    WinItButton callButton;
    @BindView(R.id.faqButton)
    WinItButton faqButton;
    @BindView(R.id.chatButton)
    WinItButton chatButton;

    /**
     * Only changes the chat button's label; the chat button sends an email in both cases.
     */
    private boolean emailInsteadOfChat = false;

    /**
     * Each constant's text equals its name, so the toString value put into the Intent parses back
     * with valueOf.
     */
    public enum SupportType{
        Traffic("Traffic"),
        Parking("Parking");
        private final String text;

        private SupportType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Parking is the default, and the fallback when the extra cannot be parsed.
     */
    SupportType supportType = SupportType.Parking;

    public static void startActivity(Context context, String titleLabel, SupportType type) {
        // Uses the chat label, with the email flag off.
        startActivity(context, false, titleLabel, type);
    }

    public static void startActivity(Context context, boolean emailInsteadOfChat, String titleLabel, SupportType type){
        Intent intent = new Intent(context, TrafficCallOrChatActivity.class);
        intent.putExtra("emailInsteadOfChat", emailInsteadOfChat);
        intent.putExtra("supportType", type.toString());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_call_or_chat);
        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");

        setupBackBtn();

        if (!TFConfig.sharedInstance().trafficSupportCallEnabled){
            callButton.setVisibility(View.GONE);
            titleLabel.setText("We're here to help");
        }

        emailInsteadOfChat = getIntent().getBooleanExtra("emailInsteadOfChat", false);
        // A missing extra passes null to valueOf, which throws, and an unknown name throws too;
        // both cases fall back to Parking.
        try{
            supportType = SupportType.valueOf(getIntent().getStringExtra("supportType"));
        }catch (Exception x){
            supportType = SupportType.Parking;
        }

        if (emailInsteadOfChat)
            chatButton.setText("Email WinIt");

        // Parking taps open a contact page instead of dialing, hence the request label.
        if (supportType == SupportType.Parking)
            callButton.setText("Request A Call");
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @OnClick({R.id.callButton, R.id.chatButton, R.id.faqButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callButton:
                // The enum has only these two values, so every tap on the call button takes one of
                // the two branches.
                if (supportType == SupportType.Traffic)
                    DeviceHelper.call(this, TFConfig.sharedInstance().trafficSupportPhoneNumber);
                else if (supportType == SupportType.Parking)
                    GeneralUtils.ShowContactWintWebPage(this);
                break;
            case R.id.chatButton:
                MailUtils.sendSupportEmail(this, getString(R.string.help_email_address));
                break;
            case R.id.faqButton:
                GeneralUtils.ShowFaqWebPage(this);
                break;
        }
    }
}
