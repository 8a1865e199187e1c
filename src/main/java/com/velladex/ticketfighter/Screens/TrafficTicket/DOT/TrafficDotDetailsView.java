/*
 * A LinearLayout that inflates the DOT ticket details layout into itself and fills it from a
 * TFDotTicket. Every constructor runs initView, which caches the five text views, so setContent
 * can be called on any instance once it is built. The ticket id is drawn rotated, apart from the
 * other fields.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.DOT;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velladex.ticketfighter.ParseUtils.TFDotTicket;
import com.velladex.ticketfighter.R;

public class TrafficDotDetailsView extends LinearLayout {

    private TextView ticketIdTextView;
    private TextView scheduledHearing;
    private TextView hearingLocation;
    private TextView dateIssued;
    private TextView violationDescription;

    public TrafficDotDetailsView(Context context) {
        super(context);
        initView(context);
    }

    public TrafficDotDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrafficDotDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TrafficDotDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The ticket must be non-null; each getter's result goes straight into its text view, with the
     * issue and hearing dates taken as ready-made strings.
     */
    public void setContent(TFDotTicket ticket){
        dateIssued.setText(ticket.getDateIssuedString());
        scheduledHearing.setText(ticket.getHearingDateString());
        hearingLocation.setText(ticket.getLocationCourt());
        violationDescription.setText(ticket.getViolationName());
        setTicketId(ticket.getTicketID());
    }

    private void setTicketId(String ticketId){
        ticketIdTextView.setText(ticketId);
        // setRotation is absolute, so calling this again leaves the angle at 270 degrees clockwise
        // and the id reads from bottom to top.
        ticketIdTextView.setRotation(270);
    }

    private void initView(Context context){
        // Using this as the root attaches the layout's children to this view, so the findViewById
        // calls below search that tree and must come after the inflate.
        inflate(context, R.layout.traffic_dot_details_view, this);
        ticketIdTextView = findViewById(R.id.ticketIdTextView);
        scheduledHearing = findViewById(R.id.scheduledHearing);
        hearingLocation = findViewById(R.id.hearingLocation);
        dateIssued = findViewById(R.id.dateIssued);
        violationDescription = findViewById(R.id.violationDescription);
    }
}
