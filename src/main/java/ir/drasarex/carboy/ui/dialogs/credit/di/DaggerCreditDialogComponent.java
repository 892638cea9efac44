/*
 * Implements CreditDialogComponent. The Builder collects an ApplicationComponent, which is
 * required, and a CreditDialogModule, which has a default. initialize then wires the providers
 * once: context and ServerApi lookups from the application component, plus a cached presenter
 * disposable, all feed the presenter factory. provideCreditDialogPresenter asks that chain for a
 * presenter, and inject does no field injection.
 */
package ir.drasarex.carboy.ui.dialogs.credit.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.credit.CreditDialog;
import ir.drasarex.carboy.ui.dialogs.credit.CreditDialogPresenterImp;
import ir.drasarex.carboy.ui.dialogs.credit.CreditDialogPresenterImp_Factory;

import javax.inject.Provider;

public final class DaggerCreditDialogComponent implements CreditDialogComponent {
  /**
   * This provider and serverApiProvider call through to the application component on every get,
   * with no caching at this level.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the container and every later get in this
   * component returns that same instance.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Unscoped, so every get builds a new CreditDialogPresenterImp, but all of them share the single
   * cached presenter disposable.
   */
  private Provider<CreditDialogPresenterImp> creditDialogPresenterImpProvider;

  private DaggerCreditDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three dependency providers must be assigned before the presenter factory is created,
   * because create receives the field values as they are at that moment.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            CreditDialogModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.creditDialogModule));

    this.creditDialogPresenterImpProvider =
        CreditDialogPresenterImp_Factory.create(
            MembersInjectors.<CreditDialogPresenterImp>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
  }

  @Override
  public CreditDialogPresenterImp provideCreditDialogPresenter() {
    return creditDialogPresenterImpProvider.get();
  }

  @Override
  public void inject(CreditDialog activity) {
    // The no-op injector leaves the dialog untouched, so calling inject sets nothing on it.
    MembersInjectors.<CreditDialog>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private CreditDialogModule creditDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public CreditDialogComponent build() {
      // A missing module is replaced by a fresh default one. A missing application component fails
      // at once with an IllegalStateException that names its class.
      if (creditDialogModule == null) {
        this.creditDialogModule = new CreditDialogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditDialogComponent(this);
    }

    public Builder creditDialogModule(CreditDialogModule creditDialogModule) {
      // A null argument throws NullPointerException here instead of surfacing later in build.
      this.creditDialogModule = Preconditions.checkNotNull(creditDialogModule);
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
      // A null context from the application component is turned into a NullPointerException with
      // this message.
      return Preconditions.checkNotNull(
          applicationComponent.context(),
          "Cannot return null from a non-@Nullable component method");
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
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
