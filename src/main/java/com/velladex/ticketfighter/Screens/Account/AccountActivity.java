/*
 * Hosts the profile screen. The static helper launches it. onCreate inflates the layout and uses
 * setFragment to put an AccountFragment into frame_container. The two analytics overrides give
 * BaseActivity the screen name and the metadata.
 */
package com.velladex.ticketfighter.Screens.Account;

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

public class AccountActivity extends BaseActivity
{
    /**
     * Only a Context is needed, because no extras are put on the Intent.
     */
    public static void startActivity(Context pContext)
    {
        pContext.startActivity(new Intent(pContext,AccountActivity.class));
    }


	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);
		ButterKnife.bind(this);
        Fragment mainFragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // On recreation the restored fragment is kept; a new AccountFragment is added only
        // when the container is empty.
        if (mainFragment == null) {
            setFragment(new AccountFragment());
        }
	}

    protected void setFragment(Fragment fragment)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment goes into frame_container within the layout set in onCreate.
        ft.replace(R.id.frame_container, fragment);
        ft.commit();
    }

    @Override
    public String analyticsScreenName() {
        // Reports this screen under the profile value of AnalyticsScreen.
        return AnalyticsScreen.profile.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Returns null, so no metadata map is supplied for this screen.
        return null;
    }
}
