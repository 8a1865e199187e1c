/*
 * Measures a row 2n−1 cells wide so n dots sit one cell apart, then centres that row inside the
 * padding when drawing. When attached to a Pager, one listener copies the pager's page count and
 * current page into the same public setters that callers use directly, so both paths end in a
 * relayout or redraw. Switching to another pager first detaches the listener from the old one.
 */
package com.velladex.ticketfighter.Screens.Login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the current page's dot in its own colour. It follows a Pager
 * given to setPager, or is driven with setNumberOfPages / setCurrentPage.
 */
public class PageIndicator extends View {

    /** Dot diameter in pixels; dots are one cell apart. */
    public int cellSize;

    /**
     * Never negative, because setNumberOfPages clamps it at zero.
     */
    private int numberOfPages;
    /**
     * Not checked against the page count; an index outside 0..numberOfPages−1 draws every dot in
     * the normal paint.
     */
    private int currentPage;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Pager pager;

    /**
     * A count change also rereads the current page, so the highlight matches after pages are added
     * or removed.
     */
    private final OnPageChangeListener pagerListener = new OnPageChangeListener() {
        @Override
        public void onPageCountChange(Pager sender) {
            setNumberOfPages(sender.getPageCount());
            setCurrentPage(sender.getCurrentPage());
        }

        @Override
        public void onPageChange(Pager sender) {
            setCurrentPage(sender.getCurrentPage());
        }
    };

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 7 dp to whole pixels; for example, density 2.0 gives 14 and density 1.5 gives
        // 10.5, which rounds to 11.
        cellSize = Math.round(7 * getResources().getDisplayMetrics().density);
        dotPaint.setColor(0xFFD8D8D8);
        currentDotPaint.setColor(0xFF3089F3);
    }

    /**
     * Passing null only detaches the listener, and the last count and page stay drawn.
     */
    public void setPager(Pager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pagerListener);
        }
        this.pager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pagerListener);
            setNumberOfPages(pager.getPageCount());
            setCurrentPage(pager.getCurrentPage());
        }
    }

    public void setDotPaintColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public void setCurrentDotPaintColor(int color) {
        currentDotPaint.setColor(color);
        invalidate();
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = Math.max(0, numberOfPages);
        // A relayout is needed here because the measured width depends on the count;
        // setCurrentPage only redraws because the size does not change.
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 pages and cellSize 14 this gives (2·3−1)·14 = 70 px plus padding, and zero pages
        // gives the padding alone; resolveSize lets the parent's spec cap or override it.
        int width = getPaddingLeft() + getPaddingRight() + (numberOfPages > 0 ? (2 * numberOfPages - 1) * cellSize : 0);
        int height = getPaddingTop() + getPaddingBottom() + cellSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numberOfPages <= 0 || cellSize <= 0) {
            return;
        }
        float radius = cellSize / 2f;
        float rowWidth = (2 * numberOfPages - 1) * cellSize;
        // If the view is narrower than the row, the offset goes negative and the dots spill out
        // equally on both sides.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < numberOfPages; i++) {
            // Centres are two cells apart; with cellSize 14 the radius is 7 and dot i sits at left
            // + 7 + 28·i.
            float centerX = left + i * 2 * cellSize + radius;
            canvas.drawCircle(centerX, centerY, radius, i == currentPage ? currentDotPaint : dotPaint);
        }
    }
}
