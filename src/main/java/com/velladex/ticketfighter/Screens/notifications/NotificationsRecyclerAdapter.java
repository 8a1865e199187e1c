/*
 * Backs the notifications list and drives its loading spinner and empty-state placeholder.
 * refreshData shows the spinner and asks NetworkManager to sync. On completion it replaces the
 * list with the manager's latest notifications, sorted with unopened ones first, hides the spinner
 * and notifies the recycler. It then posts the open count on EventBus so other screens can update
 * their badges. Rows are dimmed when their status marks them as already opened or read.
 */
package com.velladex.ticketfighter.Screens.notifications;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Events.NotificationCountUpdateEvent;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.SquareImageButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<NotificationsRecyclerAdapter.MyViewHolder> {

    private ArrayList<WINotification> notifications = new ArrayList<>();


    private boolean isLoadingInProgress = false;
    private boolean isFirstLoad = true;

    /**
     * The placeholder may be null, and updateToPlaceHolderMode checks for that. The spinner is
     * used without a check, so it must be non-null.
     */
    private RelativeLayout containerPlaceHolderView;
    private AVLoadingIndicatorView loadingSpinner;

    public NotificationsRecyclerAdapter(RelativeLayout containerPlaceHolderView, AVLoadingIndicatorView loadingSpinner){
        this.containerPlaceHolderView = containerPlaceHolderView;
        this.loadingSpinner = loadingSpinner;
    }

    /**
     * Each call starts its own sync. The list is cleared and refilled inside the completion
     * handler, so whichever completion runs last decides what is shown.
     */
    public void refreshData(){
        loadingInProgress(true);
        final NetworkManager networkManager = NetworkManager.sharedInstance();
        networkManager.syncNotificationsWithCompletionHandler(new NetworkManager.SyncCompletionHandler() {
            @Override
            public void done() {
                List<WINotification> notificationList = networkManager.getLastNotifications();
                WINotification.sortNotOpenedFirst(notificationList);
                // Clearing and refilling keeps the same ArrayList instance that getItem and
                // onBindViewHolder read.
                notifications.clear();
                notifications.addAll(notificationList);
                // This runs after the refill because loadingInProgress(false) decides the
                // placeholder from the new size and calls notifyDataSetChanged.
                loadingInProgress(false);

                //TELL EVERY ONE TO UPDATE THEIR BADGES
                Integer openCount = networkManager.fetchOpenNotificationCount();
                EventBus.getDefault().post(new NotificationCountUpdateEvent(openCount));

            }
        });
    }

    /**
     * While loading, the placeholder is always hidden. Afterwards it shows only for an empty list.
     * For example, 0 notifications leaves the spinner gone and the placeholder visible, while 3
     * notifications hides both and redraws the rows.
     */
    private void loadingInProgress(boolean inProgress){
        isLoadingInProgress = inProgress;
        loadingSpinner.setVisibility(inProgress ? View.VISIBLE : View.GONE);


        if(inProgress){
            updateToPlaceHolderMode(false);
        }else{
            updateToPlaceHolderMode(notifications.size() == 0);
            notifyDataSetChanged();
        }
    }

    private void updateToPlaceHolderMode(boolean isPlaceHolderMode){
        if(containerPlaceHolderView != null){
            containerPlaceHolderView.setVisibility(isPlaceHolderMode ? View.VISIBLE : View.GONE);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleLabel = null;
        TextView subtitleLabel = null;
        SquareImageButton leftIcon = null;

        public MyViewHolder(View view) {
            super(view);
            titleLabel = (TextView) view.findViewById(R.id.titleTv);
            subtitleLabel = (TextView) view.findViewById(R.id.subtitleTv);
            leftIcon = (SquareImageButton) view.findViewById(R.id.leftIcon);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notifications_items_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WINotification wiNotification = notifications.get(position);


        holder.titleLabel.setText(wiNotification.getTitle());

        String subtitle = wiNotification.getSubtitle();

        // Holders are recycled, so the label is set visible again explicitly in the else branch.
        // Otherwise a row that once had no subtitle would keep it hidden.
        if(TextUtils.isEmpty(subtitle)){
            holder.subtitleLabel.setVisibility(View.GONE);
        }else{
            holder.subtitleLabel.setVisibility(View.VISIBLE);
            holder.subtitleLabel.setText(subtitle);
            holder.subtitleLabel.setTextColor(wiNotification.getSubtitleColor());
        }


        holder.leftIcon.setBackgroundResource(wiNotification.getIcon());
        // The filter is cleared in the other branch so a recycled holder does not keep a previous
        // row's tint.
        if(wiNotification.shouldTintIcon()){
            int intVal = wiNotification.getIconColor();
            holder.leftIcon.setColorFilter(intVal, PorterDuff.Mode.MULTIPLY);
        }else{
            holder.leftIcon.clearColorFilter();
        }

        String status = wiNotification.getStatus();
        // Alpha is reset to 1.0 on every bind so a recycled holder from a read row does not stay
        // dimmed.
        float alpha = 1.0f;
        // The status is matched case-insensitively against three words. For example, "READ" gives
        // alpha 0.4, while null or any other value keeps 1.0.
        if(status !=null && (status.equalsIgnoreCase("opened") || status.equalsIgnoreCase("read")  || status.equalsIgnoreCase("open"))){
            //CHANGE ALPHA
            alpha = 0.4f;
        }
        holder.titleLabel.setAlpha(alpha);
        holder.subtitleLabel.setAlpha(alpha);
        holder.leftIcon.setAlpha(alpha);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
    /**
     * No bounds check is done here, so callers must pass a position within the current list.
     */
    public WINotification getItem(int i){
        return notifications.get(i);
    }
}
