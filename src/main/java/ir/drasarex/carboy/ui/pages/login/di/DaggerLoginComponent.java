/*
 * Builds the login screen's object graph from one Builder: two ApplicationComponent lookups, two
 * CompositeDisposables cached per component instance, and a presenter factory. initialize must run
 * once, from the constructor, before provideLoginPresenter or inject is called, because both read
 * the providers it assigns. The activity gets its view disposable through inject and its presenter
 * through provideLoginPresenter.
 */
package ir.drasarex.carboy.ui.pages.login.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.login.LoginActivity;
import ir.drasarex.carboy.ui.pages.login.LoginActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.login.LoginPresenterImpl;
import ir.drasarex.carboy.ui.pages.login.LoginPresenterImpl_Factory;

import javax.inject.Provider;

/**
 * Login component. Context and ServerApi come from the ApplicationComponent, and both
 * CompositeDisposables come from LoginModule.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Cached by DoubleCheck, so every presenter made by this component receives the same instance.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Only checked when assertions are enabled; build() is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These two adapters call the application component on every get rather than caching, so each
    // new presenter asks it again for Context and ServerApi.
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck.provider keeps the first value the module factory returns; a second
    // DaggerLoginComponent gets its own instance.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            LoginModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.loginModule));

    // Not wrapped in DoubleCheck, so each get runs LoginPresenterImpl_Factory and builds a new
    // presenter; the noOp injector adds nothing after the constructor. The disposable provider is
    // assigned above because the factory captures it here.
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // A separate cached provider from the presenter's, so the view and presenter disposables are
    // two objects even though both come from LoginModule.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            LoginModule_ProvideViewCompositeDisposableFactory.create(builder.loginModule));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public LoginPresenterImpl provideLoginPresenter() {
    return loginPresenterImplProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a new LoginModule. The application component is
     * required, and leaving it unset fails here with IllegalStateException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Passing null fails at once with NullPointerException from Preconditions.checkNotNull, not
     * later in build.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Fails with NullPointerException when the application component returns null, instead of
      // handing null to the presenter.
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
      ServerApi provided = applicationComponent.serverApi();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
