/*
 * Builds the shop tab's object graph from an ApplicationComponent, which the Builder requires.
 * initialize creates Context and ServerApi providers that call the application component on each
 * request. It hands them to ShopPresenterImpl_Factory, so every provideShopPresenter call yields a
 * new presenter. No module or scoped binding is involved, so the component itself holds no shared
 * instances.
 */
package ir.drasarex.carboy.ui.pages.main.shop.di;

import android.content.Context;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;
import ir.drasarex.carboy.ui.pages.main.shop.ShopPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.shop.ShopPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerShopComponent implements ShopComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<ShopPresenterImpl> shopPresenterImplProvider;

  private DaggerShopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider =
        new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // The presenter provider is not wrapped in DoubleCheck, so no presenter instance is kept by
    // the component.
    this.shopPresenterImplProvider =
        ShopPresenterImpl_Factory.create(
            MembersInjectors.noOp(), contextProvider, serverApiProvider);
  }

  @Override
  public ShopPresenterImpl provideShopPresenter() {
    return shopPresenterImplProvider.get();
  }

  @Override
  public void inject(ShopFragment fragment) {
    // Injects nothing; ShopFragment gets its presenter from provideShopPresenter instead.
    MembersInjectors.<ShopFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShopComponent build() {
      // The application component cannot be defaulted, so build throws IllegalStateException
      // naming it if the setter was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null from the application component becomes a NullPointerException here, instead of a
      // null being passed into the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
