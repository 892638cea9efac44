/*
 * Builds PackageListPresenterImpl instances for the dependency graph. get() pulls a context, a
 * ServerApi and a CompositeDisposable from the three providers, passes them to the constructor,
 * and then runs the members injector over the new object. Each call to get() creates a new
 * presenter. Whether the dependencies are shared between presenters depends on what the providers
 * return.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class PackageListPresenterImpl_Factory implements Factory<PackageListPresenterImpl> {
  private final MembersInjector<PackageListPresenterImpl> packageListPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PackageListPresenterImpl_Factory(
      MembersInjector<PackageListPresenterImpl> packageListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with NullPointerException at the first get().
    assert packageListPresenterImplMembersInjector != null;
    this.packageListPresenterImplMembersInjector = packageListPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PackageListPresenterImpl get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller receives
    // the fully injected presenter.
    return MembersInjectors.injectMembers(
        packageListPresenterImplMembersInjector,
        new PackageListPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Same as calling the constructor with these four arguments.
   */
  public static Factory<PackageListPresenterImpl> create(
      MembersInjector<PackageListPresenterImpl> packageListPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PackageListPresenterImpl_Factory(
        packageListPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
