/*
 * Implements the verification component by wiring its providers once, at construction. The context
 * and server API come from the required application component, and two module methods supply the
 * presenter and view composite disposables. DoubleCheck wraps both disposable providers, so each
 * component instance hands out one presenter disposable and one view disposable for its whole
 * life. Presenters are not memoized, so every provideVerificationPresenter call builds a new
 * presenter that shares that one presenter disposable. Instances are created only through Builder.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationPresenterImpl;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerVerificationComponent implements VerificationComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<VerificationPresenterImpl> verificationPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<VerificationCodeFragment> verificationCodeFragmentMembersInjector;

  private DaggerVerificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the factory that consumes it, because the
   * factories capture the field values at creation time.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider =
        new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            VerificationModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.verificationModule));

    this.verificationPresenterImplProvider =
        VerificationPresenterImpl_Factory.create(
            MembersInjectors.<VerificationPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            VerificationModule_ProvideViewCompositeDisposableFactory.create(
                builder.verificationModule));

    this.verificationCodeFragmentMembersInjector =
        VerificationCodeFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public VerificationPresenterImpl provideVerificationPresenter() {
    return verificationPresenterImplProvider.get();
  }

  @Override
  public void inject(VerificationCodeFragment fragment) {
    // Fills the fragment's injected members with the fragment-scoped view disposable.
    verificationCodeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private VerificationModule verificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new VerificationModule, while a missing application
     * component throws IllegalStateException.
     */
    public VerificationComponent build() {
      if (verificationModule == null) {
        this.verificationModule = new VerificationModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder verificationModule(VerificationModule verificationModule) {
      // Passing null to either setter fails immediately through checkNotNull, not later at build
      // time.
      this.verificationModule = Preconditions.checkNotNull(verificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's context() to a Provider. It calls that method afresh on
   * every get and rejects a null result with a NullPointerException.
   */
  private static class ir_drasarex_carboy_dagger_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for serverApi(), with the same per-call lookup and null check.
   */
  private static class ir_drasarex_carboy_dagger_ApplicationComponent_serverApi implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
