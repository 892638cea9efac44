/*
 * Supplies the startup screen's activity-scoped objects: the list the presenter fills, a pager
 * adapter built on the component's Context, and a CompositeDisposable.
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.models.startup.TripletItem;
import ir.drasarex.carboy.ui.pages.adapters.StartupPagerAdapter;

import java.util.ArrayList;

@Module
class StartupModule {
    @ActivityScope
    @Provides
    ArrayList<TripletItem> provideTripletItemList() {
        // Starts empty; StartupPresenterImpl.getPagesData fills it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    StartupPagerAdapter provideStartupPagerAdapter(Context context) {
        return new StartupPagerAdapter(context);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
