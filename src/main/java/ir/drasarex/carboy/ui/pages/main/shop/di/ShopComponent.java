/*
 * Declares the fragment-scoped shop graph, taking Context and ServerApi from ApplicationComponent
 * with no module of its own; it supplies the presenter and accepts the fragment for injection.
 */
package ir.drasarex.carboy.ui.pages.main.shop.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;
import ir.drasarex.carboy.ui.pages.main.shop.ShopPresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class)
public interface ShopComponent {
    ShopPresenterImpl provideShopPresenter();

    void inject(ShopFragment fragment);

}
