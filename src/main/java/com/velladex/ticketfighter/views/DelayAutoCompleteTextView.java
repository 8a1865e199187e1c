/*
 * An autocomplete field that waits for typing to pause before it filters, and that reports clicks
 * on its compound drawables. performFiltering posts the text to a handler after the delay and
 * cancels any earlier pending post, so only the last text in a burst reaches the superclass
 * filter. The search interface hears searchStarted on each request and searchEnded when results
 * arrive, and an optional progress bar is shown and hidden along with them. Touch handling checks
 * the cached drawables and passes a hit to the drawable click listener.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    // delay in milliseconds before filtering starts
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
    private boolean enableSearch = true;

    private ProgressBar mLoadingIndicator;

    private DelayAutoCompleteTextViewInterface delayAutoCompleteTextViewInterface;

    /**
     * Bound to the looper of the thread that creates the view. The key code reaches the superclass
     * as 0, because the posted message carries only the text.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public interface DelayAutoCompleteTextViewInterface{
        void searchStarted();

        void searchEnded();
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void performFiltering(final CharSequence text, final int keyCode) {
        if(!enableSearch){
            return;
        }

        // The search interface must be set before any filtering runs, since it is called directly.
        delayAutoCompleteTextViewInterface.searchStarted();
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }
        // Example: with a 750 ms delay and keystrokes 300 ms apart, each key cancels the previous
        // request, so one filter runs 750 ms after the last key.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }

    @Override
    public void onFilterComplete(int count) {
        if (mLoadingIndicator != null) {
            // INVISIBLE keeps the indicator's layout space.
            mLoadingIndicator.setVisibility(View.INVISIBLE);
        }

        delayAutoCompleteTextViewInterface.searchEnded();

        super.onFilterComplete(count);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        try
        {
            // Focusing the field starts a search for its current text and opens the drop-down, and
            // losing focus closes it; any exception from either path is ignored.
            if(focused)
            {
                performFiltering(getText(), 0);
                showDropDown();
            }
            else
            {
                dismissDropDown();
            }
        }
        catch(Exception e){}
    }

    @Override
    public boolean enoughToFilter() {
        // Always allowing filtering means even empty text is searched, as happens when an empty
        // field gains focus.
        return true;
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        mAutoCompleteDelay = autoCompleteDelay;
    }

    public void setDelayAutoCompleteTextViewInterface(DelayAutoCompleteTextViewInterface delayAutoCompleteTextViewInterface) {
        this.delayAutoCompleteTextViewInterface = delayAutoCompleteTextViewInterface;
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        mLoadingIndicator = progressBar;
    }


    private Drawable drawableRight;
    private Drawable drawableLeft;
    private Drawable drawableTop;
    private Drawable drawableBottom;

    private DelayAutoCompleteDrawableClickListener clickListener;


    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        // A null side keeps its earlier cached drawable for hit-testing, while the superclass
        // still receives the null.
        if (left != null) {
            drawableLeft = left;
        }
        if (right != null) {
            drawableRight = right;
        }
        if (top != null) {
            drawableTop = top;
        }
        if (bottom != null) {
            drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            actionX = (int) event.getX();
            actionY = (int) event.getY();
            // Top and bottom hits notify the listener and still let the text view handle the
            // touch.
            if (drawableBottom != null
                    && drawableBottom.getBounds().contains(actionX, actionY)) {
                clickListener.onClick(DrawableEditText.DrawableClickListener.DrawablePosition.BOTTOM);
                return super.onTouchEvent(event);
            }

            if (drawableTop != null
                    && drawableTop.getBounds().contains(actionX, actionY)) {
                clickListener.onClick(DrawableEditText.DrawableClickListener.DrawablePosition.TOP);
                return super.onTouchEvent(event);
            }

            if (drawableLeft != null) {
                Rect bounds = drawableLeft.getBounds();

                int x, y;
                // Extra tap margin of 13 dp, converted to pixels and rounded; at density 2 this is
                // 26.
                final int extraTapArea = (int) (13 * getResources().getDisplayMetrics().density
                        + 0.5);

                x = actionX;
                y = actionY;

                // A touch outside the bounds is moved up and left by the margin, and a coordinate
                // stays unchanged if the shift would take it to zero or below. y is then lowered
                // to x when x is smaller, so a touch at (40, 60) with margin 26 becomes (14, 14).
                if (!bounds.contains(actionX, actionY)) {

                    /** Gives extra area for tapping. */

                    int ax = actionX - extraTapArea;
                    int ay = actionY - extraTapArea;

                    x = ax > 0 ? ax : actionX;
                    y = ay > 0 ? ay : actionY;

                    if (x < y) {
                        y = x;
                    }
                }

                if (bounds.contains(x, y) && clickListener != null) {
                    clickListener
                            .onClick(DrawableEditText.DrawableClickListener.DrawablePosition.LEFT);
                    // Turning the event into a cancel and returning false keeps the press from
                    // reaching the superclass's touch handling.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }


            }

            if (drawableRight != null) {
                Rect bounds = drawableRight.getBounds();

                final int x, y;

                // Measures from the right edge less 13 raw pixels. With width 500 and a touch at x
                // 495, x is -8, so 5 is tested instead, and a touch y of 13 or less is tested
                // unchanged.
                x = getWidth() - actionX - 13;
                y = actionY - 13;

                if (bounds.contains(x <= 0 ? x + 13 : x, y <= 0 ? actionY : y) && clickListener != null) {
                    clickListener
                            .onClick(DrawableEditText.DrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }


            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        drawableRight = null;
        drawableBottom = null;
        drawableLeft = null;
        drawableTop = null;
        super.finalize();
    }

    int actionX, actionY;

    public void setDrawableClickListener(
            DelayAutoCompleteDrawableClickListener listener) {
        this.clickListener = listener;
    }

    public void setEnableSearch(boolean enableSearch) {
        this.enableSearch = enableSearch;
    }

    public interface DelayAutoCompleteDrawableClickListener {
        public static enum DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        };
        public void onClick(final DrawableEditText.DrawableClickListener.DrawablePosition target);
    }


}
