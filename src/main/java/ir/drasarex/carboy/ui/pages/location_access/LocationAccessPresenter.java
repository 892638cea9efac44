/*
 * Contract the location-access activity talks to: one button handler added to the MvpPresenter and
 * Subscribable contracts.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface LocationAccessPresenter extends MvpPresenter<LocationAccessView> , Subscribable {
    void accessLocationButtonClicked(LocationAccessActivity activity);

}
