/*
 * ButterKnife binding that fills PaymentDialog's ten view fields from the inflated layout by id
 * and clears them again on unbind. ButterKnife.bind in the base dialog constructor creates it, and
 * the base dismiss listener calls unbind. Every field it sets must match an id in the
 * payment_dialog layout.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  @UiThread
  public PaymentDialog_ViewBinding(PaymentDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.paymentdialog_price_textview, "field 'priceTextView'", MyTv.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_button, "field 'payButton'", MyTv.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.paymentdialog_cancel_button, "field 'cancelButton'", MyTv.class);
    target.increaseCreditButton = Utils.findRequiredViewAsType(source, R.id.paymentdialog_increase_credit_button, "field 'increaseCreditButton'", MyTv.class);
    target.payByCashTextView = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_by_cash_textview, "field 'payByCashTextView'", MyTv.class);
    target.payOnlineTextView = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_online_textview, "field 'payOnlineTextView'", MyTv.class);
    target.payByCashButton = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_by_cash_button, "field 'payByCashButton'", LinearLayout.class);
    target.payOnlineButton = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_online_button, "field 'payOnlineButton'", LinearLayout.class);
    target.payByCashTik = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_by_cash_tik, "field 'payByCashTik'", ImageView.class);
    target.payOnlineTik = Utils.findRequiredViewAsType(source, R.id.paymentdialog_pay_online_tik, "field 'payOnlineTik'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind throws
    // IllegalStateException instead of clearing the fields twice.
    PaymentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's references to its views. From here on these fields are null.
    target.priceTextView = null;
    target.payButton = null;
    target.cancelButton = null;
    target.increaseCreditButton = null;
    target.payByCashTextView = null;
    target.payOnlineTextView = null;
    target.payByCashButton = null;
    target.payOnlineButton = null;
    target.payByCashTik = null;
    target.payOnlineTik = null;
  }
}
