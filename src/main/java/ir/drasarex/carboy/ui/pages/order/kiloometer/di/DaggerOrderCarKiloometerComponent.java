/*
 * Component implementation that wires the kilometer page. It pulls Context and ServerApi from a
 * required ApplicationComponent, creates presenter and view CompositeDisposables from the module,
 * and builds presenters and fragment injectors from them. It is built once through Builder, fills
 * every provider in initialize, and then serves presenters and injects fragments. Each instance
 * owns one presenter disposable and one separate view disposable, while presenters are new on
 * every request.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerPresenterImp;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerPresenterImp_Factory;

import javax.inject.Provider;

public final class DaggerOrderCarKiloometerComponent implements OrderCarKiloometerComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<OrderCarKiloometerPresenterImp> orderCarKiloometerPresenterImpProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderCarKiloometerFragment> orderCarKiloometerFragmentMembersInjector;

  private DaggerOrderCarKiloometerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects it is handed, so a provider must
   * be assigned before any factory that uses it, or that factory would hold null.
   */
  private void initialize(final Builder builder) {

    // These adapters call into the application component on each get rather than caching the
    // result.
    this.contextProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    // DoubleCheck memoizes the module call, giving one presenter CompositeDisposable per component
    // instance that every presenter from this component shares.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderCarKiloometerModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderCarKiloometerModule));

    // Unscoped and with a no-op members injector, so each provideOrderCarKiloometerPresenter call
    // constructs a fresh presenter through the constructor alone.
    this.orderCarKiloometerPresenterImpProvider =
        OrderCarKiloometerPresenterImp_Factory.create(
            MembersInjectors.<OrderCarKiloometerPresenterImp>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // A second, independent memoized CompositeDisposable that goes only to the fragment, never to
    // the presenter.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderCarKiloometerModule_ProvideViewCompositeDisposableFactory.create(
                builder.orderCarKiloometerModule));

    this.orderCarKiloometerFragmentMembersInjector =
        OrderCarKiloometerFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderCarKiloometerPresenterImp provideOrderCarKiloometerPresenter() {
    return orderCarKiloometerPresenterImpProvider.get();
  }

  @Override
  public void inject(OrderCarKiloometerFragment orderCarKiloometerFragment) {
    // Fills the fragment's injected members from the view disposable provider, the only dependency
    // its injector was created with.
    orderCarKiloometerFragmentMembersInjector.injectMembers(orderCarKiloometerFragment);
  }

  public static final class Builder {
    private OrderCarKiloometerModule orderCarKiloometerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module may be omitted and defaults to a new instance, but a missing ApplicationComponent
     * fails here with IllegalStateException rather than later on first use.
     */
    public OrderCarKiloometerComponent build() {
      if (orderCarKiloometerModule == null) {
        this.orderCarKiloometerModule = new OrderCarKiloometerModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCarKiloometerComponent(this);
    }

    /**
     * Passing null throws at once through checkNotNull instead of falling back to the default
     * module.
     */
    public Builder orderCarKiloometerModule(OrderCarKiloometerModule orderCarKiloometerModule) {
      this.orderCarKiloometerModule = Preconditions.checkNotNull(orderCarKiloometerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null from the application component becomes a NullPointerException with this message
      // when the provider is resolved.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_serverApi
      implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Same null rule as the context adapter, applied to the server API.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
