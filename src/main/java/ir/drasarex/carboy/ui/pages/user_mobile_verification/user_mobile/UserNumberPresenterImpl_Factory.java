/*
 * Creates UserNumberPresenterImpl instances for Dagger. get pulls the context, server API and
 * disposable from their providers, builds a new presenter, and passes it through the members
 * injector before returning it. create is the static entry point that wraps the four dependencies.
 * Each get call returns a separate presenter instance.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class UserNumberPresenterImpl_Factory implements Factory<UserNumberPresenterImpl> {
  private final MembersInjector<UserNumberPresenterImpl> userNumberPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UserNumberPresenterImpl_Factory(
      MembersInjector<UserNumberPresenterImpl> userNumberPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts reject null dependencies only when Java assertions are enabled.
    assert userNumberPresenterImplMembersInjector != null;
    this.userNumberPresenterImplMembersInjector = userNumberPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UserNumberPresenterImpl get() {
    // MembersInjectors.injectMembers applies field injection to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        userNumberPresenterImplMembersInjector,
        new UserNumberPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<UserNumberPresenterImpl> create(
      MembersInjector<UserNumberPresenterImpl> userNumberPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UserNumberPresenterImpl_Factory(
        userNumberPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
