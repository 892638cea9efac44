/*
 * Declares the dialog's activity-scoped Dagger graph, which draws shared objects from
 * ApplicationComponent and adds CreditDialogModule; callers build it, pass the dialog to inject
 * and get the presenter from provideCreditDialogPresenter.
 */
package ir.drasarex.carboy.ui.dialogs.credit.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.credit.CreditDialog;
import ir.drasarex.carboy.ui.dialogs.credit.CreditDialogPresenterImp;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = CreditDialogModule.class)
public interface CreditDialogComponent {

    // to inject dependencies
    void inject(CreditDialog activity);

    //to provide hidden dependencies
    CreditDialogPresenterImp provideCreditDialogPresenter();
}
