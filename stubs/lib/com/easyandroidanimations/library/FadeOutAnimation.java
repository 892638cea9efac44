// Stand-in for the easyandroidanimations library (com.easyandroidanimations.library), which no
// registry here serves: only what the app calls.
package com.easyandroidanimations.library;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Fades the view out and leaves it invisible (with its alpha restored for a later show).
 */
public class FadeOutAnimation extends Animation {

    public FadeOutAnimation(View view) {
        super(view);
    }

    @Override
    protected void start(ViewPropertyAnimator animator) {
        animator.alpha(0f);
    }

    @Override
    protected void onEnd() {
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(1f);
    }
}
