/*
 * Supplies two separate CompositeDisposable instances, one for the view and one for the presenter,
 * told apart by qualifiers and scoped so a component keeps one of each.
 */
package ir.drasarex.carboy.ui.pages.order.details.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
class OrderServiceDetailsModule {

	@Provides @FragmentScope @ViewQualifier CompositeDisposable provideViewCompositeDisposable() {
		return new CompositeDisposable();
	}

	@Provides @FragmentScope @PresenterQualifier CompositeDisposable providePresenterCompositeDisposable() {
		return new CompositeDisposable();
	}
}
