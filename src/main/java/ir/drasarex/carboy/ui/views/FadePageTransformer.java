/*
 * Shifts each page's content horizontally in proportion to its offset from the centered position
 * as the pager scrolls.
 */
package ir.drasarex.carboy.ui.views;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < 0) {
            // Both non-zero branches give width times position, truncated toward zero: a 1080 px
            // page scrolls to -540 at -0.5 and to 540 at 0.5.
            view.setScrollX((int) (pageWidth * position));
        } else if (position > 0) {
            view.setScrollX(-(int) (pageWidth * -position));
        } else {
            view.setScrollX(0);
        }
    }
}
