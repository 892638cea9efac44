/*
 * Wires the order-cars screen's objects from an application-level component and an
 * OrderCarsModule. The Builder collects both, the private constructor runs initialize once, and
 * initialize chains providers so the presenter gets the context, server API and presenter
 * disposable, while the fragment injector gets the list adapter and view disposable. The adapter
 * and both disposables are cached per component instance, so every fragment injected through one
 * component shares them; the presenter is not cached here.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsPresenterImpl;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerOrderCarsComponent implements OrderCarsComponent {
  /**
   * Fetches the Context from the application component on every get, without storing it.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Kept apart from provideViewCompositeDisposableProvider, so the presenter and the view each
   * hold their own CompositeDisposable and disposing one leaves the other open.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<OrderCarsPresenterImpl> orderCarsPresenterImplProvider;

  private Provider<CarsListAdapter> provideCarsListAdapterProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderCarsFragment> orderCarsFragmentMembersInjector;

  /**
   * The assert runs only with assertions enabled; build() is the only caller and always passes its
   * own builder.
   */
  private DaggerOrderCarsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The context and server API providers must be assigned before the factories below take them
    // as arguments, or those factories would capture null.
    this.contextProvider = new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // DoubleCheck memoizes: the first get calls the module method and each later get on this
    // component returns that same instance.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderCarsModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.orderCarsModule));

    // The no-op members injector means no field injection runs on the presenter after its
    // constructor.
    this.orderCarsPresenterImplProvider =
        OrderCarsPresenterImpl_Factory.create(
            MembersInjectors.<OrderCarsPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideCarsListAdapterProvider =
        DoubleCheck.provider(
            OrderCarsModule_ProvideCarsListAdapterFactory.create(
                builder.orderCarsModule, contextProvider));

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderCarsModule_ProvideViewCompositeDisposableFactory.create(builder.orderCarsModule));

    this.orderCarsFragmentMembersInjector =
        OrderCarsFragment_MembersInjector.create(
            provideCarsListAdapterProvider, provideViewCompositeDisposableProvider);
  }

  @Override
  public OrderCarsPresenterImpl provideOrderCarsPresenter() {
    return orderCarsPresenterImplProvider.get();
  }

  @Override
  public void inject(OrderCarsFragment fragment) {
    // Sets the fragment's adapter and view-disposable fields; fragments injected by the same
    // component receive the same cached instances.
    orderCarsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderCarsModule orderCarsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new OrderCarsModule, but the application component
     * is required: calling build() without applicationComponent(...) throws IllegalStateException
     * naming ApplicationComponent.
     */
    public OrderCarsComponent build() {
      if (orderCarsModule == null) {
        this.orderCarsModule = new OrderCarsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCarsComponent(this);
    }

    public Builder orderCarsModule(OrderCarsModule orderCarsModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than at build().
      this.orderCarsModule = Preconditions.checkNotNull(orderCarsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.context() to a Provider; a null context makes get() throw
   * NullPointerException with the message below.
   */
  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts ApplicationComponent.serverApi() to a Provider; a null result makes get() throw
   * NullPointerException.
   */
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
