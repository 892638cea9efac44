/*
 * Finds the dialog's nine views by id inside a source view and stores them in the activity's
 * fields, then clears those fields again in unbind. Every lookup is required, so a missing id or a
 * view of the wrong type throws right away instead of leaving a null field. The one-argument
 * constructor uses the window's decor view as the source, so it only works once the content view
 * has been set.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.CustomPicker;
import ir.drasarex.carboy.ui.views.MyTv;

public class NewCarDialog_ViewBinding implements Unbinder {
    private NewCarDialog target;

    @UiThread
    public NewCarDialog_ViewBinding(NewCarDialog target) {
        // Searches the whole window hierarchy, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCarDialog_ViewBinding(NewCarDialog target, View source) {
        this.target = target;

        // The string names the field in the exception raised when the id is missing or the view
        // has another type.
        target.root = Utils.findRequiredViewAsType(source, R.id.newCarDialogRoot, "field 'root'", LinearLayout.class);
        target.brandPicker = Utils.findRequiredViewAsType(source, R.id.new_car_brand_picker, "field 'brandPicker'", CustomPicker.class);
        target.colorPicker = Utils.findRequiredViewAsType(source, R.id.new_car_color_picker, "field 'colorPicker'", CustomPicker.class);
        target.modelPicker = Utils.findRequiredViewAsType(source, R.id.new_car_model_picker, "field 'modelPicker'", CustomPicker.class);
        target.yearPicker = Utils.findRequiredViewAsType(source, R.id.new_car_year_picker, "field 'yearPicker'", CustomPicker.class);
        target.platePicker = Utils.findRequiredViewAsType(source, R.id.new_car_plate_picker, "field 'platePicker'", CustomPicker.class);
        target.volumePicker = Utils.findRequiredViewAsType(source, R.id.new_car_volume_picker, "field 'volumePicker'", CustomPicker.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.new_car_cancle, "field 'cancelButton'", MyTv.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.new_car_confirm, "field 'confirmButton'", MyTv.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewCarDialog target = this.target;
        // Guards against a second unbind; target is cleared first so any later call throws instead
        // of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.brandPicker = null;
        target.colorPicker = null;
        target.modelPicker = null;
        target.yearPicker = null;
        target.platePicker = null;
        target.volumePicker = null;
        target.cancelButton = null;
        target.confirmButton = null;
    }
}
