/*
 * Wires the coupons screen's objects together. A Builder collects a required ApplicationComponent
 * and an optional MyCouponsModule, and the private constructor passes it to initialize, which
 * builds the provider graph once. Context and ServerApi are fetched from the application component
 * on each request. The two CompositeDisposables and the adapter are wrapped in DoubleCheck, so one
 * component instance makes each of them at most once. provideMyCouponsPresenter goes back to the
 * presenter factory on every call, while inject fills a MyCouponsActivity with the cached adapter
 * and view disposable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.MyCouponsAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsPresenterImpl_Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyCouponsComponent implements MyCouponsComponent {
  /**
   * Calls applicationComponent.context() on every get(); both the presenter factory and the
   * adapter factory read from it.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Cached by DoubleCheck, so every presenter built through this component shares one
   * CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches the presenter between calls.
   */
  private Provider<MyCouponsPresenterImpl> myCouponsPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private Provider<MyCouponsAdapter> provideMyCouponsAdapterProvider;

  private MembersInjector<MyCouponsActivity> myCouponsActivityMembersInjector;

  private DaggerMyCouponsComponent(Builder builder) {
    // Only checked when assertions are enabled; otherwise a null builder fails inside initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The application component is not called yet; the lookup is deferred until get().
    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // Must be assigned before the presenter factory below, which receives this field's current
    // value; reordering would hand it null.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            MyCouponsModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.myCouponsModule));

    this.myCouponsPresenterImplProvider =
        MyCouponsPresenterImpl_Factory.create(
            MembersInjectors.<MyCouponsPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // Uses contextProvider, so that field has to be set first.
    this.provideMyCouponsAdapterProvider =
        DoubleCheck.provider(
            MyCouponsModule_ProvideMyCouponsAdapterFactory.create(
                builder.myCouponsModule, contextProvider));

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            MyCouponsModule_ProvideViewCompositeDisposableFactory.create(
                builder.myCouponsModule));

    // Both providers it takes must already be assigned, which is why this step comes last.
    this.myCouponsActivityMembersInjector =
        MyCouponsActivity_MembersInjector.create(
            provideMyCouponsAdapterProvider, provideViewCompositeDisposableProvider);
  }

  @Override
  public MyCouponsPresenterImpl provideMyCouponsPresenter() {
    return myCouponsPresenterImplProvider.get();
  }

  @Override
  public void inject(MyCouponsActivity activity) {
    myCouponsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyCouponsModule myCouponsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MyCouponsComponent build() {
      // A missing module is replaced by a default one, so calling myCouponsModule(...) is
      // optional.
      if (myCouponsModule == null) {
        this.myCouponsModule = new MyCouponsModule();
      }
      // The application component has no default; build() fails here rather than leaving the
      // providers with a null dependency.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCouponsComponent(this);
    }

    public Builder myCouponsModule(MyCouponsModule myCouponsModule) {
      // A null argument throws NullPointerException at once instead of being caught later in
      // build().
      this.myCouponsModule = Preconditions.checkNotNull(myCouponsModule);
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
      // A null Context from the application component raises NullPointerException with this
      // message instead of reaching the adapter or presenter.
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
      // Same null guard as for Context, applied to the ServerApi handed to the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
