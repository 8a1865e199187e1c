package com.velladex.ticketfighter.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose compound drawables (e.g. an info icon on the right) can be tapped. A tap
 * that goes down and up on the same drawable calls the listener with that drawable's side and is
 * not passed on to the text field.
 */
public class DrawableEditText extends AppCompatEditText {

    public interface DrawableClickListener {
        enum DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        }

        void onClick(DrawablePosition target);
    }

    private DrawableClickListener drawableClickListener;
    private DrawableClickListener.DrawablePosition downPosition;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null) {
            DrawableClickListener.DrawablePosition position = drawableAt(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downPosition = position;
                    if (position != null) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downPosition != null) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (downPosition != null) {
                        boolean hit = downPosition == position;
                        downPosition = null;
                        if (hit) {
                            drawableClickListener.onClick(position);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (downPosition != null) {
                        downPosition = null;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The side whose drawable lies under (x, y), or null. A drawable occupies the strip between
     * the view's edge and the text area on its side.
     */
    private DrawableClickListener.DrawablePosition drawableAt(float x, float y) {
        Drawable[] drawables = getCompoundDrawables(); // left, top, right, bottom
        if (drawables[2] != null && x >= getWidth() - getCompoundPaddingRight()) {
            return DrawableClickListener.DrawablePosition.RIGHT;
        }
        if (drawables[0] != null && x <= getCompoundPaddingLeft()) {
            return DrawableClickListener.DrawablePosition.LEFT;
        }
        if (drawables[1] != null && y <= getCompoundPaddingTop()) {
            return DrawableClickListener.DrawablePosition.TOP;
        }
        if (drawables[3] != null && y >= getHeight() - getCompoundPaddingBottom()) {
            return DrawableClickListener.DrawablePosition.BOTTOM;
        }
        return null;
    }
}
