/*
 * Dagger component implementation for the package list fragment. The Builder collects the module
 * and the application component, build validates them, and the constructor runs initialize once,
 * which creates every provider in dependency order. After that, provideServiceListPresenter and
 * inject only delegate to the stored providers. Context and ServerApi are fetched from the
 * application component on every get. The disposable and the adapter are cached per component
 * instance, while the presenter is built anew each time.
 */
package ir.drasarex.carboy.ui.pages.main.packages.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.PackageRecyclerAdapter;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListPresenterImpl_Factory;

import javax.inject.Provider;

/**
 * Wires PackageListFragment and PackageListPresenterImpl from PackageListModule, plus the context
 * and ServerApi that ApplicationComponent exposes.
 */
public final class DaggerPackageListComponent implements PackageListComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<PackageListPresenterImpl> packageListPresenterImplProvider;

  private Provider<PackageRecyclerAdapter> providePackageRecyclerAdapterProvider;

  private MembersInjector<PackageListFragment> packageListFragmentMembersInjector;

  private DaggerPackageListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both wrappers only hold the application component and call it lazily; nothing is fetched at
    // this point.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    // One CompositeDisposable per component instance, as @FragmentScope requires.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(PackageListModule_ProvideCompositeDisposableFactory.create(builder.packageListModule));
    // Not cached: each provideServiceListPresenter() call builds a new presenter.
    this.packageListPresenterImplProvider = PackageListPresenterImpl_Factory.create(MembersInjectors.<PackageListPresenterImpl>noOp(), contextProvider, serverApiProvider, provideCompositeDisposableProvider);
    // Cached like the disposable, so every fragment injected through this component shares one
    // adapter, built from the context the application component supplies.
    this.providePackageRecyclerAdapterProvider = DoubleCheck.provider(PackageListModule_ProvidePackageRecyclerAdapterFactory.create(builder.packageListModule, contextProvider));
    // The fragment's injector needs only the adapter; the presenter is obtained separately through
    // provideServiceListPresenter.
    this.packageListFragmentMembersInjector = PackageListFragment_MembersInjector.create(providePackageRecyclerAdapterProvider);
  }

  @Override
  public PackageListPresenterImpl provideServiceListPresenter() {
    // Each call runs the factory and creates a new presenter, but every one of them receives the
    // same cached CompositeDisposable.
    return packageListPresenterImplProvider.get();
  }

  @Override
  public void inject(PackageListFragment packageListFragment) {
    // Sets the fragment's adapter field; two fragments injected by the same component get the same
    // adapter.
    packageListFragmentMembersInjector.injectMembers(packageListFragment);
  }

  public static final class Builder {
    private PackageListModule packageListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module defaults to a new PackageListModule; the application component is required.
     */
    public PackageListComponent build() {
      // A missing module is replaced by a new one, since PackageListModule has a no-argument
      // constructor and keeps no state.
      if (packageListModule == null) {
        this.packageListModule = new PackageListModule();
      }
      // The application component has no default, so build fails with IllegalStateException naming
      // its class.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPackageListComponent(this);
    }

    public Builder packageListModule(PackageListModule packageListModule) {
      // Rejects null at once with NullPointerException instead of leaving it to the default in
      // build.
      this.packageListModule = Preconditions.checkNotNull(packageListModule);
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
      // Asks the application component again on each get, and throws NullPointerException with
      // this message if it returns null.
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
      // Same per-call lookup and null check as ContextProvider, here for ServerApi.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
