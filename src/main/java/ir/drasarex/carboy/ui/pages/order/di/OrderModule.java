/*
 * Holds the order activity and builds everything the order pages need from it. The pager adapter
 * and each page fragment are created from that activity. Each fragment may also receive earlier
 * fragments: kilometer gets cars, date gets cars and location, service details adds date, and
 * factor adds service details. All of these are activity-scoped, so the component shares one
 * instance of each across these methods and the page list.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderModule {
	/**
	 * Set once by the constructor and returned by provideSimpleActivity; every other provider
	 * reaches the activity through that binding.
	 */
	private OrderActivity activity;

	public OrderModule(OrderActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns the stored activity; if the module was built with null, the component's factory
	 * fails on the first request for it.
	 */
	@ActivityScope @Provides OrderActivity provideSimpleActivity() {
		return activity;
	}

	@ViewQualifier
	@ActivityScope
	@Provides
	CompositeDisposable provideViewCompositeDisposable() {
		// A new disposable per call; the activity scope makes the component keep the first one.
		return new CompositeDisposable();
	}

	/**
	 * Builds the adapter on the activity's support fragment manager.
	 */
	@ActivityScope @Provides MainPagerAdapter provideMainPageAdapter(OrderActivity activity) {
		return new MainPagerAdapter(activity.getSupportFragmentManager());
	}

	@ActivityScope @Provides OrderCarsFragment provideOrderCarsFragment(OrderActivity activity) {
		return OrderCarsFragment.newInstance(activity);
	}

	/**
	 * The cars fragment passed here is the shared scoped instance, not a fresh one.
	 */
	@ActivityScope @Provides OrderCarKiloometerFragment provideOrderCarKiloometerFragment(OrderActivity activity,
			OrderCarsFragment carsFragment) {
		return OrderCarKiloometerFragment.newInstance(activity, carsFragment);
	}

	@ActivityScope @Provides OrderLocationFragment provideOrderLocationFragment(OrderActivity activity) {
		return OrderLocationFragment.newInstance(activity);
	}

	/**
	 * Receives the same cars and location fragments that the later details and factor fragments
	 * receive.
	 */
	@ActivityScope @Provides OrderDateFragment provideOrderDateFragment(OrderActivity activity,
			OrderCarsFragment carsFragment, OrderLocationFragment locationFragment) {
		return OrderDateFragment.newInstance(activity, carsFragment, locationFragment);
	}

	@ActivityScope @Provides OrderServiceDetailsFragment provideOrderServiceDetailsFragment(OrderActivity activity,
			OrderCarsFragment carsFragment, OrderLocationFragment locationFragment, OrderDateFragment dateFragment) {
		return OrderServiceDetailsFragment.newInstance(activity, carsFragment, locationFragment, dateFragment);
	}

	/**
	 * Takes every earlier page except kilometer.
	 */
	@ActivityScope @Provides OrderFactorFragment provideOrderFactorFragment(OrderActivity activity,
			OrderCarsFragment carsFragment, OrderLocationFragment locationFragment, OrderDateFragment dateFragment,
			OrderServiceDetailsFragment serviceDetailsFragment) {
		return OrderFactorFragment.newInstance(activity, carsFragment, locationFragment, dateFragment, serviceDetailsFragment);
	}

	/**
	 * The list keeps insertion order: index 0 is cars, 1 kilometer, 2 location, 3 date, 4 service
	 * details and 5 factor, so six entries in all.
	 */
	@ActivityScope @Provides List<OrderFragmentContract> providePageList(OrderCarsFragment carsFragment,
			OrderCarKiloometerFragment kiloometerFragment, OrderLocationFragment locationFragment,
			OrderDateFragment dateFragment, OrderServiceDetailsFragment detailsFragment,
			OrderFactorFragment factorFragment) {
		// An anonymous ArrayList subclass fills itself in its instance initializer; the returned
		// list remains a mutable ArrayList.
		return new ArrayList<OrderFragmentContract>() {
			{
				add(carsFragment);
				add(kiloometerFragment);
				add(locationFragment);
				add(dateFragment);
				add(detailsFragment);
				add(factorFragment);
			}
		};
	}
}
