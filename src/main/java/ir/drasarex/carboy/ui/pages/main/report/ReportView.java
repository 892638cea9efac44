/*
 * Empty MVP view type for the report screen; ReportFragment implements it.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import com.hannesdorfmann.mosby.mvp.MvpView;

interface ReportView extends MvpView {


}
