/*
 * Declares the fragment-scoped component that takes Context and ServerApi from
 * ApplicationComponent and uses OrderServiceDetailsModule to supply the presenter and to inject
 * the fragment.
 */
package ir.drasarex.carboy.ui.pages.order.details.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsPresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = OrderServiceDetailsModule.class)
public interface OrderServiceDetailsComponent {

	OrderServiceDetailsPresenterImpl provideOrderServiceDetailsPresenter();

	void inject(OrderServiceDetailsFragment orderServiceDetailsFragment);
}
