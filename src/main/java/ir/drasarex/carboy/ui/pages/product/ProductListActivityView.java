/*
 * View contract for the product list: adds showGroupList for delivering loaded products, alongside
 * the animation and message callbacks inherited from AnimationView and IMessage.
 */
package ir.drasarex.carboy.ui.pages.product;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.product.Product;

import java.util.ArrayList;

public interface ProductListActivityView extends MvpView, AnimationView, IMessage {
    void showGroupList(ArrayList<Product> productList);
}
