/*
 * Wires the gift card dialog's object graph. The builder checks its inputs, initialize creates the
 * providers in dependency order, and the two public methods hand out a presenter or inject the
 * dialog. Context and ServerApi are fetched from the application component on each request. The
 * two CompositeDisposables and the list adapter are cached once per component instance through
 * DoubleCheck, while the presenter provider is not cached.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialog;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialogPresenterImp;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialogPresenterImp_Factory;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialog_MembersInjector;
import ir.drasarex.carboy.ui.pages.adapters.GiftCardListAdapter;

import javax.inject.Provider;

public final class DaggerGiftCardDialogComponent implements GiftCardDialogComponent {
  private Provider<Context> contextProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

  private Provider<GiftCardDialogPresenterImp> giftCardDialogPresenterImpProvider;

  private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

  private Provider<GiftCardListAdapter> provideGiftCardListAdapterProvider;

  private MembersInjector<GiftCardDialog> giftCardDialogMembersInjector;

  private DaggerGiftCardDialogComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build is the sole caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a later factory, because the
   * factories keep the reference they receive; moving the context line below the adapter line
   * would hand that factory null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ApplicationComponentContextProvider(builder.applicationComponent);

    this.serverApiProvider = new ApplicationComponentServerApiProvider(builder.applicationComponent);

    // Wrapped in DoubleCheck, so every presenter from this component shares one presenter
    // CompositeDisposable.
    this.providePresenterCompositeDisposableProvider =
        DoubleCheck.provider(
            GiftCardDialogModule_ProvidePresenterCompositeDisposableFactory.create(
                builder.giftCardDialogModule));

    this.giftCardDialogPresenterImpProvider =
        GiftCardDialogPresenterImp_Factory.create(
            MembersInjectors.<GiftCardDialogPresenterImp>noOp(),
            contextProvider,
            serverApiProvider,
            providePresenterCompositeDisposableProvider);

    this.provideViewCompositeDisposableProvider =
        DoubleCheck.provider(
            GiftCardDialogModule_ProvideViewCompositeDisposableFactory.create(
                builder.giftCardDialogModule));

    this.provideGiftCardListAdapterProvider =
        DoubleCheck.provider(
            GiftCardDialogModule_ProvideGiftCardListAdapterFactory.create(
                builder.giftCardDialogModule, contextProvider));

    // The dialog receives the view CompositeDisposable, a separate instance from the presenter's,
    // along with the single cached adapter.
    this.giftCardDialogMembersInjector =
        GiftCardDialog_MembersInjector.create(
            provideViewCompositeDisposableProvider, provideGiftCardListAdapterProvider);
  }

  @Override
  public GiftCardDialogPresenterImp provideGiftCardDialogPresenter() {
    // Each call asks the uncached factory again; any presenters it returns still share the cached
    // disposable.
    return giftCardDialogPresenterImpProvider.get();
  }

  @Override
  public void inject(GiftCardDialog fragment) {
    // Fills the dialog's injected fields from the cached view disposable and adapter.
    giftCardDialogMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GiftCardDialogModule giftCardDialogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public GiftCardDialogComponent build() {
      // A default module is created when none was given; the application component has no default,
      // so its absence fails here.
      if (giftCardDialogModule == null) {
        this.giftCardDialogModule = new GiftCardDialogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftCardDialogComponent(this);
    }

    public Builder giftCardDialogModule(GiftCardDialogModule giftCardDialogModule) {
      // Rejects null at the setter instead of letting build fall back to a default.
      this.giftCardDialogModule = Preconditions.checkNotNull(giftCardDialogModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ApplicationComponentContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the application component on every call and throws if it returns null.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationComponentServerApiProvider implements Provider<ServerApi> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentServerApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServerApi get() {
      // Like the context provider: nothing is cached and a null result is rejected.
      return Preconditions.checkNotNull(
          applicationComponent.serverApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
