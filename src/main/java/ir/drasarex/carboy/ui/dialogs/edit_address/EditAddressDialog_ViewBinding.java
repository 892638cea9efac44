/*
 * Binds the edit-address dialog's map, text fields, buttons, marker image and details container to
 * its fields by view id, and clears them again on unbind. The one-argument constructor searches
 * the dialog window's decor view, while the two-argument one searches whatever root it is given.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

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

public class EditAddressDialog_ViewBinding implements Unbinder {
  private EditAddressDialog target;

  @UiThread
  public EditAddressDialog_ViewBinding(EditAddressDialog target) {
    // Uses the whole window as the search root, so the dialog's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressDialog_ViewBinding(EditAddressDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is of another class; the
    // quoted field name goes into that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_dialog_map_fragment, "field 'mMapView'", MapView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.new_address_activity_address_edittext, "field 'mAddress'", MyEt.class);
    target.mPlateNumber = Utils.findRequiredViewAsType(source, R.id.new_address_activity_plate_number_edittext, "field 'mPlateNumber'", MyEt.class);
    target.mUnitNumber = Utils.findRequiredViewAsType(source, R.id.new_address_activity_unit_number_edittext, "field 'mUnitNumber'", MyEt.class);
    target.mMyLocation = Utils.findRequiredViewAsType(source, R.id.my_location_btn, "field 'mMyLocation'", AppCompatImageView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.map_dialog_cancel_button, "field 'mCancel'", MyTv.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.map_dialog_confirm_button, "field 'mConfirm'", MyTv.class);
    target.markerImage = Utils.findRequiredViewAsType(source, R.id.map_dialog_image, "field 'markerImage'", AppCompatImageView.class);
    target.addressDetailsContainer = Utils.findRequiredViewAsType(source, R.id.new_address_dialog_details_container, "field 'addressDetailsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressDialog target = this.target;
    // target is reset before the fields are cleared, so a second unbind throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference stops the dialog from holding its views after unbind.
    target.mMapView = null;
    target.mAddress = null;
    target.mPlateNumber = null;
    target.mUnitNumber = null;
    target.mMyLocation = null;
    target.mCancel = null;
    target.mConfirm = null;
    target.markerImage = null;
    target.addressDetailsContainer = null;
  }
}
