/*
 * Fills the activity's two injected fields, the coupons adapter and the click disposable, from the
 * providers given at construction. injectMembers sets both fields at once, while each static
 * helper sets a single field from a provider passed in with the call.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.MyCouponsAdapter;

import javax.inject.Provider;

public final class MyCouponsActivity_MembersInjector implements MembersInjector<MyCouponsActivity> {
  private final Provider<MyCouponsAdapter> adapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyCouponsActivity_MembersInjector(
      Provider<MyCouponsAdapter> adapterProvider, Provider<CompositeDisposable> disposableProvider) {
    // These asserts check anything only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails later, at get().
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<MyCouponsActivity> create(
      Provider<MyCouponsAdapter> adapterProvider, Provider<CompositeDisposable> disposableProvider) {
    return new MyCouponsActivity_MembersInjector(adapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(MyCouponsActivity instance) {
    // A null activity is rejected here, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  public static void injectAdapter(
      MyCouponsActivity instance, Provider<MyCouponsAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectDisposable(
      MyCouponsActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
