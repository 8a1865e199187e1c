/*
 * Reminds the user in a custom dialog that the parking tickets fetched for a batch are ready to
 * dispute; the dialog's action button opens the ticket fetcher for that batch. The notification
 * overload fetches the batch's tickets over the network, marks the notification read, then calls
 * the batch-and-count overload. That overload builds the dialog, picks singular or plural text
 * from the count, shows it and sizes it to 85% of the screen width. getInstance shares one
 * instance, and confirmDialog tracks the dialog that is showing.
 */
package com.velladex.ticketfighter.Screens.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.ticket_fetcher.TicketFetcherActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.List;

public class RobotTicketReminderView {
    private static RobotTicketReminderView mInstance;

    AlertDialog confirmDialog;

    private RobotTicketReminderView() {}

    public static RobotTicketReminderView getInstance() {
        if (mInstance == null) {
            mInstance = new RobotTicketReminderView();
        }
        return mInstance;
    }

    public void show(final Activity activity, final WINotification notification){

        final String batchNumber = notification.getBatchNumber();

        // A notification with a null or empty batch number shows nothing and makes no network
        // request.
        if(TextUtils.isEmpty(batchNumber))
            return;

        NetworkManager.sharedInstance().fetchParkingRobotTicketsWithCompletionHandler(batchNumber, new NetworkManager.GeneralShortNetworkCallback<List<TFTicket>>() {
            @Override
            public void done(List<TFTicket> result) {
                notification.markAsRead(false);

                // Runs in the fetch callback, so the dialog appears only after the fetch
                // completes, with the number of returned tickets as the count.
                RobotTicketReminderView.this.show(activity, batchNumber, result.size());
            }
        });
    }

    public void show(Activity activity, String batchNo, int count) {
        // Any exception while inflating, creating, showing or sizing the dialog is printed and
        // swallowed instead of being passed to the caller.
        try {
            LayoutInflater inflater = activity.getLayoutInflater();
            View convertView = (View) inflater.inflate(R.layout.robot_ticket_reminder_view, null);

            final Button cancelButton = convertView.findViewById(R.id.dismissButton);
            Button actionButton = convertView.findViewById(R.id.actionButton);
            TextView title1 = convertView.findViewById(R.id.t1);
            TextView title2 = convertView.findViewById(R.id.t2);

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity).setView(convertView);
            confirmDialog = alertDialog.create();
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Clears the field on dismissal only when it still refers to this dialog, so a newer
            // dialog's reference survives when an older one closes.
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (confirmDialog == dialog) {
                        confirmDialog = null;
                    }
                }
            });
            // Captured so the button handlers dismiss this dialog even after confirmDialog is
            // cleared or replaced.
            final AlertDialog shownDialog = confirmDialog;

            // SINGLE TICKET TEXT - DEFAULT
            title1.setText("Your ticket is ready to be disputed");
            title2.setText("Don't forget to submit your ticket so you can WinIt.");

            // Counts of 0 or 1 keep the singular text and the layout's button label; a count of 3
            // switches both titles to plural and the button to "Fight them!".
            if(count > 1) {
                title1.setText("Your tickets are ready to be disputed");
                title2.setText("Don't forget to submit your tickets so you can WinIt.");
                actionButton.setText("Fight them!");
            }

            cancelButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    shownDialog.dismiss();
                }
            });

            actionButton.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    // Starts the next screen before dismissing, using the batch number passed to
                    // this call.
                    goToNextScreen(activity, batchNo);

                    shownDialog.dismiss();
                }
            });

            confirmDialog.show();

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(confirmDialog.getWindow().getAttributes());

            //This makes the dialog take up 85% of the screen width
            Double screenWidth = DisplayCompat.getScreenWidthInPixels(activity) * 0.85;
            lp.width = screenWidth.intValue();
            confirmDialog.getWindow().setAttributes(lp);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void goToNextScreen(Activity activity, String batchNo){
        // Null or empty batch numbers open nothing; the caller still dismisses the dialog.
        if(TextUtils.isEmpty(batchNo))
            return;
        TicketFetcherActivity.startActivity(activity, batchNo, null, null, null);
    }
}
