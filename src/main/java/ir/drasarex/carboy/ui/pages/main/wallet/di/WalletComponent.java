/*
 * Lists what the wallet graph exposes: a presenter, and field injection into WalletFragment. It
 * depends on ApplicationComponent and WalletModule.
 */
package ir.drasarex.carboy.ui.pages.main.wallet.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletPresenterImpl;

@FragmentScope
@Component(dependencies = {ApplicationComponent.class}, modules = {WalletModule.class})
public interface WalletComponent {
    // Returns a new presenter on each call.
    WalletPresenterImpl provideWalletPresenter();

    void inject(WalletFragment walletFragment);
}
