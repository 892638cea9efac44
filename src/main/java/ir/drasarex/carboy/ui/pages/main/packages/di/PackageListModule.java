/*
 * Binding methods for the package list component. Both are fragment scoped, so the component
 * caches one adapter and one disposable per component instance.
 */
package ir.drasarex.carboy.ui.pages.main.packages.di;

import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.adapters.PackageRecyclerAdapter;

/**
 * The disposable is unqualified: PackageListPresenterImpl injects it without a qualifier.
 */
@dagger.Module
public class PackageListModule {
    @Provides
    @FragmentScope
    PackageRecyclerAdapter providePackageRecyclerAdapter(Context context) {
        // The context argument comes from the component's ContextProvider.
        return new PackageRecyclerAdapter(context);
    }

    @Provides
    @FragmentScope
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
