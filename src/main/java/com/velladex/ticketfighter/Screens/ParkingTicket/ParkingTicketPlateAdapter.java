/*
 * Supplies one pager page per plate, and each page shows only that plate's number. The adapter
 * owns a private copy of the plate list, filled by the constructor and replaced by setPlates.
 * getItemAtPosition reads the same list, so a pager position maps straight to a plate. Returning
 * POSITION_NONE for every page makes the pager rebuild all pages after notifyDataSetChanged.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public final class ParkingTicketPlateAdapter extends PagerAdapter {
    private ArrayList<TFUserPlate> plates;
    Context context ;

    public ParkingTicketPlateAdapter(Context context, List<TFUserPlate> plateList) {
        this.plates = new ArrayList<>();
        this.context = context;
        plates.addAll(plateList);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // The page is inflated with no parent and then added to the pager below. If finding or
        // filling the text view fails, the error is printed and the page is returned without being
        // added.
        View layout = inflater.inflate(R.layout.view_plate_display_only, null);

        try {
            AutofitTextView autofitTextView = layout.findViewById(R.id.plateNumberField);
            autofitTextView.setText(plates.get(position).getPlateNumber());
            collection.addView(layout);
        }catch (Exception e){
            e.printStackTrace();
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return plates.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is the inflated view itself, so an identity comparison is enough.
        return view == object;
    }

    public TFUserPlate getItemAtPosition(int position) {
        return plates.get(position);
    }

    /**
     * The list is replaced unless the adapter's own list is passed in, so a list of the same size
     * with different plates replaces the pages too.
     */
    public void setPlates(List<TFUserPlate> plates) {
        if (plates != this.plates){
            this.plates.clear();
            this.plates.addAll(plates);
            notifyDataSetChanged();
        }


    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
