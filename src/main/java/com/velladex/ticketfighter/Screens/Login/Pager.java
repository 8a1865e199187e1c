package com.velladex.ticketfighter.Screens.Login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of its pages at a time, in the order they were added. A horizontal swipe moves to
 * the next or previous page. An optional skip button is hidden on the last page. Listeners hear
 * when the number of pages or the current page changes.
 */
public class Pager extends FrameLayout {

    private final List<View> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int currentPage;
    private Button skipButton;

    private final int touchSlop;
    private float downX;
    private float downY;

    public Pager(Context context) {
        this(context, null);
    }

    public Pager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPage(View page) {
        pages.add(page);
        addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setVisibility(pages.size() - 1 == currentPage ? VISIBLE : GONE);
        updateSkipButton();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageCountChange(this);
        }
    }

    public void removeAllPages() {
        boolean pageChanged = currentPage != 0;
        pages.clear();
        removeAllViews();
        currentPage = 0;
        updateSkipButton();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageCountChange(this);
            if (pageChanged) {
                listener.onPageChange(this);
            }
        }
    }

    public int getPageCount() {
        return pages.size();
    }

    /**
     * Index of the page shown, in the order pages were added.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the page at index (clamped to the pages there are).
     */
    public void setCurrentPage(int index) {
        if (pages.isEmpty()) {
            return;
        }
        int page = Math.max(0, Math.min(index, pages.size() - 1));
        if (page == currentPage) {
            return;
        }
        pages.get(currentPage).setVisibility(GONE);
        currentPage = page;
        pages.get(currentPage).setVisibility(VISIBLE);
        updateSkipButton();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageChange(this);
        }
    }

    public void skipToLast() {
        setCurrentPage(pages.size() - 1);
    }

    /**
     * The button stays visible until the last page is shown. Its click is wired by the caller.
     */
    public void setSkipButton(Button skipButton) {
        this.skipButton = skipButton;
        updateSkipButton();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    private void updateSkipButton() {
        if (skipButton != null) {
            skipButton.setVisibility(currentPage >= pages.size() - 1 ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Takes the touch over from the page once it moves sideways more than it moves up or down.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                return dx > touchSlop && dx > dy;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float threshold = Math.max(touchSlop, getWidth() / 5f);
                if (Math.abs(dx) > threshold && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    setCurrentPage(dx < 0 ? currentPage + 1 : currentPage - 1);
                }
                return true;
            default:
                return true;
        }
    }
}
