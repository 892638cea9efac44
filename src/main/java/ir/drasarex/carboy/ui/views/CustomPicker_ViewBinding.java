/*
 * Assigns the thirteen bound views of a CustomPicker by id, sets its four color fields from
 * resources, and clears the views again on unbind. CustomPicker.init runs this binding before it
 * reads its styled attributes, so these resource colors act as the attribute defaults.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class CustomPicker_ViewBinding implements Unbinder {
  private CustomPicker target;

  @UiThread
  public CustomPicker_ViewBinding(CustomPicker target) {
    // The picker itself serves as the root view for all lookups.
    this(target, target);
  }

  @UiThread
  public CustomPicker_ViewBinding(CustomPicker target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from source or the view found has another type, so
    // the layout inflated in init must contain all thirteen ids.
    target.picker = Utils.findRequiredViewAsType(source, R.id.custom_wheel_picker, "field 'picker'", NumberPicker.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.custom_wheel_indicator, "field 'indicator'", LinearLayout.class);
    target.finalIndicator = Utils.findRequiredViewAsType(source, R.id.custom_wheel_final_step_indicator, "field 'finalIndicator'", LinearLayout.class);
    target.pickerImage = Utils.findRequiredViewAsType(source, R.id.custom_wheel_img, "field 'pickerImage'", ImageView.class);
    target.tik = Utils.findRequiredViewAsType(source, R.id.custom_wheel_tik, "field 'tik'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.custom_wheel_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.custom_wheel_desc, "field 'desc'", TextView.class);
    target.pickerContainer = Utils.findRequiredViewAsType(source, R.id.custom_wheel_picker_container, "field 'pickerContainer'", LinearLayout.class);
    target.plateNumberPicker = Utils.findRequiredViewAsType(source, R.id.plate_number_picker, "field 'plateNumberPicker'", LinearLayout.class);
    target.plateNumber1 = Utils.findRequiredViewAsType(source, R.id.plate_number_1, "field 'plateNumber1'", MyEt.class);
    target.plateNumber2 = Utils.findRequiredViewAsType(source, R.id.plate_number_2, "field 'plateNumber2'", MyEt.class);
    target.plateNumber3 = Utils.findRequiredViewAsType(source, R.id.plate_number_3, "field 'plateNumber3'", MyEt.class);
    target.plateNumber4 = Utils.findRequiredViewAsType(source, R.id.plate_number_4, "field 'plateNumber4'", MyEt.class);

    // Colors are resolved through the source view's context and match the resources named by the
    // BindColor fields.
    Context context = source.getContext();
    target.selectedIndicatorColor = ContextCompat.getColor(context, R.color.darkcerulean);
    target.indicatorColor = ContextCompat.getColor(context, R.color.taupegray);
    target.titleColor = ContextCompat.getColor(context, R.color.mediumjunglegreen);
    target.descColor = ContextCompat.getColor(context, R.color.taupegray);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail with the exception above instead of
    // clearing again.
    this.target = null;

    // Only the view fields are cleared; the color ints keep the values set during binding.
    target.picker = null;
    target.indicator = null;
    target.finalIndicator = null;
    target.pickerImage = null;
    target.tik = null;
    target.title = null;
    target.desc = null;
    target.pickerContainer = null;
    target.plateNumberPicker = null;
    target.plateNumber1 = null;
    target.plateNumber2 = null;
    target.plateNumber3 = null;
    target.plateNumber4 = null;
  }
}
