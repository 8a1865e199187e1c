/*
 * Shows one modal popup built from the traffic_payment_popup layout, through a single shared
 * instance. show inflates the view, builds an AlertDialog with a white background and no title
 * bar, displays it, and then resizes its window to a fraction of the screen. The dismiss image
 * closes the dialog it was created with. The dismiss listener clears the stored dialog and button
 * only while the dismissed dialog is still the current one. Any exception is printed and
 * swallowed, and show returns the instance either way.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.R;

public class TrafficPaymentPopup {

    private static TrafficPaymentPopup mInstance;

    private ImageView dismissButton;

    private android.app.AlertDialog confirmDialog;
    private Activity activity;

    private TrafficPaymentPopup(){

    }

    public static TrafficPaymentPopup getInstance(){
        if(mInstance == null)mInstance = new TrafficPaymentPopup();

        return mInstance;
    }

    public TrafficPaymentPopup show(Activity activity){

        try {

            LayoutInflater factory = activity.getLayoutInflater();
            View view = factory.inflate(R.layout.traffic_payment_popup, null);
            dismissButton = (ImageView)view.findViewById(R.id.dismissButton);

            confirmDialog = new android.app.AlertDialog.Builder(activity).setView(view).create();

            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // This identity check matters when show runs again before an earlier popup
                    // closes: the fields then point at the newer dialog, and dismissing the older
                    // one must not clear them.
                    if (confirmDialog == dialog) {
                        confirmDialog = null;
                        dismissButton = null;
                    }
                }
            });

            //white dialog background
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

            //remove titlebar
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            confirmDialog.show();

            // This final copy lets the click handler close the dialog it belongs to, even after
            // the field is reassigned by a later show or set to null by the dismiss listener.
            final android.app.AlertDialog shownDialog = confirmDialog;
            dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    shownDialog.dismiss();
                }
            });

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The current attributes are copied first, so only the width and height change.
            params.copyFrom(confirmDialog.getWindow().getAttributes());

            // The casts truncate: a 1080x1920 screen gives a window 918 px wide and 1305 px high
            // (1920 x 0.68 = 1305.6).
            int dialogWidth =(int)(DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
            int dialogHeight =(int)(DisplayCompat.getScreenHeightInPixels(activity) * 0.68);
            params.width = dialogWidth;
            params.height = dialogHeight;

            confirmDialog.getWindow().setAttributes(params);

        }catch (Exception e){
            e.printStackTrace();
        }

        return this;
    }




}
