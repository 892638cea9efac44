/*
 * Binds WalletEditText.myEditText to the edit field with id walletEditText. The one-argument
 * constructor uses the view itself as the search root, and the two-argument one searches a given
 * layout. unbind() sets the field to null and throws if it is called twice, which ties
 * onDetachedFromWindow to a single unbind per bind.
 */
package ir.drasarex.carboy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class WalletEditText_ViewBinding implements Unbinder {
  private WalletEditText target;

  @UiThread
  public WalletEditText_ViewBinding(WalletEditText target) {
    this(target, target);
  }

  @UiThread
  public WalletEditText_ViewBinding(WalletEditText target, View source) {
    this.target = target;

    target.myEditText = Utils.findRequiredViewAsType(source, R.id.walletEditText, "field 'myEditText'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEditText = null;
  }
}
