/*
 * Methods the startup presenter calls on its view, each only while the view is attached.
 */
package ir.drasarex.carboy.ui.pages.startup;

import com.hannesdorfmann.mosby.mvp.MvpView;

interface StartupView extends MvpView {
    void setViewPagerData();

    void showNext();

    void showUserNumberActivity();

    void displayTour(String name, long duration);
}
