/*
 * Login screen. It builds its Dagger component, takes its presenter from that component, and wires
 * UI events through RxBinding subscriptions held in the injected view disposable. The login button
 * is enabled once the password has at least six characters. A click closes the keyboard and sends
 * the text to the presenter, and a layout listener scrolls the form down when the soft keyboard
 * opens. The presenter calls back through the LoginView methods to animate the logo, report
 * errors, open the main page or show a reset countdown. onDestroy disposes the subscriptions and
 * unsubscribes the presenter.
 */
package ir.drasarex.carboy.ui.pages.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.pages.login.di.DaggerLoginComponent;
import ir.drasarex.carboy.ui.pages.login.di.LoginComponent;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.KeyboardUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.loginPageLogo)
    AppCompatImageView logo;
    @BindView(R.id.loginPagePassword)
    MyEt password;
    @BindView(R.id.loginPageBtnAccept)
    Button loginButton;
    @BindView(R.id.loginPageRoot)
    RelativeLayout root;
    @BindView(R.id.loginPageScrollView)
    ScrollView mScrollView;
    @BindView(R.id.loginPageBtnResetPassword)
    MyTv resetPasswordButton;
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    private Animation rotate;
    private LoginComponent component;

    @Override
    protected void injectDependencies() {
        // The component is kept in a field because createPresenter reads it, so injection must
        // have run before the presenter is created.
        component = DaggerLoginComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return component.provideLoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops the click, text and layout subscriptions and any pending animation
        // timer, so none of them fires against the destroyed views.
        disposable.dispose();
        presenter.unsubscribe();
    }

    private void init() {
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        password.setInputTypePassword(true);
        // Each click sends the password text as it is at that moment.
        disposable.add(RxView.clicks(loginButton).subscribe(o -> {
            KeyboardUtils.close(LoginActivity.this,root);
            presenter.login(password.getText());
        }));

        disposable.add(RxTextView.textChanges(password.getEditText()).subscribe(charSequence -> {
            // For example, a length of 5 disables the button and a length of 6 enables it. This
            // subscription also fires with the initial text, so an empty field starts disabled.
            if (charSequence.toString().length() >= 6) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
        }));

        // For example, with a root view height of 2000 and r.bottom of 1300, keypadHeight is 700.
        // That exceeds 300 (15%), so the form scrolls down. Without a keyboard, the gap is only
        // system bars and stays under the threshold.
        disposable.add(RxView.globalLayouts(root).subscribe(o -> {
            Rect r = new Rect();
            if (root != null) {
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) {
                    // post defers the scroll until after the current layout pass, when the new
                    // scroll extent is known.
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        }));

        disposable.add(RxView
                .clicks(resetPasswordButton)
                .subscribe(o -> presenter.onResetPasswordButtonClicked()));
    }

    @Override
    public void enableLoginButton(boolean enable) {
        loginButton.setEnabled(enable);
    }

    @Override
    public void showMainPage() {
        KeyboardUtils.close(this, root);
        // finish() removes the login screen, so going back from the main page does not return
        // here.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void internetNotAvailable(String message) {
        // The button stays disabled until the retry reaches a result and the presenter enables it
        // again.
        loginButton.setEnabled(false);
        CarBoySnackbar.create(this, root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                // The snackbar action retries login with whatever the password field holds when it
                // is tapped.
                presenter.login(password.getText());
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        // Starts the rotation after 400 ms. Only the last observeOn decides the thread of the
        // callback, so the animation runs on the main thread.
        disposable.add(Completable.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                    logo.startAnimation(rotate);
                }));
        loginButton.setEnabled(false);
    }

    @Override
    public void stopAnimation() {
        logo.clearAnimation();
        loginButton.setEnabled(true);

    }

    @Override
    public void showFloodMode(String flood) {
        // The raw flood message goes straight back to the presenter, which parses the wait time
        // from it.
        presenter.startFloodCountdown(flood);
    }

    @Override
    public void showTimer(int time) {
        // For a time of 5, the button reads the retrieve-password text, a space, the try-again
        // text, then " [ 5 ] ".
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(R.string.retreive_password));
        buffer.append(" ");
        buffer.append(getString(R.string.try_again))
                .append(" [ ")
                .append(Integer.toString(time))
                .append(" ] ");
        resetPasswordButton.setText(buffer.toString());
    }

    @Override
    public void enableResetRequestButton(boolean enabled) {
        // Restores the plain label whether enabling or disabling. Clickability alone decides
        // whether a reset request can be sent.
        resetPasswordButton.setText(getString(R.string.retreive_password));
        resetPasswordButton.setClickable(enabled);

    }
}
