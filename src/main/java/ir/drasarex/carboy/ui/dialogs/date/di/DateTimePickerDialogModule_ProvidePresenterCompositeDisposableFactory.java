/*
 * Adapts the presenter-qualified provider method of DateTimePickerDialogModule to a Dagger
 * Factory, so the component can wrap it and obtain disposables on demand.
 */
package ir.drasarex.carboy.ui.dialogs.date.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DateTimePickerDialogModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final DateTimePickerDialogModule module;

  public DateTimePickerDialogModule_ProvidePresenterCompositeDisposableFactory(
      DateTimePickerDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Calls the module on every get() with no caching, so callers that need one shared instance
    // must wrap this factory, as the component does with DoubleCheck; a null result throws.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(DateTimePickerDialogModule module) {
    return new DateTimePickerDialogModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link DateTimePickerDialogModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      DateTimePickerDialogModule instance) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.providePresenterCompositeDisposable();
  }
}
