/*
 * Styles dashboard cards as selected or unselected by setting elevation, background, a fixed
 * corner radius and the colour of a tagged text child. updateDashboardSelectionMode gives the
 * selected style to one card and the plain style to the other card of a pair.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.WinItApplication;

public class CardViewHelper {

    /**
     * backgroundColor and textColor are colour resource ids resolved through the application
     * context; the card must contain a WinItTextView tagged textView.
     */
    public static void update(CardView cardView, float cardViewElevation, int backgroundColor, int textColor){
        Context context = WinItApplication.getContext();
        CardView purchaseCardView = cardView;

        purchaseCardView.setCardElevation(cardViewElevation);
        purchaseCardView.setCardBackgroundColor(context.getResources().getColor(backgroundColor));
        purchaseCardView.setRadius(DeviceHelper.toDensity(WinItApplication.getContext(), 30));
        WinItTextView purchaseTextView = (WinItTextView)purchaseCardView.findViewWithTag("textView");
        purchaseTextView.setTextColor(context.getResources().getColor(textColor));
    }

    public static void updateDashboardSelectionMode(CardView oldCardView, CardView newCardView, CardView cardView) {

        CardView inactiveCardView;
        // Example: with old card A and new card B, choosing A leaves B inactive, and choosing B
        // leaves A inactive.
        if (oldCardView == cardView){
            inactiveCardView = newCardView;
        }else{
            inactiveCardView = oldCardView;
        }

        update(cardView, 25, R.color.white, R.color.blue_1);
        update(inactiveCardView, 0, android.R.color.transparent, R.color.dark_grey);
    }
}
