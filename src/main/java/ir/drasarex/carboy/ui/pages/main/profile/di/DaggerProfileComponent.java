/*
 * Wires the profile fragment's objects together. A Builder requires an ApplicationComponent and
 * defaults the ProfileModule, and initialize builds the providers once per component instance.
 * Context and ServerApi are looked up from the application component on each get(), while both
 * CompositeDisposables are cached through DoubleCheck. provideProfilePresenter asks the presenter
 * factory again on every call, and inject gives a ProfileFragment the cached view disposable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.ProfilePresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.ProfilePresenterImpl_Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Defers to applicationComponent.context() each time the presenter factory needs a Context.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Held once per component, so all presenters built from it share this CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Left uncached; repeated provideProfilePresenter calls go back to this factory.
   */
  private Provider<ProfilePresenterImpl> profilePresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    // Checked only when assertions are on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // Must be set before the presenter factory takes it as an argument, or the factory would keep
    // null.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            ProfileModule_ProvidePresenterCompositeDisposableFactory.create(builder.profileModule));

    this.profilePresenterImplProvider =
        ProfilePresenterImpl_Factory.create(
            MembersInjectors.<ProfilePresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // Cached separately from the presenter disposable; the fragment injector below depends on it
    // being assigned first.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            ProfileModule_ProvideViewCompositeDisposableFactory.create(builder.profileModule));

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public ProfilePresenterImpl provideProfilePresenter() {
    return profilePresenterImplProvider.get();
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ProfileComponent build() {
      // A default ProfileModule is created when none was supplied.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // No default exists for the application component, so building without one fails here.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Throws NullPointerException immediately for a null module.
      this.profileModule = Preconditions.checkNotNull(profileModule);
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
      // Turns a null Context from the application component into a NullPointerException with this
      // message.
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
      // Same guard for ServerApi before it reaches the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
