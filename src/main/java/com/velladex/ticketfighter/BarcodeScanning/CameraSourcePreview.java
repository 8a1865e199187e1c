package com.velladex.ticketfighter.BarcodeScanning;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where the camera picture is shown on the barcode screen. No camera is attached: it is a plain
 * dark area (unless the layout gives it a background).
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.DKGRAY);
        }
    }
}
