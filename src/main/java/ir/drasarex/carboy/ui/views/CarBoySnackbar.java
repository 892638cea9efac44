/*
 * Wraps a Material Snackbar that stays up until dismissed and replaces its stock text with an
 * inflated layout holding a title and a retry button. A caller builds it with create, may attach a
 * callback, and then calls show. Pressing retry runs the callback and hides the bar.
 * retryWithDelay starts a once-per-second countdown on the button label, and a static flag shared
 * by every instance keeps retry blocked while it runs.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.concurrent.TimeUnit;

public final class CarBoySnackbar {

    @BindView(R.id.carboySnackbarBtnTryAgain)
    MyTv mTryAgain;

    @BindView(R.id.carboySnackbarTitle)
    MyTv mTitle;

    private Snackbar snackbar;

    private SnackbarCallBack callback;

    private final Context context;

    /**
     * Static, so a countdown started on one snackbar blocks the retry button of every other
     * instance until it ends.
     */
    private static boolean timer = false;

    private CarBoySnackbar(Context c, View v, String m) {
        context = c;

        LayoutInflater inflater = LayoutInflater.from(c);
        snackbar = Snackbar.make(v, m, Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = layout.findViewById(android.support.design.R.id.snackbar_text);
        // The stock message view is hidden rather than removed, so the message m appears only
        // through mTitle in the custom layout.
        textView.setVisibility(View.INVISIBLE);

        View mSnackbarView = inflater.inflate(R.layout.my_snackbar, null);
        // Binding must come before mTitle and mTryAgain are used below, since both stay null until
        // then.
        ButterKnife.bind(this, mSnackbarView);
        mTitle.setText(m);

        // A click does nothing when no callback is set or a countdown is running; otherwise the
        // callback runs first and the bar is then dismissed.
        RxView.clicks(mTryAgain)
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (callback != null && !timer) {
                                    callback.call();
                                    dismiss();
                                }
                            }
                        }
                );

        layout.setPadding(0, 0, 0, 0);

        // Index 0 puts the custom view before the hidden stock children of the Snackbar layout.
        layout.addView(mSnackbarView, 0);
    }

    public static CarBoySnackbar create(Context c, View v, String m) {
        return new CarBoySnackbar(c, v, m);
    }

    public CarBoySnackbar callback(SnackbarCallBack cb) {
        callback = cb;
        return this;
    }

    public void show() {
        // The isShown checks turn a repeated show, or a dismiss on a hidden bar, into a no-op.
        if (snackbar != null && !snackbar.isShown()) {
            snackbar.show();
        }
    }

    public void dismiss() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    // Blocks the retry button for a countdown of delay seconds shown on its label
    public CarBoySnackbar retryWithDelay(final int delay) {
        timer = true;
        // The blocking flag is set at once, before the first tick arrives after one second. Ticks
        // are 0, 1, 2 and so on, and take(delay + 2 s) ends the stream. With a delay of 30, tick 5
        // shows "[25]", and tick 29 shows "[1]".
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(delay + 2L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // At tick delay retry unlocks and the label loses its counter. Any later
                        // ticks inside the delay + 2 s window are ignored.
                        if (tick == delay) {
                            // Because the flag is static, this also unblocks retry on any other
                            // instance.
                            timer = false;
                            if (context != null && mTryAgain != null) {
                                mTryAgain.setText(context.getString(R.string.try_again));
                            }
                        } else if (tick < delay) {
                            timer = true;
                            if (context != null && mTryAgain != null) {
                                mTryAgain.setText(context.getString(R.string.try_again) + " [" + (delay - tick) + "]");
                            }
                        }
                    }
                });

        return this;
    }

}
