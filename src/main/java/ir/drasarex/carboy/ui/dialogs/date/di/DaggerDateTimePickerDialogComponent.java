/*
 * Builds the dependency graph for the date-time picker dialog on top of an ApplicationComponent,
 * which supplies the Context and ServerApi. The Builder must receive the ApplicationComponent
 * before build(); a DateTimePickerDialogModule is created if none is given. initialize wires the
 * providers once per component instance. Each request for the presenter then builds a new
 * DateTimePickerDialogPresenterImpl from those providers.
 */
package ir.drasarex.carboy.ui.dialogs.date.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialog;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialogPresenterImpl;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialogPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerDateTimePickerDialogComponent implements DateTimePickerDialogComponent {
  /**
   * Wrapped in DoubleCheck below, so one component instance hands the same presenter
   * CompositeDisposable to every presenter it creates.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<DateTimePickerDialogPresenterImpl> dateTimePickerDialogPresenterImplProvider;

  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private DaggerDateTimePickerDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Neither adapter caches anything; each get() asks the ApplicationComponent again and rejects
    // a null result.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            DateTimePickerDialogModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.dateTimePickerDialogModule));
    // Not wrapped in DoubleCheck, so every call to provideDateTimePickerDialogPresenter builds a
    // fresh presenter, though all of them share the single scoped disposable above.
    this.dateTimePickerDialogPresenterImplProvider =
        DateTimePickerDialogPresenterImpl_Factory.create(
            MembersInjectors.<DateTimePickerDialogPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
  }

  @Override
  public DateTimePickerDialogPresenterImpl provideDateTimePickerDialogPresenter() {
    return dateTimePickerDialogPresenterImplProvider.get();
  }

  @Override
  public void inject(DateTimePickerDialog activity) {
    // Uses a no-op members injector, so this call sets no fields on the dialog.
    MembersInjectors.<DateTimePickerDialog>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private DateTimePickerDialogModule dateTimePickerDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public DateTimePickerDialogComponent build() {
      // The module has a no-argument constructor, so a default instance is made when the caller
      // supplied none.
      if (dateTimePickerDialogModule == null) {
        this.dateTimePickerDialogModule = new DateTimePickerDialogModule();
      }
      // There is no default for the parent component; build() fails here if
      // applicationComponent(...) was never called.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDateTimePickerDialogComponent(this);
    }

    public Builder dateTimePickerDialogModule(DateTimePickerDialogModule dateTimePickerDialogModule) {
      this.dateTimePickerDialogModule = Preconditions.checkNotNull(dateTimePickerDialogModule);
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
      // Converts a null from the parent component into an exception at the point of use instead of
      // passing null on.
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
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
