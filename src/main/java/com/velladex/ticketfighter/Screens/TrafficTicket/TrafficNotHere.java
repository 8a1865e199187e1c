/*
 * Shows a static notice screen whose only action, the proceed button, closes it and returns to the
 * previous screen.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

import java.util.HashMap;

public class TrafficNotHere extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TrafficNotHere.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_not_here);
        // Binding after setContentView lets taps on the proceed button reach onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public String analyticsScreenName() {
        // Reports this screen to analytics as trafficNotThere; analyticsMeta sends no extra
        // metadata.
        return AnalyticsScreen.trafficNotThere.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        finish();
    }
}
