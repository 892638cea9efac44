/*
 * Builds a ReportPresenterImpl on every get(). It pulls the context, server API and disposable
 * container from their providers, calls the constructor, then runs the members injector over the
 * new object. Nothing is cached here, so each call yields a new presenter.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ReportPresenterImpl_Factory implements Factory<ReportPresenterImpl> {
  private final MembersInjector<ReportPresenterImpl> reportPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReportPresenterImpl_Factory(
      MembersInjector<ReportPresenterImpl> reportPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each assert takes effect only with assertions enabled; otherwise a null provider surfaces on
    // the first get().
    assert reportPresenterImplMembersInjector != null;
    this.reportPresenterImplMembersInjector = reportPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReportPresenterImpl get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor and its superclass run. injectMembers returns the same filled instance, which
    // get() hands back.
    return MembersInjectors.injectMembers(
        reportPresenterImplMembersInjector,
        new ReportPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<ReportPresenterImpl> create(
      MembersInjector<ReportPresenterImpl> reportPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReportPresenterImpl_Factory(
        reportPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
