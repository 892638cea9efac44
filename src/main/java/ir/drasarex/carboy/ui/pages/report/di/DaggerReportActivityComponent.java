/*
 * Builds the object graph for the report screen by wiring module factories to the context and
 * server API that an ApplicationComponent supplies. A Builder collects the module and the
 * application component, then initialize creates every provider in dependency order. Through the
 * component, callers can obtain a presenter or fill an activity's injected fields. The disposable
 * set, the adapter and the comparator are each cached once per component instance. The presenter
 * is built anew on every request.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;
import ir.drasarex.carboy.ui.pages.report.ReportActivity;
import ir.drasarex.carboy.ui.pages.report.ReportActivityPresenterImpl;
import ir.drasarex.carboy.ui.pages.report.ReportActivityPresenterImpl_Factory;
import ir.drasarex.carboy.ui.pages.report.ReportActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerReportActivityComponent implements ReportActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<ReportActivityPresenterImpl> reportActivityPresenterImplProvider;

  private Provider<CompletedServicesAdapter> provideCompletedServicesAdapterProvider;

  private Provider<OrderComparator> provideOrderComparatorProvider;

  private MembersInjector<ReportActivity> reportActivityMembersInjector;

  /**
   * Only build() calls this, and it has already ensured both builder fields are set.
   */
  private DaggerReportActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers passed into it, because the factories capture
   * those references when they are constructed.
   */
  private void initialize(final Builder builder) {

    // This provider keeps no value of its own and asks the application component again on each
    // get.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    // DoubleCheck stores the first CompositeDisposable made and returns it afterwards, so every
    // presenter from this component shares one set.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ReportActivityModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.reportActivityModule));
    // This provider is not cached, so two calls to provideReportActivityPresenter give two
    // presenters with the same context, API and disposable set.
    this.reportActivityPresenterImplProvider =
        ReportActivityPresenterImpl_Factory.create(
            MembersInjectors.<ReportActivityPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
    this.provideCompletedServicesAdapterProvider =
        DoubleCheck.provider(
            ReportActivityModule_ProvideCompletedServicesAdapterFactory.create(
                builder.reportActivityModule, contextProvider));
    this.provideOrderComparatorProvider =
        DoubleCheck.provider(
            ReportActivityModule_ProvideOrderComparatorFactory.create(
                builder.reportActivityModule));
    // The injector fills only the adapter and comparator fields of an activity. The presenter is
    // not among them.
    this.reportActivityMembersInjector =
        ReportActivity_MembersInjector.create(
            provideCompletedServicesAdapterProvider, provideOrderComparatorProvider);
  }

  @Override
  public ReportActivityPresenterImpl provideReportActivityPresenter() {
    return reportActivityPresenterImplProvider.get();
  }

  @Override
  public void inject(ReportActivity activity) {
    // Calling this again on the same activity assigns the same cached adapter and comparator.
    reportActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportActivityModule reportActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module may be omitted and is then created empty. The application component has no
     * default.
     */
    public ReportActivityComponent build() {
      if (reportActivityModule == null) {
        this.reportActivityModule = new ReportActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportActivityComponent(this);
    }

    
    public Builder reportActivityModule(ReportActivityModule reportActivityModule) {
      // Passing null fails here rather than later in build().
      this.reportActivityModule = Preconditions.checkNotNull(reportActivityModule);
      return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context from the application component raises an error at the moment it is
      // requested.
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
