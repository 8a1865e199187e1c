/*
 * Runs the dashboard screen. It inflates the layout, binds its views, and hands the ticket list,
 * placeholder views and loading spinner to a DashboardRecyclerAdapter, which it then drives.
 * Tapping the parking or traffic tab switches the adapter's ticket type. Tapping a row opens a
 * detail screen or resumes a pending traffic submission. A left swipe archives eligible parking
 * tickets. A bottom sheet set up through DashboardSortHelper changes the adapter's sort order, and
 * a dimming background view and EventBus tab-bar visibility events follow the sheet's state. The
 * adapter calls back into the fragment through payTapped and updateDismissalRate.
 */
package com.velladex.ticketfighter.Screens.Dashboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Events.TabbarVisabilityEvent;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.AccountActivity;
import com.velladex.ticketfighter.Screens.Dashboard.Onboarding.OnBoardingCoordinator;
import com.velladex.ticketfighter.Screens.ticket_details.TicketDetailsStatusActivity;
import com.velladex.ticketfighter.Screens.ticket_details.TrafficDetailsStatusActivity;
import com.velladex.ticketfighter.WinItApplication;
import com.velladex.ticketfighter.views.CardViewHelper;
import com.velladex.ticketfighter.views.RecyclerTouchListener;
import com.velladex.ticketfighter.views.WinItButton;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is the adapter's listener, so pay taps and statistics refreshes from the adapter
 * come back here.
 */
