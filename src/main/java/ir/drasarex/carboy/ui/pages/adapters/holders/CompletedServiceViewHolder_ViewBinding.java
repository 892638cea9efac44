/*
 * ButterKnife binding for CompletedServiceViewHolder. The constructor resolves nine views by id
 * within the inflated report_item row and stores them in the holder's fields, and unbind nulls
 * them. The completedServiceItem ids and the report_item ids must all exist in that one layout
 * with matching view classes, or findRequiredViewAsType fails while the holder is being created.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class CompletedServiceViewHolder_ViewBinding implements Unbinder {
  private CompletedServiceViewHolder target;

  @UiThread
  public CompletedServiceViewHolder_ViewBinding(CompletedServiceViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.completedServiceItemRoot, "field 'root'", LinearLayout.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.completedServiceItemStatus, "field 'mStatus'", MyTv.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.completedServiceItemTime, "field 'mTime'", MyTv.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.completedServiceItemTitle, "field 'mTitle'", MyTv.class);
    target.mCarName = Utils.findRequiredViewAsType(source, R.id.completedServiceItemCarName, "field 'mCarName'", MyTv.class);
    // These three ids belong to the options row that bind always hides, yet they are still
    // required here, so removing them from the layout breaks holder creation.
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.report_item_options_container, "field 'optionsContainer'", LinearLayout.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.report_item_remove_button, "field 'removeButton'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.report_item_edit_button, "field 'editButton'", ImageView.class);
    target.runningIndicator = Utils.findRequiredViewAsType(source, R.id.report_item_running_indicator, "field 'runningIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedServiceViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws rather than clearing the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mStatus = null;
    target.mTime = null;
    target.mTitle = null;
    target.mCarName = null;
    target.optionsContainer = null;
    target.removeButton = null;
    target.editButton = null;
    target.runningIndicator = null;
  }
}
