/*
 * Binds the RatingDialog's seven view fields by id and clears them again. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root; each lookup throws if the id is missing or the view has the wrong type. unbind may run
 * only once, because it nulls the target first and a second call throws IllegalStateException.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class RatingDialog_ViewBinding implements Unbinder {
  private RatingDialog target;

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target) {
    // The layout must already be set on the window, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the view is absent or of another
    // type.
    target.carboyName = Utils.findRequiredViewAsType(source, R.id.rating_dialog_name_textview, "field 'carboyName'", MyTv.class);
    target.cellNumber = Utils.findRequiredViewAsType(source, R.id.rating_dialog_cell_number_textview, "field 'cellNumber'", MyTv.class);
    target.rateText = Utils.findRequiredViewAsType(source, R.id.rating_dialog_rate_string, "field 'rateText'", MyTv.class);
    target.rateDescription = Utils.findRequiredViewAsType(source, R.id.rating_dialog_rate_description, "field 'rateDescription'", MyEt.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.rating_dialog_confirm_button, "field 'confirmButton'", MyTv.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.rating_dialog_image, "field 'image'", CircleImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_dialog_ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is detected by the check above.
    this.target = null;

    target.carboyName = null;
    target.cellNumber = null;
    target.rateText = null;
    target.rateDescription = null;
    target.confirmButton = null;
    target.image = null;
    target.ratingBar = null;
  }
}
