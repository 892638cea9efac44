/*
 * Injects the activity's disposable field from a provider, asking the provider for a value on
 * every injection; the constructor and the create method only hold that provider.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public EditProfileActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new EditProfileActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Only injectMembers checks for null; the static injectDisposable below writes the field
    // without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  /**
   * Static form of the same field injection, taking the provider directly instead of the one
   * stored in this injector.
   */
  public static void injectDisposable(
      EditProfileActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
