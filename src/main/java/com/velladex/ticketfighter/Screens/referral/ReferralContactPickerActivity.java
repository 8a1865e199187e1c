/*
 * Lets the user pick contacts and send them referral invites by email and SMS. Contacts load only
 * after Nammu grants READ_CONTACTS. ReferralContactsAdapter then reports back through the
 * interface callbacks, which toggle the list, the select-all row, the empty/enable-access view and
 * the send bar. Sending is driven by three flags. A tap sets all three, SendReferrals handles
 * email first, SMS runs on the next call, and a later onResume with both flags clear shows the
 * sent dialog and finishes.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.ShareHelper;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

import java.util.HashMap;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class ReferralContactPickerActivity extends BaseActivity implements ReferralContactsAdapter.ReferralContactsAdapterInterface {

    private ReferralContactsAdapter adapter;

    @BindView(R.id.contactsLv)
    ListView contactsLv;

    @BindView(R.id.sendInvitesBt)
    Button sendInvitesBt;

    @BindView(R.id.bottomContainerRl)
    RelativeLayout bottomContainerRl;

    /**
     * The two need flags are each cleared just before that channel is sent, so every SendReferrals
     * call handles at most one channel.
     */
    private boolean needToSendSms = false;
    private boolean needToSendEmail = false;
    /**
     * This flag stays true after both channels are handled, until onResume consumes it to show the
     * confirmation dialog.
     */
    private boolean sendReferralInitiated = false;

    @BindView(R.id.selectAllSectionRl)
    RelativeLayout selectAllSectionRl;

    @BindView(R.id.enableAccessView)
    LinearLayout enableAccessView;

    @BindView(R.id.enableAccessTextView)
    TextView enableAccessTextView;

    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    @BindView(R.id.enableAccessButton)
    Button enableAccessButton;

    @BindView(R.id.selectAllCheckBox)
    CheckBox selectAllCheckBox;

    @BindView(R.id.shareButton)
    ImageButton shareButton;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.textView8)
    TextView textView8;

    private ProgressDialog progressDialog;
    /**
     * This text is only the initial wording; a refused permission replaces it with a string
     * resource.
     */
    final String ENABLE_ACCESS_TOCONTACTS = "Please enable content access if you would like to send referral to your friends";
    private String openedFromScreenName = "";

    public static void startActivity(Context context, String openedFromScreenName) {
        Intent intent = new Intent(context, ReferralContactPickerActivity.class);
        intent.putExtra("openedFromScreenName", openedFromScreenName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_contact_picker);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // default.
        openedFromScreenName = getIntent().getStringExtra("openedFromScreenName");

        navbarTitle.setText("Invite Friends");
        setupBackBtn();


        // The send bar stays hidden until SelectedContactsCount reports at least one selection.
        // That also means SendReferrals never runs before the adapter exists.
        bottomContainerRl.setVisibility(View.GONE);
        enableAccessTextView.setText(ENABLE_ACCESS_TOCONTACTS);
        enableAccessTextView.setGravity(Gravity.CENTER);

        // The adapter is only created once permission is granted, which is why the search and
        // select-all handlers check it for null.
        askReadContactsPermissionAndLoad();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting returns false so SearchView keeps its default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query is forwarded too, so clearing the field restores the full list.
                if(adapter != null){
                    adapter.doSearch(newText);
                }
                return false;
            }
        });

        //ActionBar Modifications
        DeviceHelper.EnableActionBarMenu(this);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when every flag is false and nothing happens.
        // After returning from the email handoff, needToSendSms is still true, so this call sends
        // the SMS.
        if(needToSendSms||needToSendEmail){
            SendReferrals();
        }else if(sendReferralInitiated){
            // The flag is cleared before the dialog appears so a later resume does not show it
            // again.
            sendReferralInitiated = false;
            AlertHelper.ShowReferralSentDialog(this, new AlertHelper.OneButtonCallback() {
                @Override
                public void positiveTapped() {
                    finish();
                }
            });
        }
    }

    /**
     * The enable-access button calls this again, so the user can retry after refusing. A later
     * grant builds a new adapter, replacing any existing one.
     */
    private void askReadContactsPermissionAndLoad() {
        Nammu.INSTANCE.askForPermission(this, Manifest.permission.READ_CONTACTS, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                enableAccessView.setVisibility(View.GONE);
                selectAllSectionRl.setVisibility(View.GONE);
                enableAccessButton.setVisibility(View.GONE);
                setupCursorAdapter();
            }

            @Override
            public void permissionRefused() {
                selectAllSectionRl.setVisibility(View.GONE);
                contactsLv.setVisibility(View.INVISIBLE);
                enableAccessView.setVisibility(View.VISIBLE);
                enableAccessButton.setVisibility(View.VISIBLE);
                enableAccessTextView.setText(getResources().getString(R.string.enable_access_to_content));
                // The dialog's callback does nothing. Retrying is left to the enable-access
                // button, which the refusal branch shows.
                AlertHelper.ShowAlertOneButtonMessage(ReferralContactPickerActivity.this, "Error", "Please grant permission to access contacts", new AlertHelper.OneButtonCallback() {
                    @Override
                    public void positiveTapped() {

                    }
                });
            }
        });
    }


    /**
     * The adapter is also the list's item click listener, and it receives this activity as its
     * callback target for the count reports.
     */
    private void setupCursorAdapter() {
        adapter = new ReferralContactsAdapter(
                this,
                R.layout.view_referral_contact,
                null,
                this);

        contactsLv.setAdapter(adapter);
        contactsLv.setOnItemClickListener(adapter);
    }


    public void SendReferrals(){
        showLoader();
        // The loader is shown on every call and dismissed in the callback, including the recursive
        // calls.
        ShareHelper.generateReferralMessage(this, new ShareHelper.GenerateReferralMessageCallback(){
            @Override
            public void referralMessage(String msg) {

                dismissLoader();

                if(needToSendEmail){
                    //ONCE DONE, SET TO FALSE
                    needToSendEmail = false;
                    // For example, 2 emails and 0 numbers: the emails go to
                    // ShareHelper.SendEmails. On the next resume the SMS branch finds no numbers
                    // and recurses with both flags clear, so nothing more is sent.
                    List<String> emails = adapter.getEmails();
                    if(emails.size() > 0){
                        String subject = getString(R.string.REFFER_FRIENDS_TITLE);
                        ShareHelper.SendEmails(ReferralContactPickerActivity.this, subject, msg, emails);
                    }else{
                        // With no emails, recursing right away moves on to SMS, because
                        // needToSendEmail was already cleared above.
                        SendReferrals();
                    }

                }else if(needToSendSms) {
                    //ONCE DONE, SET TO FALSE
                    needToSendSms = false;
                    List<String> numbers = adapter.getPhoneNumbers();

                    if(numbers.size() > 0){
                        ShareHelper.SendSms(ReferralContactPickerActivity.this, msg, numbers);
                    }else{
                        SendReferrals();
                    }
                }
            }
        });


    }



    @OnClick(R.id.sendInvitesBt)
    public void sendInvitesTapped(){
        // All three flags are set at once, so email, SMS and the final confirmation all run from
        // this single tap.
        needToSendEmail = needToSendSms = sendReferralInitiated = true;
        SendReferrals();
    }

    @Override
    public void SelectedContactsCount(int count) {
        // This dismisses the spinner started by selectAllTapped once the adapter reports the new
        // selection count.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        bottomContainerRl.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private int contactCount;
    @Override
    public void TotalContactCount(int count,boolean searchInDb) {
        contactCount = count;
        if(contactCount == 0){
            selectAllSectionRl.setVisibility(View.GONE);
            contactsLv.setVisibility(View.INVISIBLE);
            enableAccessView.setVisibility(View.VISIBLE);
            if(searchInDb){
                enableAccessTextView.setText(getResources().getString(R.string.contact_not_found));
            }else {
                enableAccessTextView.setText(getResources().getString(R.string.no_contacts_available));
            }
        }else{
            selectAllSectionRl.setVisibility(View.VISIBLE);
            contactsLv.setVisibility(View.VISIBLE);
            enableAccessView.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.selectAllSectionRl)
    public void selectAllTapped(){
        if (adapter != null){
            progressDialog = AlertHelper.ShowSpinnerWithText(this,"");
            // The checkbox is flipped locally before the adapter's SelectAll runs; the adapter is
            // not told which state was chosen.
            selectAllCheckBox.setChecked(!selectAllCheckBox.isChecked());
            adapter.SelectAll();
        }
    }

    @OnClick(R.id.enableAccessButton)
    public void askForConnectAccess(){
        askReadContactsPermissionAndLoad();
    }
    @OnClick(R.id.shareButton)
    public void onShareClicked(){
        // The share flow builds its own referral link, and the chosen service name is ignored.
        ShareHelper.generateReferralLinkAndShare(this, new ShareHelper.shareCallback() {
            @Override
            public void selectedServiceName(String serviceName) {

            }
        });

    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.shareContacts.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
