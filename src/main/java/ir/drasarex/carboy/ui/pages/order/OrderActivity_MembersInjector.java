/*
 * Fills OrderActivity's pages, adapter and disposable from three providers. injectMembers sets all
 * three in one call, and the static inject methods set one field each. Each get() is taken at
 * injection time, so the activity holds whatever instance its providers return at that moment.
 */
package ir.drasarex.carboy.ui.pages.order;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;

import java.util.List;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<List<OrderFragmentContract>> pagesProvider;

  private final Provider<MainPagerAdapter> adapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderActivity_MembersInjector(
      Provider<List<OrderFragmentContract>> pagesProvider,
      Provider<MainPagerAdapter> adapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert pagesProvider != null;
    this.pagesProvider = pagesProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<List<OrderFragmentContract>> pagesProvider,
      Provider<MainPagerAdapter> adapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderActivity_MembersInjector(pagesProvider, adapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // A null activity fails explicitly instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No one field depends on another, so the order of these assignments does not matter.
    instance.pages = pagesProvider.get();
    instance.adapter = adapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  /**
   * Sets the field from a single provider call; unlike injectMembers, it has no null check on the
   * instance.
   */
  public static void injectPages(OrderActivity instance, Provider<List<OrderFragmentContract>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }

  public static void injectAdapter(OrderActivity instance, Provider<MainPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectDisposable(OrderActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
