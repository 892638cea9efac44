/*
 * Creates NewAddressDialogPresenterImp instances for dependency injection. On every call, get()
 * pulls a fresh Context, ServerApi and CompositeDisposable from the providers and passes them to
 * the constructor. It then runs the members injector on the new object.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class NewAddressDialogPresenterImp_Factory
    implements Factory<NewAddressDialogPresenterImp> {
  /**
   * Applied after construction to fill any injectable fields on the presenter.
   */
  private final MembersInjector<NewAddressDialogPresenterImp> newAddressDialogPresenterImpMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NewAddressDialogPresenterImp_Factory(
      MembersInjector<NewAddressDialogPresenterImp> newAddressDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks act only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert newAddressDialogPresenterImpMembersInjector != null;
    this.newAddressDialogPresenterImpMembersInjector = newAddressDialogPresenterImpMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NewAddressDialogPresenterImp get() {
    // A new presenter is built on each call; nothing is cached here.
    return MembersInjectors.injectMembers(
        newAddressDialogPresenterImpMembersInjector,
        new NewAddressDialogPresenterImp(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same four arguments.
   */
  public static Factory<NewAddressDialogPresenterImp> create(
      MembersInjector<NewAddressDialogPresenterImp> newAddressDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NewAddressDialogPresenterImp_Factory(
        newAddressDialogPresenterImpMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
