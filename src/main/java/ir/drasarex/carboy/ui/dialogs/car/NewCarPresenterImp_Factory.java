/*
 * Builds NewCarPresenterImp for dependency injection: get() pulls a Context, a ServerApi and a
 * CompositeDisposable from the providers, passes them to the constructor, then runs the members
 * injector on the new instance before returning it. The constructor's null checks are asserts, so
 * they only run when Java assertions are enabled. create is a static shorthand for the
 * constructor.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class NewCarPresenterImp_Factory implements Factory<NewCarPresenterImp> {
  private final MembersInjector<NewCarPresenterImp> newCarPresenterImpMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NewCarPresenterImp_Factory(
      MembersInjector<NewCarPresenterImp> newCarPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert newCarPresenterImpMembersInjector != null;
    this.newCarPresenterImpMembersInjector = newCarPresenterImpMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NewCarPresenterImp get() {
    // Each call builds a new presenter; whether the dependencies are shared between presenters
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(
        newCarPresenterImpMembersInjector,
        new NewCarPresenterImp(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<NewCarPresenterImp> create(
      MembersInjector<NewCarPresenterImp> newCarPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NewCarPresenterImp_Factory(
        newCarPresenterImpMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
