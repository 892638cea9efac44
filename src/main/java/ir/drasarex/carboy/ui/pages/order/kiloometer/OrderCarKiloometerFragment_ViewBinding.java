/*
 * Connects the fragment's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each id under source. It fails if a view is missing or has the wrong
 * type, and the message names the field. unbind sets every field it filled back to null and can
 * run only once.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class OrderCarKiloometerFragment_ViewBinding implements Unbinder {
  private OrderCarKiloometerFragment target;

  @UiThread
  public OrderCarKiloometerFragment_ViewBinding(OrderCarKiloometerFragment target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type, so a layout whose id points to a different
    // view class fails here rather than later.
    target.root = Utils.findRequiredViewAsType(source, R.id.carInfoPageRoot, "field 'root'", LinearLayout.class);
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_info_name, "field 'carName'", TextView.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_info_image, "field 'carImage'", ImageView.class);
    target.carKiloometers = Utils.findRequiredViewAsType(source, R.id.car_info_kiloometers, "field 'carKiloometers'", MyEt.class);
    target.carYearManufactured = Utils.findRequiredViewAsType(source, R.id.car_info_year_manufactured, "field 'carYearManufactured'", MyTv.class);
    target.carColor = Utils.findRequiredViewAsType(source, R.id.car_info_color, "field 'carColor'", MyTv.class);
    target.engineVolume = Utils.findRequiredViewAsType(source, R.id.car_info_engine_volume, "field 'engineVolume'", MyTv.class);
    target.carPlate = Utils.findRequiredViewAsType(source, R.id.car_info_plate_number, "field 'carPlate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarKiloometerFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the fragment from holding on to a view tree that is no
    // longer shown.
    target.root = null;
    target.carName = null;
    target.carImage = null;
    target.carKiloometers = null;
    target.carYearManufactured = null;
    target.carColor = null;
    target.engineVolume = null;
    target.carPlate = null;
  }
}
