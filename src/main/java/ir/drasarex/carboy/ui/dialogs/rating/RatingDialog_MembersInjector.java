/*
 * Sets a RatingDialog's disposable field from a provider; injectMembers rejects a null target, and
 * the static injectDisposable does the same assignment with a given provider.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RatingDialog_MembersInjector implements MembersInjector<RatingDialog> {

  private final Provider<CompositeDisposable> disposableProvider;

  public RatingDialog_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<RatingDialog> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new RatingDialog_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(RatingDialog instance) {
    // Throws with a clear message instead of writing to a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      RatingDialog instance, Provider<CompositeDisposable> disposableProvider) {
    // Skips the null check that injectMembers performs.
    instance.disposable = disposableProvider.get();
  }
}
