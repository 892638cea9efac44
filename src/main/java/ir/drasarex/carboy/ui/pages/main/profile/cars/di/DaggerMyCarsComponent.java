/*
 * Wires the cars screen's object graph from a MyCarsModule and an ApplicationComponent. initialize
 * builds every provider once. Context and ServerApi are read from the application component on
 * each request, while the two CompositeDisposables and the list adapter are wrapped in
 * DoubleCheck, so each component instance creates them once. The presenter provider is not cached,
 * so every provideMyCarsPresenter call builds a new presenter, yet all of them share the
 * component's single presenter disposable. inject fills the activity's adapter and view
 * disposable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerMyCarsComponent implements MyCarsComponent {
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<MyCarsPresenterImpl> myCarsPresenterImplProvider;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CarsListAdapter> provideCarListAdapterProvider;

  private MembersInjector<MyCarsActivity> myCarsActivityMembersInjector;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  /**
   * Only the Builder calls this, after build has made sure an application component is present.
   */
  private DaggerMyCarsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two must be assigned before the factories below, because each create call captures the
    // field value it is given at that moment; assigning them later would hand null to those
    // factories.
    this.contextProvider =
        new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider =
        new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // DoubleCheck keeps the first CompositeDisposable it obtains and returns it on every later
    // call, giving one presenter container per component.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            MyCarsModule_ProvidePresenterCompositeDisposableFactory.create(builder.myCarsModule));

    // noOp is used because the presenter receives all of its dependencies through its constructor.
    this.myCarsPresenterImplProvider =
        MyCarsPresenterImpl_Factory.create(
            MembersInjectors.<MyCarsPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideCarListAdapterProvider =
        DoubleCheck.provider(
            MyCarsModule_ProvideCarListAdapterFactory.create(
                builder.myCarsModule, contextProvider));

    // A separate cached container for the view; the qualifiers keep it distinct from the
    // presenter's one.
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            MyCarsModule_ProvideViewCompositeDisposableFactory.create(builder.myCarsModule));

    this.myCarsActivityMembersInjector =
        MyCarsActivity_MembersInjector.create(
            provideCarListAdapterProvider, provideViewCompositeDisposableProvider);
  }

  @Override
  public MyCarsPresenterImpl provideMyCarsPresenter() {
    return myCarsPresenterImplProvider.get();
  }

  @Override
  public void inject(MyCarsActivity activity) {
    myCarsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyCarsModule myCarsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MyCarsComponent build() {
      // A missing module falls back to a new MyCarsModule. The application component has no
      // default, so build throws IllegalStateException if it was never set.
      if (myCarsModule == null) {
        this.myCarsModule = new MyCarsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCarsComponent(this);
    }

    public Builder myCarsModule(MyCarsModule myCarsModule) {
      // checkNotNull throws NullPointerException on null, so a null module cannot be passed in to
      // reset the default.
      this.myCarsModule = Preconditions.checkNotNull(myCarsModule);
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
      // The application component is asked again on every get, and a null from it throws
      // NullPointerException with this message.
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
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
