/*
 * Adapts the view-qualified provider method of DateTimePickerDialogModule to a Dagger Factory that
 * builds a CompositeDisposable on request.
 */
package ir.drasarex.carboy.ui.dialogs.date.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DateTimePickerDialogModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final DateTimePickerDialogModule module;

  public DateTimePickerDialogModule_ProvideViewCompositeDisposableFactory(
      DateTimePickerDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Creates a new container on each call, since the module method has no caching; a null return
    // from the module throws instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(DateTimePickerDialogModule module) {
    return new DateTimePickerDialogModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link DateTimePickerDialogModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      DateTimePickerDialogModule instance) {
    // Passes straight through to the module method without the null check that get() performs.
    return instance.provideViewCompositeDisposable();
  }
}
