/*
 * An activity serving as the credit screen's view. It builds its Dagger component from the
 * application component returned by G.getInstance().getComponent(), injects itself, and asks that
 * component for the presenter. injectDependencies has to run before createPresenter, which reads
 * the component field it sets.
 */
package ir.drasarex.carboy.ui.dialogs.credit;

import android.support.annotation.NonNull;

import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.ui.dialogs.credit.di.CreditDialogComponent;
import ir.drasarex.carboy.ui.dialogs.credit.di.DaggerCreditDialogComponent;

public class CreditDialog extends BaseActivity<CreditDialogView, CreditDialogPresenter> implements CreditDialogView {
    private CreditDialogComponent component;

    @Override
    protected void injectDependencies() {
        component = DaggerCreditDialogComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public CreditDialogPresenter createPresenter() {
        return component.provideCreditDialogPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    public void showTotalCredit(String credit) {

    }

    @Override
    public void showPayableCredit(String credit) {

    }

    @Override
    public void dismissPage() {

    }
}
