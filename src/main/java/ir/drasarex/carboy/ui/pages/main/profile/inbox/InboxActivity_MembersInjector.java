/*
 * Sets InboxActivity's injected fields from two providers. injectMembers rejects a null activity,
 * then assigns the view disposable and the message adapter, taking a fresh value from each
 * provider on every call. The static helpers each set a single field without the null check.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.MessageListAdapter;

import javax.inject.Provider;

public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<MessageListAdapter> adapterProvider;

  public InboxActivity_MembersInjector(
      Provider<CompositeDisposable> disposableProvider,
      Provider<MessageListAdapter> adapterProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InboxActivity> create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<MessageListAdapter> adapterProvider) {
    return new InboxActivity_MembersInjector(disposableProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // A null target fails before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, so this class must stay in the same package to
    // assign them.
    instance.disposable = disposableProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectDisposable(
      InboxActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }

  public static void injectAdapter(
      InboxActivity instance, Provider<MessageListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
