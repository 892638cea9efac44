/*
 * Supplies EditAddressDialogPresenterImpl instances for dependency injection. get builds a fresh
 * presenter from the current values of the context, server API and disposable providers, in
 * constructor order, then passes it through the members injector before returning it. create is a
 * static shortcut to the constructor.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class EditAddressDialogPresenterImpl_Factory implements Factory<EditAddressDialogPresenterImpl> {
  /**
   * Applied after construction to every presenter that get returns.
   */
  private final MembersInjector<EditAddressDialogPresenterImpl>
      editAddressDialogPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public EditAddressDialogPresenterImpl_Factory(
      MembersInjector<EditAddressDialogPresenterImpl>
          editAddressDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when Java assertions are enabled.
    assert editAddressDialogPresenterImplMembersInjector != null;
    this.editAddressDialogPresenterImplMembersInjector =
        editAddressDialogPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditAddressDialogPresenterImpl get() {
    // Each call constructs a new presenter; whether the context, API and disposable are shared
    // between calls depends on the providers.
    return MembersInjectors.injectMembers(
        editAddressDialogPresenterImplMembersInjector,
        new EditAddressDialogPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<EditAddressDialogPresenterImpl> create(
      MembersInjector<EditAddressDialogPresenterImpl>
          editAddressDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EditAddressDialogPresenterImpl_Factory(
        editAddressDialogPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
