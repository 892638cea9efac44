/*
 * ButterKnife binding for AddressItemViewHolder. The constructor finds each annotated view in the
 * row by id and stores it in the holder's fields, and unbind clears them again.
 * findRequiredViewAsType fails when an id is missing or points to a view of another type, so the
 * row layout must hold all five views with these types.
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

public class AddressItemViewHolder_ViewBinding implements Unbinder {
  private AddressItemViewHolder target;

  @UiThread
  public AddressItemViewHolder_ViewBinding(AddressItemViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.address_item_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'title'", MyTv.class);
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.address_item_options_container, "field 'optionsContainer'", LinearLayout.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.address_item_remove_button, "field 'removeButton'", ImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.address_item_edit_button, "field 'editButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemViewHolder target = this.target;
    // unbind can succeed only once. The first call nulls target, so a second call throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.optionsContainer = null;
    target.removeButton = null;
    target.editButton = null;
  }
}
