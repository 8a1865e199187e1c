/*
 * Holds a reason's title and subtitle plus a selection flag, and lets the reason travel in an
 * Intent as a Parcelable; IncidentEvidenceActivity reads it back and works from its title.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow;

import android.os.Parcel;
import android.os.Parcelable;

public class IncidentReason implements Parcelable {

    public String title;
    public String subtitle;
    public boolean isSelected;

    public IncidentReason(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is isSelected, title, subtitle; the Parcel constructor must read in exactly
        // this order or fields get each other's values.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    protected IncidentReason(Parcel in) {
        // A nonzero byte reads as true, matching the 1 or 0 written above.
        this.isSelected = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the object when it is read back from the Intent extras.
     */
    public static final Parcelable.Creator<IncidentReason> CREATOR = new Parcelable.Creator<IncidentReason>() {
        @Override
        public IncidentReason createFromParcel(Parcel source) {
            return new IncidentReason(source);
        }

        @Override
        public IncidentReason[] newArray(int size) {
            return new IncidentReason[size];
        }
    };
}
