/*
 * Builds a new DateTimePickerDialogPresenterImpl on each get, taking context, ServerApi and the
 * presenter disposable from its providers at that moment. It then passes the instance through the
 * members injector before returning it. The factory keeps no instance, so any reuse must come from
 * whoever wraps it.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class DateTimePickerDialogPresenterImpl_Factory implements Factory<DateTimePickerDialogPresenterImpl> {
            private final MembersInjector<DateTimePickerDialogPresenterImpl> dateTimePickerDialogPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DateTimePickerDialogPresenterImpl_Factory(
      MembersInjector<DateTimePickerDialogPresenterImpl> dateTimePickerDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
              // These asserts run only when Java assertions are enabled; otherwise a null argument
              // is stored as it is.
              assert dateTimePickerDialogPresenterImplMembersInjector != null;
              this.dateTimePickerDialogPresenterImplMembersInjector = dateTimePickerDialogPresenterImplMembersInjector;
          assert contextProvider != null;
          this.contextProvider = contextProvider;
          assert serverApiProvider != null;
          this.serverApiProvider = serverApiProvider;
          assert disposableProvider != null;
          this.disposableProvider = disposableProvider;
      }

  @Override
  public DateTimePickerDialogPresenterImpl get() {  
      // The constructor runs first and member injection second, so the constructor arguments are
      // in place before any injected members are set.
      return MembersInjectors.injectMembers(
          dateTimePickerDialogPresenterImplMembersInjector, 
              new DateTimePickerDialogPresenterImpl(
        
            contextProvider.get(),
            serverApiProvider.get(),
            disposableProvider.get()
      )
    );
  }

  public static Factory<DateTimePickerDialogPresenterImpl> create(
      MembersInjector<DateTimePickerDialogPresenterImpl> dateTimePickerDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {  
      // This static entry point only forwards its arguments to the constructor.
      return new DateTimePickerDialogPresenterImpl_Factory(
        dateTimePickerDialogPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
