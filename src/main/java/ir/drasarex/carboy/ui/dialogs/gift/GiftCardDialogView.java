/*
 * Callbacks the gift card presenter makes on its screen; error display comes through IMessage.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.gift.GiftCard;

import java.util.List;

public interface GiftCardDialogView extends MvpView,IMessage {
    void showGiftCardList(List<GiftCard> giftCards);

    void dismiss();

    /**
     * May receive null, which the activity ignores.
     */
    void registerGiftCardSuccess(GiftCard giftCard);

    void confirmPage(GiftCard selectedGiftCard);
}
