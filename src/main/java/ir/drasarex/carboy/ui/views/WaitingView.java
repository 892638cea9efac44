/*
 * Shows a modal dialog with a transparent background and a rotating logo while work is in
 * progress. Callers get an instance from with(context) and pair show() with hide(). Each call does
 * nothing if the dialog is already in the state it asks for. show() starts the rotation after a
 * 100 ms Rx timer, and hide() stops the animation and disposes that timer, so a pending start
 * cannot fire after the dialog is dismissed.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;

import java.util.concurrent.TimeUnit;

public class WaitingView {
    private AlertDialog dialog;
    private Animation rotate;
    /**
     * Starts as an empty CompositeDisposable, so dispose() in hide() never meets null. show()
     * replaces it with the timer's subscription.
     */
    private Disposable disposable;

    @BindView(R.id.waitingViewLogo)
    AppCompatImageView mLogo;

    private WaitingView(Context context) {

        // Inflated without a parent because the dialog supplies its own container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.waiting_view, null);
        // Fills mLogo through WaitingView_ViewBinding. It must run before show(), whose delayed
        // action animates mLogo.
        ButterKnife.bind(this, view);
        rotate = AnimationUtils.loadAnimation(context, R.anim.rotate);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        disposable = new CompositeDisposable();

        // Back presses and outside taps cannot close the dialog, so only hide() dismisses it.
        dialog.setCancelable(false);
        if (dialog.getWindow()!=null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.WaitingDialogAnimation;
        }
    }

    public static WaitingView with(@NonNull Context context) {
        return new WaitingView(context);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();

            // Waits 100 ms after the dialog appears, then starts the rotation on the main thread,
            // where view animations must be started.
            disposable = Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    mLogo.startAnimation(rotate);
                }
            });

        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            mLogo.clearAnimation();
            // Cancels the delayed start if hide() comes within 100 ms of show().
            disposable.dispose();
        }
    }
}
