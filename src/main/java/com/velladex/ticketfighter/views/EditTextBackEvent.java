/*
 * An AppCompat edit text that reports two kinds of event to one KeyboardListener: every focus
 * change, and a released back key seen before the input method handles it. The back key is
 * reported as focus being lost even though focus does not actually change. A listener can
 * therefore treat both events as the keyboard going away. The key event is still passed to the
 * superclass, so normal back handling continues.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {
    public EditTextBackEvent(Context context) {
        super(context);
    }


    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The listener gets the new focus state here for every focus change, gaining or losing.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);


        if (listener != null) {
            listener.onStateChanged(this, focused);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP half of the back key is reported, so one press produces one call
        // rather than two.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)) {

            if (listener != null) {
                listener.onStateChanged(this, false);
            }

        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Holds a single listener. Setting another one replaces it, and setting null stops the
     * callbacks.
     */
    KeyboardListener listener;

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {

        void onStateChanged(EditTextBackEvent editTextBackEvent, boolean isFocused);

    }


}
