/*
 * An image button that always measures itself as a square. Its side is the smaller of the offered
 * width and height, after an inner margin is subtracted from each. The margin comes from the
 * SquareImageButton styleable. The one-argument constructor skips reading attributes, so the
 * margin stays at 0.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.velladex.ticketfighter.R;

public class SquareImageButton extends ImageButton {

    private Integer innerMargin = 0;

    public SquareImageButton(Context context) {
        super(context);
    }

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        common(context, attrs);
    }

    public SquareImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        common(context, attrs);
    }

    private void common(Context context, AttributeSet attrs){
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareImageButton, 0, 0);
        try {
            // Reads the first attribute of the styleable by index, defaulting to 0 when it is
            // unset. The TypedArray is recycled even if the read throws.
            innerMargin = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The incoming measure modes are ignored and only the sizes are used. For example, an
        // offer of 200x120 with a margin of 20 gives 180 and 100, so the button measures exactly
        // 100x100.
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - innerMargin;
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - innerMargin;
        int resultDimension = Math.min(width, height);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(resultDimension, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(resultDimension, View.MeasureSpec.EXACTLY));
    }
}
