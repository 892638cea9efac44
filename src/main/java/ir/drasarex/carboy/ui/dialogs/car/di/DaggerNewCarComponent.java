/*
 * Wires the new-car dialog's dependency graph: initialize builds a chain of providers once, and
 * the component's two methods read from it. Context and ServerApi are pulled from the supplied
 * ApplicationComponent on each request. The two CompositeDisposable providers are wrapped in
 * DoubleCheck, so each component instance hands out one presenter disposable and one view
 * disposable. provideNewCarPresenter builds a fresh NewCarPresenterImp per call from those
 * providers, and inject fills a NewCarDialog's fields with the view disposable. Instances are made
 * only through Builder, which requires an ApplicationComponent.
 */
package ir.drasarex.carboy.ui.dialogs.car.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog_MembersInjector;
import ir.drasarex.carboy.ui.dialogs.car.NewCarPresenterImp;
import ir.drasarex.carboy.ui.dialogs.car.NewCarPresenterImp_Factory;

import javax.inject.Provider;

public final class DaggerNewCarComponent implements NewCarComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<NewCarPresenterImp> newCarPresenterImpProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<NewCarDialog> newCarDialogMembersInjector;

  private DaggerNewCarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    // DoubleCheck caches the first CompositeDisposable the module returns, so every presenter this
    // component builds shares that one instance; without the wrapper each presenter would get its
    // own.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            NewCarModule_ProvidePresenterCompositeDisposableFactory.create(builder.newCarModule));

    // NewCarPresenterImp_Factory is not wrapped in DoubleCheck, so each provideNewCarPresenter
    // call constructs a new presenter; the noOp injector means no field injection runs after
    // construction.
    this.newCarPresenterImpProvider =
        NewCarPresenterImp_Factory.create(
            MembersInjectors.<NewCarPresenterImp>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // This is a separate scoped instance from the presenter disposable, so disposing one leaves
    // subscriptions held by the other untouched.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            NewCarModule_ProvideViewCompositeDisposableFactory.create(builder.newCarModule));

    // Must come after the view disposable provider is assigned, because create captures the
    // provider reference as it is at this moment.
    this.newCarDialogMembersInjector =
        NewCarDialog_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public NewCarPresenterImp provideNewCarPresenter() {
    return newCarPresenterImpProvider.get();
  }

  @Override
  public void inject(NewCarDialog activity) {
    newCarDialogMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewCarModule newCarModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default NewCarModule, but a missing ApplicationComponent
     * fails with IllegalStateException, since Context and ServerApi can only come from it.
     */
    public NewCarComponent build() {
      if (newCarModule == null) {
        this.newCarModule = new NewCarModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarComponent(this);
    }

    /**
     * checkNotNull rejects a null module at once instead of letting build fall back to the
     * default.
     */
    public Builder newCarModule(NewCarModule newCarModule) {
      this.newCarModule = Preconditions.checkNotNull(newCarModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.context() to a Provider; it calls through on every get without
   * caching and throws NullPointerException with this message if the component returns null.
   */
  private static class ir_drasarex_carboy_dagger_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for serverApi(): no caching, and a null result from the component throws
   * NullPointerException.
   */
  private static class ir_drasarex_carboy_dagger_ApplicationComponent_serverApi implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
