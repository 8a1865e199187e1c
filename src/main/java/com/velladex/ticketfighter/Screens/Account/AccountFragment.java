/*
 * Shows and edits the signed-in user's profile. refreshDetails copies the current user's fields
 * into the form. Text and focus listeners store each edited value in an updated* field and show
 * the done button. doneTapped validates the form and sends only the non-null updated* values to
 * the user object in one update. While fields are filled in code, refreshingViewInProgress is
 * raised so the listeners ignore those setText calls and the done button keeps its state. Details
 * reload on every resume and on each UserDetailsUpdatedEvent received between onStart and onStop;
 * other rows open related screens or handle logout, password change and account deletion.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Events.UserDetailsUpdatedEvent;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.General.PhoneNumberListener;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.FragmentUtils;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.Payment.PaymentProviderInterface;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.TrafficTicket.DriverLicenceDetailsInputActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountFragment extends Fragment
{
    /**
     * Host activity, stored in onAttach. The validators, doneTapped and tabUnselected use it for
     * colours, alerts and the keyboard.
     */
    private Activity mActivity;

    @BindView(R.id.TicketGuardianRowView)
    TicketGuardianRowView ticketGuardianRowView;

    @BindView(R.id.navbar)
    View navbar;
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.backButton)
    ImageButton backButton;

    @BindView(R.id.promoCodeView)
    PromoCodeView promoCodeView;

    @BindView(R.id.accountName)
    EditText accountName;
    @BindView(R.id.accountPhoneNumber)
    EditText accountPhoneNumber;
    @BindView(R.id.accountEmail)
    EditText accountEmail;
    @BindView(R.id.accountPaymentInfo)
    EditText accountPaymentInfo;
    @BindView(R.id.accountLast4SSN)
    EditText accountLast4SSN;
    @BindView(R.id.doneButton)
    Button doneButton;

    @BindView(R.id.accountMailingAddress)
    EditText accountMailingAddress;
    @BindView(R.id.accountMailingAddressSection)
    LinearLayout accountMailingAddressSection;
    @BindView(R.id.changePasswordSection)
    RelativeLayout changePasswordSection;
    @BindView(R.id.ticketGuardianSection)
    RelativeLayout ticketGuardianSection;

    /**
     * Created in onCreateView and released in onDestroyView, which drops the view references bound
     * by ButterKnife.
     */
    private Unbinder unbinder;

    /**
     * True while the form is filled in code, in onCreateView setup and in refreshDetails. Every
     * listener, enableDoneButton and disableDoneButton return early while it is set, so a refresh
     * is not taken as a user edit.
     */
    private boolean refreshingViewInProgress = false;
    /**
     * Each updated* field stays null until the user edits that field. doneTapped only sends the
     * non-null ones, so untouched fields are not written back.
     */
    private String updatedName;
    private String updatedPhoneNumber;
    private String updatedEmail;
    private String updateAccountLast4SSN;
    private String updatedMailingAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.account_fragment, container, false);
        unbinder = ButterKnife.bind(this,view);

        navbarTitle.setText(R.string.my_profile);
        // Asks for the done button to be hidden until an edit is recorded. onResume asks again
        // after its refresh.
        disableDoneButton();

        // Raised while the listeners are wired up and lowered again at the end of this method.
        refreshingViewInProgress = true;
        // Users flagged as Facebook users get no change-password row, so only other users can
        // reach onClick below.
        if(TFUser.currentUser() != null && TFUser.currentUser().isFacebookUser())
        {
            changePasswordSection.setVisibility(View.GONE);
        }else{
            changePasswordSection.setVisibility(View.VISIBLE);
        }

        // When focus is lost (b false), a name that passes isNameValid is recorded and the done
        // button shown. An invalid name is only coloured red, with no alert, because showError is
        // false.
        accountName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b && accountName != null && !refreshingViewInProgress) {
                    if(isNameValid(false)) {
                        updatedName = accountName.getText().toString();
                        enableDoneButton();
                    }
                }
            }
        });
        // Same focus-loss check for the phone number, validated as a US number without an alert.
        accountPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b && accountPhoneNumber != null && !refreshingViewInProgress) {
                    if(isPhoneNumberValid(false)) {
                        updatedPhoneNumber = accountPhoneNumber.getText().toString();
                        enableDoneButton();
                    }
                }
            }
        });
        // Same for the email, which is recorded here only if it matches the email pattern.
        accountEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b && accountEmail != null && !refreshingViewInProgress) {
                    if(isEmailValid(false)) {
                        updatedEmail = accountEmail.getText().toString();
                        enableDoneButton();
                    }
                }
            }
        });

        accountPhoneNumber.addTextChangedListener(new PhoneNumberListener());
        // Unlike the focus listener, this watcher records every phone edit without validation.
        // doneTapped validates the number again before saving.
        accountPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (refreshingViewInProgress)
                    return;
                updatedPhoneNumber = accountPhoneNumber.getText().toString();
                enableDoneButton();
            }
        });

        // Caps the field at four characters. isValidLast4 then rejects a non-empty value shorter
        // than four.
        accountLast4SSN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        accountLast4SSN.setOnKeyListener(DeviceHelper.dismissOnReturnListener);
        // On focus loss the value is recorded without any validation.
        accountLast4SSN.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b && accountLast4SSN != null && !refreshingViewInProgress) {
                    updateAccountLast4SSN = accountLast4SSN.getText().toString();
                    enableDoneButton();
                }
            }
        });

        accountLast4SSN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if( (!refreshingViewInProgress) && (s.length() != 3)) {
                    updateAccountLast4SSN = accountLast4SSN.getText().toString();
                    enableDoneButton();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once a value has been recorded, each later change updates it, including clearing
                // it to an empty string, which doneTapped then sends as last4ssn.
                if(updateAccountLast4SSN != null) {
                    updateAccountLast4SSN = accountLast4SSN.getText().toString();
                    enableDoneButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Records each address edit. This field has no focus listener, and isMailingAddressValid
        // places no limits on it.
        accountMailingAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (refreshingViewInProgress)
                    return;
                updatedMailingAddress = accountMailingAddress.getText().toString();
                enableDoneButton();
            }
        });

        // Records each typed name even before it passes isNameValid. The check runs on focus loss
        // and again in doneTapped.
        accountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (refreshingViewInProgress)
                    return;
                updatedName = accountName.getText().toString();
                enableDoneButton();
            }
        });

        // Records each typed email before validation; isEmailValid(true) in doneTapped guards the
        // save.
        accountEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (refreshingViewInProgress)
                    return;
                updatedEmail = accountEmail.getText().toString();
                enableDoneButton();
            }
        });

        // The promo code row cannot be edited here. Tapping it opens PromoCodeActivity, and
        // onExecute does nothing.
        promoCodeView.setEditModeEnabled(false);
        promoCodeView.setCallback(new PromoCodeView.PromoCodeViewListener() {
            @Override
            public void viewTapped(PromoCodeView view) {
                PromoCodeActivity.startActivity(getActivity());
            }

            @Override
            public void onExecute(PromoCodeView view, WIPromoCode code, ParseException error) {

            }
        });

        refreshingViewInProgress = false;

        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the fragment is stopped are not
        // delivered here. Keep register and unregister paired in onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onMessageEvent(UserDetailsUpdatedEvent event){
        refreshDetails();
    }

    /**
     * Uses the normal entry colour when valid and light red when not. It reads resources through
     * mActivity, so it can only run after onAttach.
     */
    private void setEditTextIsValidColor(EditText editText, boolean isValid)
    {
        if(editText == null)
            return;
        if(isValid)
        {
            editText.setTextColor(mActivity.getResources().getColor(R.color.account_screen_entry_text));
        }else
        {
            editText.setTextColor(mActivity.getResources().getColor(android.R.color.holo_red_light));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh first, then hide the button. refreshDetails lowers refreshingViewInProgress in
        // its finally block, so disableDoneButton is not skipped.
        refreshDetails();
        disableDoneButton();
    }

    private void refreshDetails()
    {
        // Skips the work when the fragment's UI is not active, because the code below writes
        // straight into the bound views.
        if(!FragmentUtils.isFragmentUIActive(this))
            return;
        // Cleared before the user lookup, so with no user the guardian row stays empty.
        // refreshView is called only once a user is found.
        ticketGuardianRowView.clearView();
        refreshingViewInProgress = true;
        // The active plate is only used for its state in the composed address.
        TFUserPlate userPlate = TFUserPlate.getActiveUserPlate();
        try
        {
            TFUser user = TFUser.currentUser();
            // With no signed-in user, the screen calls logout instead of showing an empty form.
            if(user == null)
            {
                TFParseUtils.logout(getActivity());
                return;
            }

            ticketGuardianRowView.refreshView();
            accountName.setText(user.getName());
            accountPhoneNumber.setText(user.getPhoneNumber());
            accountEmail.setText(user.getEmail());
            accountLast4SSN.setText(user.getLast4SSN());
            // The last four payment digits arrive asynchronously. The callback checks that the
            // view is still bound, because onDestroyView may have unbound it in the meantime.
            PaymentProvider.getInstance().getLast4(new PaymentProviderInterface.GetLast4Callback() {
                @Override
                public void done(String last4) {
                    if(accountPaymentInfo != null)
                        accountPaymentInfo.setText(last4);
                }
            });

            accountEmail.setText(user.getEmail());

            // A non-empty stored address is shown as it is. Otherwise an address is composed
            // below.
            if(!TextUtils.isEmpty(user.getAddress()))
            {
                accountMailingAddress.setText(user.getAddress());
            }else{
                // build the address from the separate city, plate state and zip fields
                String mailingAddress = "";
                if(user.getAddress() != null)
                {
                    mailingAddress+=user.getAddress();
                }

                if(user.getCity() != null)
                {
                    // A comma goes in only once something comes before it: city "Springfield",
                    // plate state "IL" and zip "62701" give "Springfield,IL,62701", and with no
                    // city it is "IL,62701".
                    mailingAddress+= mailingAddress.length() > 0 ? "," : "";
                    mailingAddress+= user.getCity();
                }

                if(userPlate != null && userPlate.getState() != null)
                {
                    mailingAddress += mailingAddress.length() > 0 ? "," : "";
                    mailingAddress += userPlate.getState();
                }
                if(user.getZipCode() != null)
                {
                    mailingAddress += mailingAddress.length() > 0 ? "," : "";
                    mailingAddress += user.getZipCode();
                }
                // If no part was found, the field keeps whatever text it already had.
                if(mailingAddress.length() > 0)
                    accountMailingAddress.setText(mailingAddress);
            }

        }catch (Exception e)
        {

        }
        finally {
            // Runs even on the early return for a missing user or after an exception, so the
            // listeners are not left muted.
            refreshingViewInProgress = false;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick(R.id.logoutSection)
    public void logout(Button button)
    {
        TFParseUtils.logout(getActivity());
    }
    @OnClick(R.id.paymentInfoSection)
    public void paymentInfo() {
        PaymentEntryActivity.startActivity(getActivity(),true,"profile");
    }

    @OnClick(R.id.backButton)
    public void backTapped()
    {
        getActivity().finish();
    }

    @OnClick(R.id.doneButton)
    public void doneTapped()
    {
        // The save itself runs 300 ms later on this thread's Handler, after the keyboard has been
        // hidden.
        DeviceHelper.hideKeyboard(mActivity);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            // Returns early when the offline check fails, before any validation alert can appear.
            if(!DeviceHelper.checkIfOfflineAndNotifyUser(mActivity))
                return;

            // The checks run left to right with short-circuit &&, so only the first failing field
            // shows its alert. Each check looks at the current field text, not only at fields that
            // were edited.
            if(isNameValid(true) && isPhoneNumberValid(true) && isEmailValid(true) && isMailingAddressValid(true) && isValidLast4(true))
            {
                final ProgressDialog dialog = AlertHelper.ShowSpinnerWithText(mActivity,null);
                TFUser user = TFUser.currentUser();

                Map<String, Object> objectDict = new HashMap<>();
                if (updatedName != null) {
                    objectDict.put("name", updatedName);
                }
                if (updatedPhoneNumber != null) {
                    // The phone number is stored with a country code added by GeneralUtils, and
                    // any phone change marks the number unverified.
                    objectDict.put("phoneNumber",GeneralUtils.getPhoneNumberWithCountryCode(updatedPhoneNumber));
                    objectDict.put("phoneNumberVerified", false);
                }
                // Captured before the update, so a failed save can put the old email back on the
                // user and in the field.
                final String emailBeforeSave = user.getEmail();
                if (updatedEmail != null) {
                    objectDict.put("email", updatedEmail);
                    // For non-Facebook users the username is set to the new email as well.
                    // Facebook users only have the email field changed.
                    if(!user.isFacebookUser())
                        objectDict.put("username", updatedEmail);
                }
                if (updatedMailingAddress != null) {
                    objectDict.put("address", updatedMailingAddress);
                }
                if (updateAccountLast4SSN != null) {
                    objectDict.put("last4ssn", updateAccountLast4SSN);
                }

                // Hidden while the request runs; only a new recorded edit shows it again.
                disableDoneButton();
                user.updateObject(objectDict, new NetworkManager.SaveNetworkCallback() {
                    @Override
                    public void done(boolean success, ParseObject object) {
                        dialog.dismiss();
                        // Runs on both outcomes. On failure the email field is then reset after
                        // this refresh has filled it.
                        refreshDetails();
                        if (!success)
                        {
                            //there was an error, restore previous email, and display error popup
                            user.setEmail(emailBeforeSave);
                            // If the UI went away during the request, the field reset and the
                            // alert are skipped, but the user object's email has already been
                            // restored.
                            if(!FragmentUtils.isFragmentUIActive(AccountFragment.this))
                                return;
                            accountEmail.setText(emailBeforeSave);
                            AlertHelper.ShowAlertOneButtonMessage(mActivity, getResources().getString(R.string.error), getResources().getString(R.string.temp_error_message), null);
                        }
                    }
                });
            }
            }
        },300);
    }

    /**
     * Needs more than three characters, so "Ann" fails and "Anna" passes. The field is coloured on
     * every call, and the alert shows only when showError is true.
     */
    private boolean isNameValid(boolean showError)
    {
        //at least some chars
        boolean isValid = accountName != null && accountName.getText().length() > 3;
        setEditTextIsValidColor(accountName, isValid);
        if(!isValid)//tell user they need to enter something
        {
            if(showError)//means they have tried saving
            {
                AlertHelper.ShowAlertOneButtonMessage(mActivity, getResources().getString(R.string.error), getResources().getString(R.string.invalid_name), null);
            }
        }
        return isValid;
    }

    private boolean isMailingAddressValid(boolean showError) {
        return true;
    }

    /**
     * Empty text fails before the Android email pattern is tried. The field is coloured either
     * way, and the alert shows only when showError is true.
     */
    private boolean isEmailValid(boolean showError)
    {
        String email = accountEmail.getText().toString();
        boolean isValid = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        setEditTextIsValidColor(accountEmail, isValid);
        if(!isValid)//tell user they need to enter valid email or they can't save
        {
            if(showError)//means they have tried saving
            {
                AlertHelper.ShowAlertOneButtonMessage(mActivity, getResources().getString(R.string.error), getResources().getString(R.string.invalid_email), null);
            }
        }
        return isValid;
    }
    /**
     * Empty text is invalid without parsing. Otherwise libphonenumber parses the text with US as
     * the default region, so a number without a country code is read as a US number, and a parse
     * error leaves it invalid.
     */
    private boolean isPhoneNumberValid(boolean showError)
    {
        String phoneDigits = accountPhoneNumber.getText().toString();

        boolean isValid = false;
        if(!TextUtils.isEmpty(phoneDigits))
        {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneDigits, "US");
                isValid = phoneUtil.isValidNumber(numberProto);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
            Log.i("AccountFragment","number: " + phoneDigits + " isValid: " + isValid);
        }
        setEditTextIsValidColor(accountPhoneNumber, isValid);
        if(!isValid)//tell user what the problem is
        {
            if(showError)
                AlertHelper.ShowAlertOneButtonMessage(mActivity, getResources().getString(R.string.error), getResources().getString(R.string.invalid_phone_number), null);
        }
        return isValid;
    }
    /**
     * Checks the recorded edit, not the field text: "12" fails, while null (no edit) and "" pass.
     * The length filter keeps the value at four characters or fewer.
     */
    private boolean isValidLast4(boolean showError){
        // an unchanged or empty value is accepted, a partial one is not
        if(updateAccountLast4SSN != null && updateAccountLast4SSN.length() != 0 && updateAccountLast4SSN.length() < 4) {
            AlertHelper.ShowAlertOneButtonMessage(mActivity, getResources().getString(R.string.error),"Invalid last 4 SSN", null);
            return false;
        }
        return true;
    }

    /**
     * Showing the done button is how the screen signals there is something to save. The call is
     * ignored while refreshing or when the UI is not active.
     */
    private void enableDoneButton()
    {
        if(!FragmentUtils.isFragmentUIActive(this))
            return;
        if(refreshingViewInProgress)
            return;
        doneButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors enableDoneButton, so a refresh in progress cannot hide the button either.
     */
    private void disableDoneButton()
    {
        if(!FragmentUtils.isFragmentUIActive(this))
            return;
        if(refreshingViewInProgress)
            return;
        doneButton.setVisibility(View.GONE);
    }

    /**
     * Hides the soft keyboard for whichever view holds focus. It does nothing before onAttach or
     * when no view is focused.
     */
    public void tabUnselected()
    {
        if(mActivity != null)
        {
            View v = mActivity.getWindow().getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound by ButterKnife. Later callbacks, such as the payment last-4
        // callback, check for null views or an inactive UI before touching them.
        unbinder.unbind();
    }

    @OnClick(R.id.managePlatesSection)
    public void managePlatesSectionTapped(){
        UserPlatesActivity.startEditPlatesActivity(getContext());
    }

    @OnClick(R.id.deleteAccountSection)
    public void deleteAccountSectionTapped(){
        // isUserCanDeleteAccount decides first. A false result shows the disputes message instead
        // of the confirmation dialog.
        TFUser.currentUser().isUserCanDeleteAccount((result)->{
            if(result)
            {
                AlertHelper.ShowTwoButtonMessageMessage(getContext(),"Delete Account","Are you sure you want to delete your account?","NO", "YES", new AlertHelper.TwoButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        TFUser user = TFUser.currentUser();
                        final String phoneBeforeDelete = user.getPhoneNumber();
                        // The account is flagged deleted and its phone number cleared, then saved.
                        // If the save fails, both values are restored on the local user object and
                        // an error alert is shown.
                        user.setAccountDeleted(true);
                        user.setPhoneNumber("");
                        user.saveInBackground((pE)->{
                            if(pE != null)
                            {
                                user.setAccountDeleted(false);
                                user.setPhoneNumber(phoneBeforeDelete);
                                AlertHelper.ShowAlertOneButtonMessage(getContext(),"Delete Account","Sorry, your account could not be deleted. Please try again.",null);
                                return;
                            }
                            // Logout runs only after the user taps the button on this confirmation
                            // alert.
                            AlertHelper.ShowAlertOneButtonMessage(getContext(),"Delete Account","Your account has been deleted.",new AlertHelper.OneButtonCallback(){
                                @Override
                                public void positiveTapped() {
                                    TFParseUtils.logout(getActivity());
                                }
                            });
                        });
                    }

                    @Override
                    public void negativeTapped() {

                    }
                });
            }else{
                AlertHelper.ShowAlertOneButtonMessage(getContext(),"Delete Account","Sorry, you cannot delete your account while you have disputes in progress.",null);
            }
        });
    }

    @OnClick(R.id.changePasswordSection)
    public void onClick() {
        // Casts the context to Activity for the password dialog. The result only chooses which
        // message to show.
        AlertHelper.ShowChangePasswordDialog((Activity) getContext(), new AlertHelper.ChangePasswordCallback() {
            @Override
            public void isSuccess(boolean success) {
                String msg= "Updated failed";
                if(success){
                    msg = "Password updated";
                }
                AlertHelper.ShowAlertOneButtonMessage(getContext(),null,msg,null);
            }
        });
    }

    @OnClick(R.id.editLicenseSection)
    public void editLicenseSectionClick(){
        DriverLicenceDetailsInputActivity.startActivity(getActivity(),"profile",null);
    }
}
