/*
 * Presenter contract for the gift card screen: list loading, the three button actions and
 * recording the selected card, plus subscription handling from Subscribable.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.gift.GiftCard;

public interface GiftCardDialogPresenter extends MvpPresenter<GiftCardDialogView>, Subscribable {
    void loadGiftCardList();

    void onCancelButtonClicked();

    void onConfirmButtonClicked();

    void onApplyButtonClicked(String code);

    void giftCardSelected(GiftCard item);
}