public class DashboardFragment extends Fragment implements DashboardRecyclerAdapter.DashboardRecyclerAdapterListener{

    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DashboardRecyclerAdapter adapter;
    @BindView(R.id.ticketsPlaceholder)
    RelativeLayout ticketsPlaceholder;
    @BindView(R.id.ticketsView)
    RelativeLayout ticketsView;
    @BindView(R.id.parkingTicketTab)
    CardView parkingTicketTab;
    @BindView(R.id.trafficTicketTab)
    CardView trafficTicketTab;
    @BindView(R.id.loadingSpinner)
    AVLoadingIndicatorView loadingSpinner;
    @BindView(R.id.statisticsView)
    LinearLayout statisticsView;
    @BindView(R.id.dismissalRateTextView)
    TextView dismissalRateTextView;
    @BindView(R.id.totalSavingsTextView)
    TextView totalSavingsTextView;
    @BindView(R.id.nob_arrow)
    ImageView nobArrow;
    /**
     * Captured in onAttach, which runs before onCreateView, so the onboarding check and the alert
     * dialogs have a context to use.
     */
    private Context mContext;
    @BindView(R.id.stagingEnvMark)
    View stagingEnvMark;
    @BindView(R.id.dashboardTypeSection)
    CardView dashboardTypeSection;
    @BindView(R.id.emailVerifiedView)
    RelativeLayout emailVerifiedView;
    private CoordinatorLayout outmostView;
    @BindView(R.id.bottom_sheet)
    LinearLayout sortSheetView;
    @BindView(R.id.sortTypeButton)
    WinItButton sortTypeButton;
    @BindView(R.id.bg)
    View bg;
    /**
     * Controls the sort sheet. It is created from sortSheetView once the views are bound, and
     * onClick later expands and collapses it.
     */
    private BottomSheetBehavior sortSheetBehavior;
    private DashboardSortHelper dashboardSortHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the returned view
        // is added by the fragment machinery.
        outmostView = (CoordinatorLayout) inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, outmostView);

        // The onboarding setting is updated before the flow starts, so the record is written even
        // if the flow itself never finishes.
        if(Settings.shouldShowOnBoarding(mContext)){
            Settings.onBoardingShowed(mContext);
            showOnBoardingFlow();
        }

        // Parking starts as the selected tab. The third argument is the tab drawn as selected, as
        // in the two tab cases of onClick.
        CardViewHelper.updateDashboardSelectionMode(parkingTicketTab, trafficTicketTab, parkingTicketTab);

        // The listener reads the adapter field only when a sort change arrives, not when it is
        // created, so it can be built before adapter is assigned below.
        dashboardSortHelper = new DashboardSortHelper(new DashboardSortHelper.DashboardSortHelperListener() {
            @Override
            public void sortTypeChanged(DashboardSortHelper.SupportType supportType) {
                adapter.updateSortType(supportType);
            }
        });
        // The button starts out showing the helper's current sort type, using that type's toString
        // text.
        sortTypeButton.setText(dashboardSortHelper.getCurrentSortType().toString());

        // The adapter receives the sort button and helper as well as this listener, so it can read
        // and show the active sort.
        adapter = new DashboardRecyclerAdapter(getActivity(), sortTypeButton, dashboardSortHelper, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(WinItApplication.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The adapter gets these views so it can switch between the ticket list and the
        // empty-state placeholder itself.
        adapter.setContainerPlaceHolderView(ticketsPlaceholder, nobArrow, dashboardTypeSection);
        adapter.setLoadingSpinner(loadingSpinner);

        // Must run after the adapter is assigned, because every swipe callback calls the adapter.
        initSwipe();

        if(!TFConfig.isProductionFlavor()){
            stagingEnvMark.setVisibility(View.VISIBLE);
        }

        // Row taps go to itemTapped with the tapped position. Long presses are ignored.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                itemTapped(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // The sheet starts collapsed, so the dimming view and the tab bar begin in their resting
        // state.
        sortSheetBehavior = BottomSheetBehavior.from(sortSheetView);
        sortSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sortSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only a full collapse hides the dimming view and shows the tab bar again.
                // Dragging, settling and expanded states leave both as they are.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bg.setVisibility(View.GONE);
                    EventBus.getDefault().post(new TabbarVisabilityEvent(true));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The slide offset is used directly as the dim level. For example, a sheet halfway
                // open gives offset 0.5 and a half-transparent background.
                bg.setVisibility(View.VISIBLE);
                bg.setAlpha(slideOffset);
            }
        });

        return outmostView;
    }

    private void showOnBoardingFlow(){
        OnBoardingCoordinator.getInstance().start(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when onCreateView has not built an adapter, since there is nothing to
        // refresh yet.
        if (adapter == null) {
            return;
        }
        // Data is reloaded each time the fragment resumes, for example after coming back from a
        // ticket details screen.
        adapter.RefreshData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        TFUser.currentUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so every bound view field becomes null from here on.
        unbinder.unbind();
    }

    /**
     * One handler serves all four bound clickable views and branches on the view id.
     */
    @OnClick({R.id.trafficTicketTab, R.id.parkingTicketTab, R.id.sortTypeButton, R.id.bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trafficTicketTab:
                adapter.setDashboardTicketType(TicketType.Traffic);
                CardViewHelper.updateDashboardSelectionMode(parkingTicketTab, trafficTicketTab, trafficTicketTab);
                break;
            case R.id.parkingTicketTab:
                adapter.setDashboardTicketType(TicketType.Parking);
                CardViewHelper.updateDashboardSelectionMode(parkingTicketTab, trafficTicketTab, parkingTicketTab);
                break;
            case R.id.sortTypeButton:
                // The tab bar is hidden first. The sheet is then expanded and filled after a 0.4
                // delay, with the current sort button and the sheet behavior passed in.
                EventBus.getDefault().post(new TabbarVisabilityEvent(false));
                DeviceHelper.startAfter(0.4, () -> {
                    sortSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    dashboardSortHelper.setupSheet(sortSheetView, sortTypeButton, sortSheetBehavior);
                });
                break;
            // Tapping the dimmed background collapses the sheet. That fires the STATE_COLLAPSED
            // callback, which hides the dimming view and shows the tab bar again.
            case R.id.bg:
                sortSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    /**
     * Does nothing without a current user. The check in the callback is needed because the view
     * may already be unbound when the result arrives.
     */
    public void loadEmailVerifiedStatus() {
        if (TFUser.currentUser() == null) {
            return;
        }
        TFUser.currentUser().isEmailVerify(new TFUser.FetchEmailVerifiedCallback() {
            @Override
            public void done(boolean isVerified) {
                if (emailVerifiedView == null) {
                    return;
                }
                // The banner is shown only for an unverified address and hidden otherwise.
                if (!isVerified) {
                    emailVerifiedView.setVisibility(View.VISIBLE);
                } else {
                    emailVerifiedView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void emailVerifiedTapped() {
        TFUser user = TFUser.currentUser();

        // Save a different email and then the real one again so a new verification mail is sent
        String email = user.getEmail();
        user.setEmail("temp@temp.com");
        user.saveInBackground();
        user.setEmail(email);
        user.saveInBackground();


        // These labels are passed as the dialog's two buttons in this order. positiveTapped opens
        // the account screen and negativeTapped does nothing.
        String[] buttonStrings = new String[2];
        buttonStrings[0] = "OK";
        buttonStrings[1] = "Edit my email";

        AlertHelper.ShowTwoButtonMessageMessage(
                mContext,
                null,
                "Please check your email and click the link to verify your address",
                buttonStrings[0],
                buttonStrings[1], new AlertHelper.TwoButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        AccountActivity.startActivity(mContext);
                    }

                    @Override
                    public void negativeTapped() {

                    }
                });
    }


    /**
     * The position indexes the list of whichever ticket type is active. A null ticket means there
     * is nothing at that position, so the tap is ignored.
     */
    private void itemTapped(Integer position) {
        switch (adapter.getDashboardTicketType()) {
            case Parking:
                TFTicket parkingTicket = adapter.getParkingTicket(position);
                if (parkingTicket == null) {
                    return;
                }
                //Mark ticket as seen
                parkingTicket.setSeenByUser();
                //Now load details page
                TicketDetailsStatusActivity.startActivityParking(getActivity(), parkingTicket.getObjectId(), false);
                break;
            case Traffic:
                TFTrafficTicket trafficTicket = adapter.getTrafficTicket(position);
                if (trafficTicket == null) {
                    return;
                }
                // A temporary traffic ticket resumes its pending submission instead of opening the
                // details screen.
                if (trafficTicket.isTemp()) {
                    trafficTicket.continuePendingSubmission(getActivity(), trafficTicket.getObjectId());
                } else {
                    TrafficDetailsStatusActivity.startActivityTraffic(getActivity(), trafficTicket.getObjectId(), false);
                }
                break;
        }
    }


    // Update each value in the statistics view
    private void updateStatistics() {
        // The figures are shown only when the dismissal rate is above 0.3 and total savings are
        // above 1. When that fails the view stays as it was. The rate is scaled to a percent, so
        // 0.456 is shown as "45.60".
        TFUser user = TFUser.currentUser();
        if (user == null) {
            return;
        }

        float dismissalRate = user.dismissalRate();
        float totalSaving = user.totalSaving();
        if (dismissalRate > 0.3f && totalSaving > 1) {
            try{
                dismissalRateTextView.setText(String.format("%.2f", dismissalRate * 100f));
                totalSavingsTextView.setText(String.format("%.2f", totalSaving));

                statisticsView.setVisibility(View.VISIBLE);

            }catch (Exception e){

            }

        }
    }

    /**
     * Rows can be swiped left only. Drag directions are 0, so no row can be dragged.
     */
    private void initSwipe(){

        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // A single Paint is reused for every drawn frame instead of being allocated on each
            // draw.
            Paint paint = new Paint();

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The parking list is checked whichever tab is active. Returning 0 turns off
                // swiping for any row without an archivable ticket, including rows where the
                // lookup returns null.
                int position = viewHolder.getAdapterPosition();
                TFTicket tfTicket = adapter.getParkingTicket(position);
                if(tfTicket != null && tfTicket.canBeArchived()){
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }else{
                    return 0;
                }


            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false means a row is never moved.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // archive ticket
                int position = viewHolder.getAdapterPosition();
                // A negative position means the holder no longer maps to an adapter item, so the
                // swipe is dropped.
                if(position < 0){
                    return;
                }
                // The ticket is removed from the adapter only if it was archived.
                // notifyDataSetChanged runs either way, so a cancelled archive redraws the swiped
                // row back in place.
                adapter.getParkingTicket(position).showArchiveWarningIfNeededAndArchive(getActivity(), new TFTicket.ArchiveTicketCallback() {
                    @Override
                    public void done(boolean archived) {
                        if(archived) {
                            adapter.removeParkingTicket(position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Only the Parking tab draws anything. With Traffic active no case matches, so
                // neither the orange background nor the super call runs.
                switch (adapter.getDashboardTicketType()) {
                    case Parking:
                        int position = viewHolder.getAdapterPosition();

                        if(position < 0){
                            return;
                        }

                        if(!adapter.getParkingTicket(position).canBeArchived()){
                            return;
                        }

                        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                            View itemView = viewHolder.itemView;
                            // The icon inset is a third of the row height. For a row 90 px tall,
                            // width is 30, so the icon box runs from right-150 to right-30 and
                            // from top+30 to bottom-30. The orange strip covers the dX pixels the
                            // row has moved left.
                            float height = (float) itemView.getBottom() - (float) itemView.getTop();
                            float width = height / 3;

                            paint.setColor(getResources().getColor(R.color.orange));
                            RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                            c.drawRect(background, paint);

                            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.archive_icon);
                            RectF icon_dest = new RectF(itemView.getRight() - 5 * width, itemView.getTop() + width, itemView.getRight() - width, itemView.getBottom() - width);
                            c.drawBitmap(icon, null, icon_dest, paint);
                        }
                        // The super call applies the swipe translation to the row itself, drawn
                        // over the orange background.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                        break;
                }
            }
        };

        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    public void payTapped(Integer index) {
        // A pay tap follows the same path as tapping the row.
        itemTapped(index);
    }

    @Override
    public void updateDismissalRate() {
        // Called when the adapter has new data for the statistics.
        updateStatistics();
    }
}
