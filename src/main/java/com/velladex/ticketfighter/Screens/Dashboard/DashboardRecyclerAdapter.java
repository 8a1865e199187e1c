/*
 * Shows either the parking or the traffic ticket list in a RecyclerView, one at a time, chosen by
 * dashboardTicketType, which getItemCount and onBindViewHolder both switch on. RefreshData fetches
 * both lists through NetworkManager, refills them in place, asks the listener to update the
 * dismissal rate and re-sorts the shown list by the sort type saved in DashboardSortHelper. It
 * then ends the loading state, which reapplies the ticket type. That step decides whether the sort
 * view appears and whether the empty-list placeholder with its bouncing arrow is shown.
 * setContainerPlaceHolderView and setLoadingSpinner must be called before RefreshData, since the
 * loading code uses their views.
 */
package com.velladex.ticketfighter.Screens.Dashboard;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Model.TicketType;
import com.velladex.ticketfighter.ParseUtils.TFParkingTicketComparator;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicketComparator;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.ticket_details.SortByOptions;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.Collections;

public class DashboardRecyclerAdapter extends RecyclerView.Adapter<DashboardRecyclerAdapter.MyViewHolder> {
    /**
     * The single animator driving nobArrow; it is ended before being replaced so two animators
     * never run on the arrow at once.
     */
    private ObjectAnimator nobArrowAnimation;
    private Context context;
    private View sortView;
    private DashboardSortHelper dashboardSortHelper;
    /**
     * Both lists are kept even while only one is shown; RefreshData clears and refills them in
     * place rather than swapping in new lists.
     */
    private ArrayList<TFTicket> parkingTicketList = new ArrayList<TFTicket>();
    private ArrayList<TFTrafficTicket> trafficTicketList = new ArrayList<TFTrafficTicket>();
    private DashboardRecyclerAdapterListener dashboardRecyclerAdapterListener;
    /**
     * Decides which list supplies item count and rows; it defaults to parking.
     */
    private TicketType dashboardTicketType = TicketType.Parking;
    /**
     * May stay null, in which case placeholder updates are skipped.
     */
    private RelativeLayout containerPlaceHolderView;
    private ImageView nobArrow;
    private CardView dashboardTypeSection;
    /**
     * Used without a null check when loading starts or ends, so setLoadingSpinner must run before
     * RefreshData.
     */
    private AVLoadingIndicatorView loadingSpinner;
    private boolean isLoadingInProgress = false;
    /**
     * Only the first RefreshData shows the spinner; later refreshes replace the data without the
     * loading state.
     */
    private boolean isFirstLoad = true;

    public DashboardRecyclerAdapter(Context context, View sortView, DashboardSortHelper dashboardSortHelper, DashboardRecyclerAdapterListener dashboardRecyclerAdapterListener) {
        this.sortView = sortView;
        this.context = context;
        this.dashboardRecyclerAdapterListener = dashboardRecyclerAdapterListener;
        this.dashboardSortHelper = dashboardSortHelper;
        // The sort control stays hidden until a list with at least two tickets is shown.
        sortView.setVisibility(View.GONE);
    }

