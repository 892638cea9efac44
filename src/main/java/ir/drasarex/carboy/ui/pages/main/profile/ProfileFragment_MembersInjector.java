/*
 * Fills ProfileFragment's disposable field from one provider; the field must be visible to this
 * package because it is assigned directly.
 */
package ir.drasarex.carboy.ui.pages.main.profile;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public ProfileFragment_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new ProfileFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Rejects a null fragment with NullPointerException before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check, so a null instance fails with
   * NullPointerException on the field write.
   */
  public static void injectDisposable(
      ProfileFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
