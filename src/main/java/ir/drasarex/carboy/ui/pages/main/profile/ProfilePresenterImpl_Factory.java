/*
 * Builds ProfilePresenterImpl instances for Dagger. Each get() call takes a Context, a ServerApi
 * and a CompositeDisposable from their providers, constructs the presenter, and then runs the
 * members injector on it before returning it.
 */
package ir.drasarex.carboy.ui.pages.main.profile;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ProfilePresenterImpl_Factory implements Factory<ProfilePresenterImpl> {
  private final MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ProfilePresenterImpl_Factory(
      MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails once get() uses it.
    assert profilePresenterImplMembersInjector != null;
    this.profilePresenterImplMembersInjector = profilePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ProfilePresenterImpl get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs. Each call constructs a new presenter.
    return MembersInjectors.injectMembers(
        profilePresenterImplMembersInjector,
        new ProfilePresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved until get() is
   * called.
   */
  public static Factory<ProfilePresenterImpl> create(
      MembersInjector<ProfilePresenterImpl> profilePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ProfilePresenterImpl_Factory(
        profilePresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
