/*
 * Creates an edit profile presenter for Dagger each time get is called. It passes the context,
 * server API and disposable from their providers to the constructor, then runs the members
 * injector on the new instance. The constructor stores the four dependencies, and its asserts
 * check them for null only when assertions are enabled.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class EditProfilePresenterImpl_Factory implements Factory<EditProfilePresenterImpl> {
  private final MembersInjector<EditProfilePresenterImpl> editProfilePresenterImplMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ServerApi> serverApiProvider;
  private final Provider<CompositeDisposable> disposableProvider;

  public EditProfilePresenterImpl_Factory(
      MembersInjector<EditProfilePresenterImpl> editProfilePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert editProfilePresenterImplMembersInjector != null;
    this.editProfilePresenterImplMembersInjector = editProfilePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public EditProfilePresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // after the constructor has run; every call builds a new presenter and asks each provider
    // again.
    return MembersInjectors.injectMembers(
        editProfilePresenterImplMembersInjector,
        new EditProfilePresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static creation method equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<EditProfilePresenterImpl> create(
      MembersInjector<EditProfilePresenterImpl> editProfilePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new EditProfilePresenterImpl_Factory(editProfilePresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
