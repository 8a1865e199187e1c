/*
 * Shows a progress HUD for one second as an in-between screen, then lowers the shared
 * coordinator's startLoadStepsLeft and asks the coordinator to move on from this activity. The
 * delayed step is posted to a main-thread Handler that onDestroy clears, so leaving the screen
 * before the second passes skips both the decrement and the navigation.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.coordinator.HireCoordinator;

import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

public class AnimatedLoaderActivity extends BaseActivity {

    HireCoordinator coordinator;

    @BindView(R.id.loaderView) GifImageView loaderView;

    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread, where it can touch
     * views and start activities.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AnimatedLoaderActivity.class);
        // NEW_TASK lets a non-activity Context, such as an application context, start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animated_loader);
        ButterKnife.bind(this);
        coordinator = HireCoordinator.getInstance();
        showLoaderAndSetDelay();
    }

    @Override
    protected void onDestroy() {
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showLoaderAndSetDelay(){
        // The GIF view stays hidden; the HUD from showLoader is the visible indicator.
        loaderView.setVisibility(View.GONE);
        showLoader();
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The count is lowered before goToNextScreen is called, once per shown loader, and
                // only if the runnable was not removed first.
                coordinator.startLoadStepsLeft--;
                coordinator.goToNextScreen(AnimatedLoaderActivity.this);
                dismissLoader();
            }
        }, 1000);
    }

    @Override
    public String analyticsScreenName() {
        // A null name makes BaseActivity skip both screen timing and screen tracking for this
        // loader.
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
