/*
 * Builds the sign-up screen's object graph from an ApplicationComponent and a SignUpModule. The
 * Builder collects both, and the private constructor wires every provider once in initialize.
 * Context and server API are read from the application component on demand. The two
 * CompositeDisposable providers are memoized, so each component instance hands out exactly one
 * presenter disposable and one view disposable. provideSignUpPresenter builds a presenter from
 * these providers, and inject fills the activity's fields from the view disposable provider.
 */
package ir.drasarex.carboy.ui.pages.signup.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.signup.SignUpActivity;
import ir.drasarex.carboy.ui.pages.signup.SignUpActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.signup.SignUpPresenterImpl;
import ir.drasarex.carboy.ui.pages.signup.SignUpPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<SignUpPresenterImpl> signUpPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private DaggerSignUpComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; build passes the builder itself,
    // so it is never null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck caches the first CompositeDisposable, so every presenter built by this component
    // shares one disposable. It must be assigned before the presenter factory below captures it.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            SignUpModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.signUpModule));

    // Not memoized: each provideSignUpPresenter call constructs a new presenter, though all of
    // them receive the same cached presenter disposable.
    this.signUpPresenterImplProvider =
        SignUpPresenterImpl_Factory.create(
            MembersInjectors.<SignUpPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            SignUpModule_ProvideViewCompositeDisposableFactory.create(builder.signUpModule));

    // Uses the cached view disposable provider, which yields an instance distinct from the
    // presenter's, so view and presenter subscriptions can be cleared independently.
    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public SignUpPresenterImpl provideSignUpPresenter() {
    return signUpPresenterImplProvider.get();
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a fresh SignUpModule. The application component is
     * required, and building without it fails with IllegalStateException.
     */
    public SignUpComponent build() {
      if (signUpModule == null) {
        this.signUpModule = new SignUpModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    public Builder signUpModule(SignUpModule signUpModule) {
      // Null is rejected here with NullPointerException; to get the default module, simply never
      // call this setter.
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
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
      // Asks the application component on every get, without caching, and turns a null result into
      // a NullPointerException so consumers never receive null.
      Context provided = applicationComponent.context();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Same contract as ContextProvider: queried on each get, and null is rejected.
      ServerApi provided = applicationComponent.serverApi();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
