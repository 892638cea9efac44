/*
 * Supplies the per-activity objects for the product list screen. These are two separate
 * CompositeDisposables, told apart by the view and presenter qualifiers, and a ProductsListAdapter
 * built from the injected context. All three are activity-scoped, so one component returns one
 * instance of each.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.ProductsListAdapter;

@Module
public class ProductListActivityModule {
    @Provides
    @ActivityScope
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @ActivityScope
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }


    @Provides
    @ActivityScope
    ProductsListAdapter provideProductsListAdapter(Context context) {
        return new ProductsListAdapter(context);
    }
}
