/*
 * Lists the user's promo codes and lets the user enter a new one. onCreate binds the views, sets
 * up a PromoCodeAdapter and fetches the codes from NetworkManager. When PromoCodeView reports a
 * successful code, the list is fetched again. The adapter keeps its rows in its own list rather
 * than in ArrayAdapter's storage, so it overrides getCount and getItem to read that list.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.parse.ParseException;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromoCodeActivity extends BaseActivity {

    /**
     * Convenience launcher that needs no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PromoCodeActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.promoCodeView)
    PromoCodeView promoCodeView;


    private PromoCodeActivity.PromoCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        // Binding must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);
        navbarTitle.setText("PROMO CODES");
        setupBackBtn();

        adapter = new PromoCodeAdapter(this, R.layout.promo_code_row_view);
        listView.setAdapter(adapter);
        promoCodeView.setCallback(new PromoCodeView.PromoCodeViewListener() {
            @Override
            public void onExecute(PromoCodeView view, WIPromoCode wiPromoCode, ParseException exception) {
                // Refreshes only when a code came back. An exception passed here is not handled.
                if (wiPromoCode != null) {
                    adapter.refresh();
                }
            }

            @Override
            public void viewTapped(PromoCodeView view) {

            }
        });

        // Initial load, so the list fills without any user action.
        adapter.refresh();
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.promoCode.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    /**
     * Caches a row's text view so recycled rows skip findViewById. index_position is rewritten on
     * every getView.
     */
    static class ViewHolder {
        WinItTextView codeTv = null;

        public int index_position = -1;
    }

    class PromoCodeAdapter extends ArrayAdapter<WIPromoCode> {
        /**
         * Replaced in full on each refresh. ArrayAdapter's own list stays empty, and this one is
         * what getCount and getItem read.
         */
        private List<WIPromoCode> items = new ArrayList<>();

        private final BaseActivity mActivity;
        private int viewResourceID;

        public PromoCodeAdapter(BaseActivity context, int resource) {
            super(context, resource);
            mActivity = context;
            viewResourceID = resource;
        }

        /**
         * Clears and reloads the rows from the fetched list, then redraws. The handler must
         * deliver a non-null list, since addAll throws on null.
         */
        public void refresh() {
            //Grab list
            NetworkManager.sharedInstance().fetchPromoCodesWithCompletionHandler(new NetworkManager.PromoCodesCompletionHandler() {
                @Override
                public void done(List<WIPromoCode> promoCodes) {
                    items.clear();
                    items.addAll(promoCodes);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(final int index_position, View convertView, ViewGroup viewGroup) {
            PromoCodeActivity.ViewHolder viewHolder = null;
            View rowLayout = convertView;

            // A new row is inflated only when there is nothing to recycle, and its holder is
            // stored as the tag. A recycled row reuses the holder from its tag.
            if (convertView == null) {
                rowLayout = LayoutInflater.from(mActivity).inflate(viewResourceID, viewGroup, false);
                viewHolder = new PromoCodeActivity.ViewHolder();
                viewHolder.codeTv = (WinItTextView) rowLayout.findViewById(R.id.codeTv);

                viewHolder.index_position = index_position;
                rowLayout.setTag(viewHolder);
            } else {
                viewHolder = (PromoCodeActivity.ViewHolder) convertView.getTag();
            }
            viewHolder.index_position = index_position;

            final WIPromoCode promoCode = getItem(index_position);

            viewHolder.codeTv.setText(promoCode.getCode());

            return rowLayout;
        }

        @Override
        public WIPromoCode getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids are not stable across refreshes.
            return position;
        }
    }
}
