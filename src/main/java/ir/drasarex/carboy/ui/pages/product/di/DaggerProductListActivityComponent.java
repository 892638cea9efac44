/*
 * Wires the product list screen's objects from an ApplicationComponent and a
 * ProductListActivityModule. build() checks both inputs, then initialize creates the providers in
 * dependency order. Context and server API are read through the application component. The two
 * CompositeDisposables and the adapter are cached per component by DoubleCheck. The presenter
 * factory combines context, API and the presenter disposable. provideProductListPresenter builds a
 * presenter on each call, while inject fills the activity's view-disposable and adapter fields.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.ProductsListAdapter;
import ir.drasarex.carboy.ui.pages.product.ProductListActivity;
import ir.drasarex.carboy.ui.pages.product.ProductListActivityPresenterImpl;
import ir.drasarex.carboy.ui.pages.product.ProductListActivityPresenterImpl_Factory;
import ir.drasarex.carboy.ui.pages.product.ProductListActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerProductListActivityComponent implements ProductListActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<ProductListActivityPresenterImpl> productListActivityPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private Provider<ProductsListAdapter> provideProductsListAdapterProvider;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  private DaggerProductListActivityComponent(Builder builder) {
    // The assert runs only when assertions are enabled. Otherwise a null builder fails on the
    // first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created before any provider that takes it as an argument.
   * For example, contextProvider exists before both the presenter factory and the adapter factory
   * read it.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    // DoubleCheck keeps the first value it gets, so every presenter made by this component shares
    // one presenter CompositeDisposable.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ProductListActivityModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.productListActivityModule));
    // This provider is not wrapped in DoubleCheck, so two calls to provideProductListPresenter
    // give two distinct presenters holding the same cached disposable. noOp means no fields are
    // injected after construction.
    this.productListActivityPresenterImplProvider =
        ProductListActivityPresenterImpl_Factory.create(
            MembersInjectors.<ProductListActivityPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            ProductListActivityModule_ProvideViewCompositeDisposableFactory.create(
                builder.productListActivityModule));
    // There is one adapter per component instance. The context is read from the application
    // component when the adapter is first requested.
    this.provideProductsListAdapterProvider =
        DoubleCheck.provider(
            ProductListActivityModule_ProvideProductsListAdapterFactory.create(
                builder.productListActivityModule, contextProvider));
    this.productListActivityMembersInjector =
        ProductListActivity_MembersInjector.create(
            provideViewCompositeDisposableProvider, provideProductsListAdapterProvider);
  }

  @Override
  public ProductListActivityPresenterImpl provideProductListPresenter() {
    return productListActivityPresenterImplProvider.get();
  }

  @Override
  public void inject(ProductListActivity productListActivity) {
    productListActivityMembersInjector.injectMembers(productListActivity);
  }

  public static final class Builder {
    private ProductListActivityModule productListActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ProductListActivityComponent build() {
      // A missing module is replaced by a default instance, since its constructor takes no
      // arguments. The application component has no default and must be set.
      if (productListActivityModule == null) {
        this.productListActivityModule = new ProductListActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListActivityComponent(this);
    }

    public Builder productListActivityModule(
        ProductListActivityModule productListActivityModule) {
      this.productListActivityModule =
          Preconditions.checkNotNull(productListActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // A null from the application component is rejected here, when get runs, not when the
      // component is built.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
