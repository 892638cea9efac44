/*
 * Binds PackageItemViewHolder's root, image and title fields to views inside a tile and clears
 * them on unbind. bind needs the fields set first, and unbind may run only once.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class PackageItemViewHolder_ViewBinding implements Unbinder {
  private PackageItemViewHolder target;

  @UiThread
  public PackageItemViewHolder_ViewBinding(PackageItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, e.g. a
    // service_item_img view that is not an AppCompatImageView.
    target.root = Utils.findRequiredViewAsType(source, R.id.packageItemRoot, "field 'root'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.service_item_img, "field 'imageView'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.service_item_title, "field 'textView'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageItemViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imageView = null;
    target.textView = null;
  }
}
