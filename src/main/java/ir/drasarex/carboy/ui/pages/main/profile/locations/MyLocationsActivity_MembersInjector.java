/*
 * Fills MyLocationsActivity's two injected fields, the adapter and the view-side
 * CompositeDisposable, from the providers handed to create. injectMembers rejects a null activity
 * and then asks each provider once, so whether repeated injections share instances depends on
 * those providers. The static inject methods set a single field and skip the null check, so a null
 * activity fails with a NullPointerException on the field write.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.MyLocationsAdapter;

import javax.inject.Provider;

public final class MyLocationsActivity_MembersInjector
    implements MembersInjector<MyLocationsActivity> {
  private final Provider<MyLocationsAdapter> adapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyLocationsActivity_MembersInjector(
      Provider<MyLocationsAdapter> adapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<MyLocationsActivity> create(
      Provider<MyLocationsAdapter> adapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyLocationsActivity_MembersInjector(adapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(MyLocationsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  public static void injectAdapter(
      MyLocationsActivity instance, Provider<MyLocationsAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectDisposable(
      MyLocationsActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
