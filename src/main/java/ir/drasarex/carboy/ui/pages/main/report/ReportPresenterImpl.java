/*
 * Report presenter with no behaviour of its own: all of it comes from BaseDisposablePresenter,
 * which receives the context, the server API and the presenter-qualified container.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;

import javax.inject.Inject;

public class ReportPresenterImpl extends BaseDisposablePresenter<ReportView> implements ReportPresenter,
        MvpPresenter<ReportView> {
    /**
     * The qualifier selects the presenter's container, keeping it apart from the container that
     * the fragment disposes itself.
     */
    @Inject
    ReportPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }
}
