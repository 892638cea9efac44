/*
 * Builds ReportActivityPresenterImpl instances for dependency injection. get pulls a Context, a
 * ServerApi and a CompositeDisposable from their providers and calls the constructor. It then runs
 * the members injector on the new object and returns it. Nothing is cached here, so each get
 * yields a new presenter. Whether the three arguments are shared depends on how their providers
 * are scoped.
 */
package ir.drasarex.carboy.ui.pages.report;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ReportActivityPresenterImpl_Factory implements Factory<ReportActivityPresenterImpl> {
  private final MembersInjector<ReportActivityPresenterImpl>
      reportActivityPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReportActivityPresenterImpl_Factory(
      MembersInjector<ReportActivityPresenterImpl> reportActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Each assert checks a provider only when assertions are enabled. Otherwise a null provider
    // surfaces as a NullPointerException on the first get.
    assert reportActivityPresenterImplMembersInjector != null;
    this.reportActivityPresenterImplMembersInjector = reportActivityPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReportActivityPresenterImpl get() {
    // The providers are queried in argument order: context, then server API, then disposable.
    return MembersInjectors.injectMembers(
        reportActivityPresenterImplMembersInjector,
        new ReportActivityPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<ReportActivityPresenterImpl> create(
      MembersInjector<ReportActivityPresenterImpl> reportActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReportActivityPresenterImpl_Factory(
        reportActivityPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
