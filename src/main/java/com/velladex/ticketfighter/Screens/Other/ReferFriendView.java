/*
 * Shows a custom refer-a-friend dialog over a given activity. Its action button dismisses the
 * dialog and opens the referral contact picker, while the dismiss button only closes it.
 * getInstance returns one shared instance, and each show call builds a fresh dialog, records it in
 * confirmDialog and resizes it to 85% of the screen width once it is shown.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.referral.ReferralContactPickerActivity;

public class ReferFriendView {
    private static ReferFriendView mInstance;

    /**
     * Points at the most recently created dialog and is cleared once that dialog's content view
     * detaches from its window.
     */
    AlertDialog confirmDialog;

    private ReferFriendView() {}

    public static ReferFriendView getInstance() {
        if (mInstance == null) {
            mInstance = new ReferFriendView();
        }
        return mInstance;
    }

    public void show(Activity activity) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View convertView = (View) inflater.inflate(R.layout.refer_friend_view, null);

        Button cancelButton = convertView.findViewById(R.id.dismissButton);
        Button actionButton = convertView.findViewById(R.id.actionButton);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity).setView(convertView);
        confirmDialog = alertDialog.create();
        // Captured per call, so the button handlers and the detach check refer to this call's
        // dialog even if a later show replaces confirmDialog.
        final AlertDialog createdDialog = confirmDialog;
        convertView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {}

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the field only if no newer dialog has replaced it, so closing an older
                // dialog leaves the newer reference in place.
                if (confirmDialog == createdDialog) {
                    confirmDialog = null;
                }
            }
        });
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Requested before show, since window features have to be set before the dialog installs
        // its content.
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                createdDialog.dismiss();
            }
        });

        actionButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                createdDialog.dismiss();

                goToNextScreen(activity);
            }
        });


        confirmDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(confirmDialog.getWindow().getAttributes());

        //This makes the dialog take up 85% of the screen width
        Double screenWidth = DisplayCompat.getScreenWidthInPixels(activity) * 0.85;
        // For a screen 1080 pixels wide this gives 918.0, and intValue drops any fraction.
        lp.width = screenWidth.intValue();
        confirmDialog.getWindow().setAttributes(lp);
    }

    private void goToNextScreen(final Activity activity){
        ReferralContactPickerActivity.startActivity(activity, "referralPopup");
    }
}
