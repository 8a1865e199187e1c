/*
 * Supplies the four tabs of the main pager, holding one fragment instance per tab and returning
 * the same instance from getItem each time. Tab titles come from string resources, and icons
 * switch between selected and plain drawables by comparing each position with selectedTab.
 * setSelectedTab reports the tab being left to AnalyticsService before switching, while onResume
 * and onPause pass the current tab's screen label on lifecycle changes. Registering on EventBus in
 * onStart lets notification-count events update the notifications badge, which is stored in Prefs,
 * and the launcher icon badge.
 */
package com.velladex.ticketfighter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pixplicity.easyprefs.library.Prefs;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Events.NotificationCountUpdateEvent;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Other.PagerSlidingTabStrip;
import com.velladex.ticketfighter.Screens.Dashboard.DashboardFragment;
import com.velladex.ticketfighter.Screens.Other.OtherFragment;
import com.velladex.ticketfighter.Screens.notifications.NotificationsFragment;
import com.velladex.ticketfighter.Screens.referral.ReferralFragment;
import com.velladex.ticketfighter.views.TabItemView;

import java.util.HashMap;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.ViewTabProvider {


    private DashboardFragment dashboardFragment = new DashboardFragment();
    private ReferralFragment referralFragment =new ReferralFragment();
    private OtherFragment otherFragment = new OtherFragment();
    private NotificationsFragment notificationsFragment = new NotificationsFragment();

    /**
     * Filled by loadTabTitles; its length, four, is what getCount reports.
     */
    private String[] tabTitles = null;

    /**
     * A value of -1 means no tab has been selected yet: setSelectedTab skips the exit report while
     * it is negative, and analyticsScreenName falls back to the dashboard label.
     */
    private int selectedTab = -1;

    private Activity mActivity;


    public TabAdapter(FragmentManager fm) {
        super(fm);
        loadTabTitles();
    }

    public TabAdapter(FragmentManager fm, Activity activity) {
        super(fm);
        // mActivity must be set before loadTabTitles runs, since the titles are read through it.
        mActivity = activity;
        loadTabTitles();
    }


    public void onStart() {
        // onEvent receives NotificationCountUpdateEvent only while the adapter is registered.
        // greenrobot EventBus rejects registering the same subscriber twice, so calls to onStart
        // and onStop must alternate.
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    private void loadTabTitles(){
        tabTitles = new String[4];
        // These indexes fix the tab order that every switch in this class uses: 0
        // tickets/dashboard, 1 notifications, 2 credit/referral, 3 info.
        tabTitles[0] = mActivity.getString(R.string.tickets).toUpperCase();
        tabTitles[1] = mActivity.getString(R.string.notifications).toUpperCase();
        tabTitles[2] = mActivity.getString(R.string.credit).toUpperCase();
        tabTitles[3] = mActivity.getString(R.string.info).toUpperCase();
    }

    @Override
    public int getCount() {

        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public void setSelectedTab(int selectedTab, boolean shouldTime){
        DeviceHelper.showOfflineStateIfNeeded(mActivity);

        //Submit current screen to analytics as exiting it
        if(this.selectedTab>=0) {
            // This reads selectedTab before it is overwritten, so the screen reported is the one
            // being left; for example, moving from tab 1 to tab 3 reports "Notifications" here,
            // then times "Info" if shouldTime is true.
            AnalyticsService.trackScreen(mActivity, analyticsScreenName(), null);
        }

        this.selectedTab = selectedTab;
        switch (selectedTab){
            // Tabs 0 to 2 have their fragment's onResume called directly to refresh it on
            // selection; tab 3 only starts timing.
            case 0:
                dashboardFragment.onResume();
                trackScreen(shouldTime);
                break;
            case 1:
                notificationsFragment.onResume();
                trackScreen(shouldTime);
                break;
            case 2:
                referralFragment.onResume();
                trackScreen(shouldTime);
                break;
            case 3:
                trackScreen(shouldTime);
                break;
        }

    }

    private void trackScreen(boolean shouldTime){
        if(shouldTime){
            AnalyticsService.timeScreen(mActivity, analyticsScreenName());
        }
    }

    /**
     * Maps the current selectedTab to an AnalyticsScreen label; any index outside 0 to 3,
     * including the initial -1, yields the dashboard label.
     */
    private String analyticsScreenName(){
        switch (selectedTab){
            case 0:
                return AnalyticsScreen.dashboard.getValue();
            case 1:
                return AnalyticsScreen.notifications.getValue();
            case 2:
                return AnalyticsScreen.share.getValue();
            case 3:
                return AnalyticsScreen.info.getValue();
            default:
                return AnalyticsScreen.dashboard.getValue();
        }
    }

    public void onResume(){
        AnalyticsService.timeScreen(mActivity, analyticsScreenName());
    }

    public void onPause(){
        // Unlike the exit report in setSelectedTab, which passes null, this passes an empty
        // parameter map.
        AnalyticsService.trackScreen(mActivity,analyticsScreenName(), new HashMap<String,Object>());
    }


    public int getPageBadgeCount(int position){
        int notificationsCount = 0;
        switch (position){

            case 1:
                // Only the notifications tab shows a badge, and every other position gets 0; the
                // count is read from the same Prefs key that onEvent writes.
                notificationsCount = Prefs.getInt("notificationsCount",0);
                break;
        }
        return notificationsCount;
    }


    @Override
    public View getPageView(int position) {
        TabItemView view = new TabItemView(mActivity);
        // A new TabItemView is built on each call, so its title, icon and badge reflect
        // selectedTab and Prefs at that moment.
        view.updateContent(getPageTitle(position).toString(),getPageTextIconResId(position),selectedTab==position);
        view.updateBadgeCount(getPageBadgeCount(position));
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationCountUpdateEvent event){
        int count = event.count;
        // Prefs is written and notifyDataSetChanged called only when the count differs; for
        // example, a stored 2 and an event count of 2 change nothing here. The launcher badge
        // below is still set either way, and a count of 0 or less clears it.
        if(Prefs.getInt("notificationsCount",0)!=count) {
            Prefs.putInt("notificationsCount", count);
            notifyDataSetChanged();
            if (count > 0) {
                ShortcutBadger.applyCount(mActivity, count);
            } else {
                ShortcutBadger.removeCount(mActivity);
            }
        }

        if (count > 0) {
            ShortcutBadger.applyCount(mActivity, count);
        } else {
            ShortcutBadger.removeCount(mActivity);
        }

    }
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return dashboardFragment;
            case 1:
                return notificationsFragment;
            case 2:
                return referralFragment;
            case 3:
                return otherFragment;
            default:
                // Positions beyond the four tabs return null.
                return null;
        }
    }


    public int getPageTextIconResId(int position) {
        switch (position) {
            case 0:
                return selectedTab==0? R.drawable.ic_tap_icon_dashboard_selected : R.drawable.ic_tap_icon_dashboard;
            case 1:
                return selectedTab==1? R.drawable.notifications_icon_selected : R.drawable.notifications_icon;
            case 2:
                return selectedTab==2? R.drawable.referral_icon_selected : R.drawable.referral_icon;
            case 3:
                return selectedTab==3? R.drawable.tab_other_selected : R.drawable.tab_other;
        }
        // Unknown positions return 0 rather than a drawable id.
        return 0;
    }

    public int selectedTab() {
        return selectedTab;
    }
}
