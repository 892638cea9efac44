/*
 * Settings screen activity. injectDependencies builds a per-screen component that supplies both
 * the view disposable and the presenter. onCreate sets the layout and wires clicks on help,
 * about-us and logout to the presenter, which answers through the SettingView methods here: a link
 * opens in a Custom Tab, a successful logout moves to mobile verification on a fresh task, and
 * errors show as a toast or a retry snackbar. onDestroy ends the presenter's subscriptions and
 * disposes the view disposable that holds the click subscriptions.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.pages.main.profile.setting.di.DaggerSettingComponent;
import ir.drasarex.carboy.ui.pages.main.profile.setting.di.SettingComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import javax.inject.Inject;

/**
 * Settings screen with the help and about-us links and logout.
 */
public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView {

    @BindView(R.id.settingPageRoot)
    LinearLayout root;
    @BindView(R.id.settingPageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.settingPageHelp)
    MyTv helpButton;
    @BindView(R.id.settingPageAboutUs)
    MyTv aboutUsButton;
    @BindView(R.id.settingPageLogout)
    MyTv logoutButton;
    /**
     * Filled by component.inject; init adds the click subscriptions to it, so injection has to
     * happen before onCreate reaches init.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    /**
     * Built in injectDependencies and kept so createPresenter can ask it for the presenter.
     */
    private SettingComponent component;

    @Override
    protected void injectDependencies() {
        // createPresenter reads component, so this must have run first.
        component = DaggerSettingComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public SettingPresenter createPresenter() {
        return component.provideSettingPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        // Returns false, so this screen is left out of the base class's location check.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        // init runs after setContentView because it uses the toolbar and buttons of this layout.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's subscriptions end first, then the click subscriptions; a disposed
        // CompositeDisposable also disposes anything added to it later.
        presenter.unsubscribe();
        disposable.dispose();
    }

    private void init() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the up arrow is configured only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        // Every click emission calls the presenter; these subscriptions live until disposable is
        // disposed in onDestroy.
        disposable.add(RxView.clicks(helpButton).subscribe(o -> presenter.helpButtonClicked()));
        disposable.add(RxView.clicks(aboutUsButton).subscribe(o -> presenter.aboutUsButtonClicked()));
        disposable.add(RxView.clicks(logoutButton).subscribe(o -> presenter.logoutButtonClicked()));
    }

    @Override
    public void showLinkPage(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        // Opens the url in a Custom Tab with default options; the presenter passes only non-empty
        // links.
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    @Override
    public void showUserMobileVerificationActivity() {
        Intent intent = new Intent(this, UserMobileVerificationActivity.class);
        // Clears the back stack, so Back cannot return to screens that need a session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(this, root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                // The snackbar action retries logout, the only request on this screen that reports
                // missing internet.
                presenter.logoutButtonClicked();
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen; the event still goes on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
