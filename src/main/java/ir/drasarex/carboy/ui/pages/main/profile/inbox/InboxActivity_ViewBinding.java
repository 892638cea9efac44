/*
 * Fills InboxActivity's four view fields by id from a root view and nulls them again in unbind.
 * The one-argument constructor uses the activity window's decor view as that root, so the lookups
 * only succeed once the activity's content view is set.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

/**
 * Binds the inbox_activity views into its fields. unbind clears them again.
 */
public class InboxActivity_ViewBinding implements Unbinder {
  private InboxActivity target;

  @UiThread
  public InboxActivity_ViewBinding(InboxActivity target) {
    // The decor view is the top view of the window, so ids from setContentView are found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    this.target = target;

    // Throws if an id is missing under source or its view has a different class.
    target.root = Utils.findRequiredViewAsType(source, R.id.inboxPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.inboxPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.inboxPageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inboxPageRefreshLayout, "field 'mRefreshLayout'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxActivity target = this.target;
    // After a first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
