// Stand-in for the Stripe Android SDK (com.stripe.android.view.PaymentMethodsActivity). The real
// screen lists and adds cards on Stripe's servers, which can't be had here: this one says so and
// always ends with RESULT_CANCELED. No card is ever charged.
package com.stripe.android.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Must be declared in the app manifest.
 */
public class PaymentMethodsActivity extends Activity {

    @NonNull
    public static Intent newIntent(@NonNull Activity activity) {
        return new Intent(activity, PaymentMethodsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so leaving by back or by the button both report canceled.
        setResult(Activity.RESULT_CANCELED);

        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No payment method can be added here.");
        layout.addView(message);

        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(okButton);

        setContentView(layout);
    }
}
