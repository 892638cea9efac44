/*
 * Non-cancelable waiting dialog whose logo spins while it is shown. The rotate animation is loaded
 * once at construction and restarted on every show call, before the base class shows the dialog.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import ir.drasarex.carboy.R;

public class WaitingDialog extends AbstractDialog {


    @BindView(R.id.waitingDialogLogo)
    AppCompatImageView mLogo;
    private Animation rotate;

    private WaitingDialog(Context context) {
        super(context);
        setCancelable(false);
        rotate = AnimationUtils.loadAnimation(context, R.anim.rotate);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.waiting_dialog_view;
    }

    @Override
    protected String getDialogTitle() {
        return "";
    }

    public static WaitingDialog with(Context context) {
        return new WaitingDialog(context);
    }

    @Override
    public void show() {
        // The animation restarts even if the dialog is already showing, because the base show only
        // skips showing the dialog again.
        mLogo.startAnimation(rotate);

        super.show();
    }
}
