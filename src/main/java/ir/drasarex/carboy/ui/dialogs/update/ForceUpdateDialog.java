/*
 * Shows a dialog that cannot be cancelled and has two buttons, update and close. Callers build it
 * with with(context), attach a listener through the chained listener(...) call, and then show it.
 * Each button click first notifies the listener, if one is set, and then dismisses the dialog.
 */
package ir.drasarex.carboy.ui.dialogs.update;

import android.content.Context;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.AbstractDialog;
import ir.drasarex.carboy.ui.dialogs.update.listener.ForceUpdateDialogListener;
import ir.drasarex.carboy.ui.views.MyTv;

public class ForceUpdateDialog extends AbstractDialog {

    @BindView(R.id.locationServiceDialogBtnUpdate)
    MyTv update;
    @BindView(R.id.locationServiceDialogBtnClose)
    MyTv close;

    private ForceUpdateDialogListener listener;

    private ForceUpdateDialog(Context context) {
        super(context);

        // Back presses and outside taps do not close it, so the two buttons are the only way out.
        setCancelable(false);

        // The subscription is held in the base class's disposable; listener is read at click time,
        // so a listener attached after construction is still called.
        getDisposable().add(RxView.clicks(close).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.dismiss();
                dismiss();
            }
        }));

        getDisposable().add(RxView.clicks(update).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null)
                    listener.update();
                dismiss();
            }
        }));

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.force_update_dialog_view;
    }

    @Override
    protected String getDialogTitle() {
        // Empty title string.
        return "";
    }

    public static ForceUpdateDialog with(Context context) {
        return new ForceUpdateDialog(context);
    }

    /**
     * Returns this so it can be chained after with(context); passing null just makes clicks only
     * dismiss.
     */
    public ForceUpdateDialog listener(ForceUpdateDialogListener listener) {
        this.listener = listener;
        return this;
    }

}
