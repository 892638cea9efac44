/*
 * Sets the activity's injected CompositeDisposable field from a Provider, either through an
 * instance or through a static helper that takes the activity and the provider.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewCarDialog_MembersInjector implements MembersInjector<NewCarDialog> {
    private final Provider<CompositeDisposable> disposableProvider;

    public NewCarDialog_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later in get().
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<NewCarDialog> create(Provider<CompositeDisposable> disposableProvider) {
        return new NewCarDialog_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(NewCarDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A new get() call happens on each injection, so the instance decides whether the
            // activity receives a shared or a fresh disposable.
            instance.disposable = disposableProvider.get();
        }
    }

    public static void injectDisposable(NewCarDialog instance, Provider<CompositeDisposable> disposableProvider) {
        // Unlike injectMembers, this helper does not check instance for null before writing the
        // field.
        instance.disposable = disposableProvider.get();
    }
}
