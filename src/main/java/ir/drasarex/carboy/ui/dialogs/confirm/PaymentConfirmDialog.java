/*
 * A confirmation dialog that cannot be cancelled, set up through a fluent chain: with creates it,
 * then listener, setMessage and setPrice configure it. Clicks on the confirm and cancel views are
 * subscribed in the constructor and held in the dialog's disposable. Each click notifies the
 * listener, if one is set, and then dismisses. setPrice appends to whatever text the message view
 * already holds, so it belongs after setMessage.
 */
package ir.drasarex.carboy.ui.dialogs.confirm;

import android.content.Context;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.AbstractDialog;
import ir.drasarex.carboy.ui.dialogs.confirm.listener.ConfirmDialogListener;
import ir.drasarex.carboy.ui.views.MyTv;

public class PaymentConfirmDialog extends AbstractDialog {
    @BindView(R.id.confirmDialogMessage)
    MyTv message;
    @BindView(R.id.confirmDialogBtnConfirm)
    MyTv confirm;
    @BindView(R.id.confirmDialogBtnCancel)
    MyTv cancel;

    private ConfirmDialogListener listener;
    String price="";

    private PaymentConfirmDialog(Context context) {
        super(context);
        // Back presses and outside touches no longer dismiss the dialog, so only the two buttons
        // close it.
        setCancelable(false);
        getDisposable().add(RxView.clicks(cancel).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The listener stays null if listener() was never called; the dialog is still
                // dismissed either way.
                if (listener != null)
                    listener.cancel();
                dismiss();
            }
        }));
        getDisposable().add(RxView.clicks(confirm).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.confirm();
                dismiss();
            }
        }));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.confirm_dialog;
    }

    @Override
    protected String getDialogTitle() {
        return "";
    }

    public static PaymentConfirmDialog with(Context context) {
        return new PaymentConfirmDialog(context);
    }

    public PaymentConfirmDialog listener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public PaymentConfirmDialog setMessage(String text) {
        message.setText(text);
        return this;
    }
    /**
     * Example: with message "Buy?" and price "5000", the text becomes "Buy?", a newline, the price
     * string, " 5000 ", then the credit string. A second call appends another such line.
     */
    public PaymentConfirmDialog setPrice(String price) {
        this.price=price;
        StringBuilder sb=new StringBuilder(message.getText());
        sb.append("\n");
        sb.append(getContext().getString(R.string.price));
        sb.append(" "+price+" ");
        sb.append(getContext().getString(R.string.will_pay_by_credit));
        message.setText(sb.toString());
        return this;
    }
}
