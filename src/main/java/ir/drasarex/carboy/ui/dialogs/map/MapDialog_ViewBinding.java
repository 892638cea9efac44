/*
 * Looks up the five views of a MapDialog by id, stores them in the dialog's fields and sets them
 * back to null on unbind.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class MapDialog_ViewBinding implements Unbinder {
  private MapDialog target;

  @UiThread
  public MapDialog_ViewBinding(MapDialog target) {
    // With no root given, the search starts from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDialog_ViewBinding(MapDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so the layout must
    // contain all five views.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.map_dialog_confirm_button, "field 'confirmButton'", MyTv.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.map_dialog_cancel_button, "field 'cancelButton'", MyTv.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_dialog_map_fragment, "field 'mapView'", MapView.class);
    target.markerImage = Utils.findRequiredViewAsType(source, R.id.map_dialog_image, "field 'markerImage'", ImageView.class);
    target.myLocationButton = Utils.findRequiredViewAsType(source, R.id.my_location_btn, "field 'myLocationButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.cancelButton = null;
    target.mapView = null;
    target.markerImage = null;
    target.myLocationButton = null;
  }
}
