/*
 * Builds the rating dialog's object graph from a required ApplicationComponent and an optional
 * RatingDialogModule, wiring every provider once in initialize so later calls only pull from them.
 * Context and ServerApi are fetched from the application component on each request through two
 * small adapter providers that reject null. The two CompositeDisposable bindings are wrapped in
 * DoubleCheck, so one component instance hands out a single presenter disposable and a single view
 * disposable. provideRatingDialogPresenter builds a new presenter on every call, while inject
 * fills the dialog's fields with the view disposable.
 */
package ir.drasarex.carboy.ui.dialogs.rating.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialog;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialogPresenterImpl;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialogPresenterImpl_Factory;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialog_MembersInjector;

import javax.inject.Provider;

public final class DaggerRatingDialogComponent implements RatingDialogComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<RatingDialogPresenterImpl> ratingDialogPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<RatingDialog> ratingDialogMembersInjector;

  /**
   * The assert only runs when assertions are enabled; build() is the sole caller and always passes
   * itself.
   */
  private DaggerRatingDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the context, server API and presenter disposable providers must exist before
   * the presenter factory is created, because the factory captures them.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.serverApiProvider = new ir_drasarex_carboy_dagger_ApplicationComponent_serverApi(builder.applicationComponent);

    // DoubleCheck memoizes, so the first get() calls the module method and later calls return that
    // same instance to every presenter this component builds.
    this.providePresenterCompositeDisposableProvider = DoubleCheck.provider(RatingDialogModule_ProvidePresenterCompositeDisposableFactory.create(builder.ratingDialogModule));

    // This provider is not memoized, so each get() constructs a new RatingDialogPresenterImpl; the
    // no-op members injector means nothing is field-injected after construction.
    this.ratingDialogPresenterImplProvider =
        RatingDialogPresenterImpl_Factory.create(
            MembersInjectors.<RatingDialogPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // A second memoized instance, distinct from the presenter disposable even though both have the
    // same type.
    this.provideViewCompositeDisposableProvider = DoubleCheck.provider(RatingDialogModule_ProvideViewCompositeDisposableFactory.create(builder.ratingDialogModule));

    this.ratingDialogMembersInjector =
        RatingDialog_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public RatingDialogPresenterImpl provideRatingDialogPresenter() {
    // Each call returns a new presenter, but all presenters from this component share one
    // presenter CompositeDisposable.
    return ratingDialogPresenterImplProvider.get();
  }

  @Override
  public void inject(RatingDialog dialog) {
    ratingDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private RatingDialogModule ratingDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module falls back to a default instance, but a missing application component fails with
     * an IllegalStateException that names the class.
     */
    public RatingDialogComponent build() {
      if (ratingDialogModule == null) {
        this.ratingDialogModule = new RatingDialogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRatingDialogComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so null cannot be set
     * explicitly to get the default.
     */
    public Builder ratingDialogModule(RatingDialogModule ratingDialogModule) {
      this.ratingDialogModule = Preconditions.checkNotNull(ratingDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.context() to a Provider, calling through on every get() without
   * caching; a null result throws NullPointerException with the message below.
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
   * Same adapter for ApplicationComponent.serverApi(): no caching, and a null result throws.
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
