/*
 * Builds a CreditDialogPresenterImp on each get: it pulls a Context, a ServerApi and a
 * CompositeDisposable from its three providers, constructs the presenter, and then runs the
 * members injector over it. Nothing is cached here, so any sharing of instances comes from the
 * providers passed to create. The asserts reject null arguments only when JVM assertions are
 * enabled.
 */
package ir.drasarex.carboy.ui.dialogs.credit;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class CreditDialogPresenterImp_Factory implements Factory<CreditDialogPresenterImp> {
  private final MembersInjector<CreditDialogPresenterImp> creditDialogPresenterImpMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreditDialogPresenterImp_Factory(
      MembersInjector<CreditDialogPresenterImp> creditDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    assert creditDialogPresenterImpMembersInjector != null;
    this.creditDialogPresenterImpMembersInjector = creditDialogPresenterImpMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreditDialogPresenterImp get() {  
    // The providers are read in constructor order: context, server API, disposable. Field
    // injection runs only after the constructor returns, so the constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        creditDialogPresenterImpMembersInjector,
        new CreditDialogPresenterImp(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<CreditDialogPresenterImp> create(
      MembersInjector<CreditDialogPresenterImp> creditDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    return new CreditDialogPresenterImp_Factory(
        creditDialogPresenterImpMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
