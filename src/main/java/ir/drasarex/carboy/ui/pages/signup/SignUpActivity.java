/*
 * The sign-up screen. It reads the password, name and family name from a registration pad, passes
 * them to the presenter, and reacts to the presenter's callbacks by spinning the logo, toggling
 * the submit button, showing errors or opening the main screen. Its dependencies come from a
 * component built in injectDependencies, and createPresenter reads that same component, so it
 * relies on injection having run first. Click and layout subscriptions are held in an injected
 * CompositeDisposable that is disposed in onDestroy, after the presenter's own subscriptions are
 * dropped. The submit button starts disabled and follows the pad's completion reports.
 */
package ir.drasarex.carboy.ui.pages.signup;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.listeners.OnFieldsCompletedListener;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.signup.di.DaggerSignUpComponent;
import ir.drasarex.carboy.ui.pages.signup.di.SignUpComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.RegisterPad;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import javax.inject.Inject;

/**
 * Serves as the view that the presenter drives and as the listener that the registration pad calls
 * whenever its fields change.
 */
public class SignUpActivity extends BaseActivity<SignUpView, SignUpPresenter>
        implements SignUpView, OnFieldsCompletedListener {

    @BindView(R.id.signUpPageLogo)
    AppCompatImageView mLogo;

    @BindView(R.id.signUpPageRegisterPad)
    RegisterPad mRegisterPad;

    @BindView(R.id.signUpPageBtnAccept)
    MyBtn mSignUpBtn;

    @BindView(R.id.signUpPageScrollView)
    ScrollView mScrollView;

    @BindView(R.id.signUpPageRoot)
    RelativeLayout root;

    @BindView(R.id.signUpPageToolbar)
    Toolbar mToolbar;

    @BindView(R.id.signUpPagePolicy)
    MyTv policyButton;

    /**
     * Holds the submit-click and global-layout subscriptions so they stop when onDestroy disposes
     * it.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;

    /**
     * Loaded once in init and played on the logo by startAnimation.
     */
    private Animation rotate;
    /**
     * Built in injectDependencies and kept so createPresenter can ask it for the presenter.
     */
    private SignUpComponent component;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.signup_activity);

        // init works with the toolbar, pad and buttons, so it runs only after the layout has been
        // set.
        init();
    }

    @Override
    protected boolean canCheckLocation() {
        // Returns false to the base activity's location-check hook for this screen.
        return false;
    }

    @Override
    @NonNull
    public SignUpPresenter createPresenter() {
        // This reads the component set in injectDependencies, so it would fail with a null
        // component if it ran before that.
        return component.provideSignUpPresenter();
    }

    @Override
    protected void injectDependencies() {
        // The screen's component is layered on the application-wide component held by G, and
        // inject then fills the disposable field.
        component = DaggerSignUpComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter cancel any sign-up request still running before the view's own
        // subscriptions are disposed.
        presenter.unsubscribe();
        disposable.dispose();
    }

    private void init() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The button stays disabled until the pad reports, through onFieldsFilled, that every
        // field is complete.
        enableSignUpButton(false);

        mRegisterPad.setOnFieldsCompletedListener(this);

        // Each click reads the pad's values at that moment and passes them in the presenter's
        // order: password, then name, then family.
        disposable.add(RxView.clicks(mSignUpBtn)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        presenter.signUp(mRegisterPad.getPassword(),
                                mRegisterPad.getName(),
                                mRegisterPad.getFamily());
                    }
                }));

        // The visible window frame is compared with the root height to detect the keyboard; for
        // example, with a 2000 px root and a frame bottom of 1200, the difference of 800 is above
        // the threshold of 300.
        disposable.add(
                RxView.globalLayouts(root)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {

                                Rect r = new Rect();

                                // root is set to null once the view bindings are cleared, so
                                // measuring is skipped after that.
                                if (root != null) {
                                    root.getWindowVisibleDisplayFrame(r);

                                    int heightDiff = root.getRootView().getHeight() - r.bottom;

                                    // keyboard is treated as shown when it covers more than 15% of the screen
                                    if (heightDiff > root.getRootView().getHeight() * 0.15) {
                                        mScrollView.post(new Runnable() {
                                            public void run() {
                                            }
                                        });
                                    }
                                }
                            }
                        })
        );

        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);

        // The presenter opens the policy page only when a non-empty link is configured.
        RxView.clicks(policyButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.loadPolicy();
            }
        });
    }

    @Override
    public void onFieldsFilled(boolean isComplete) {
        // The button's enabled state simply mirrors whether the pad reports all of its fields as
        // complete.
        enableSignUpButton(isComplete);
    }

    @Override
    public void showMainPageActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing here removes the sign-up screen, so Back from the main screen does not return
        // to it.
        finish();
    }

    @Override
    public void enableSignUpButton(boolean enable) {
        try {
            // RxView.enabled yields a Consumer whose accept is declared to throw Exception, which
            // is why it sits in a try block.
            RxView.enabled(mSignUpBtn).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar's action resends sign-up using whatever the pad holds when it is tapped.
        CarBoySnackbar.create(this, root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.signUp(mRegisterPad.getPassword(),
                                mRegisterPad.getName(),
                                mRegisterPad.getFamily());
                    }
                }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(SignUpActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        // The pad stops taking focus while the request runs, and stopAnimation restores it.
        mRegisterPad.setFocusable(false);
        mLogo.startAnimation(rotate);

    }

    @Override
    public void stopAnimation() {
        mLogo.clearAnimation();
        mRegisterPad.setFocusable(true);
    }

    @Override
    public void showPolicyPage(String link) {
        // Opens the link in a Custom Tab built with default settings.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(link));
    }
}
