/*
 * Binds OrderDateFragment's layout views into its fields on construction and clears them on
 * unbind. Each lookup requires the view to exist with the given id and type, otherwise ButterKnife
 * throws naming the field.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.CustomNumberPicker;
import ir.drasarex.carboy.ui.views.MyTv;

public class OrderDateFragment_ViewBinding implements Unbinder {
  private OrderDateFragment target;

  @UiThread
  public OrderDateFragment_ViewBinding(OrderDateFragment target, View source) {
    this.target = target;

    // The quoted field names only appear in the error message when a view is missing or of the
    // wrong type.
    target.root = Utils.findRequiredViewAsType(source, R.id.orderDatePageRoot, "field 'root'", LinearLayout.class);
    target.pickDateAndTimeButton = Utils.findRequiredViewAsType(source, R.id.order_date_fragment_pick_date_and_time_button, "field 'pickDateAndTimeButton'", LinearLayout.class);
    target.selectedTime = Utils.findRequiredViewAsType(source, R.id.order_date_fragment_selected_time, "field 'selectedTime'", MyTv.class);
    target.noTime = Utils.findRequiredViewAsType(source, R.id.no_time, "field 'noTime'", MyTv.class);
    target.noDate = Utils.findRequiredViewAsType(source, R.id.no_date, "field 'noDate'", MyTv.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.order_date_fragment_date_picker, "field 'datePicker'", CustomNumberPicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.order_date_fragment_time_picker, "field 'timePicker'", CustomNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDateFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binding holds no reference to the fragment
    // afterwards.
    this.target = null;

    target.root = null;
    target.pickDateAndTimeButton = null;
    target.selectedTime = null;
    target.noTime = null;
    target.noDate = null;
    target.datePicker = null;
    target.timePicker = null;
  }
}
