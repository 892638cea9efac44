// Stand-in for the easyandroidanimations library (com.easyandroidanimations.library), which no
// registry here serves: only what the app calls.
package com.easyandroidanimations.library;

/**
 * Told when an {@link Animation} has run to its end.
 */
public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
