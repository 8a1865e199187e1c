/*
 * Shows the user's notifications as a vertical list under a navbar titled "NOTIFICATIONS" with the
 * back button hidden. The fragment only wires views: NotificationsRecyclerAdapter owns the list
 * and receives the placeholder and spinner so it can toggle them during each load. The list is
 * refetched on every onResume. Tapping a row marks that notification read and passes its context
 * map to DeepLinkRouter.
 */
package com.velladex.ticketfighter.Screens.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.ParseUtils.WINotification;
import com.velladex.ticketfighter.PushNotifications.DeepLinkRouter;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.WinItApplication;
import com.velladex.ticketfighter.views.RecyclerTouchListener;
import com.velladex.ticketfighter.views.WinItTextView;

public class NotificationsFragment extends Fragment{

    private NotificationsRecyclerAdapter adapter;

    //Views
    @BindView(R.id.loadingSpinner)
    AVLoadingIndicatorView loadingSpinner;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.placeholder)
    RelativeLayout placeholder;

    @BindView(R.id.backButton)
    ImageButton backButton;

    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);
        //HIDE BACK BUTTON
        backButton.setVisibility(View.GONE);
        navbarTitle.setText("NOTIFICATIONS");

        // The adapter is built here, after ButterKnife has bound the placeholder and spinner it
        // stores; built earlier, it would hold null views.
        adapter = new NotificationsRecyclerAdapter(placeholder, loadingSpinner);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(WinItApplication.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Negative positions are dropped because getItem indexes the ArrayList directly
                // and would throw.
                if(position < 0){
                    return;
                }
                WINotification wiNotification = adapter.getItem(position);
                // Marking read happens before the try block, so it is not skipped when the deep
                // link fails.
                wiNotification.markAsRead(false);

                // Any exception from reading the context or routing it is swallowed, so a bad
                // payload leaves the user on the list with no message.
                try {
                    java.util.Map<String, Object> context = wiNotification.getContext();
                    DeepLinkRouter.getInstance().handleDeepLink(getActivity(), context);
                }catch (Exception e){

                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter only exists once onCreateView has run, so the null check guards against a
        // resume without a view.
        if(adapter != null){
            adapter.refreshData();
        }
    }
}
