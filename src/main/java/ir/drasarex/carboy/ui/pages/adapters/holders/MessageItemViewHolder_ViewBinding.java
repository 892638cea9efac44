/*
 * Attaches MessageItemViewHolder's card, title and date fields to views found in a row and clears
 * them later. Binding must happen before bind writes text, and unbind is allowed once.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class MessageItemViewHolder_ViewBinding implements Unbinder {
  private MessageItemViewHolder target;

  @UiThread
  public MessageItemViewHolder_ViewBinding(MessageItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, e.g. an inboxItemViewRoot
    // that is not a CardView fails here.
    target.root = Utils.findRequiredViewAsType(source, R.id.inboxItemViewRoot, "field 'root'", CardView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.inboxItemViewTitle, "field 'mTitle'", MyTv.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.inboxItemViewDate, "field 'mDate'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemViewHolder target = this.target;
    // Nulling target first turns any repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mTitle = null;
    target.mDate = null;
  }
}
