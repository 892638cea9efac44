/*
 * Builds the location-access screen's object graph from an ApplicationComponent and a
 * LocationAccessModule. The Builder collects both inputs, and build() supplies a default module
 * and requires the application component. initialize then creates providers in dependency order.
 * Context and ServerApi are read from the application component on each request. The two
 * CompositeDisposables are wrapped in DoubleCheck, so one component instance hands out a single
 * instance of each. The presenter factory combines these providers. provideLocationAccessPresenter
 * makes a new presenter on every call, while inject fills the activity's field from the view
 * disposable provider.
 */
package ir.drasarex.carboy.ui.pages.location_access.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessActivity;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessPresenterImpl;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerLocationAccessComponent implements LocationAccessComponent {
  /**
   * Not cached: every get() calls applicationComponent.context() again.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Holds the DoubleCheck-wrapped presenter disposable, so every presenter this component creates
   * shares one CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the presenter constructor again.
   */
  private Provider<LocationAccessPresenterImpl> locationAccessPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  /**
   * Only sets the activity's view-qualified disposable; it is built from the second cached
   * disposable provider.
   */
  private MembersInjector<LocationAccessActivity> locationAccessActivityMembersInjector;

  private DaggerLocationAccessComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that captures it. The factories store the
   * references they are given at create time, so a provider still null then would be stored as
   * null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);

    // DoubleCheck keeps the first CompositeDisposable the module returns and gives back that same
    // object on every later get().
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            LocationAccessModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.locationAccessModule));

    // A no-op members injector is passed, so the factory only runs the constructor with context,
    // server API and the cached presenter disposable.
    this.locationAccessPresenterImplProvider =
        LocationAccessPresenterImpl_Factory.create(
            MembersInjectors.<LocationAccessPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    // This is a separate cache from the presenter one, so the activity and the presenter never
    // share a disposable.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            LocationAccessModule_ProvideViewCompositeDisposableFactory.create(
                builder.locationAccessModule));

    this.locationAccessActivityMembersInjector =
        LocationAccessActivity_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public LocationAccessPresenterImpl provideLocationAccessPresenter() {
    return locationAccessPresenterImplProvider.get();
  }

  @Override
  public void inject(LocationAccessActivity activity) {
    locationAccessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocationAccessModule locationAccessModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a new one. A missing ApplicationComponent fails here with
     * IllegalStateException rather than later, when a provider first calls into it.
     */
    public LocationAccessComponent build() {
      if (locationAccessModule == null) {
        this.locationAccessModule = new LocationAccessModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationAccessComponent(this);
    }

    public Builder locationAccessModule(LocationAccessModule locationAccessModule) {
      // checkNotNull throws at once on null, so a null can't reach build() and be silently
      // replaced by the default module.
      this.locationAccessModule = Preconditions.checkNotNull(locationAccessModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Passing null throws here; not calling this method at all is only caught in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's context() method to a Provider so the presenter factory can
   * take it like any other dependency.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context from the application component raises a NullPointerException carrying this
      // message instead of passing null into the presenter.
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
      // The same null check applies to serverApi(), and it runs on every get(), since nothing here
      // caches the result.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
