// Stand-in for the AVLoadingIndicatorView library (com.wang.avi), which no registry serves:
// a plain indeterminate spinner that fades in and out.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

/**
 * A loading spinner. smoothToShow fades it in; smoothToHide fades it out and removes it from
 * the layout (GONE).
 */
public class AVLoadingIndicatorView extends ProgressBar {
    private static final long FADE_MILLIS = 200;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MILLIS);
        startAnimation(fadeIn);
        setVisibility(View.VISIBLE);
    }

    public void smoothToHide() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_MILLIS);
        startAnimation(fadeOut);
        setVisibility(View.GONE);
    }
}
