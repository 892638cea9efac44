/*
 * Subclasses the library's PullRefreshLayout with only its two constructors, so layouts use the
 * app's class; all refresh behaviour is inherited.
 */
package ir.drasarex.carboy.ui.views.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.widget.PullRefreshLayout;

/**
 * The app's pull-to-refresh container.
 */
public class MyRefreshLayout extends PullRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
