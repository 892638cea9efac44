/*
 * Builds the splash screen's object graph from an application component and a splash module. The
 * builder checks its inputs, the constructor builds one chain of providers, and the two component
 * methods draw from that chain. Context and ServerApi are fetched from the application component
 * on every request. The two CompositeDisposables are cached once per component instance. Presenter
 * requests go through a provider that caches nothing here, while inject uses a members injector
 * built from the view-side disposable alone.
 */
package ir.drasarex.carboy.ui.pages.splash.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenPresenterImpl;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  /**
   * Wrapped in DoubleCheck, so every injection through one component gets the same view-side
   * CompositeDisposable.
   */
  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  /**
   * Also cached per component, so every presenter built by this component shares this one
   * disposable, even though the presenter provider itself is not cached.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<SplashScreenPresenterImpl> splashScreenPresenterImplProvider;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Reached only from Builder.build, which has already required applicationComponent and supplied
   * a default module.
   */
  private DaggerSplashScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Calls applicationComponent.context() anew on each get; a null return makes
    // Preconditions.checkNotNull throw NullPointerException instead of passing null on.
    this.contextProvider =
        new Factory<Context>() {
          // Read from the builder when the factory is created, so later builder changes do not
          // reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the context factory, applied to ServerApi.
    this.serverApiProvider =
        new Factory<ServerApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ServerApi get() {
            return Preconditions.checkNotNull(
                applicationComponent.serverApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be assigned before the presenter factory below, which captures this provider reference
    // when it is created; assigning it afterwards would hand that factory null.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            SplashScreenModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.splashScreenModule));

    // Not wrapped in DoubleCheck, so no presenter instance is cached here; the noOp injector means
    // no presenter fields are injected after construction.
    this.splashScreenPresenterImplProvider =
        SplashScreenPresenterImpl_Factory.create(
            MembersInjectors.<SplashScreenPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            SplashScreenModule_ProvideViewCompositeDisposableFactory.create(
                builder.splashScreenModule));

    // Built after the view disposable provider, for the same capture-order reason as the presenter
    // factory.
    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public SplashScreenPresenterImpl provideSplashPresenter() {
    return splashScreenPresenterImplProvider.get();
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    splashScreenActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the application component; the application component is required and
   * the module is optional.
   */
  public static final class Builder {
    private SplashScreenModule splashScreenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SplashScreenComponent build() {
      // A missing module is replaced by a new default one, since SplashScreenModule has a
      // no-argument constructor and no fields.
      if (splashScreenModule == null) {
        this.splashScreenModule = new SplashScreenModule();
      }
      // Without an application component, build fails with IllegalStateException naming the
      // missing type.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashScreenComponent(this);
    }

    public Builder splashScreenModule(SplashScreenModule splashScreenModule) {
      // Null is rejected at once with NullPointerException rather than surfacing later in build.
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
