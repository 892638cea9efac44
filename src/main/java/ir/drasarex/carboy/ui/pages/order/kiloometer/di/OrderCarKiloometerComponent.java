/*
 * Dagger component contract for the kilometer page, scoped per fragment and depending on the
 * application component. It hands out presenters and injects the fragment, with its own bindings
 * coming from the module.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerPresenterImp;

@FragmentScope
@Component(modules = OrderCarKiloometerModule.class, dependencies = ApplicationComponent.class)
public interface OrderCarKiloometerComponent {

    OrderCarKiloometerPresenterImp provideOrderCarKiloometerPresenter();

    void inject(OrderCarKiloometerFragment fragment);
}
