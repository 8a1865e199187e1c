/*
 * Adapts a list of tickets for a ListView, showing each ticket's id, formatted fine amount and
 * issue date in one row layout. The adapter keeps its own ticketList, which refresh replaces as a
 * whole, and getCount, getItem and getTickets all read that list rather than ArrayAdapter's
 * internal storage. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.velladex.ticketfighter.Screens.BlockUser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velladex.ticketfighter.General.ViewUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.R;

import java.util.ArrayList;
import java.util.List;

public class PayDebtAdapter extends ArrayAdapter<TFTicket> {

    private final Context context;
    static class ViewHolder {
        TextView ticketId = null;
        TextView fineAmount = null;
        TextView date = null;
        ImageButton arrowButton;

        CheckBox checkBox;
        int position = -1;
    }

    private int viewResourceID;
    /**
     * Backs every read. getTickets returns this same instance, so callers see later refreshes, and
     * any change a caller makes reaches the adapter.
     */
    private ArrayList<TFTicket> ticketList = new ArrayList<>();

    public PayDebtAdapter(Context context, int viewResourceID) {
        super(context, viewResourceID);
        this.context = context;
        this.viewResourceID = viewResourceID;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        final PayDebtAdapter.ViewHolder holder;
        // A new row is inflated and its child views are looked up once; recycled rows reuse the
        // holder from their tag and skip findViewById.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(viewResourceID, parent, false);

            holder = new PayDebtAdapter.ViewHolder();
            holder.ticketId = (TextView) view.findViewById(R.id.ticketId);
            holder.fineAmount = (TextView) view.findViewById(R.id.fine);
            holder.date = (TextView) view.findViewById(R.id.date);

            holder.arrowButton = (ImageButton) view.findViewById(R.id.arrowImage);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);

            holder.position = position;

            CardView cardView = (CardView) view.findViewById(R.id.cardView);
            // Card sizing is applied only at inflation, because recycled rows already carry it.
            ViewUtils.updateCardViewDimensionsForDevice(context, cardView);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PayDebtAdapter.ViewHolder) view.getTag();
        }
        // Set on every call because a recycled row may have shown a different position.
        holder.position = position;

        TFTicket ticket = ticketList.get(position);
        holder.fineAmount.setText(ticket.amountToShowWithCurrencySign());
        holder.ticketId.setText(ticket.getTicketID());
        holder.date.setText(ticket.getIssuedToShow());

        // Rebinding the selected state each time keeps a recycled row from showing an earlier
        // ticket's process-payment flag.
        holder.checkBox.setSelected(ticket.isProcessPayment());

        return view;
    }

    @Override
    public TFTicket getItem(int position) {
        return ticketList.get(position);
    }

    public void refresh(List<TFTicket> tickets) {
        // Clearing before adding makes refresh a replacement; refresh(null) leaves the adapter
        // empty, so getCount returns 0.
        ticketList.clear();
        if (tickets != null){
            ticketList.addAll(tickets);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so the same ticket can get a different id after a refresh
        // changes the order.
        return position;
    }

    public ArrayList<TFTicket> getTickets() {
        return ticketList;
    }
}
