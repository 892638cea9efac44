/*
 * Wires the order service details screen: providers are built once, when the component is
 * constructed, and then serve presenters and fill the fragment's fields. Context and ServerApi
 * come from the ApplicationComponent through two small adapter providers that reject null. The
 * view and presenter CompositeDisposable instances come from the module, and each is wrapped in
 * DoubleCheck, so one component always hands out the same instance of each. The presenter provider
 * is not cached, so every presenter request builds a new presenter, and all of those presenters
 * share the single presenter disposable.
 */
package ir.drasarex.carboy.ui.pages.order.details.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsPresenterImpl;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerOrderServiceDetailsComponent implements OrderServiceDetailsComponent {
  private Provider<ServerApi> serverApiProvider;

  private Provider<Context> contextProvider;

  /**
   * Cached provider: the first get calls the module and later gets return that same disposable, so
   * every presenter from this component shares it.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Unscoped: each get constructs a fresh presenter from the current context, server API and the
   * shared presenter disposable.
   */
  private Provider<OrderServiceDetailsPresenterImpl> orderServiceDetailsPresenterImplProvider;

  /**
   * Cached separately from the presenter disposable, so the view and presenter never receive the
   * same instance.
   */
  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderServiceDetailsFragment> orderServiceDetailsFragmentMembersInjector;

  private DaggerOrderServiceDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because factories keep the
   * provider reference passed in; moving the presenter factory above the disposable line would
   * hand it null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck memoizes the factory: for example, two presenters built from this component both
    // get the instance made on the first call.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderServiceDetailsModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderServiceDetailsModule));

    // No field injection runs after the presenter is constructed; its dependencies arrive only
    // through the constructor factory.
    this.orderServiceDetailsPresenterImplProvider =
        OrderServiceDetailsPresenterImpl_Factory.create(
            MembersInjectors.<OrderServiceDetailsPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderServiceDetailsModule_ProvideViewCompositeDisposableFactory.create(
                builder.orderServiceDetailsModule));

    // The fragment receives only the view disposable; the presenter is obtained separately through
    // provideOrderServiceDetailsPresenter.
    this.orderServiceDetailsFragmentMembersInjector =
        OrderServiceDetailsFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderServiceDetailsPresenterImpl provideOrderServiceDetailsPresenter() {
    // Returns a new presenter on every call. For example, two calls give two distinct presenters
    // that hold the same presenter disposable.
    return orderServiceDetailsPresenterImplProvider.get();
  }

  @Override
  public void inject(OrderServiceDetailsFragment orderServiceDetailsFragment) {
    // Fills the fragment's injected fields. Calling it again on any fragment from the same
    // component sets the same cached view disposable.
    orderServiceDetailsFragmentMembersInjector.injectMembers(orderServiceDetailsFragment);
  }

  public static final class Builder {
    private OrderServiceDetailsModule orderServiceDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module has a no-argument constructor, so it defaults when not given; the
     * ApplicationComponent cannot default and must be set before build.
     */
    public OrderServiceDetailsComponent build() {
      if (orderServiceDetailsModule == null) {
        this.orderServiceDetailsModule = new OrderServiceDetailsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderServiceDetailsComponent(this);
    }

    public Builder orderServiceDetailsModule(OrderServiceDetailsModule orderServiceDetailsModule) {
      // Rejects null at the time of setting, so build never sees an explicitly passed null.
      this.orderServiceDetailsModule = Preconditions.checkNotNull(orderServiceDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls the ApplicationComponent on every get without caching, and fails if that method returns
   * null.
   */
  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ServerApiProvider, each get asks the ApplicationComponent again for the context and fails
   * on null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
