/*
 * Binds the fragment's four view fields to views found by id under the given source view, and
 * unbind clears them. Binding has to happen after the layout is inflated, since each lookup
 * searches source. After unbind, the fields stay null until a new binding is created.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

public class ReportCompletedServicesFragment_ViewBinding implements Unbinder {
  private ReportCompletedServicesFragment target;

  @UiThread
  public ReportCompletedServicesFragment_ViewBinding(ReportCompletedServicesFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in the inflated layout or the view has a
    // different type. The quoted field name appears in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRoot, "field 'root'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRefresher, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.reportServicesPageMessage, "field 'mMessage'", MyTv.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reportServicesPageRecycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCompletedServicesFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer holds the fragment even
    // if the field writes below fail.
    this.target = null;

    target.root = null;
    target.mRefreshLayout = null;
    target.mMessage = null;
    target.mRecyclerView = null;
  }
}
