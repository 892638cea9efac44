/*
 * Activity-scoped component that depends on ApplicationComponent and uses OrderModule to inject
 * OrderActivity.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = OrderModule.class)
public interface OrderComponent {

	void inject(OrderActivity orderActivity);
}
