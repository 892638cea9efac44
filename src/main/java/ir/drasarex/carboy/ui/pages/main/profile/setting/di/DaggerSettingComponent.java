/*
 * Holds the setting screen's providers, assigned once by initialize from a Builder that supplies
 * SettingModule and ApplicationComponent. SettingActivity reads its presenter through
 * provideSettingPresenter and its view disposable through inject; both rely on the fields set in
 * initialize, which the private constructor runs before build returns the component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingActivity;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingPresenterImpl_Factory;

import javax.inject.Provider;

/**
 * Wires the setting activity; scoped disposables are held per instance of this class.
 */
@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Set to an adapter that forwards to ApplicationComponent.context() on every get.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Feeds the presenter factory; it is assigned before settingPresenterImplProvider, which
   * captures it.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<SettingPresenterImpl> settingPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Private, so an instance exists only through Builder.build, after the application component
   * check.
   */
  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both adapters hold the same ApplicationComponent reference taken from the builder; a null
    // there was already rejected by build.
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck returns the module's first CompositeDisposable on every later get of this
    // component, and builds it lazily on the first presenter request.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            SettingModule_ProvidePresenterCompositeDisposableFactory.create(builder.settingModule));

    // Unscoped, so each provideSettingPresenter() call returns a new presenter; all share the one
    // presenter disposable.
    this.settingPresenterImplProvider =
        SettingPresenterImpl_Factory.create(
            MembersInjectors.<SettingPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // Kept apart from the presenter disposable, so the activity and presenter never hold the same
    // instance.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            SettingModule_ProvideViewCompositeDisposableFactory.create(builder.settingModule));

    // Only the view disposable is injected into the activity; the presenter is obtained through
    // provideSettingPresenter().
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public SettingPresenterImpl provideSettingPresenter() {
    return settingPresenterImplProvider.get();
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a new SettingModule; the application component has no
     * default, so build throws IllegalStateException naming ApplicationComponent. Example:
     * builder().build() with nothing set gets past the module check and fails at the second.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's own null check only sees a
     * module that was never set.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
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
      // checkNotNull throws NullPointerException with this message when context() returns null,
      // otherwise returns the value unchanged.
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
      // Same null rule as ContextProvider, applied to serverApi().
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
