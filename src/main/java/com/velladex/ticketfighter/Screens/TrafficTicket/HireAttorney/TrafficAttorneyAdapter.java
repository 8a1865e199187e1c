/*
 * Supplies ViewPager pages, one for each AttorneyModel, each inflated from pick_attorney_view and
 * filled with name, company, summary, formatted price, and avatar and banner images loaded through
 * Glide. instantiateItem returns the page view itself as the key, which isViewFromObject compares
 * by identity and destroyItem removes. setAttorneys replaces the list's contents in place. Because
 * getItemPosition always answers POSITION_NONE, the pager rebuilds every page after
 * notifyDataSetChanged.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.R;

import java.util.List;

public class TrafficAttorneyAdapter extends PagerAdapter {

    /**
     * Used only to obtain the inflater in instantiateItem.
     */
    Context context;

    /**
     * The constructor stores the caller's list itself, so setAttorneys clears and refills that
     * same list object, and the caller sees the change.
     */
    private List<AttorneyModel> attorneys;

    public TrafficAttorneyAdapter(Context context, List<AttorneyModel> attorneys) {
        this.context = context;
        this.attorneys = attorneys;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
        // Inflated without a parent and attached to the container further down, once all of its
        // fields are filled.
        View view = inflater.inflate(R.layout.pick_attorney_view, null);
        try {
            TextView name = view.findViewById(R.id.attornyName);
            TextView company = view.findViewById(R.id.attornyCompanyName);
            TextView summary = view.findViewById(R.id.attornySummary);
            TextView price = view.findViewById(R.id.attorneyPrice);
            ImageView img = view.findViewById(R.id.attornyAvatar);
            ProgressBar img_pb = view.findViewById(R.id.attornyAvatarProgressBar);
            ImageView banner = view.findViewById(R.id.banner);
            ProgressBar banner_pb = view.findViewById(R.id.bannerProgressBar);


            name.setText(attorneys.get(position).getName());
            company.setText(attorneys.get(position).getCompanyName());
            summary.setText(attorneys.get(position).getSummary());
            price.setText(new CurrencyFormatUtils(attorneys.get(position).getWinItPrice().floatValue()).getFormattedString());
            // An image is requested only when its URL is non-null; with no URL, the progress bar
            // stays as the layout defines it.
            if (attorneys.get(position).getAvatarUrl() != null) {
                Glide.with(view)
                        .load(attorneys.get(position).getAvatarUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide handle the failure in its usual way;
                                // the progress bar stays visible, because only onResourceReady
                                // hides it.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // INVISIBLE keeps the bar's space in the layout, so the views
                                // around it do not shift when the image arrives.
                                img_pb.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        }).into(img);
            }
            if (attorneys.get(position).getBannerUrl() != null) {
                Glide.with(view)
                        .load(attorneys.get(position).getBannerUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                banner_pb.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        }).into(banner);
            }


            // The view is added last, so if any step above throws, the catch prints the trace and
            // the page is returned without being in the container.
            container.addView(view);
        } catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The count reads the list live; changes made to the list outside setAttorneys reach the
        // pager only after notifyDataSetChanged.
        return attorneys.size();
    }

    public AttorneyModel getItemAtPosition(int position){
        // There is no bounds check; the position must be in 0..getCount()-1, or List.get throws.
        return attorneys.get(position);
    }

    /**
     * The update is skipped only when the adapter's own list is passed in; any other list, even of
     * the same length, replaces the pages.
     */
    public void setAttorneys(List<AttorneyModel> attorneys){
        if (attorneys == this.attorneys) {
            return;
        }
        // The list is cleared before it is refilled, so the new contents replace the old rather
        // than being appended to them.
        this.attorneys.clear();
        this.attorneys.addAll(attorneys);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every existing page is stale, so after the list
        // is replaced all pages are destroyed and created again.
        return POSITION_NONE;
    }
}
