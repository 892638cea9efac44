/*
 * Builds the object graph for the report-running-services fragment. The Builder requires an
 * ApplicationComponent and creates a default ReportRunningServicesModule if none is given.
 * initialize then sets up the providers. Context and ServerApi are fetched from the
 * ApplicationComponent on every request. The CompositeDisposable is made once per component
 * instance. Each presenter request combines these three dependencies. Callers must use builder(),
 * set applicationComponent, and then call build(); otherwise build throws.
 */
package ir.drasarex.carboy.ui.pages.main.report.running.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerReportRunningServicesComponent
    implements ReportRunningServicesComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<ReportRunningServicesPresenterImpl>
      reportRunningServicesPresenterImplProvider;

  private DaggerReportRunningServicesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider =
        new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // The module factory is wrapped in DoubleCheck, so the module method runs only once for this
    // component. Every presenter built here therefore shares one CompositeDisposable, which is
    // what the fragment scope requires.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ReportRunningServicesModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.reportRunningServicesModule));

    // The three providers above are assigned first because this factory captures them. The noOp
    // injector means no fields are set on the presenter after it is constructed.
    this.reportRunningServicesPresenterImplProvider =
        ReportRunningServicesPresenterImpl_Factory.create(
            MembersInjectors.noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
  }

  @Override
  public ReportRunningServicesPresenterImpl provideReportRunningServicesPresenter() {
    // Delegates to the presenter factory on every call. Unlike the disposable provider, this one
    // is not memoized here.
    return reportRunningServicesPresenterImplProvider.get();
  }

  @Override
  public void inject(ReportRunningServicesFragment fragment) {
    // Injection sets nothing on the fragment. The fragment gets its presenter through
    // provideReportRunningServicesPresenter instead.
    MembersInjectors.<ReportRunningServicesFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private ReportRunningServicesModule reportRunningServicesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReportRunningServicesComponent build() {
      // The module's provides method takes no arguments, so a missing module is simply replaced. A
      // missing ApplicationComponent cannot be defaulted, so build fails with
      // IllegalStateException.
      if (reportRunningServicesModule == null) {
        this.reportRunningServicesModule = new ReportRunningServicesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportRunningServicesComponent(this);
    }

    public Builder reportRunningServicesModule(
        ReportRunningServicesModule reportRunningServicesModule) {
      // checkNotNull rejects an explicit null, so the null checks in build only catch setters that
      // were never called.
      this.reportRunningServicesModule =
          Preconditions.checkNotNull(reportRunningServicesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ApplicationComponentContextProvider
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The ApplicationComponent is queried on every get rather than once. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentServerApiProvider
      implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Same pass-through as the Context provider: a null ServerApi from the application component
      // fails here immediately.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
