/*
 * Shows the attorneys held by the shared HireCoordinator as a swipeable carousel with a dot
 * indicator. When proceed is tapped, it stores the centred attorney back on the coordinator and
 * lets the coordinator open the next step. onCreate binds the views, sizes the indicator to the
 * attorney count, configures the pager, then wires the adapter and the page listener. The
 * coordinator's attorney list must therefore be filled before this screen starts.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.coordinator.HireCoordinator;
import com.velladex.ticketfighter.views.CarouselEffectTransformer;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.HashMap;

@SuppressWarnings("Convert2Lambda")
public class TrafficPickAttorneyActivity extends BaseActivity{

    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.attorneyPagerView)
    ViewPager attorneyPagerView;
    @BindView(R.id.indicator)
    PageIndicator pageIndicator;

    /**
     * Created on the first setup and refilled in place after that, so the pager keeps the same
     * adapter instance.
     */
    private TrafficAttorneyAdapter adapter;
    @BindView(R.id.proceedButton)
    WinItButton proceedButton;

    /**
     * Updated with the adapter's item on each page selection; the proceed action reads the pager
     * position instead of this field.
     */
    private AttorneyModel mAttorneyModel;

    HireCoordinator coordinator;

    /**
     * The NEW_TASK flag lets callers start this screen from a context that is not an Activity.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, TrafficPickAttorneyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_pick_attorney);
        ButterKnife.bind(this);

        coordinator = HireCoordinator.getInstance();

        navbarTitle.setText("ATTORNEYS");

        setupBackBtn();

        // Dot size is 7 dp converted to pixels for this device. The page count follows the
        // coordinator list, so an empty list shows no dots.
        pageIndicator.cellSize = DeviceHelper.toPixel(this, 7);
        pageIndicator.setNumberOfPages(coordinator.attorneys.size());

        // Turning off child clipping lets neighbouring cards draw beside the centred one. Keeping
        // three pages alive on each side keeps them rendered while the carousel transformer scales
        // and moves them.
        attorneyPagerView.setClipChildren(false);
        attorneyPagerView.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.attorney_pager));

        attorneyPagerView.setOffscreenPageLimit(3);
        attorneyPagerView.setPageTransformer(false, new CarouselEffectTransformer(this));

        setupStaticView();
    }


    private void setupStaticView() {
        if(adapter == null) {
            adapter = new TrafficAttorneyAdapter(this, coordinator.attorneys);
            attorneyPagerView.setAdapter(adapter);
        }else {
            adapter.setAttorneys(coordinator.attorneys);
        }

        attorneyPagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dot in step with each swipe.
                mAttorneyModel = adapter.getItemAtPosition(position);
                pageIndicator.setCurrentPage(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reads straight from the coordinator list by pager index; for example, with the third card
     * centred it returns index 2. This matches the adapter because both are built from the same
     * list.
     */
    private AttorneyModel getSelectedAttorney(){
        return coordinator.attorneys.get(attorneyPagerView.getCurrentItem());
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficAttorneys.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return new HashMap<>();
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        // The selection must be stored before goToNextScreen runs, because the next step reads it
        // from the coordinator.
        coordinator.selectedAttorney = getSelectedAttorney();
        coordinator.goToNextScreen(this);
    }
}
