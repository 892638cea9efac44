/*
 * Binds six views of a DateTimePickerDialog's layout to its fields, looking each one up by
 * resource id under a source view, and clears those fields again on unbind. Each lookup fails at
 * once if the view is missing or has another type.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.CustomNumberPicker;
import ir.drasarex.carboy.ui.views.MyTv;

public class DateTimePickerDialog_ViewBinding implements Unbinder {
  private DateTimePickerDialog target;

  @UiThread
  public DateTimePickerDialog_ViewBinding(DateTimePickerDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateTimePickerDialog_ViewBinding(DateTimePickerDialog target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.datetimedialog_cancel_button, "field 'cancelButton'", MyTv.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.datetimedialog_confirm_button, "field 'confirmButton'", MyTv.class);
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.datetimedialog_selected_date_textview, "field 'selectedDate'", MyTv.class);
    target.selectedTime = Utils.findRequiredViewAsType(source, R.id.datetimedialog_selected_time_textview, "field 'selectedTime'", MyTv.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datetimedialog_date_picker, "field 'datePicker'", CustomNumberPicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.datetimedialog_time_picker, "field 'timePicker'", CustomNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimePickerDialog target = this.target;
    // Unbinding is allowed only once: the first call nulls the target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.confirmButton = null;
    target.selectedDate = null;
    target.selectedTime = null;
    target.datePicker = null;
    target.timePicker = null;
  }
}
