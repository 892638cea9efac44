/*
 * Declares the fragment-scoped contract for the order-location screen: Context and ServerApi come
 * from ApplicationComponent, scoped objects come from OrderLocationModule, and callers get a
 * presenter factory method plus fragment injection.
 */
package ir.drasarex.carboy.ui.pages.order.location.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationPresenterImpl;

@FragmentScope
@Component(modules = {OrderLocationModule.class}, dependencies = ApplicationComponent.class)
public interface OrderLocationComponent {

    OrderLocationPresenterImpl provideOrderLocationPresenter();

    void inject(OrderLocationFragment fragment);
}
