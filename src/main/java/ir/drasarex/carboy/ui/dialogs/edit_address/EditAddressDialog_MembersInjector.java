/*
 * Sets the dialog's disposable field from a CompositeDisposable provider, asking the provider once
 * per injection.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditAddressDialog_MembersInjector implements MembersInjector<EditAddressDialog> {
  private final Provider<CompositeDisposable> disposableProvider;

  public EditAddressDialog_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<EditAddressDialog> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new EditAddressDialog_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(EditAddressDialog instance) {
    // A null dialog is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  /**
   * Static form that injects this one field with no null check, so a null instance fails on the
   * assignment instead.
   */
  public static void injectDisposable(
      EditAddressDialog instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
