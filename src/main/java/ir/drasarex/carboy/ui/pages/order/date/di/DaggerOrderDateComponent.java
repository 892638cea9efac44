/*
 * Builds the dependency graph for the order date screen. A Builder collects an
 * ApplicationComponent and an optional OrderDateModule, and initialize creates each provider after
 * the providers it needs. Context and ServerApi are fetched from the application component on
 * every request, while each CompositeDisposable binding is created once per component instance and
 * then reused. The presenter is handed the presenter-qualified disposable, and inject gives
 * OrderDateFragment the view-qualified one, so the two hold separate containers.
 */
package ir.drasarex.carboy.ui.pages.order.date.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.date.OrderDatePresenterImpl;
import ir.drasarex.carboy.ui.pages.order.date.OrderDatePresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerOrderDateComponent implements OrderDateComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the presenter's CompositeDisposable, and every
   * later get() on this component returns that same instance.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so the component keeps no presenter of its own and every get()
   * goes to the factory.
   */
  private Provider<OrderDatePresenterImpl> orderDatePresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderDateFragment> orderDateFragmentMembersInjector;

  private DaggerOrderDateComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.serverApiProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);
    // The presenter factory below takes these providers as arguments, so they have to be assigned
    // before it is created.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderDateModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderDateModule));
    this.orderDatePresenterImplProvider =
        OrderDatePresenterImpl_Factory.create(
            MembersInjectors.<OrderDatePresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderDateModule_ProvideViewCompositeDisposableFactory.create(builder.orderDateModule));
    // The fragment gets only the view-qualified disposable. The presenter-qualified one stays with
    // the presenter.
    this.orderDateFragmentMembersInjector =
        OrderDateFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderDatePresenterImpl provideOrderDatePresenter() {
    return orderDatePresenterImplProvider.get();
  }

  @Override
  public void inject(OrderDateFragment fragment) {
    // Fills the fragment's field from the cached view provider, so every fragment injected by one
    // component gets the same CompositeDisposable.
    orderDateFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderDateModule orderDateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OrderDateComponent build() {
      // The module has no state and a no-argument constructor, so a fresh one is supplied when
      // none was set.
      if (orderDateModule == null) {
        orderDateModule = new OrderDateModule();
      }
      // The application component has no default, so a missing one fails here instead of at the
      // first context or server API lookup.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDateComponent(this);
    }

    public Builder orderDateModule(OrderDateModule orderDateModule) {
      // A null argument throws NullPointerException at once instead of leaving the field unset.
      this.orderDateModule = Preconditions.checkNotNull(orderDateModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the application component again on each call, with no caching. A null result becomes
      // a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_serverApi implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Same as the context adapter: fetched on every call, and null is rejected.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
