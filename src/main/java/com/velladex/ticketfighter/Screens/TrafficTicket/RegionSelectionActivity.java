/*
 * Shows a list of traffic regions for one state and sends the chosen region, or a request to pick
 * another state, on to TrafficTicketLocationActivity. startActivity packs the ticket id, region
 * list and state name into the Intent. onCreate unpacks them into fields and hands the list to
 * RegionAdapter. Each row's click calls back into regionSelected, which reuses the ticketObjectId
 * and regionState read in onCreate.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Model.WinitCache;
import com.velladex.ticketfighter.ParseUtils.TFTrafficRegion;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.WinItApplication;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegionSelectionActivity extends BaseActivity {

    @BindView(R.id.region_list_title) WinItTextView regionListTitle;

    private List<TFTrafficRegion> regionList;
    @BindView(R.id.region_list) ListView regionListView;
    @BindView(R.id.navbarTitle) WinItTextView navbarTitle;
    @BindView(R.id.other_state_btn) WinItTextView otherStateButton;

    /**
     * State name from the Intent. It may be null, and it is passed on unchanged with the chosen
     * region.
     */
    private String regionState;

    private RegionAdapter adapter;
    /**
     * Stays null when the Intent carries no ticket id.
     */
    private String ticketObjectId;

    public static void startActivity(Context parentContext, String ticketObjectId, List<TFTrafficRegion> regionList, String regionState) {
        Intent intent = new Intent(parentContext, RegionSelectionActivity.class);
        intent.putExtra("ticketObjectId", ticketObjectId);

        // Copied into an ArrayList because putParcelableArrayListExtra takes only that type. This
        // is also why TFTrafficRegion has to be Parcelable.
        ArrayList<TFTrafficRegion> regions = new ArrayList<>(regionList);

        intent.putParcelableArrayListExtra("regions", regions);
        intent.putExtra("regionState", regionState);
        parentContext.startActivity(intent);
    }

    @Override
    public String analyticsScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_selection);
        ButterKnife.bind(this);

        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();

        // INVISIBLE hides the button but keeps its space in the layout. Its text is still set
        // further down.
        otherStateButton.setVisibility(View.INVISIBLE);

        //Extract parameters
        String objectId = getIntent().getExtras().getString("ticketObjectId");
        // A missing extra leaves the field untouched, so it stays null.
        if(objectId!=null) ticketObjectId = objectId;

        // If the extra is absent this is null; RegionAdapter.getCount then reports zero rows
        // instead of throwing.
        regionList = getIntent().getExtras().getParcelableArrayList("regions");
        adapter = new RegionAdapter(this, regionList);

        regionListView.setAdapter(adapter);

        regionState = getIntent().getExtras().getString("regionState");

        String titleText;

        // Without a state the title falls back to a wording with no place name.
        if(regionState!=null) titleText = "Where in " + regionState + " did you get your ticket?";
        else titleText = "Where in did you get your ticket?";

        regionListTitle.setText(titleText);

        // The whole sentence starts gray. Each first(...) then selects the first occurrence of its
        // phrase, and the textColor after it recolours just that span.
        SimpleText simpleText = SimpleText.create(this, "Got a ticket from another state?")
                .textColor(R.color.gray_text_color)
                .first("Got a ticket from ")
                .textColor(R.color.half_translusent_black)
                .first("another state?")
                .textColor(R.color.blue_1);

        otherStateButton.setText(simpleText);
    }

    /**
     * The switch has a single case, so any other view id passed here does nothing.
     */
    @OnClick(R.id.other_state_btn)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.other_state_btn:
                TrafficTicketLocationActivity.startActivityWithoutDetails(this, ticketObjectId);
                break;
        }
    }

    /**
     * Binds each TFTrafficRegion to a row with an image and a name, and routes row taps back to
     * the owning activity.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    class RegionAdapter extends BaseAdapter
    {

        private List<TFTrafficRegion> regionList;
        private final RegionSelectionActivity mRegionSelectionActivity;

        RegionAdapter(RegionSelectionActivity regionSelectionActivity, List<TFTrafficRegion> regionList) {
            this.regionList = regionList;
            mRegionSelectionActivity = regionSelectionActivity;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows.
            return (regionList!=null)?regionList.size():0;
        }

        @Override
        public Object getItem(int i) {
            return regionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The object id is read as a base-36 number; for example "a1" gives 10*36+1 = 361.
            return Long.parseLong(regionList.get(i).getObjectId(), 36);
        }

        /**
         * Reuses the recycled row view when one is given and inflates a new one only when it is
         * null.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            //get a view
            if(view==null)
            {
                //no view, must create it
                LayoutInflater inflater = (LayoutInflater)mRegionSelectionActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The parent is passed for layout params, but attachToRoot is false because
                // ListView attaches the row itself.
                view = inflater.inflate(R.layout.item_selection_region, viewGroup, false);
            }

            //Region data for this row
            final String objectId = regionList.get(i).getObjectId();
            String regionName = regionList.get(i).getRegionName();
            String imageUrl = regionList.get(i).getImageUrl();

            ImageView regionImage = view.findViewById(R.id.region_image);
            WinItTextView regionText = view.findViewById(R.id.region_text);

            // With a density of 2.0, dp2px(16) gives 32.
            final int circleOffset = Math.round(dp2px(16f));

            // A bitmap already in WinitCache is shown directly. Otherwise Glide loads the URL and
            // keeps it in its disk cache.
            Bitmap bmp = WinitCache.getInstance().retrieveBitmapFromCache(imageUrl);

            if(bmp!=null) regionImage.setImageBitmap(bmp);
            else Glide.with(WinItApplication.getContext()).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).load(imageUrl).into(regionImage);

            regionText.setText(regionName);

            // Rows are recycled, so the listener is set again on every bind. That way it captures
            // the objectId of the row now shown.
            view.setOnClickListener(view1 -> mRegionSelectionActivity.regionSelected(objectId));

            return view;
        }
    }

    /**
     * Passes the tapped region together with the ticket id and state name read in onCreate.
     */
    void regionSelected(String objectId){
        TrafficTicketLocationActivity.startActivityByRegion(this, objectId, ticketObjectId, regionState);
    }

    /**
     * Converts dp to pixels by multiplying by the display density and rounding half up. With
     * density 1.5, 16dp gives 24 + 0.5 = 24.5, which truncates to 24.
     */
    private int dp2px(float dp)
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int px = 0;

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        px = (int) (dp * displayMetrics.density + 0.5f);


        return px;
    }

}