    /**
     * Caches the views of dashboard_ticket_item_view, the one layout both ticket types share, so
     * the bind methods toggle visibility per type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fineAmount = null;
        TextView ticketID = null;
        TextView date = null;
        ImageView statusImage = null;
        ImageView arrowImage = null;
        Button payTicketButton = null;
        WinItTextView trafficPointsText = null;
        LinearLayout trafficCirclePointsView = null;

        public MyViewHolder(View view) {
            super(view);
            fineAmount = (TextView) view.findViewById(R.id.fineTextView);
            ticketID = (TextView) view.findViewById(R.id.ticketIdTextView);
            date = (TextView) view.findViewById(R.id.dateTextView);
            statusImage = (ImageView) view.findViewById(R.id.statusImage);
            arrowImage = (ImageView) view.findViewById(R.id.arrowImage);
            payTicketButton = (Button) view.findViewById(R.id.payTicketButton);
            trafficCirclePointsView = (LinearLayout) view.findViewById(R.id.trafficCirclePointsView);
            trafficPointsText = (WinItTextView) view.findViewById(R.id.trafficPointsText);
        }
    }

    /**
     * Switches the shown list and refreshes its chrome. The sort view appears only when the list
     * has more than one ticket (one ticket gives GONE, two give VISIBLE), and the placeholder
     * appears when the list is empty.
     */
    public void setDashboardTicketType(TicketType dashboardTicketType) {
        this.dashboardTicketType = dashboardTicketType;
        boolean shouldUpdateToPlaceHolderMode = false;

        switch (dashboardTicketType) {
            case Parking:
                shouldUpdateToPlaceHolderMode = (parkingTicketList == null || parkingTicketList.size() == 0);

                if (parkingTicketList.size() > 1) {
                    sortView.setVisibility(View.VISIBLE);
                } else {
                    sortView.setVisibility(View.GONE);
                }
                break;
            case Traffic:
                shouldUpdateToPlaceHolderMode = (trafficTicketList == null || trafficTicketList.size() == 0);

                if (trafficTicketList.size() > 1) {
                    sortView.setVisibility(View.VISIBLE);
                } else {
                    sortView.setVisibility(View.GONE);
                }
                break;
        }

        updateToPlaceHolderMode(shouldUpdateToPlaceHolderMode);
        // A full refresh is needed because switching type can change the item count and every
        // row's content.
        notifyDataSetChanged();
    }

    /**
     * Fetches both ticket lists from the server and rebuilds the shown list once the completion
     * handler runs.
     */
    public void RefreshData() {
        if (isFirstLoad) {
            isFirstLoad = false;
            loadingInProgress(true);
        }
        // Both lists are replaced wholesale with the server result, so tickets removed locally
        // before this call come back if the server still returns them.
        NetworkManager.sharedInstance().fetchTicketsForDashboardWithCompletionHandler((finishedParkingTickets, finishedTrafficTickets) -> {
            parkingTicketList.clear();
            trafficTicketList.clear();
            parkingTicketList.addAll(finishedParkingTickets);
            trafficTicketList.addAll(finishedTrafficTickets);
            dashboardRecyclerAdapterListener.updateDismissalRate();
            // Sorts only the list for the current ticket type; sortParkingTickets and
            // sortTrafficTickets each notify the adapter.
            updateSortType(dashboardSortHelper.getCurrentSortType());
            // Ending the loading state calls setDashboardTicketType, which recomputes sort
            // visibility and placeholder from the new data.
            loadingInProgress(false);
        });
    }

    /**
     * While loading, the placeholder is hidden so it never shows beside the spinner, and the type
     * selector is dimmed to half alpha and disabled so the type can't change mid-fetch.
     */
    private void loadingInProgress(boolean isLoading) {
        this.isLoadingInProgress = isLoading;
        if (isLoading) {
            loadingSpinner.setVisibility(View.VISIBLE);
            updateToPlaceHolderMode(false);
            dashboardTypeSection.setAlpha(0.5f);
            dashboardTypeSection.setEnabled(false);
        } else {
            loadingSpinner.setVisibility(View.GONE);
            setDashboardTicketType(dashboardTicketType);
            dashboardTypeSection.setAlpha(1f);
            dashboardTypeSection.setEnabled(true);
        }
    }

