/*
 * Builds a MyCouponsPresenterImpl from providers for its context, server API and disposable, then
 * passes the new object through a members injector before returning it. Each get() call creates a
 * fresh presenter from whatever its providers return at that moment.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class MyCouponsPresenterImpl_Factory implements Factory<MyCouponsPresenterImpl> {
  private final MembersInjector<MyCouponsPresenterImpl> myCouponsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyCouponsPresenterImpl_Factory(
      MembersInjector<MyCouponsPresenterImpl> myCouponsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null argument is
    // kept.
    assert myCouponsPresenterImplMembersInjector != null;
    this.myCouponsPresenterImplMembersInjector = myCouponsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyCouponsPresenterImpl get() {
    // The constructor receives the three dependencies first. The members injector then runs on the
    // finished instance, and its result is returned.
    return MembersInjectors.injectMembers(
        myCouponsPresenterImplMembersInjector,
        new MyCouponsPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<MyCouponsPresenterImpl> create(
      MembersInjector<MyCouponsPresenterImpl> myCouponsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyCouponsPresenterImpl_Factory(
        myCouponsPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
