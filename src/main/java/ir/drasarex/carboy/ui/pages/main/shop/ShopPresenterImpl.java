/*
 * Shop presenter that only forwards the injected Context and ServerApi to BasePresenter;
 * ShopPresenterImpl_Factory calls its @Inject constructor.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import android.content.Context;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BasePresenter;

import javax.inject.Inject;

public class ShopPresenterImpl extends BasePresenter<ShopView> implements ShopPresenter  {

    @Inject
    public ShopPresenterImpl(Context context, ServerApi serverApi) {
        super(context, serverApi);
    }
}
