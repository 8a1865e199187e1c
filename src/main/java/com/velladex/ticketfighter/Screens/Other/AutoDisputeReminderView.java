/*
 * Lazily created singleton that shows a reminder dialog offering to turn on auto-dispute for the
 * user's plates. show inflates the layout, builds a transparent, title-less AlertDialog and wires
 * a dismiss button and an action button, then widens the dialog to 85% of the screen. The action
 * button routes by plate count: none does nothing, exactly one gets isAutoDispute set and opens
 * that plate's details, and more than one opens the plates list. The confirmDialog field holds the
 * most recently built dialog and is cleared only when that same dialog is dismissed.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.Screens.Account.UserPlatesActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoDisputeReminderView {

    private static AutoDisputeReminderView mInstance;
    AlertDialog confirmDialog;

    private AutoDisputeReminderView(){
    }

    /**
     * Created on first call and reused afterwards, so confirmDialog is shared by every caller.
     */
    public static AutoDisputeReminderView getInstance() {
        if(mInstance == null)
        {
            mInstance = new AutoDisputeReminderView();
        }
        return mInstance;
    }

    public void show(final Activity activity, List<TFUserPlate> userPlates){
        try {
                View view = activity.getLayoutInflater().inflate(R.layout.auto_dispute_reminder_view, null);

                final Button dismissButton = view.findViewById(R.id.dismissButton);
                final Button actionButton = view.findViewById(R.id.actionButton);

                confirmDialog = new AlertDialog.Builder(activity)
                        .setView(view)
                        .create();
                // Captured locally so the buttons dismiss the dialog they belong to, even after a
                // later show call has replaced confirmDialog.
                final AlertDialog shownDialog = confirmDialog;
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The identity check keeps the dismissal of an older dialog from nulling
                        // out a newer one.
                        if (confirmDialog == dialog) {
                            confirmDialog = null;
                        }
                    }
                });

                dismissButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        shownDialog.dismiss();
                    }
                });

                actionButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Navigation starts before the dismiss; the dismiss then fires the
                        // listener above, which clears the field.
                        goToNextScreen(activity, userPlates);
                        shownDialog.dismiss();
                    }
                });

                confirmDialog.show();

                // The width is applied after show(), copying the current window attributes so that
                // only the width changes. For example, a 1080 px wide screen gives (int)(1080 *
                // 0.85) = 918 px.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(confirmDialog.getWindow().getAttributes());
                lp.width = (int) (DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
                confirmDialog.getWindow().setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToNextScreen(Activity activity, List<TFUserPlate> userPlates){
        // With no plates the button only closes the dialog.
        if(userPlates.size() == 0){
            return;
        }
        if(userPlates.size() == 1){
            TFUserPlate plate = userPlates.get(0);
            Map<String, Object> params = new HashMap<>();
            params.put("isAutoDispute", true);
            // The update gets a null callback, so the details screen opens without waiting for the
            // save to finish.
            plate.updateObject(params, null);
            // The auto-dispute screen value is passed along so the details screen receives where
            // it was opened from.
            PlateDetailsActivity.startActivity(activity, plate.getPlateNumber(), AnalyticsScreen.autoDispute.getValue());
        }else{
            UserPlatesActivity.startTicketGuardianActivity(activity);
        }

    }
}
