/*
 * Builds a VerificationPresenterImpl from a context, a server API and a presenter composite
 * disposable taken from its providers, then runs a members injector on the new instance. Each get
 * constructs a fresh presenter; whether the arguments are shared depends on the providers passed
 * in.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class VerificationPresenterImpl_Factory implements Factory<VerificationPresenterImpl> {
  private final MembersInjector<VerificationPresenterImpl> verificationPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public VerificationPresenterImpl_Factory(
      MembersInjector<VerificationPresenterImpl> verificationPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws on the first get.
    assert verificationPresenterImplMembersInjector != null;
    this.verificationPresenterImplMembersInjector = verificationPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public VerificationPresenterImpl get() {
    // The three providers are queried in constructor-argument order, and member injection runs on
    // the already constructed presenter.
    return MembersInjectors.injectMembers(
        verificationPresenterImplMembersInjector,
        new VerificationPresenterImpl(
            contextProvider.get(),
            serverApiProvider.get(),
            disposableProvider.get()));
  }

  /**
   * Static entry point through which the component wires this factory to its providers.
   */
  public static Factory<VerificationPresenterImpl> create(
      MembersInjector<VerificationPresenterImpl> verificationPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VerificationPresenterImpl_Factory(
        verificationPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
