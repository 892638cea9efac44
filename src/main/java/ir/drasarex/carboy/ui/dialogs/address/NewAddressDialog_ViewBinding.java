/*
 * Looks up each widget of the new-address dialog by resource id and stores it in the dialog's
 * fields, then sets those fields back to null on unbind. One binding holds one dialog, and unbind
 * may run only once; a second call throws.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class NewAddressDialog_ViewBinding implements Unbinder {
  private NewAddressDialog target;

  @UiThread
  public NewAddressDialog_ViewBinding(NewAddressDialog target) {
    // With no explicit root view, the search starts at the dialog window's decor view, so it
    // covers the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressDialog_ViewBinding(NewAddressDialog target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing from the tree, or its view is not of the given
    // class, Butter Knife throws with the quoted field name. A layout change that drops or retypes
    // one of these views therefore fails here, at bind time.
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.new_address_activity_address_edittext, "field 'addressEditText'", MyEt.class);
    target.plateNumberEditText = Utils.findRequiredViewAsType(source, R.id.new_address_activity_plate_number_edittext, "field 'plateNumberEditText'", MyEt.class);
    target.unitNumberEditText = Utils.findRequiredViewAsType(source, R.id.new_address_activity_unit_number_edittext, "field 'unitNumberEditText'", MyEt.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.map_dialog_confirm_button, "field 'confirmButton'", MyTv.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.map_dialog_cancel_button, "field 'cancelButton'", MyTv.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_dialog_map_fragment, "field 'mapView'", MapView.class);
    target.markerImage = Utils.findRequiredViewAsType(source, R.id.map_dialog_image, "field 'markerImage'", AppCompatImageView.class);
    target.addressDetailsContainer = Utils.findRequiredViewAsType(source, R.id.new_address_dialog_details_container, "field 'addressDetailsContainer'", LinearLayout.class);
    target.myLocationButton = Utils.findRequiredViewAsType(source, R.id.my_location_btn, "field 'myLocationButton'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the dialog; the
    // nulls below then stop the dialog from holding its widgets.
    this.target = null;

    target.addressEditText = null;
    target.plateNumberEditText = null;
    target.unitNumberEditText = null;
    target.confirmButton = null;
    target.cancelButton = null;
    target.mapView = null;
    target.markerImage = null;
    target.addressDetailsContainer = null;
    target.myLocationButton = null;
  }
}
