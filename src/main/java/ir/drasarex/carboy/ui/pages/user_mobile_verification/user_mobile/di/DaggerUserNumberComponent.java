/*
 * Builds and wires the dependencies for the user-number screen. The Builder collects a required
 * ApplicationComponent and an optional UserNumberModule, and build() passes both to the
 * constructor, which sets up every provider once in initialize. Context and ServerApi are read
 * from the application component on each request. The two CompositeDisposable bindings are wrapped
 * in DoubleCheck, so each component instance hands out one cached instance of each.
 * provideUserNumberPresenter builds a presenter from these providers, and inject sets the
 * fragment's view disposable.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberPresenterImpl;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerUserNumberComponent implements UserNumberComponent {
  /**
   * Cached through DoubleCheck, so every presenter built by this component receives the same
   * presenter-side disposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<UserNumberPresenterImpl> userNumberPresenterImplProvider;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  /**
   * Built only from the view disposable provider.
   */
  private MembersInjector<UserNumberFragment> userNumberFragmentMembersInjector;

  private DaggerUserNumberComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before the factory or injector that takes it is
   * created, otherwise that factory would capture null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider =
        new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // DoubleCheck makes the module method run at most once per component instance, which matches
    // the FragmentScope on the module method.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            UserNumberModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.userNumberModule));

    // Not wrapped in DoubleCheck, so no presenter instance is cached here. The no-op injector
    // means nothing is injected into the presenter's fields after construction.
    this.userNumberPresenterImplProvider =
        UserNumberPresenterImpl_Factory.create(
            MembersInjectors.<UserNumberPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            UserNumberModule_ProvideViewCompositeDisposableFactory.create(
                builder.userNumberModule));

    // Uses the view-side disposable, which is a different instance from the presenter's.
    this.userNumberFragmentMembersInjector =
        UserNumberFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public UserNumberPresenterImpl provideUserNumberPresenter() {
    return userNumberPresenterImplProvider.get();
  }

  @Override
  public void inject(UserNumberFragment fragment) {
    userNumberFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private UserNumberModule userNumberModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is created with its default constructor. A missing application component
     * fails with IllegalStateException, because Context and ServerApi can only come from it.
     */
    public UserNumberComponent build() {
      if (userNumberModule == null) {
        this.userNumberModule = new UserNumberModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserNumberComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, not later at build time.
     */
    public Builder userNumberModule(UserNumberModule userNumberModule) {
      this.userNumberModule = Preconditions.checkNotNull(userNumberModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // If the application component returns a null context, this throws NullPointerException with
      // the given message when the presenter's context is requested.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
