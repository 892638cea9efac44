/*
 * ButterKnife binding that sets the description dialog's title and close-button fields from its
 * layout and sets them back to null on unbind.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class ServiceDescriptionDialog_ViewBinding implements Unbinder {
  private ServiceDescriptionDialog target;

  @UiThread
  public ServiceDescriptionDialog_ViewBinding(ServiceDescriptionDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a MyTv.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.serviceDescriptionDialogTitle, "field 'mTitle'", MyTv.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.serviceDescriptionDialogBtnClose, "field 'mClose'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDescriptionDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mClose = null;
  }
}
