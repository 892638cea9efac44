/*
 * Builds the dependency graph for the order-location screen. The Builder requires an
 * ApplicationComponent and creates an OrderLocationModule if none was given, then initialize wires
 * providers from both. Context and ServerApi are fetched again from the ApplicationComponent on
 * each get. The two CompositeDisposable instances and the AddressListAdapter are wrapped in
 * DoubleCheck, so one component hands out one of each. The presenter provider is not cached, so
 * each provideOrderLocationPresenter call builds a new presenter, but all of them receive the same
 * presenter-qualified disposable.
 */
package ir.drasarex.carboy.ui.pages.order.location.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.AddressListAdapter;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationPresenterImpl;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerOrderLocationComponent implements OrderLocationComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<OrderLocationPresenterImpl> orderLocationPresenterImplProvider;

  private Provider<AddressListAdapter> provideAddressListAdapterProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderLocationFragment> orderLocationFragmentMembersInjector;

  /**
   * Only Builder.build calls this, and only after it has checked that applicationComponent is set.
   */
  private DaggerOrderLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each later factory captures the fields assigned above it at creation
   * time. Moving a line above a field it reads would hand that factory null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ApplicationContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ApplicationServerApiProvider(builder.applicationComponent);
    // DoubleCheck returns the first created disposable on every later get, so all presenters built
    // by this component share one instance.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderLocationModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderLocationModule));
    // The no-op members injector means the presenter gets its dependencies only through its
    // constructor. Without a DoubleCheck wrapper, each get builds a fresh presenter.
    this.orderLocationPresenterImplProvider =
        OrderLocationPresenterImpl_Factory.create(
            MembersInjectors.<OrderLocationPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
    this.provideAddressListAdapterProvider =
        DoubleCheck.provider(
            OrderLocationModule_ProvideAddressListAdapterFactory.create(
                builder.orderLocationModule, contextProvider));
    // This is a separate cached instance from the presenter's disposable, so disposing one leaves
    // the other usable.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderLocationModule_ProvideViewCompositeDisposableFactory.create(
                builder.orderLocationModule));
    this.orderLocationFragmentMembersInjector =
        OrderLocationFragment_MembersInjector.create(
            provideAddressListAdapterProvider, provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderLocationPresenterImpl provideOrderLocationPresenter() {
    // Returns a new presenter on each call; see the unscoped provider in initialize.
    return orderLocationPresenterImplProvider.get();
  }

  @Override
  public void inject(OrderLocationFragment orderLocationFragment) {
    // Feeds the fragment the same cached adapter and view disposable on every inject call for this
    // component.
    orderLocationFragmentMembersInjector.injectMembers(orderLocationFragment);
  }

  public static final class Builder {
    private OrderLocationModule orderLocationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaulted here, but the application component is mandatory.
     * Without it, build throws IllegalStateException naming ApplicationComponent.
     */
    public OrderLocationComponent build() {
      if (orderLocationModule == null) {
        this.orderLocationModule = new OrderLocationModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderLocationComponent(this);
    }

    public Builder orderLocationModule(OrderLocationModule orderLocationModule) {
      // checkNotNull rejects null, so the default in build applies only when this setter was never
      // called.
      this.orderLocationModule = Preconditions.checkNotNull(orderLocationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Checked on every get: a null from context() becomes a NullPointerException with this
      // message, not a silent null.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Same per-call null check as the context provider, applied to serverApi().
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
