/*
 * Connects the views of a report screen's layout to fields on a ReportActivity and later detaches
 * them. One constructor takes the activity's window decor view as the search root and passes it to
 * the other, which looks up each view by id and assigns it to a field. unbind reverses this by
 * nulling the same five fields, and it may run only once per binding.
 */
package ir.drasarex.carboy.ui.pages.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // The decor view is the top of the activity's window hierarchy, so every view set by the
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source view or holds a view of
        // another type; the quoted field name only labels that error.
        target.root = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRoot, "field 'root'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRefresher, "field 'mRefreshLayout'", MyRefreshLayout.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.reportServicesPageMessage, "field 'mMessage'", MyTv.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRecycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.reportActivityToolbar, "field 'mToolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity.
        this.target = null;

        target.root = null;
        target.mRefreshLayout = null;
        target.mMessage = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
    }
}
