/*
 * Builds the object graph for the completed-services report screen. A Builder collects an
 * ApplicationComponent and a module, and initialize wires the providers once. The two interface
 * methods then hand out a presenter or fill a fragment's fields. Context and ServerApi are fetched
 * from the ApplicationComponent on every get. The CompositeDisposable, adapter and comparator are
 * each cached by DoubleCheck, so one component instance yields one of each, while the presenter
 * provider keeps no cached value.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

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
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerReportCompletedServicesComponent implements ReportCompletedServicesComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Wrapped in DoubleCheck, so every get on this component returns the same CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so each provideReportCompletedServicesPresenter call goes to the
   * factory instead of a cached value.
   */
  private Provider<ReportCompletedServicesPresenterImpl> reportCompletedServicesPresenterImplProvider;

  private Provider<CompletedServicesAdapter> provideCompletedServicesAdapterProvider;

  private Provider<OrderComparator> provideOrderComparatorProvider;

  /**
   * Holds the adapter and comparator providers rather than values, so the fragment gets whatever
   * those cached providers return.
   */
  private MembersInjector<ReportCompletedServicesFragment> reportCompletedServicesFragmentMembersInjector;

  private DaggerReportCompletedServicesComponent(Builder builder) {
    // Checked only when assertions are enabled; build is the only caller and always passes the
    // builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers, and DoubleCheck providers build nothing until their first get. Each
   * provider is assigned before a later statement passes it on, so reordering these assignments
   * would hand a still-null field to a factory.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ReportCompletedServicesModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.reportCompletedServicesModule));

    this.reportCompletedServicesPresenterImplProvider =
        ReportCompletedServicesPresenterImpl_Factory.create(
            MembersInjectors.<ReportCompletedServicesPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideCompletedServicesAdapterProvider =
        DoubleCheck.provider(
            ReportCompletedServicesModule_ProvideCompletedServicesAdapterFactory.create(
                builder.reportCompletedServicesModule, contextProvider));

    this.provideOrderComparatorProvider =
        DoubleCheck.provider(
            ReportCompletedServicesModule_ProvideOrderComparatorFactory.create(
                builder.reportCompletedServicesModule));

    this.reportCompletedServicesFragmentMembersInjector =
        ReportCompletedServicesFragment_MembersInjector.create(
            provideCompletedServicesAdapterProvider, provideOrderComparatorProvider);
  }

  @Override
  public ReportCompletedServicesPresenterImpl provideReportCompletedServicesPresenter() {
    // Each call reaches the uncached factory, so this component holds no presenter and the caller
    // must keep the instance it receives.
    return reportCompletedServicesPresenterImplProvider.get();
  }

  @Override
  public void inject(ReportCompletedServicesFragment fragment) {
    // Whatever the injector draws from the DoubleCheck providers is built once per component and
    // reused by later injections on that component.
    reportCompletedServicesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ReportCompletedServicesModule reportCompletedServicesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReportCompletedServicesComponent build() {
      // The module has a no-argument constructor, so a default is created when none was given;
      // only the ApplicationComponent is mandatory.
      if (reportCompletedServicesModule == null) {
        this.reportCompletedServicesModule = new ReportCompletedServicesModule();
      }
      if (applicationComponent == null) {
        // Fails fast with an IllegalStateException naming the missing type, instead of failing
        // later inside a provider.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportCompletedServicesComponent(this);
    }

    public Builder reportCompletedServicesModule(
        ReportCompletedServicesModule reportCompletedServicesModule) {
      // Rejects null at once with a NullPointerException, so the null test in build only catches a
      // setter that was never called.
      this.reportCompletedServicesModule = Preconditions.checkNotNull(reportCompletedServicesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Called on every get, not once; a null from the parent component becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ir_drasarex_carboy_dagger_ApplicationComponent_serverApi implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
