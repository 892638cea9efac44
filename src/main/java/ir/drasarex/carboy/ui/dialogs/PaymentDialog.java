/*
 * Payment dialog where the user picks cash or online payment, with every button click forwarded to
 * a PaymentDialogListener. The private constructor runs through with(). It builds and binds the
 * views through the base class, shows online payment as selected, and subscribes to clicks on five
 * views. The payOnline flag holds the current choice. The two method buttons change that flag and
 * the highlight, and the pay button reports it to the listener.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.listener.PaymentDialogListener;
import ir.drasarex.carboy.ui.views.MyTv;

public class PaymentDialog extends AbstractDialog {

    @BindView(R.id.paymentdialog_price_textview)
    MyTv priceTextView;

    @BindView(R.id.paymentdialog_pay_button)
    MyTv payButton;
    @BindView(R.id.paymentdialog_cancel_button)
    MyTv cancelButton;
    @BindView(R.id.paymentdialog_increase_credit_button)
    MyTv increaseCreditButton;

    @BindView(R.id.paymentdialog_pay_by_cash_textview)
    MyTv payByCashTextView;
    @BindView(R.id.paymentdialog_pay_online_textview)
    MyTv payOnlineTextView;

    @BindView(R.id.paymentdialog_pay_by_cash_button)
    LinearLayout payByCashButton;
    @BindView(R.id.paymentdialog_pay_online_button)
    LinearLayout payOnlineButton;

    @BindView(R.id.paymentdialog_pay_by_cash_tik)
    ImageView payByCashTik;
    @BindView(R.id.paymentdialog_pay_online_tik)
    ImageView payOnlineTik;

    /**
     * Stays null until setListener is called. Every click handler checks it, so clicks before then
     * have no effect.
     */
    private PaymentDialogListener listener;
    /**
     * The current payment choice, which starts as online and is applied to the views by initViews.
     */
    private boolean payOnline = true;

    private PaymentDialog(Context context) {
        super(context);
        initViews();
        initListeners();
    }

    private void initViews() {
        switchPaymentMethod(payOnline);
    }

    /**
     * Highlights the chosen method: its label turns darkcerulean and its tick shows, while the
     * other label turns manatee and its tick goes invisible. For payOnline=false, the cash label
     * is darkcerulean and only the cash tick is visible.
     */
    private void switchPaymentMethod(boolean payOnline) {
        payByCashTextView.setTextColor(ContextCompat.getColor(getContext(), payOnline ? R.color.manatee : R.color.darkcerulean));
        payByCashTik.setVisibility(payOnline ? View.INVISIBLE : View.VISIBLE);

        payOnlineTextView.setTextColor(ContextCompat.getColor(getContext(), !payOnline ? R.color.manatee : R.color.darkcerulean));
        payOnlineTik.setVisibility(!payOnline ? View.INVISIBLE : View.VISIBLE);
    }

    private void initListeners() {
        // Sends the current payOnline value, so the listener learns the selected method when the
        // user pays.
        RxView.clicks(payButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.onPayButtonClicked(payOnline);
            }
        });

        RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.onCancleButtonClicked();
            }
        });

        RxView.clicks(increaseCreditButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.onIncreaseCreditButtonClicked();
            }
        });

        RxView.clicks(payByCashButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The selection and highlight change only when a listener is set. Without one,
                // tapping a method leaves the dialog unchanged.
                if (listener != null) {
                    payOnline = false;
                    switchPaymentMethod(payOnline);
                    listener.onPayByCashButtonClicked();
                }
            }
        });

        RxView.clicks(payOnlineButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    payOnline = true;
                    switchPaymentMethod(payOnline);
                    listener.onPayOnlineButtonClicked();
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.payment_dialog;
    }

    @Override
    protected String getDialogTitle() {
        return null;
    }

    /**
     * The only way to create the dialog, since the constructor is private. The base constructor
     * has already inflated and bound the views when the result is returned.
     */
    public static PaymentDialog with(@NonNull Context context) {
        return new PaymentDialog(context);
    }

    public void setListener(PaymentDialogListener listener) {
        this.listener = listener;
    }
}
