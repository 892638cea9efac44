/*
 * Sets the two @Inject fields of MyCarsActivity, the cars adapter and the CompositeDisposable,
 * from their providers. injectMembers fills both fields at once, while each static helper sets a
 * single field.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

import javax.inject.Provider;

public final class MyCarsActivity_MembersInjector implements MembersInjector<MyCarsActivity> {
  private final Provider<CarsListAdapter> adapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyCarsActivity_MembersInjector(
      Provider<CarsListAdapter> adapterProvider, Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails when injection calls it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<MyCarsActivity> create(
      Provider<CarsListAdapter> adapterProvider, Provider<CompositeDisposable> disposableProvider) {
    return new MyCarsActivity_MembersInjector(adapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(MyCarsActivity instance) {
    // A null activity is rejected up front with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in the activity. Each call
    // takes a fresh get() from every provider.
    instance.adapter = adapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  public static void injectAdapter(
      MyCarsActivity instance, Provider<CarsListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectDisposable(
      MyCarsActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
