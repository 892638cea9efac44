/*
 * Sets a LocationAccessActivity's injected disposable field from a provider. injectMembers rejects
 * a null activity with NullPointerException before reading the provider, whereas the static
 * injectDisposable makes the same assignment without that check. get is called on every injection,
 * so whether each activity gets a new or a shared CompositeDisposable depends on the provider
 * passed to create.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocationAccessActivity_MembersInjector implements MembersInjector<LocationAccessActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public LocationAccessActivity_MembersInjector(
      Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<LocationAccessActivity> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new LocationAccessActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(LocationAccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      LocationAccessActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
