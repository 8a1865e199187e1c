/*
 * View styling helpers: a rounded outline background, fixed card sizing inside a LinearLayout, and
 * elevation that follows focus.
 */
package com.velladex.ticketfighter.General;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.velladex.ticketfighter.Model.DeviceHelper;

public class ViewUtils {
    public static void addBorder(Context context, View view, int color) {
        // color arrives as a color resource ID and is replaced by the resolved color; the shape
        // then becomes the view's whole background, replacing any previous one, with radius 15 and
        // stroke 3 in raw pixels.
        color = context.getResources().getColor(color);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(15);
        shape.setStroke(3, color);
        view.setBackground(shape);
    }

    public static void updateCardViewDimensionsForDevice(Context context, CardView cardView) {
        int topBottomMargin = DeviceHelper.toPixel(context, 10.0F);
        int startEndMargin = DeviceHelper.toPixel(context, 20.0F);
        int height = DeviceHelper.toPixel(context, 65.0F);

        // LinearLayout params assume the card's parent is a LinearLayout; the card fills the
        // parent's width at a fixed height.
        LinearLayout.LayoutParams cardViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        cardViewParams.setMargins(startEndMargin, topBottomMargin, startEndMargin, topBottomMargin);
        cardView.setLayoutParams(cardViewParams);
    }

    public static void updateElevationOnFocusChange(Context context, View view){
        // Replaces any focus listener already set on the view; the Context is captured to convert
        // the raised elevation each time focus arrives.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.setElevation(DeviceHelper.toPixel(context, 10.0F));
                } else {
                    v.setElevation(0);
                }
            }
        });
    }
}
