/*
 * Builds the order activity's object graph from an OrderModule that holds the activity. The
 * activity and all six page fragments are each cached once per component. Later fragments take
 * earlier ones as inputs: date takes cars and location, service details also takes date, and
 * factor also takes service details. Those shared fragments, the ordered page list, the pager
 * adapter and a view disposable are then injected into the activity. Both the module and the
 * ApplicationComponent must be supplied through Builder before build.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.OrderActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import java.util.List;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Cached, so every fragment factory and the pager adapter receive the one activity held by the
   * module.
   */
  private Provider<OrderActivity> provideSimpleActivityProvider;

  /**
   * Cached, so the kilometer, date, service details and factor fragments and the page list all
   * receive the same cars fragment instance.
   */
  private Provider<OrderCarsFragment> provideOrderCarsFragmentProvider;

  private Provider<OrderCarKiloometerFragment> provideOrderCarKiloometerFragmentProvider;

  private Provider<OrderDateFragment> provideOrderDateFragmentProvider;

  private Provider<OrderLocationFragment> provideOrderLocationFragmentProvider;

  private Provider<OrderServiceDetailsFragment> provideOrderServiceDetailsFragmentProvider;

  private Provider<OrderFactorFragment> provideOrderFactorFragmentProvider;

  /**
   * Cached list of the six page fragments built from the same cached fragment instances.
   */
  private Provider<List<OrderFragmentContract>> providePageListProvider;

  private Provider<MainPagerAdapter> provideMainPageAdapterProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of statements follows the dependencies: location is assigned before date because the
   * date factory takes it, and factor comes after all the fragments it receives. Swapping any pair
   * would pass a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideSimpleActivityProvider =
        DoubleCheck.provider(OrderModule_ProvideSimpleActivityFactory.create(builder.orderModule));

    this.provideOrderCarsFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderCarsFragmentFactory.create(
                builder.orderModule, provideSimpleActivityProvider));

    this.provideOrderCarKiloometerFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderCarKiloometerFragmentFactory.create(
                builder.orderModule, provideSimpleActivityProvider, provideOrderCarsFragmentProvider));

    this.provideOrderLocationFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderLocationFragmentFactory.create(
                builder.orderModule, provideSimpleActivityProvider));

    this.provideOrderDateFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderDateFragmentFactory.create(
                builder.orderModule,
                provideSimpleActivityProvider,
                provideOrderCarsFragmentProvider,
                provideOrderLocationFragmentProvider));

    // Service details receives the same cached cars, location and date fragments that the factor
    // fragment and the page list also receive.
    this.provideOrderServiceDetailsFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderServiceDetailsFragmentFactory.create(
                builder.orderModule,
                provideSimpleActivityProvider,
                provideOrderCarsFragmentProvider,
                provideOrderLocationFragmentProvider,
                provideOrderDateFragmentProvider));

    this.provideOrderFactorFragmentProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderFactorFragmentFactory.create(
                builder.orderModule,
                provideSimpleActivityProvider,
                provideOrderCarsFragmentProvider,
                provideOrderLocationFragmentProvider,
                provideOrderDateFragmentProvider,
                provideOrderServiceDetailsFragmentProvider));

    // Every fragment provider is already assigned above, so the list is built from the cached
    // instances rather than from new fragments.
    this.providePageListProvider =
        DoubleCheck.provider(
            OrderModule_ProvidePageListFactory.create(
                builder.orderModule,
                provideOrderCarsFragmentProvider,
                provideOrderCarKiloometerFragmentProvider,
                provideOrderLocationFragmentProvider,
                provideOrderDateFragmentProvider,
                provideOrderServiceDetailsFragmentProvider,
                provideOrderFactorFragmentProvider));

    // Depends only on the activity, which supplies the fragment manager.
    this.provideMainPageAdapterProvider =
        DoubleCheck.provider(
            OrderModule_ProvideMainPageAdapterFactory.create(
                builder.orderModule, provideSimpleActivityProvider));

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            OrderModule_ProvideViewCompositeDisposableFactory.create(builder.orderModule));

    // The activity receives the page list, the pager adapter and its own view disposable; none of
    // these are fragment providers.
    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(
            providePageListProvider,
            provideMainPageAdapterProvider,
            provideViewCompositeDisposableProvider);
  }

  @Override
  public void inject(OrderActivity activity) {
    // Fills the activity's fields. Repeated calls on the same component set the same cached list,
    // adapter and disposable.
    orderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Unlike the service details builder, the module cannot default here because it must carry the
     * activity, so a missing module is an error.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
