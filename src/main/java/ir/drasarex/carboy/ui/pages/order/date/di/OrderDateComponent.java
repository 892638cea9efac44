/*
 * Fragment-scoped component for the order date screen. It takes the context and server API from
 * ApplicationComponent, takes the two qualified disposables from OrderDateModule, injects
 * OrderDateFragment and returns its presenter.
 */
package ir.drasarex.carboy.ui.pages.order.date.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDatePresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = OrderDateModule.class)
public interface OrderDateComponent {

    void inject(OrderDateFragment fragment);

    OrderDatePresenterImpl provideOrderDatePresenter();

}
