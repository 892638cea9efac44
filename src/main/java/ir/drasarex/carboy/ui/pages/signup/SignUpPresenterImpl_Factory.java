/*
 * Creates a new presenter on each get from four providers: it constructs the presenter with the
 * context, server API and disposable, then applies the members injector to it. create is the
 * static entry point that wires these providers together.
 */
package ir.drasarex.carboy.ui.pages.signup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class SignUpPresenterImpl_Factory implements Factory<SignUpPresenterImpl> {
  private final MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SignUpPresenterImpl_Factory(
      MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when assertions are enabled.
    assert signUpPresenterImplMembersInjector != null;
    this.signUpPresenterImplMembersInjector = signUpPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SignUpPresenterImpl get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        signUpPresenterImplMembersInjector,
        new SignUpPresenterImpl(contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<SignUpPresenterImpl> create(
      MembersInjector<SignUpPresenterImpl> signUpPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SignUpPresenterImpl_Factory(
        signUpPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
