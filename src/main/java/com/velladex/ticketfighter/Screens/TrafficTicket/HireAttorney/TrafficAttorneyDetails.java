/*
 * Shows the attorney that the HireCoordinator singleton currently has selected: name, company,
 * details, price, avatar and banner, plus a FAQ list built from the attorney's question-to-answer
 * map. The screen keeps no attorney of its own; refreshView reads coordinator.selectedAttorney
 * each time it runs. The coordinator therefore needs a selection before this activity starts, or
 * the screen backs out at once. The proceed button hands control back to the coordinator's
 * goToNextScreen.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.Other.Faq.FaqAdapter;
import com.velladex.ticketfighter.Screens.Other.Faq.FaqItem;
import com.velladex.ticketfighter.coordinator.HireCoordinator;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficAttorneyDetails extends BaseActivity {

    /**
     * The fields are package-private because the ButterKnife binding class assigns them directly.
     */
    @BindView(R.id.backButton)
    ImageButton backButton;
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.attornyName)
    WinItTextView attornyName;
    @BindView(R.id.attornyCompanyName)
    WinItTextView attornyCompanyName;
    @BindView(R.id.attornyDetails)
    WinItTextView attornyDetails;
    @BindView(R.id.attorneyPrice)
    WinItTextView attorneyPrice;
    @BindView(R.id.proceedButton)
    WinItButton proceedButton;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.bannerProgressBar)
    ProgressBar bannerProgressBar;
    @BindView(R.id.attornyAvatar)
    ImageView attornyAvatar;
    @BindView(R.id.attornyAvatarProgressBar)
    ProgressBar attornyAvatarProgressBar;
    @BindView(R.id.faqRecyclerView)
    RecyclerView faqRecyclerView;

    /**
     * Taken from the singleton in onCreate; it holds the selection made by whichever screen
     * started the hire flow.
     */
    HireCoordinator coordinator;

    /**
     * FLAG_ACTIVITY_NEW_TASK is always added, so a non-activity context works. No extras are
     * passed, because the attorney comes from the coordinator.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TrafficAttorneyDetails.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_attorney_details);
        // The binding must run after setContentView, because it looks the views up in the window's
        // decor view.
        ButterKnife.bind(this);

        setupBackBtn();

        // The coordinator has to be assigned before refreshView, which dereferences it on its
        // first line.
        coordinator = HireCoordinator.getInstance();

        refreshView();
    }

    void refreshView() {
        AttorneyModel attorneyModel = coordinator.selectedAttorney;
        // With no selection, backTapped is called and the method returns before any view is
        // filled.
        if (attorneyModel == null) {
            backTapped();
            return;
        }

        attornyName.setText(attorneyModel.getName());
        attornyCompanyName.setText(attorneyModel.getCompanyName());
        attornyDetails.setText(attorneyModel.getDetails());
        // getWinItPrice() must be non-null, because floatValue() is called on it directly.
        attorneyPrice.setText(new CurrencyFormatUtils(attorneyModel.getWinItPrice().floatValue()).getFormattedString());
        if (attorneyModel.getAvatarUrl() != null) {
            Glide.with(this)
                    .load(attorneyModel.getAvatarUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            attornyAvatarProgressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).into(attornyAvatar);
        }
        if (attorneyModel.getBannerUrl() != null) {
            Glide.with(this)
                    .load(attorneyModel.getBannerUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            bannerProgressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).into(banner);
        }

        // The list stays empty when the attorney has no FAQ map, which gives an empty
        // RecyclerView.
        List<FaqItem> faqList = new ArrayList<>();
        if (attorneyModel.getFaq() != null) {
            Map<String, String> faq = attorneyModel.getFaq();
            // Pairs the i-th key with the i-th value by position in the keySet and values arrays,
            // which relies on both views iterating in the same order, as the standard JDK maps do;
            // for example, {"Q1":"A1","Q2":"A2"} gives items (Q1,A1) and (Q2,A2). Both arrays are
            // rebuilt on every pass.
            for (int i = 0; i < faq.size(); i++) {
                faqList.add(new FaqItem(faq.keySet().toArray()[i].toString(), faq.values().toArray()[i].toString()));
            }
        }
        FaqAdapter faqAdapter = new FaqAdapter(faqList);

        ((SimpleItemAnimator) faqRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        faqRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        faqRecyclerView.setAdapter(faqAdapter);

        // With nested scrolling turned off, the list does not take the scroll itself, so any
        // enclosing scrolling parent moves it along with the rest of the page.
        faqRecyclerView.setNestedScrollingEnabled(false);
    }


    @OnClick(R.id.proceedButton)
    public void onViewClicked() {
        // The coordinator decides which screen comes next, based on its own state.
        coordinator.goToNextScreen(this);
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficAttorneys.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Returns an empty map rather than null, so the screen has no extra analytics fields.
        return new HashMap<String, Object>();
    }
}
