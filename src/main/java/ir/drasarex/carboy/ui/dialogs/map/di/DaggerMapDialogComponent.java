/*
 * Builds the map dialog's object graph. Builder takes a required ApplicationComponent and an
 * optional MapDialogModule, and the private constructor wires all providers once in initialize.
 * Context and ServerApi are fetched from the ApplicationComponent on every request. The presenter
 * CompositeDisposable is cached by DoubleCheck, so the component holds a single instance. Each
 * provideMapDialogPresenter call builds a new MapDialogPresenterImp from those three providers,
 * while inject sets no fields on the MapDialog.
 */
package ir.drasarex.carboy.ui.dialogs.map.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.map.MapDialog;
import ir.drasarex.carboy.ui.dialogs.map.MapDialogPresenterImp;
import ir.drasarex.carboy.ui.dialogs.map.MapDialogPresenterImp_Factory;

import javax.inject.Provider;

public final class DaggerMapDialogComponent implements MapDialogComponent {
  /**
   * Each get() asks the application component again; nothing is cached here.
   */
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Wrapped in DoubleCheck, so every presenter built by this component shares one
   * CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Unscoped factory: every get() builds a fresh presenter instance.
   */
  private Provider<MapDialogPresenterImp> mapDialogPresenterImpProvider;

  private DaggerMapDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the three dependency providers must exist before the presenter factory that
   * captures them is created, or it would receive nulls.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        new ApplicationComponentContextProvider(builder.applicationComponent);
    this.serverApiProvider =
        new ApplicationComponentServerApiProvider(builder.applicationComponent);
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            MapDialogModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.mapDialogModule));
    this.mapDialogPresenterImpProvider =
        MapDialogPresenterImp_Factory.create(
            MembersInjectors.<MapDialogPresenterImp>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
  }

  @Override
  public MapDialogPresenterImp provideMapDialogPresenter() {
    // Returns a new presenter on each call, all of them sharing the cached presenter disposable.
    return mapDialogPresenterImpProvider.get();
  }

  @Override
  public void inject(MapDialog activity) {
    // Uses a no-op members injector, so this call leaves the dialog unchanged.
    MembersInjectors.<MapDialog>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private MapDialogModule mapDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Supplies a default MapDialogModule when none was given, but throws IllegalStateException if
     * applicationComponent was never set.
     */
    public MapDialogComponent build() {
      if (mapDialogModule == null) {
        this.mapDialogModule = new MapDialogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapDialogComponent(this);
    }

    /**
     * Rejects null through checkNotNull; to get the default module, skip this call instead of
     * passing null.
     */
    public Builder mapDialogModule(MapDialogModule mapDialogModule) {
      this.mapDialogModule = Preconditions.checkNotNull(mapDialogModule);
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
      // Throws a NullPointerException with this message if the application component returns null;
      // the ServerApi provider below does the same.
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
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
