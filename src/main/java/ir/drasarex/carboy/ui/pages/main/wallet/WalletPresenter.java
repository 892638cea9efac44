/*
 * Operations the fragment asks for: load the balance, or charge the wallet by a price given as
 * text.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface WalletPresenter extends MvpPresenter<WalletView>,Subscribable{
    void checkWalletValue();
    void addCreditToWallet(String price);
}
