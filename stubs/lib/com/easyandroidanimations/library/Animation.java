// Stand-in for the easyandroidanimations library (com.easyandroidanimations.library), which no
// registry here serves: only what the app calls.
package com.easyandroidanimations.library;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Base of the view animations: runs a ViewPropertyAnimator on the view and tells the listener
 * when it ends.
 */
public abstract class Animation {
    private static final long DEFAULT_DURATION = 500;

    protected final View view;
    private long duration = DEFAULT_DURATION;
    private AnimationListener listener;

    protected Animation(View view) {
        this.view = view;
    }

    public Animation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Animation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    public void animate() {
        view.animate().cancel();
        ViewPropertyAnimator animator = view.animate().setDuration(duration);
        animator.withEndAction(new Runnable() {
            @Override
            public void run() {
                onEnd();
                if (listener != null) {
                    listener.onAnimationEnd(Animation.this);
                }
            }
        });
        start(animator);
    }

    /**
     * Puts the view in its starting state and sets the target values on the animator.
     */
    protected abstract void start(ViewPropertyAnimator animator);

    /**
     * Leaves the view in its final state once the animator has ended.
     */
    protected void onEnd() {
    }
}
