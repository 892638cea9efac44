// Stand-in for the easyandroidanimations library (com.easyandroidanimations.library), which no
// registry here serves: only what the app calls.
package com.easyandroidanimations.library;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Makes the view visible and fades it from transparent to opaque.
 */
public class FadeInAnimation extends Animation {

    public FadeInAnimation(View view) {
        super(view);
    }

    @Override
    protected void start(ViewPropertyAnimator animator) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        animator.alpha(1f);
    }
}
