/*
 * Creates MyCarsPresenterImpl instances for Dagger. Each get pulls a Context, ServerApi and
 * CompositeDisposable from the stored providers, constructs a new presenter and then passes it
 * through the members injector. Whether those dependencies are shared or fresh on each call
 * depends on the providers given to it, not on this class.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class MyCarsPresenterImpl_Factory implements Factory<MyCarsPresenterImpl> {
  private final MembersInjector<MyCarsPresenterImpl> myCarsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyCarsPresenterImpl_Factory(
      MembersInjector<MyCarsPresenterImpl> myCarsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, in get.
    assert myCarsPresenterImplMembersInjector != null;
    this.myCarsPresenterImplMembersInjector = myCarsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyCarsPresenterImpl get() {
    // injectMembers hands the new presenter to the injector and returns that same instance.
    return MembersInjectors.injectMembers(
        myCarsPresenterImplMembersInjector,
        new MyCarsPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * A static alternative to the constructor; it does no caching of its own.
   */
  public static Factory<MyCarsPresenterImpl> create(
      MembersInjector<MyCarsPresenterImpl> myCarsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyCarsPresenterImpl_Factory(
        myCarsPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
