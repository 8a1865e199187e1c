// Stand-in for the KProgressHUD library (io.github.rupinderjeet.kprogresshud), which no registry
// serves: a dialog with a spinner and an optional label over a dimmed screen.
package io.github.rupinderjeet.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Built with create(Context) and the chained setters, then show() / dismiss(). With a grace
 * time, show() waits that long and a dismiss() before then means the HUD never appears.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView labelView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float dimAmount = 0f;
    private int graceTimeMillis;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showNow();
        }
    };

    private KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner);

        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(0, padding / 2, 0, 0);
        labelView.setVisibility(View.GONE);
        box.addView(labelView);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * SPIN_INDETERMINATE is the only style, and the look this HUD always has.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /**
     * The platform spinner keeps its own speed.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setGraceTime(int graceTimeMillis) {
        this.graceTimeMillis = graceTimeMillis;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            handler.removeCallbacks(showRunnable);
            if (graceTimeMillis > 0) {
                handler.postDelayed(showRunnable, graceTimeMillis);
            } else {
                showNow();
            }
        }
        return this;
    }

    private void showNow() {
        // A grace-time show can come after its activity went away.
        Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            if (dimAmount > 0f) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setDimAmount(dimAmount);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(showRunnable);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
