/*
 * Builds SettingPresenterImpl on demand from three providers and a members injector that runs
 * after construction. create and the constructor only store references; nothing is built until get
 * is called, and get never caches.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final MembersInjector<SettingPresenterImpl> settingPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SettingPresenterImpl_Factory(
      MembersInjector<SettingPresenterImpl> settingPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException in get.
    assert settingPresenterImplMembersInjector != null;
    this.settingPresenterImplMembersInjector = settingPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // Reads Context, ServerApi and the disposable in that order, builds the presenter through its
    // constructor, then lets the members injector fill fields on that instance before returning
    // it. Each call yields a new presenter, though the disposable may be shared if its provider
    // caches.
    return MembersInjectors.injectMembers(
        settingPresenterImplMembersInjector,
        new SettingPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<SettingPresenterImpl> create(
      MembersInjector<SettingPresenterImpl> settingPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SettingPresenterImpl_Factory(
        settingPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
