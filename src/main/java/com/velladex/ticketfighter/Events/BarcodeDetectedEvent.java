/*
 * Wraps one detected Barcode in an event object; the constructor sets it and the getter returns
 * that same reference.
 */
package com.velladex.ticketfighter.Events;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeDetectedEvent {
    private Barcode barcode;

    public BarcodeDetectedEvent(Barcode barcode) {
        this.barcode = barcode;
    }

    public Barcode getBarcode(){
        return barcode;
    }
}
