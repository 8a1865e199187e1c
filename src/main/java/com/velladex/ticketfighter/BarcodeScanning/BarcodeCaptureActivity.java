package com.velladex.ticketfighter.BarcodeScanning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.velladex.ticketfighter.Events.BarcodeDetectedEvent;
import com.velladex.ticketfighter.databinding.BarcodeCaptureBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scans a ticket's barcode, started for a result with startActivity. A detected barcode arrives
 * as a BarcodeDetectedEvent while the screen is started. The submit button ends with
 * CommonStatusCodes.SUCCESS and, once a barcode was detected, the extra "Barcode" (its rawValue
 * is the ticket number); without one the caller keeps its field for manual entry. Back ends with
 * CommonStatusCodes.CANCELED. No camera is attached here, so the preview stays empty.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    public static final int BARCODE_ACTIVITY_RESULT = 9001;
    public static final String BARCODE_EXTRA = "Barcode";

    private BarcodeCaptureBinding binding;
    private Barcode detectedBarcode;

    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BarcodeCaptureActivity.class), BARCODE_ACTIVITY_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarcodeCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Leaving any way other than submit counts as canceled.
        setResult(CommonStatusCodes.CANCELED);

        binding.navbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BarcodeDetectedEvent event) {
        if (event.getBarcode() != null) {
            detectedBarcode = event.getBarcode();
        }
    }

    private void submit() {
        Intent data = new Intent();
        if (detectedBarcode != null) {
            data.putExtra(BARCODE_EXTRA, detectedBarcode);
        }
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
