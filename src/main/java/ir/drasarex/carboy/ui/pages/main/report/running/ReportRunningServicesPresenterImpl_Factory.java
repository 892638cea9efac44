/*
 * Builds ReportRunningServicesPresenterImpl for Dagger: get() pulls a Context, ServerApi and
 * CompositeDisposable from the providers, passes them to the constructor and then applies the
 * members injector to the new object. The factory itself caches nothing, so each get() constructs
 * a separate presenter.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final  class ReportRunningServicesPresenterImpl_Factory
    implements Factory<ReportRunningServicesPresenterImpl> {
  /**
   * Applied after construction, so members injection sees an instance whose constructor arguments
   * are already set.
   */
  private final MembersInjector<ReportRunningServicesPresenterImpl>
      reportRunningServicesPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReportRunningServicesPresenterImpl_Factory(
      MembersInjector<ReportRunningServicesPresenterImpl>
          reportRunningServicesPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    // These asserts are evaluated only when assertions are enabled; otherwise a null provider or
    // injector first fails inside get().
    assert reportRunningServicesPresenterImplMembersInjector != null;
    this.reportRunningServicesPresenterImplMembersInjector =
        reportRunningServicesPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReportRunningServicesPresenterImpl get() {  
    // Providers are read in constructor order: context, server API, then disposable; injectMembers
    // returns the same instance it injected.
    return MembersInjectors.injectMembers(
        reportRunningServicesPresenterImplMembersInjector,
        new ReportRunningServicesPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that just wraps the four arguments, in the same order as the constructor.
   */
  public static Factory<ReportRunningServicesPresenterImpl> create(
      MembersInjector<ReportRunningServicesPresenterImpl>
          reportRunningServicesPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
    return new ReportRunningServicesPresenterImpl_Factory(
        reportRunningServicesPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
