/*
 * Presenter for the credit screen; its constructor passes Context, ServerApi and a
 * CompositeDisposable straight to BaseDisposablePresenter.
 */
package ir.drasarex.carboy.ui.dialogs.credit;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;

import javax.inject.Inject;

public class CreditDialogPresenterImp extends BaseDisposablePresenter<CreditDialogView> implements CreditDialogPresenter {

    @Inject
    public CreditDialogPresenterImp(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void getPayableCredit() {

    }

    @Override
    public void pay() {

    }
}
