package com.velladex.ticketfighter.BarcodeScanning;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The transparent layer drawn over the camera preview of the barcode screen. Nothing is drawn on
 * it while no camera is attached.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
