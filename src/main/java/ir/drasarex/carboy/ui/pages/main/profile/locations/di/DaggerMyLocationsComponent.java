/*
 * Wires the my-locations screen's objects together from a MyLocationsModule and an
 * ApplicationComponent. The Builder collects both, initialize turns them into a graph of providers
 * once, and the component then hands out presenters and injects the activity through that graph.
 * Context and ServerApi are fetched from the application component on every request. The two
 * CompositeDisposables and the adapter are wrapped in DoubleCheck, so each is created once per
 * component instance. The presenter provider is not wrapped, so each provideMyLocationsPresenter
 * call builds a new presenter, but all of them share one disposable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.MyLocationsAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerMyLocationsComponent implements MyLocationsComponent {
  private MembersInjector<MyLocationsActivity> myLocationsActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private Provider<MyLocationsPresenterImpl> myLocationsPresenterImplProvider;

  private Provider<MyLocationsAdapter> provideMyLocationAdapterProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private DaggerMyLocationsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MyLocationsPresenterImpl provideMyLocationsPresenter() {
    return myLocationsPresenterImplProvider.get();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These providers ask the application component on every get instead of caching the result.
    this.contextProvider = new ApplicationComponentContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ApplicationComponentServerApiProvider(builder.applicationComponent);
    // DoubleCheck makes this a single CompositeDisposable per component. It comes from
    // provideViewCompositeDisposable, which the module binds under PresenterQualifier to match the
    // presenter constructor.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            MyLocationsModule_ProvideViewCompositeDisposableFactory.create(
                builder.myLocationsModule));
    // With a no-op members injector, the presenter gets only what its constructor takes.
    this.myLocationsPresenterImplProvider =
        MyLocationsPresenterImpl_Factory.create(
            MembersInjectors.<MyLocationsPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            provideViewCompositeDisposableProvider);
    this.provideMyLocationAdapterProvider =
        DoubleCheck.provider(
            MyLocationsModule_ProvideMyLocationAdapterFactory.create(
                builder.myLocationsModule, contextProvider));
    // This is a second, separate CompositeDisposable, from providePresenterCompositeDisposable
    // under ViewQualifier. It goes to the activity, not to the presenter.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            MyLocationsModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.myLocationsModule));
    // The activity injector receives only the scoped adapter and the activity-side disposable.
    this.myLocationsActivityMembersInjector =
        MyLocationsActivity_MembersInjector.create(
            provideMyLocationAdapterProvider, providePresenterCompositeDisposableProvider);
  }

  @Override
  public void inject(MyLocationsActivity activity) {
    myLocationsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyLocationsModule myLocationsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MyLocationsComponent build() {
      // A missing module is replaced with a default one, since the module holds no state.
      if (myLocationsModule == null) {
        this.myLocationsModule = new MyLocationsModule();
      }
      // The application component has no default, so build fails at once if applicationComponent
      // was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLocationsComponent(this);
    }

    public Builder myLocationsModule(MyLocationsModule myLocationsModule) {
      // A null argument throws here at once, not later at build.
      this.myLocationsModule = Preconditions.checkNotNull(myLocationsModule);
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
      // A null context from the application component throws with this message instead of flowing
      // into the graph.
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
      // A null ServerApi is rejected the same way, on each get.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
