/*
 * Wires the dependency graph for the order factor screen: the builder takes a required
 * ApplicationComponent and an optional OrderFactorModule, and initialize turns them into a chain
 * of providers. Context and ServerApi are fetched from the application component each time they
 * are requested. The two CompositeDisposable providers are wrapped in DoubleCheck, so each
 * disposable is created once per component instance, and the presenter provider combines all
 * three. Callers build the component, then call inject on the fragment to fill its view disposable
 * and provideOrderFactorPresenter to obtain a presenter.
 */
package ir.drasarex.carboy.ui.pages.order.factor.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorPresenterImpl;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorPresenterImpl_Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerOrderFactorComponent implements OrderFactorComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<OrderFactorPresenterImpl> orderFactorPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderFactorFragment> orderFactorFragmentMembersInjector;

  private DaggerOrderFactorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These adapters hold the application component and ask it for a value only when their get
    // runs, not while the graph is being built.
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck keeps the first CompositeDisposable it creates, so every presenter obtained from
    // this component gets the same presenter-side disposable.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderFactorModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderFactorModule));

    // This provider is not wrapped in DoubleCheck, so this component does not cache the presenter
    // itself. The no-op members injector means no field injection runs on the presenter after it
    // is constructed.
    this.orderFactorPresenterImplProvider =
        OrderFactorPresenterImpl_Factory.create(
            MembersInjectors.<OrderFactorPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // This disposable is also created lazily and then kept. It is the instance the fragment
    // receives through inject, and the qualifiers in OrderFactorModule keep it separate from the
    // presenter's disposable.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderFactorModule_ProvideViewCompositeDisposableFactory.create(
                builder.orderFactorModule));

    this.orderFactorFragmentMembersInjector =
        OrderFactorFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderFactorPresenterImpl provideOrderFactorPresenter() {
    return orderFactorPresenterImplProvider.get();
  }

  @Override
  public void inject(OrderFactorFragment orderFactorFragment) {
    orderFactorFragmentMembersInjector.injectMembers(orderFactorFragment);
  }

  public static final class Builder {
    private OrderFactorModule orderFactorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default one. A missing application component fails at
     * once with IllegalStateException, because the Context and ServerApi providers cannot work
     * without it.
     */
    public OrderFactorComponent build() {
      if (orderFactorModule == null) {
        this.orderFactorModule = new OrderFactorModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFactorComponent(this);
    }

    /**
     * checkNotNull rejects null here, so the null check in build only catches a setter that was
     * never called.
     */
    public Builder orderFactorModule(OrderFactorModule orderFactorModule) {
      this.orderFactorModule = Preconditions.checkNotNull(orderFactorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The application component is asked again on every get. A null result raises
      // NullPointerException with this message instead of reaching the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // This works the same way as the context adapter: the call is delegated on each get, and a
      // null result throws.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
