/*
 * Base for the app's dialogs. The constructor inflates the subclass's layout, binds its annotated
 * fields with ButterKnife, and wraps the view in an AlertDialog with a transparent background and
 * a custom window animation. Subclasses get the context, the bound view, and a CompositeDisposable
 * for their subscriptions. The default dismiss listener unbinds the views and disposes that
 * composite. show and dismiss act only when the showing state calls for it, and dismiss can be put
 * off by a delay in seconds set earlier with dismissDelay.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import ir.drasarex.carboy.R;

import java.util.concurrent.TimeUnit;

/**
 * Abstract Dialog View. Dialogs extend this class and are created through a static factory method of the child class.
 **/

public abstract class AbstractDialog {


    private AlertDialog dialog;
    private Context context;
    private CompositeDisposable disposable;
    private View view;
    private Unbinder unbinder;
    private int delay;

    @SuppressLint("InflateParams")
    protected AbstractDialog(Context context) {
        this.context = context;
        delay = 0;
        disposable = new CompositeDisposable();
        LayoutInflater inflater = LayoutInflater.from(context);
        // getLayoutRes is called from this constructor, before any subclass field initializers or
        // constructor body run, so it must not depend on subclass state.
        view = inflater.inflate(getLayoutRes(), null);
        // Binding has to follow inflation. It fills the subclass's @BindView fields here, before
        // the subclass constructor body runs, so those fields are usable there.
        unbinder = ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        // On dismissal this releases the view bindings and every subscription added through
        // getDisposable.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                unbinder.unbind();
                disposable.dispose();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimation;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Shows the dialog.
     */
    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * A disposable that is disposed when the dialog is dismissed.
     * @return the disposable assigned to this Dialog View.
     */
    protected final CompositeDisposable getDisposable() {
        return disposable;
    }

    protected final View getView() {
        return view;
    }

    /**
     * dismiss the Dialog View.
     */
    public final void dismiss() {
        if (dialog.isShowing()) {
            if (delay > 0) {
                // Waits delay seconds and then dismisses on the main thread.
                Completable.timer(delay, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The dismissal runs only when the stored context is non-null.
                        if (context != null)
                            dialog.dismiss();
                    }
                });
            } else
                dialog.dismiss();
        }
    }

    /**
     * Replaces the constructor's listener, so unbinding and disposal on dismissal happen only if
     * the new listener does them itself.
     */
    protected void setDialogDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    protected final void setCancelable(boolean value) {
        dialog.setCancelable(value);
    }

    /**
     * Sets the delay, in seconds, used by later dismiss calls. A value of 0 or less dismisses at
     * once.
     */
    public void dismissDelay(int delay) {
        this.delay = delay;
    }

    // Returns the layout resource id of the dialog view.
    @LayoutRes
    protected abstract int getLayoutRes();

    // Returns the title of the dialog.
    protected abstract String getDialogTitle();
}
