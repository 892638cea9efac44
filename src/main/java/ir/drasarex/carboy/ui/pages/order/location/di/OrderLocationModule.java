/*
 * Supplies the fragment-scoped objects for the order-location screen: two distinct
 * CompositeDisposable instances told apart by the presenter and view qualifiers, and an
 * AddressListAdapter built from the injected Context.
 */
package ir.drasarex.carboy.ui.pages.order.location.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.adapters.AddressListAdapter;

@Module
class OrderLocationModule {

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The view qualifier keeps this from resolving to the presenter's disposable, so each side
     * gets its own instance.
     */
    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @FragmentScope
    AddressListAdapter provideAddressListAdapter(Context context) {
        return new AddressListAdapter(context);
    }
}
