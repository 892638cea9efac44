/*
 * Callbacks the presenter uses to update the coupons screen: replace or append gift cards, show
 * the empty-list message, and clear the code input.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.gift.GiftCard;

import java.util.List;

interface MyCouponsView extends MvpView, AnimationView, IMessage {
    
    void showCoupons(List<GiftCard> cards);
    
    void addGiftCard(GiftCard card);
    
    void showNoItemInListMessage();

    void cleanGiftCardEditText();
}
