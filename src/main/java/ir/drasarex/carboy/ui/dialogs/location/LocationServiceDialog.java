package ir.drasarex.carboy.ui.dialogs.location;

import android.content.Context;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.AbstractDialog;
import ir.drasarex.carboy.ui.dialogs.location.listener.LocationServiceDialogListener;
import ir.drasarex.carboy.ui.views.MyTv;

/**
 * Non-cancelable dialog with one accept button; create it with with(context) and chain
 * listener(...).
 */
public class LocationServiceDialog extends AbstractDialog {


    @BindView(R.id.locationServiceDialogBtnAccept)
    MyTv mBtn;
    private LocationServiceDialogListener listener;

    private LocationServiceDialog(Context context) {
        super(context);
        // Back press and outside touches do not close it, so the accept click is what dismisses
        // it.
        super.setCancelable(false);
        // This runs right after super returns, so mBtn has to be bound by then or clicks(mBtn)
        // gets no view. The subscription goes into getDisposable() so it can be released with the
        // dialog.
        getDisposable().add(RxView.
                clicks(mBtn).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is optional; without one, the click still dismisses the
                        // dialog.
                        if (listener != null)
                            listener.accept();
                        // Dismisses after the listener runs, so accept() sees the dialog still
                        // showing.
                        dismiss();
                    }
                })
        );
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.location_service_dialog_view;
    }

    @Override
    protected String getDialogTitle() {
        return "";
    }

    /**
     * A method to create a new LocationServiceDialog
     *
     * @param context a Context
     * @return a LocationServiceDialog
     */
    public static LocationServiceDialog with(Context context) {
        return new LocationServiceDialog(context);
    }

    /**
     * A method to set the Listener that is notified when the user clicks the dialog's accept button
     *
     * @param listener a LocationServiceDialogListener to handle user's click
     * @return this LocationServiceDialog
     */
    public LocationServiceDialog listener(LocationServiceDialogListener listener) {
        // Replaces any earlier listener; null is allowed and only skips the callback.
        this.listener = listener;
        return this;
    }

}
