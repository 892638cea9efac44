/*
 * Supplies the coupons screen's activity-scoped objects: two separate CompositeDisposables, told
 * apart by the view and presenter qualifiers, and an adapter built from the application Context.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons.di;

import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.MyCouponsAdapter;

@dagger.Module
class MyCouponsModule {

    @Provides
    @ViewQualifier
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable() {

        // A separate instance from the presenter one, so disposing the view's subscriptions leaves
        // the presenter's untouched.
        return new CompositeDisposable();
    }

    @Provides
    @PresenterQualifier
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable() {

        return new CompositeDisposable();

    }

    @Provides
    @ActivityScope
    MyCouponsAdapter provideMyCouponsAdapter(Context context) {

        return new MyCouponsAdapter(context);

    }

}
