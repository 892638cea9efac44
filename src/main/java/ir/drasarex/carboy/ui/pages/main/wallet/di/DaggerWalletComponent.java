/*
 * Assembles the wallet screen's object graph. The Context and ServerApi come from a required
 * ApplicationComponent, and the WalletModule supplies two separate CompositeDisposables, one for
 * the presenter and one for the view. Callers use builder(), set applicationComponent, call
 * build(), and then call inject(fragment) or provideWalletPresenter(). initialize wires the
 * providers once, in dependency order, so each later call only reads the fields that hold them.
 */
package ir.drasarex.carboy.ui.pages.main.wallet.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletPresenterImpl;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletPresenterImpl_Factory;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<WalletPresenterImpl> walletPresenterImplProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private MembersInjector<WalletFragment> walletFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already filled in walletModule
   * and checked applicationComponent.
   */
  private DaggerWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the application component again and fails if it returns null; nothing is
    // cached at this level.
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
    // DoubleCheck keeps the first CompositeDisposable it creates, so each component instance hands
    // out exactly one presenter disposable for its lifetime.
    this.providePresenterCompositeDisposableProvider = DoubleCheck.provider(WalletModule_ProvidePresenterCompositeDisposableFactory.create(builder.walletModule));
    // This provider is not cached, so each provideWalletPresenter() call builds a new presenter.
    // All of those presenters share the one presenter disposable.
    this.walletPresenterImplProvider = WalletPresenterImpl_Factory.create(MembersInjectors.<WalletPresenterImpl>noOp(), contextProvider, serverApiProvider, providePresenterCompositeDisposableProvider);
    // This is cached the same way, but it is a different instance from the presenter disposable.
    // Disposing one leaves the other's subscriptions running.
    this.provideViewCompositeDisposableProvider = DoubleCheck.provider(WalletModule_ProvideViewCompositeDisposableFactory.create(builder.walletModule));
    // The fragment receives only the view disposable, so its subscriptions stay apart from those
    // of any presenter built here.
    this.walletFragmentMembersInjector = WalletFragment_MembersInjector.create(provideViewCompositeDisposableProvider);
  }

  @Override
  public WalletPresenterImpl provideWalletPresenter() {
    // Each call runs the presenter factory again with fresh Context and ServerApi lookups.
    return walletPresenterImplProvider.get();
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    walletFragmentMembersInjector.injectMembers(walletFragment);
  }

  public static final class Builder {
    private WalletModule walletModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing WalletModule is replaced by a default one. A missing ApplicationComponent stops
     * the build, because Context and ServerApi have no other source.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        this.walletModule = new WalletModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder walletModule(WalletModule walletModule) {
      // Passing null fails here at once rather than later inside build.
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Reads the application component's context() on every get() and rejects a null result, so a
   * null surfaces as an exception when the presenter is created.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like ContextProvider, for serverApi(): it is looked up on every get() and rejected when
   * null.
   */
  private static class ServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      return Preconditions.checkNotNull(applicationComponent.serverApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
