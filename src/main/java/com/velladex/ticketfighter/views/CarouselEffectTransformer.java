/*
 * Scales, shifts and raises each ViewPager page by how far its centre sits from the pager's
 * centre, so the middle page looks largest and closest.
 */
package com.velladex.ticketfighter.views;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CarouselEffectTransformer(Context context) {
        maxTranslateOffsetX = dp2px(context, 180);

    }
    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager)page.getParent();
        }

        // Pixel offset from the pager's centre to the page's centre. With a 1000 px pager and the
        // page one width to the right, this is 1000, percentToAxis is 0.38, the scale is 0.62, and
        // the page shifts 0.38 of the maximum offset back toward the centre.
        float curtAxis = page.getLeft() - viewPager.getScrollX() + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        float percentToAxis = curtAxis * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs (percentToAxis);

        if(scaleFactor > 0f) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationX(-maxTranslateOffsetX * percentToAxis);
        }

        ViewCompat.setElevation(page, scaleFactor);
    }

    private int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating in order to round: 180 dp at density 2.75 gives 495.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
