/*
 * Assembles the report screen's graph. The Builder requires both an ApplicationComponent and a
 * ReportModule, which holds the ReportFragment, and initialize links the providers.
 * provideReportPresenter builds presenters from Context and ServerApi, both fetched from the
 * ApplicationComponent on each get, together with a cached presenter CompositeDisposable. inject
 * gives the fragment a view CompositeDisposable, the tab list, the page list and a pager adapter,
 * each cached by DoubleCheck, so one component yields one of each.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.models.tabs.report.IReportTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.report.ReportPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.report.ReportPresenterImpl_Factory;

import java.util.List;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * This presenter disposable is separate from the view one below: each has its own module method
   * and its own DoubleCheck, so they are two different objects in one component.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * No DoubleCheck here, so the component keeps no presenter and each request goes to the factory.
   */
  private Provider<ReportPresenterImpl> reportPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  /**
   * Tabs and pages come from two separate cached providers; ReportModule fills both in the same
   * order, running first and completed second.
   */
  private Provider<List<IReportTab>> provideReportsTabProvider;

  private Provider<List<BaseFragment>> provideReportPagesFragmentProvider;

  private Provider<ReportFragment> provideReportFragmentProvider;

  private Provider<MainPagerAdapter> provideMainPageAdapterProvider;

  private MembersInjector<ReportFragment> reportFragmentMembersInjector;

  private DaggerReportComponent(Builder builder) {
    // Checked only when assertions are enabled; build always passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created before anything that receives them. For example,
   * provideReportFragmentProvider must exist before the adapter factory that takes it.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ReportModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.reportModule));

    this.reportPresenterImplProvider =
        ReportPresenterImpl_Factory.create(
            MembersInjectors.<ReportPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            ReportModule_ProvideViewCompositeDisposableFactory.create(builder.reportModule));

    this.provideReportsTabProvider =
        DoubleCheck.provider(ReportModule_ProvideReportsTabFactory.create(builder.reportModule));

    this.provideReportPagesFragmentProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportPagesFragmentFactory.create(builder.reportModule));

    // Cached, even though the module returns the same stored fragment on every call, so
    // DoubleCheck only saves repeated module calls.
    this.provideReportFragmentProvider =
        DoubleCheck.provider(ReportModule_ProvideReportFragmentFactory.create(builder.reportModule));

    // Takes the fragment provider rather than the fragment, so the child FragmentManager is read
    // only when the adapter is first requested, not during initialize.
    this.provideMainPageAdapterProvider =
        DoubleCheck.provider(
            ReportModule_ProvideMainPageAdapterFactory.create(
                builder.reportModule, provideReportFragmentProvider));

    // All four arguments are providers, so whatever the injector draws from them is the cached
    // value.
    this.reportFragmentMembersInjector =
        ReportFragment_MembersInjector.create(
            provideViewCompositeDisposableProvider,
            provideReportsTabProvider,
            provideReportPagesFragmentProvider,
            provideMainPageAdapterProvider);
  }

  @Override
  public ReportPresenterImpl provideReportPresenter() {
    // Each call goes to the uncached factory, so the caller must keep the presenter it receives.
    return reportPresenterImplProvider.get();
  }

  @Override
  public void inject(ReportFragment fragment) {
    // The fragment passed here need not be the one stored in ReportModule; the adapter is still
    // built from the module's fragment.
    reportFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ReportModule reportModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReportComponent build() {
      // There is no default module here, because ReportModule's only constructor takes the
      // fragment, so the caller must supply it.
      if (reportModule == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportComponent(this);
    }

    public Builder reportModule(ReportModule reportModule) {
      // Null is rejected immediately with a NullPointerException.
      this.reportModule = Preconditions.checkNotNull(reportModule);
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
      // Queried on every get; a null context becomes a NullPointerException with this message.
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
      // ServerApi gets the same check and is also fetched anew on each get.
      return Preconditions.checkNotNull(applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