    /**
     * Shows or hides the empty-list placeholder. It does nothing until setContainerPlaceHolderView
     * has supplied the container.
     */
    private void updateToPlaceHolderMode(boolean showPlaceHolder) {
        if (containerPlaceHolderView == null) return;

        containerPlaceHolderView.setVisibility(showPlaceHolder ? View.VISIBLE : View.GONE);
        if (showPlaceHolder) {
            if (nobArrowAnimation != null) nobArrowAnimation.end();
            // A fresh animator is loaded from the resource on each show. It repeats forever in
            // reverse, 1000 ms per direction, so one full back-and-forth of the arrow takes 2 s.
            nobArrowAnimation = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.nob_arrow_animation);
            nobArrowAnimation.setRepeatCount(ValueAnimator.INFINITE);
            nobArrowAnimation.setRepeatMode(ValueAnimator.REVERSE);
            nobArrowAnimation.setDuration(1000);
            nobArrowAnimation.setTarget(nobArrow);
            nobArrowAnimation.start();
        } else {
            // Hiding the placeholder also stops the arrow so it does not keep animating off
            // screen.
            if (nobArrowAnimation != null) nobArrowAnimation.end();
        }
    }

    /**
     * Sorts whichever list is currently shown; the other list keeps its existing order.
     */
    public void updateSortType(DashboardSortHelper.SupportType supportType) {
        if (dashboardTicketType == TicketType.Parking) {
            sortParkingTickets(supportType);
        } else {
            sortTrafficTickets(supportType);
        }
    }

    /**
     * Maps each sort type to a comparator field plus a flag: true goes with DateRecentFirst,
     * Status and AmountLowToHight, false with DateOldestFirst and AmountHighToLow.
     */
    public void sortParkingTickets(DashboardSortHelper.SupportType supportType) {
        if (parkingTicketList == null) return;

        switch (supportType) {
            case DateRecentFirst:
                Collections.sort(parkingTicketList, new TFParkingTicketComparator(SortByOptions.HEARING_DATE, true));
                break;
            case DateOldestFirst:
                Collections.sort(parkingTicketList, new TFParkingTicketComparator(SortByOptions.HEARING_DATE, false));
                break;
            case Status:
                Collections.sort(parkingTicketList, new TFParkingTicketComparator(SortByOptions.STATUS, true));
                break;
            case AmountLowToHight:
                Collections.sort(parkingTicketList, new TFParkingTicketComparator(SortByOptions.FEE, true));
                break;
            case AmountHighToLow:
                Collections.sort(parkingTicketList, new TFParkingTicketComparator(SortByOptions.FEE, false));
                break;
        }
        // Any row may move after sorting, so the whole data set is refreshed.
        notifyDataSetChanged();
    }

    public void sortTrafficTickets(DashboardSortHelper.SupportType supportType) {
        // An empty traffic list returns at once without notifying the adapter.
        if (trafficTicketList.size() == 0) return;

        switch (supportType) {
            case DateRecentFirst:
                Collections.sort(trafficTicketList, new TFTrafficTicketComparator(SortByOptions.HEARING_DATE, true));
                break;
            case DateOldestFirst:
                Collections.sort(trafficTicketList, new TFTrafficTicketComparator(SortByOptions.HEARING_DATE, false));
                break;
            case Status:
                Collections.sort(trafficTicketList, new TFTrafficTicketComparator(SortByOptions.STATUS, true));
                break;
            case AmountLowToHight:
                Collections.sort(trafficTicketList, new TFTrafficTicketComparator(SortByOptions.FEE, true));
                break;
            case AmountHighToLow:
                Collections.sort(trafficTicketList, new TFTrafficTicketComparator(SortByOptions.FEE, false));
                break;
        }
        notifyDataSetChanged();
    }

    @Override
    public DashboardRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_ticket_item_view, parent, false);

        return new DashboardRecyclerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DashboardRecyclerAdapter.MyViewHolder holder, int position) {

        // Positions stay in range because getItemCount switches on the same type to pick the list
        // size.
        switch (dashboardTicketType) {
            case Parking:
                updateParkingTicketView(holder, parkingTicketList.get(position), position);
                break;
            case Traffic:
                updateTrafficTicketView(holder, trafficTicketList.get(position));
                break;
        }

    }

    /**
     * Traffic rows hide the date and pay button and show the WinIt price. Each view is reset first
     * because recycled holders may carry parking-row state.
     */
    private void updateTrafficTicketView(DashboardRecyclerAdapter.MyViewHolder holder, TFTrafficTicket ticket) {
        holder.trafficCirclePointsView.setVisibility(View.GONE);
        holder.date.setVisibility(View.GONE);
        holder.ticketID.setText(ticket.getTicketID());
        holder.statusImage.setBackground(ticket.getStatusImageResource(context));
        holder.arrowImage.setVisibility(View.VISIBLE);
        holder.payTicketButton.setVisibility(View.GONE);
        holder.fineAmount.setVisibility(View.VISIBLE);
        holder.fineAmount.setText(ticket.getWinItPriceToShow());

        // The points circle is hidden above and only shown again when the ticket asks for it.
        if (ticket.shouldShowTrafficPoints()) {
            holder.trafficCirclePointsView.setVisibility(View.VISIBLE);
            holder.trafficPointsText.setText(ticket.getPoints().toString());
        }
    }

    /**
     * Parking rows show amount, date and arrow by default, and swap to a pay button when the
     * ticket calls for one.
     */
    private void updateParkingTicketView(DashboardRecyclerAdapter.MyViewHolder holder, TFTicket ticket, int position) {
        holder.trafficCirclePointsView.setVisibility(View.GONE);

        holder.fineAmount.setText(ticket.amountToShowWithCurrencySign());
        holder.ticketID.setText(ticket.getTicketID());
        holder.statusImage.setBackground(ticket.getStatusImageResource(context));
        holder.date.setText(ticket.getDateToShow());

        holder.fineAmount.setVisibility(View.VISIBLE);
        holder.arrowImage.setVisibility(View.VISIBLE);
        holder.date.setVisibility(View.VISIBLE);

        if (ticket.shouldShowPayButton()) {
            // INVISIBLE rather than GONE keeps the arrow's and amount's space, so rows with and
            // without the pay button keep the same layout.
            holder.arrowImage.setVisibility(View.INVISIBLE);
            holder.payTicketButton.setVisibility(View.VISIBLE);
            holder.fineAmount.setVisibility(View.INVISIBLE);
            // For example, the label reads "PAY " followed by the ticket's amount with its
            // currency sign.
            holder.payTicketButton.setText("PAY " + ticket.amountToShowWithCurrencySign());
            // The position is read from the holder at tap time, so later removals are reflected.
            holder.payTicketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    if (dashboardRecyclerAdapterListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        dashboardRecyclerAdapterListener.payTapped(currentPosition);
                    }
                }
            });
        } else {
            // Hidden explicitly because a recycled holder may still show the button from an
            // earlier ticket.
            holder.payTicketButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same type switch as onBindViewHolder so counts and bound rows always come from
        // one list.
        switch (dashboardTicketType) {
            case Parking:
                return parkingTicketList.size();
            case Traffic:
                return trafficTicketList.size();
        }
        // Any TicketType value not handled above shows no rows.
        return 0;
    }

    /**
     * Returns null instead of throwing when the position is outside the parking list.
     */
    public TFTicket getParkingTicket(int position) {
        try {
            return parkingTicketList.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing when the position is outside the traffic list.
     */
    public TFTrafficTicket getTrafficTicket(int position) {
        try {
            return trafficTicketList.get(position);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes from the parking list only and animates a single-row removal. Later rows shift up by
     * one, which pay taps pick up through getAdapterPosition.
     */
    public void removeParkingTicket(int position) {
        parkingTicketList.remove(position);
        notifyItemRemoved(position);
    }

    public TicketType getDashboardTicketType() {
        return dashboardTicketType;
    }

    /**
     * Supplies the placeholder container, its animated arrow and the type selector that loading
     * dims. The selector is used without a null check, so this must run before RefreshData.
     */
    public void setContainerPlaceHolderView(RelativeLayout containerPlaceHolderView, ImageView nobArrow, CardView dashboardTypeSection) {
        this.containerPlaceHolderView = containerPlaceHolderView;
        this.nobArrow = nobArrow;
        this.dashboardTypeSection = dashboardTypeSection;
    }

    public void setLoadingSpinner(AVLoadingIndicatorView loadingSpinner) {
        this.loadingSpinner = loadingSpinner;
    }

    /**
     * payTapped receives the row's adapter position at tap time; updateDismissalRate is called
     * after every completed fetch.
     */
    interface DashboardRecyclerAdapterListener {
        void payTapped(Integer position);

        void updateDismissalRate();
    }
}
