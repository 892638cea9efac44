/*
 * Sets the disposable field of a NewAddressDialog from a provider. The component creates one
 * injector and calls injectMembers once for each dialog it is asked to inject.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewAddressDialog_MembersInjector implements MembersInjector<NewAddressDialog> {

    private final Provider<CompositeDisposable> disposableProvider;

    public NewAddressDialog_MembersInjector(
            Provider<CompositeDisposable> disposableProvider) {
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<NewAddressDialog> create(
            Provider<CompositeDisposable> disposableProvider) {
        return new NewAddressDialog_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(NewAddressDialog instance) {
        // A null dialog fails here, with a message naming the cause, rather than at the field
        // write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.disposable = disposableProvider.get();
    }

    /**
     * Writes the same field but has no null check, so a null instance fails with a plain
     * NullPointerException.
     */
    public static void injectDisposable(
            NewAddressDialog instance, Provider<CompositeDisposable> disposableProvider) {
        instance.disposable = disposableProvider.get();
    }
}
