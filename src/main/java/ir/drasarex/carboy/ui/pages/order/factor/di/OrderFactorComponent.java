/*
 * Declares the fragment-scoped graph for the order factor screen. It draws on ApplicationComponent
 * and OrderFactorModule, hands out the presenter, and fills the fragment's injected fields.
 */
package ir.drasarex.carboy.ui.pages.order.factor.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorPresenterImpl;

@FragmentScope
@Component(dependencies = {ApplicationComponent.class}, modules = {OrderFactorModule.class})
public interface OrderFactorComponent {
    OrderFactorPresenterImpl provideOrderFactorPresenter();

    void inject(OrderFactorFragment orderFactorFragment);
}
