/*
 * View contract with one call to start an animation and one to stop it.
 */
package ir.drasarex.carboy.base.view;

public interface AnimationView {
    void startAnimation();
    void stopAnimation();
}
