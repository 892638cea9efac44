/*
 * Declares the fragment-scoped graph for the order-cars screen, built on ApplicationComponent's
 * exposed objects plus OrderCarsModule, exposing the presenter and field injection for
 * OrderCarsFragment.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsPresenterImpl;

@FragmentScope
@Component(
  dependencies = {ApplicationComponent.class},
  modules = OrderCarsModule.class
)
public interface OrderCarsComponent {
    OrderCarsPresenterImpl provideOrderCarsPresenter();

    void inject(OrderCarsFragment fragment);
}
