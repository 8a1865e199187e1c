/*
 * Opens the referral screen, which is hosted entirely by a ReferralFragment. onCreate inflates the
 * layout, binds views and sets up the back button. It then puts a new ReferralFragment, flagged
 * for extra top space, into the window's root content view. It reports itself to analytics under
 * the share screen name and sends no metadata.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

import java.util.HashMap;

public class ReferralActivity extends BaseActivity {

    /**
     * This starter puts no extras in the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ReferralActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);

        ButterKnife.bind(this);
        setupBackBtn();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.frame_container);
        ReferralFragment fragment = new ReferralFragment();
        // The flag is set on the instance before the transaction is committed, so the fragment has
        // it when it is attached.
        fragment.additionalTopSpace = true;
        setFragment(fragment);
    }

    protected void setFragment(Fragment fmnt) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The replace targets android.R.id.content, the activity's root content container, rather
        // than a view id from the inflated layout.
        ft.replace(android.R.id.content, fmnt);
        ft.commit();
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.share.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Returning null means no extra analytics metadata is sent for this screen.
        return null;
    }
}
