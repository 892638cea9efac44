/*
 * Builds the object graph for the inbox screen. The Builder collects an ApplicationComponent and
 * an InboxModule, and the constructor wires every Provider in initialize before any lookup can
 * happen. Context and ServerApi are pulled from the application component on each request. The
 * module's factories supply the two disposables and the MessageListAdapter, each wrapped in
 * DoubleCheck so that one instance lives per component. provideInboxPresenter and inject both read
 * from these providers, so the presenter and the InboxActivity injected by one component share its
 * cached objects.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.adapters.MessageListAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxActivity;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerInboxComponent implements InboxComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  /**
   * Cached per component, so every presenter obtained from provideInboxPresenter receives this
   * same presenter-side CompositeDisposable.
   */
  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  /**
   * Not wrapped in DoubleCheck, so each provideInboxPresenter call builds a new
   * InboxPresenterImpl.
   */
  private Provider<InboxPresenterImpl> inboxPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private Provider<MessageListAdapter> provideMessageListAdapterProvider;

  private MembersInjector<InboxActivity> inboxActivityMembersInjector;

  private DaggerInboxComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: contextProvider and serverApiProvider are assigned before the factories
   * that capture them, because each factory keeps the reference it receives at creation. Swapping
   * the steps would hand those factories null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            InboxModule_ProvidePresenterCompositeDisposableFactory.create(builder.inboxModule));
    this.inboxPresenterImplProvider =
        InboxPresenterImpl_Factory.create(
            MembersInjectors.<InboxPresenterImpl>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);
    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            InboxModule_ProvideViewCompositeDisposableFactory.create(builder.inboxModule));
    // The adapter's Context is fetched from the application component only when the adapter is
    // first requested. After that the same adapter is reused.
    this.provideMessageListAdapterProvider =
        DoubleCheck.provider(
            InboxModule_ProvideMessageListAdapterFactory.create(
                builder.inboxModule, contextProvider));
    // Both providers are the DoubleCheck ones, so injecting an activity twice from one component
    // sets the same adapter and disposable both times.
    this.inboxActivityMembersInjector =
        InboxActivity_MembersInjector.create(
            provideViewCompositeDisposableProvider, provideMessageListAdapterProvider);
  }

  @Override
  public InboxPresenterImpl provideInboxPresenter() {
    return inboxPresenterImplProvider.get();
  }

  @Override
  public void inject(InboxActivity inboxActivity) {
    inboxActivityMembersInjector.injectMembers(inboxActivity);
  }

  public static final class Builder {
    private InboxModule inboxModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the application component is mandatory. A missing InboxModule is replaced by a default
     * one, but calling build without applicationComponent throws IllegalStateException.
     */
    public InboxComponent build() {
      if (inboxModule == null) {
        this.inboxModule = new InboxModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInboxComponent(this);
    }

    public Builder inboxModule(InboxModule inboxModule) {
      // Null is rejected here with a NullPointerException, at the setter, instead of later in
      // build.
      this.inboxModule = Preconditions.checkNotNull(inboxModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Delegates to the application component on every get instead of caching, so that component
   * decides whether the same Context comes back. A null result becomes a NullPointerException
   * carrying the message below.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
