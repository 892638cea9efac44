/*
 * Declares the activity-scoped graph for the product list screen, built from
 * ProductListActivityModule on top of ApplicationComponent. It hands out presenters and injects
 * the activity's fields.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.product.ProductListActivity;
import ir.drasarex.carboy.ui.pages.product.ProductListActivityPresenterImpl;

@Component(modules = ProductListActivityModule.class, dependencies = ApplicationComponent.class)
@ActivityScope
public interface ProductListActivityComponent {
    ProductListActivityPresenterImpl provideProductListPresenter();

    void inject(ProductListActivity activity);
}
