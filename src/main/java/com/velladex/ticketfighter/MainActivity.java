package com.velladex.ticketfighter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velladex.ticketfighter.Events.ReferFriendEvent;
import com.velladex.ticketfighter.Events.SwitchTabEvent;
import com.velladex.ticketfighter.Events.TabbarVisabilityEvent;
import com.velladex.ticketfighter.Model.ShareHelper;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.ParseUtils.WIMovingViolation;
import com.velladex.ticketfighter.PushNotifications.DeepLinkRouter;
import com.velladex.ticketfighter.Screens.Dashboard.DashboardFragment;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketCreate;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.databinding.ActivityMainBinding;

import java.util.HashMap;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The home screen: four tabs (tickets, notifications, credit, info) under a pager, and the "+" knob
 * that opens the parking / traffic ticket picker. On creation it runs the start-up checks (blocked
 * account, push installation, data sync and prefetches); on resume it opens a pending app link.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_DASHBOARD = 0;
    public static final int TAB_REFERRAL = 2;

    private ActivityMainBinding binding;
    private TabAdapter tabAdapter;

    /**
     * Brings back the existing tabs host (closing the screens above it) or starts one. A context
     * that is not an Activity (e.g. the application) needs a new task.
     */
    public static void ResetToMainScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tabAdapter = new TabAdapter(getSupportFragmentManager(), this);
        binding.viewpager.setAdapter(tabAdapter);
        // All tabs stay alive, so TabAdapter's single fragment instances are never torn down.
        binding.viewpager.setOffscreenPageLimit(tabAdapter.getCount() - 1);
        binding.tabs.setViewPager(binding.viewpager);
        binding.tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTicketTypeSelector(false);
                // The strip rebuilds its tab views afterwards, so the selected icon follows.
                tabAdapter.setSelectedTab(position, true);
            }
        });
        tabAdapter.setSelectedTab(TAB_DASHBOARD, true);

        showTicketTypeSelector(false);
        binding.openTicektNob.setOnClickListener(v ->
                showTicketTypeSelector(binding.ticketTypeSelector.getRoot().getVisibility() != View.VISIBLE));
        binding.ticketTypeSelector.getRoot().setOnClickListener(v -> showTicketTypeSelector(false));
        binding.ticketTypeSelector.parkingTicketButton.setOnClickListener(v -> {
            showTicketTypeSelector(false);
            ParkingTicketPlateActivity.startActivity(this);
        });
        binding.ticketTypeSelector.trafficTicketButton.setOnClickListener(v -> {
            showTicketTypeSelector(false);
            TrafficTicketCreate.startActivity(this);
        });

        runStartupTasks();
    }

    /**
     * Blocked accounts go to BlockedUserActivity (inside isUserBlocked); for the others the push
     * installation is tagged and plates, notifications and the payment method are synced. The
     * reference lists used by the ticket flows are prefetched in any case.
     */
    private void runStartupTasks() {
        TFParseUtils.isUserBlocked(this, blocked -> {
            if (blocked) {
                return;
            }
            TFParseUtils.updateParseInstallationFields(this);
            NetworkManager.sharedInstance().sync(() -> { });
            NetworkManager.sharedInstance().syncPaymentMethodForCKOUsersIfNeeded();
        });
        TFViolation.prefetch();
        WIMovingViolation.prefetch();
        TFTrafficRegion.startRegionsImageSaveToCache();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        tabAdapter.onStart();
        initBranchSession();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tabAdapter.onResume();
        DeepLinkRouter.getInstance().handlePendingLink(this);
        // After the pager has laid out its pages, so the dashboard's view exists.
        binding.viewpager.post(this::loadEmailVerifiedBanner);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tabAdapter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tabAdapter.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // ResetToMainScreen lands here: back to a closed picker.
        showTicketTypeSelector(false);
    }

    @Override
    public void onBackPressed() {
        if (binding.ticketTypeSelector.getRoot().getVisibility() == View.VISIBLE) {
            showTicketTypeSelector(false);
            return;
        }
        super.onBackPressed();
    }

    private void showTicketTypeSelector(boolean show) {
        binding.ticketTypeSelector.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        // The "+" turns into an "x" while the picker is open.
        binding.openTicektNob.setRotation(show ? 45f : 0f);
    }

    /** Shows the dashboard's "verify your email" banner while the address is unverified. */
    private void loadEmailVerifiedBanner() {
        DashboardFragment dashboard = (DashboardFragment) tabAdapter.getItem(TAB_DASHBOARD);
        if (isFinishing() || !dashboard.isAdded()) {
            return;
        }
        View banner = findViewById(R.id.emailVerifiedView);
        if (banner != null) {
            banner.setOnClickListener(v -> dashboard.emailVerifiedTapped());
        }
        dashboard.loadEmailVerifiedStatus();
    }

    /** A referral code that came in through a Branch link is kept for later. */
    private void initBranchSession() {
        try {
            Branch.sessionBuilder(this).withCallback(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error == null && referringParams != null) {
                        ShareHelper.parseBranchLinkAndSave(referringParams);
                    }
                }
            }).withData(getIntent() != null ? getIntent().getData() : null).init();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabbarVisabilityEvent event) {
        int visibility = event.isVisable() ? View.VISIBLE : View.GONE;
        binding.tabs.setVisibility(visibility);
        binding.openTicektNob.setVisibility(visibility);
        if (!event.isVisable()) {
            showTicketTypeSelector(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchTabEvent event) {
        int index = event.getTabIndex();
        if (index >= 0 && index < tabAdapter.getCount()) {
            binding.viewpager.setCurrentItem(index);
        }
    }

    /** A referral push opens the credit (referral) tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReferFriendEvent event) {
        binding.viewpager.setCurrentItem(TAB_REFERRAL);
    }

    @Override
    public String analyticsScreenName() {
        // The tabs report their own screens through TabAdapter.
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
