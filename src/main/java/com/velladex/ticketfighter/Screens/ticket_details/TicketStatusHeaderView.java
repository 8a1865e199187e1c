/*
 * A header row that shows a ticket's date, status text, status color, and status image. Both
 * constructors inflate the header layout into this view and bind its three child views through
 * ButterKnife. The attribute constructor skips inflation in the layout editor. update then fills
 * the children from a ticket, or shows a placeholder when the ticket is null.
 */
package com.velladex.ticketfighter.Screens.ticket_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.R;

public class TicketStatusHeaderView extends LinearLayout {

    /**
     * Used to get the inflater and to resolve the status color and status image in update.
     */
    private final Context context;
    private View view;

    @BindView(R.id.dateUploaded)    TextView dateUploaded;
    @BindView(R.id.status)           TextView status;
    @BindView(R.id.statusImage)     ImageView statusImage;

    public TicketStatusHeaderView(Context context) {
        super(context);
        this.context = context;
        // Unlike the attribute constructor, this one has no edit-mode check, so it always
        // inflates.
        onCreateView();
    }

    public TicketStatusHeaderView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;

        // In the layout editor nothing is inflated, so the preview shows an empty layout.
        if (isInEditMode())
            return;

        getAttributes(context,attrs);
        onCreateView();
    }

    private void getAttributes(Context context, AttributeSet attrs) {

    }

    private View onCreateView(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because attachToRoot is true, inflate returns this view itself, so view is the header
        // and binding searches its new children.
        view = inflater.inflate(R.layout.view_ticket_status_header, this, true);
        ButterKnife.bind(this,view);
        return view;
    }

    public void update(TFTicket ticket){
        // A null ticket blanks the status, removes the image, and shows a placeholder date message
        // instead of failing.
        if(ticket!=null){
            dateUploaded.setText(ticket.getDateToShow());
            status.setText(ticket.getStatusString());
            status.setTextColor(ticket.getStatusColor(context));
            statusImage.setBackground(ticket.getStatusImageResource(context));
        }else{
            status.setText("");
            dateUploaded.setText("Ticket not available");
            statusImage.setBackground(null);
        }
    }

}
