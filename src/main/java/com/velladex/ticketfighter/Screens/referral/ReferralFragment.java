/*
 * Shows the signed-in user's credit balance and referral code, and offers ways to share that code.
 * On each resume it logs out when no user is signed in; otherwise it shows the credits and fetches
 * the referral texts, keeping the invite button disabled until the fetch answers. A successful
 * fetch replaces the default code and help text used by the copy, share and info actions, and a
 * failed fetch shows the default code with generic texts. The invite button and the SMS icon open
 * the contact picker screen.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.ShareHelper;
import com.velladex.ticketfighter.Model.WIReferralData;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * A simple {@link Fragment} subclass.
 */
public class ReferralFragment extends Fragment {

    @BindView(R.id.inviteButton)
    Button inviteButton;
    @BindView(R.id.fastShareSection)
    LinearLayout fastShareSection;

    /**
     * Read only in onCreateView, so it must be set before the view is created for topSpace to be
     * shown.
     */
    public boolean additionalTopSpace;
    @BindView(R.id.topSpace)
    View topSpace;
    @BindView(R.id.availableCredits)
    TextView availableCredits;
    @BindView(R.id.codeTitle)
    WinItTextView codeTitle;
    @BindView(R.id.codeButton)
    WinItButton codeButton;
    @BindView(R.id.shareEmailIcon)
    ImageButton shareEmailIcon;
    @BindView(R.id.shareFbIcon)
    ImageButton shareFbIcon;
    @BindView(R.id.shareSmsIcon)
    ImageButton shareSmsIcon;
    @BindView(R.id.shareTwitterIcon)
    ImageButton shareTwitterIcon;
    @BindView(R.id.title)
    WinItTextView title;
    @BindView(R.id.subtitle)
    WinItTextView subtitle;

    /**
     * Null until a successful fetch; onClick then falls back to the creditInfo string.
     */
    private String helpText;

    /**
     * Set in onCreateView and released in onDestroyView, and the bound view fields are null
     * outside that span.
     */
    private Unbinder unbinder;

    /**
     * Shown, copied and shared until a successful fetch replaces it with the user's code.
     */
    private String referralCode = "referral.example";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (this.additionalTopSpace) {
            topSpace.setVisibility(View.VISIBLE);
        }

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (TFUser.currentUser() == null) {
            TFParseUtils.logout(getActivity());

        } else {
            // Returns before touching any views once the fragment is no longer attached.
            if (!isAdded()) {
                return;
            }

            availableCredits.setText(new CurrencyFormatUtils(TFUser.currentUser().getCredits()).getFormattedString());

            loadUserSpecificReferralData();
        }
    }

    void loadUserSpecificReferralData() {
        // Disabled while the request is pending and re-enabled on either outcome.
        inviteButton.setEnabled(false);
        TFUser.currentUser().getReferralData(getActivity(), new TFUser.ReferralDataCallback() {
            @Override
            public void referralData(WIReferralData data, String error) {
                // The callback can arrive after onDestroyView, when unbind has set the bound
                // fields to null, so it returns before touching them.
                if (getView() == null) {
                    return;
                }
                inviteButton.setEnabled(true);

                if (error != null) {
                    title.setText("Refer your Friends");
                    subtitle.setText("Share the app with your friends");
                    codeTitle.setText("Tap to copy the link");
                    codeButton.setText(referralCode);
                } else {
                    title.setText(data.getTitle());
                    subtitle.setText(data.getMeta());
                    codeTitle.setText("Tap to copy the code");
                    codeButton.setText(data.getCode());

                    referralCode = data.getCode();
                    helpText = data.getHelpText();
                }
            }
        });
    }

    @OnClick(R.id.inviteButton)
    public void inviteTapped() {
        ReferralContactPickerActivity.startActivity(getActivity(), "referralScreen");
    }

    @OnClick(R.id.codeButton)
    public void codeTapped() {
        // Copies whichever code is current, which is the default one if no fetch has succeeded.
        DeviceHelper.copyTextIntoClipboard(getActivity(), referralCode, true, null);
    }

    @OnClick(R.id.imageButton2)
    public void onClick() {
        String text = "";
        if (TextUtils.isEmpty(helpText)) {
            text = getActivity().getString(R.string.creditInfo);
        } else {
            text = helpText;
        }
        AlertHelper.ShowSuccessOneButtonMessage(getActivity(), "Credits", text, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second onDestroyView without a new onCreateView from
        // calling unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * One handler serves all four share icons: SMS opens the contact picker, while the other three
     * pass the current code to ShareHelper with a share type that matches the icon.
     */
    @OnClick({R.id.shareEmailIcon, R.id.shareFbIcon, R.id.shareSmsIcon, R.id.shareTwitterIcon})
    public void shareClicked(View v) {
        switch(v.getId()) {
            case R.id.shareSmsIcon:
                ReferralContactPickerActivity.startActivity(getActivity(), "referralScreen");
                break;
            case R.id.shareFbIcon:
                ShareHelper.share(getActivity(), ShareHelper.ShareType.Fb, referralCode);
                break;
            case R.id.shareEmailIcon:
                ShareHelper.share(getActivity(), ShareHelper.ShareType.Email, referralCode);
                break;
            case R.id.shareTwitterIcon:
                ShareHelper.share(getActivity(), ShareHelper.ShareType.Twitter, referralCode);
                break;
            default:
                break;
        }
    }
}
