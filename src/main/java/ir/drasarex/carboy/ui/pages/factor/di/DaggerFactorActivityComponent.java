/*
 * Wires the factor page's object graph. The Builder collects an ApplicationComponent and an
 * optional FactorActivityModule, initialize turns them into a chain of providers, and the two
 * interface methods read from that chain. Context and ServerApi are fetched from the application
 * component on each request. The two CompositeDisposable bindings are wrapped in DoubleCheck, so
 * each component instance hands out one presenter disposable and one view disposable. Every
 * provideFactorPresenter call builds a fresh presenter, but all of those presenters share the same
 * presenter disposable, while inject fills only the activity's view disposable.
 */
package ir.drasarex.carboy.ui.pages.factor.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.factor.FactorActivityPresenterImpl;
import ir.drasarex.carboy.ui.pages.factor.FactorActivityPresenterImpl_Factory;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerFactorActivityComponent implements FactorActivityComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<FactorActivityPresenterImpl> factorActivityPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<FactorActivity> factorActivityMembersInjector;

  private DaggerFactorActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes contextProvider, serverApiProvider and the
   * presenter disposable provider, so all three must be assigned before it is created.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck memoizes the module call: within this component the first get creates the
    // CompositeDisposable, and later gets return that same instance.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            FactorActivityModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.factorActivityModule));

    // Not memoized, so each get constructs a new presenter. The no-op members injector means
    // nothing beyond the constructor arguments is set.
    this.factorActivityPresenterImplProvider =
        FactorActivityPresenterImpl_Factory.create(
            MembersInjectors.<FactorActivityPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            FactorActivityModule_ProvideViewCompositeDisposableFactory.create(
                builder.factorActivityModule));

    // The activity injector receives only the view disposable, a cached instance separate from the
    // presenter's.
    this.factorActivityMembersInjector =
        FactorActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public FactorActivityPresenterImpl provideFactorPresenter() {
    return factorActivityPresenterImplProvider.get();
  }

  @Override
  public void inject(FactorActivity activity) {
    factorActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FactorActivityModule factorActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module has a no-argument default, so leaving it out is allowed. The application
     * component has no default, and building without it fails with an IllegalStateException naming
     * ApplicationComponent.
     */
    public FactorActivityComponent build() {
      if (factorActivityModule == null) {
        this.factorActivityModule = new FactorActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerFactorActivityComponent(this);
    }

    /**
     * Passing null throws NullPointerException here at once rather than later in build.
     */
    public Builder factorActivityModule(FactorActivityModule factorActivityModule) {
      this.factorActivityModule = Preconditions.checkNotNull(factorActivityModule);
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

    /**
     * Delegates on every call, so the value is whatever the application component returns at that
     * moment; a null result throws NullPointerException with the shown message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
