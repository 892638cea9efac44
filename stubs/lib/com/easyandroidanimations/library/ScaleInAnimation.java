// Stand-in for the easyandroidanimations library (com.easyandroidanimations.library), which no
// registry here serves: only what the app calls.
package com.easyandroidanimations.library;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Makes the view visible and grows it from nothing to its full size.
 */
public class ScaleInAnimation extends Animation {

    public ScaleInAnimation(View view) {
        super(view);
    }

    @Override
    protected void start(ViewPropertyAnimator animator) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        animator.scaleX(1f).scaleY(1f);
    }
}
