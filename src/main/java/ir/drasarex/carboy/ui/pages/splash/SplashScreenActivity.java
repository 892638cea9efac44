/*
 * Shows the splash screen and spins the logo while its presenter checks the app version, location
 * permission and session, then moves to the screen the presenter picks. injectDependencies builds
 * the splash component, and createPresenter then reads it, so injection must come before presenter
 * creation. The presenter calls back into the view methods here to navigate, show errors or offer
 * a retry. Each navigation method finishes the splash so Back does not return to it. onDestroy
 * releases the presenter's subscriptions and the view's own disposable.
 */
package ir.drasarex.carboy.ui.pages.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.dialogs.update.ForceUpdateDialog;
import ir.drasarex.carboy.ui.dialogs.update.listener.ForceUpdateDialogListener;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.splash.di.DaggerSplashScreenComponent;
import ir.drasarex.carboy.ui.pages.splash.di.SplashScreenComponent;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity<SplashScreenView, SplashScreenPresenter> implements SplashScreenView {
    @BindView(R.id.splashScreenRoot)
    LinearLayout root;
    @BindView(R.id.splash_logo)
    ImageView logoImg;
    /**
     * View-qualified disposable filled by component.inject; it holds the delayed animation start
     * so onDestroy can cancel it.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    private Animation rotate;
    /**
     * Set in injectDependencies and read by createPresenter; it is null until injection runs.
     */
    private SplashScreenComponent component;

    @Override
    protected void injectDependencies() {
        component = DaggerSplashScreenComponent
                .builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public SplashScreenPresenter createPresenter() {
        return component.provideSplashPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // Loaded before the check starts, since startAnimation uses it once its delay ends.
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // Starts the whole launch check; the presenter begins the logo animation first.
        presenter.checkUserAccessLocation();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        // Disposing cancels a pending 400 ms animation timer, so it cannot touch the destroyed
        // view.
        disposable.dispose();
    }

    @Override
    public void showLocationAccessActivity() {
        Intent intent = new Intent(this, LocationAccessActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack; showMainActivity and showStartUpActivity
        // do the same.
        finish();
    }

    @Override
    public void showMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showStartUpActivity() {
        Intent intent = new Intent(this, StartupActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void internetNotAvailable(String message) {

        // The snackbar's callback reruns the full check, so a retry starts again from the version
        // request.
        CarBoySnackbar.create(this, root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.checkUserAccessLocation();
                    }
                })
                .show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        // Waits 400 ms before rotating the logo. Completable.timer fires on a background
        // scheduler, so the result is moved to the main thread before it touches the view.
        disposable.add(Completable.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        logoImg.startAnimation(rotate);
                    }
                }));

    }

    @Override
    public void stopAnimation() {
        // Stops the logo rotation started by startAnimation.
        logoImg.clearAnimation();
    }

    @Override
    public void showForceUpdateDialog(final String url) {
        // Both dialog actions finish the activity: update first opens the given URL with
        // ACTION_VIEW, and dismiss just closes it. Either way the app cannot continue past the
        // splash without updating.
        ForceUpdateDialog.with(this)
                .listener(new ForceUpdateDialogListener() {
                    @Override
                    public void update() {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void dismiss() {
                        finish();
                    }
                })
                .show();
    }
}
