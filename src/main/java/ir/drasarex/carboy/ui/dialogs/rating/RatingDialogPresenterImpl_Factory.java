/*
 * Builds a new RatingDialogPresenterImpl on each get(): it pulls a Context, a ServerApi and a
 * CompositeDisposable from the three providers, passes them to the constructor, and then runs the
 * members injector on the result. create and the constructor only store the providers, so no
 * dependency is resolved until get() is called.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class RatingDialogPresenterImpl_Factory implements Factory<RatingDialogPresenterImpl> {
  /**
   * Run on each new instance after its constructor returns.
   */
  private final MembersInjector<RatingDialogPresenterImpl> ratingDialogPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RatingDialogPresenterImpl_Factory(
      MembersInjector<RatingDialogPresenterImpl> ratingDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert ratingDialogPresenterImplMembersInjector != null;
    this.ratingDialogPresenterImplMembersInjector = ratingDialogPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RatingDialogPresenterImpl get() {
    // Every call resolves each provider again, so whether instances are shared depends on the
    // providers passed in.
    return MembersInjectors.injectMembers(
        ratingDialogPresenterImplMembersInjector,
        new RatingDialogPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<RatingDialogPresenterImpl> create(
      MembersInjector<RatingDialogPresenterImpl> ratingDialogPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RatingDialogPresenterImpl_Factory(
        ratingDialogPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
