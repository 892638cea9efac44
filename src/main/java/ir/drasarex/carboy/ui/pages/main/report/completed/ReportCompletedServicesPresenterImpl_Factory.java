/*
 * Builds presenter instances for the dependency graph. Each get() pulls a fresh Context, ServerApi
 * and CompositeDisposable from the providers, passes them to the presenter's constructor, and then
 * runs the members injector on the new object before returning it. The static create method only
 * wraps the constructor, so callers need not name the class. Whether repeated get() calls share a
 * disposable or API client depends entirely on how the supplied providers are scoped.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ReportCompletedServicesPresenterImpl_Factory
    implements Factory<ReportCompletedServicesPresenterImpl> {
  private final MembersInjector<ReportCompletedServicesPresenterImpl>
      reportCompletedServicesPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReportCompletedServicesPresenterImpl_Factory(
      MembersInjector<ReportCompletedServicesPresenterImpl>
          reportCompletedServicesPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Checked only when Java assertions are enabled. Without them, a null provider surfaces later
    // as a NullPointerException inside get().
    assert reportCompletedServicesPresenterImplMembersInjector != null;
    this.reportCompletedServicesPresenterImplMembersInjector =
        reportCompletedServicesPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReportCompletedServicesPresenterImpl get() {
    // Constructor injection happens first and field injection second. Then the same, fully
    // injected instance is returned.
    return MembersInjectors.injectMembers(
        reportCompletedServicesPresenterImplMembersInjector,
        new ReportCompletedServicesPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<ReportCompletedServicesPresenterImpl> create(
      MembersInjector<ReportCompletedServicesPresenterImpl>
          reportCompletedServicesPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReportCompletedServicesPresenterImpl_Factory(
        reportCompletedServicesPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
