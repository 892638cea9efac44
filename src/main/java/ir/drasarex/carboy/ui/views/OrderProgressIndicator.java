package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * The step indicator of the order pages: the same widget as ProgressViewPagerCustomIndicator
 * (setStepCount, next, previous), under the name the order screen uses.
 */
public class OrderProgressIndicator extends ProgressViewPagerCustomIndicator {

    public OrderProgressIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderProgressIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
