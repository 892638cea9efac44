/*
 * Report presenter contract: an MVP presenter for ReportView that is also Subscribable.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface ReportPresenter extends MvpPresenter<ReportView>, Subscribable {


}
