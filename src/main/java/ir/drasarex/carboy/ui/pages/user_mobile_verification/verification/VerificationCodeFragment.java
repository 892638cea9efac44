/*
 * Screen where the user enters a verification code. injectDependencies builds a
 * VerificationComponent and injects the view disposable, and createPresenter takes the presenter
 * from that component. onViewCreated then runs init, which routes text edits, button clicks,
 * layout changes and policy clicks to presenter calls. All of those subscriptions go into the view
 * disposable, and onDestroy disposes it after presenter.unsubscribe. The presenter answers through
 * the VerificationView methods to toggle the button, show messages, run the logo animation and ask
 * the host contract to navigate.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationContract;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di.DaggerVerificationComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di.VerificationComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.KeyboardUtils;

import javax.inject.Inject;

public class VerificationCodeFragment
        extends BaseFragment<VerificationView, VerificationPresenter>
        implements VerificationView {

    /**
     * Loaded in init, so init must run before startAnimation uses it.
     */
    private Animation rotateAnim;
    /**
     * Set in injectDependencies; createPresenter reads it, so the component has to be built first.
     */
    private VerificationComponent component;

    /**
     * Host that receives toolbar setup, navigation and back requests. It is null until newInstance
     * or onAttach sets it, and init uses it straight away.
     */
    private UserMobileVerificationContract contract;

    @BindView(R.id.verification_activity_btn)
    MyBtn verifyButton;

    @BindView(R.id.verificationPageToolbar)
    Toolbar mToolbar;

    @BindView(R.id.verification_logo)
    ImageView logoImg;

    /**
     * Holds every subscription made in init and is disposed once in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @BindView(R.id.activation_mobile_tv)
    MyTv showMobileNumberTextView;

    @BindView(R.id.get_mobile_policy)
    MyTv policyButton;

    @BindView(R.id.activation_actiity_code_et)
    MyEt verificationCodeInputText;

    @BindView(R.id.verificationPageScrollView)
    ScrollView mScrollView;

    @BindView(R.id.verificationPageRoot)
    RelativeLayout root;

    /**
     * The contract is kept only in a field, so the fragment is created through this method. One
     * that the system recreates takes its host activity as contract when attached.
     */
    public static VerificationCodeFragment newInstance(UserMobileVerificationContract contract) {
        VerificationCodeFragment fragment = new VerificationCodeFragment();
        fragment.contract = contract;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the contract only when none was given, so a contract passed to newInstance takes
        // priority over the activity.
        if (contract == null && context instanceof UserMobileVerificationContract) {
            contract = (UserMobileVerificationContract) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed so that the toolbar home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.verification_code_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Called after init, so the presenter's first view calls find the subscriptions and
        // animation already set up.
        presenter.viewInitialized();
        verificationCodeInputText.setText("");
    }

    @NonNull
    @Override
    public VerificationPresenter createPresenter() {
        return component.provideVerificationPresenter();
    }

    /**
     * A null number is ignored. Otherwise it is shown and passed on, which requires the views to
     * be bound and the presenter to be created.
     */
    public void setMobileNumber(String mobile) {
        if (mobile != null) {
            showMobileNumberTextView.setText(mobile);
            presenter.setMobileNumber(mobile);
        }
    }

    @Override
    protected void injectDependencies() {
        // Only the application component is set; the component's other parts are left to the
        // builder's defaults.
        component = DaggerVerificationComponent
                .builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter subscriptions are released before the view's own subscriptions are disposed.
        presenter.unsubscribe();
        disposable.dispose();
    }

    private void init() {

        // Hands the toolbar to the host with the flag set to true; the contract must already be
        // set here.
        contract.updateToolbar(mToolbar, true);

        rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);

        verificationCodeInputText.setInputTypeNumeric(true);

        verificationCodeInputText.setImageResource(R.drawable.icmobiletik);

        // Each change of the inner EditText's text is forwarded to verificationCodeChange.
        disposable.add(
                RxTextView.textChanges(verificationCodeInputText.getEditText())
                        .subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Exception {
                                presenter.verificationCodeChange(charSequence);
                            }
                        })
        );

        disposable.add(
                RxView.clicks(verifyButton)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object view) throws Exception {
                                // Reads the field's text at click time, not the last value sent to
                                // verificationCodeChange.
                                presenter.verify(verificationCodeInputText.getText());
                            }
                        })
        );

        // Scroll to the bottom when the soft keyboard takes more than 15% of the screen
        disposable.add(
                RxView.globalLayouts(root)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                // Example: with a screen height of 1920 and a visible bottom of
                                // 1100, the keypad height is 820, which exceeds 288 (0.15 × 1920),
                                // so the view scrolls. A visible bottom of 1800 gives 120, and
                                // nothing happens.
                                final Rect r = new Rect();
                                // Layout callbacks can still arrive after the views are unbound,
                                // when root is null.
                                if (root == null) {
                                    return;
                                }
                                root.getWindowVisibleDisplayFrame(r);
                                final int screenHeight =
                                        root.getRootView().getHeight();
                                final int keypadHeight = screenHeight - r.bottom;
                                if (keypadHeight > screenHeight * 0.15) {
                                    // Posted so the scroll runs after the current layout pass. By
                                    // then mScrollView may have been cleared, which is why it is
                                    // checked again.
                                    mScrollView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mScrollView != null) {
                                                mScrollView.fullScroll(View.FOCUS_DOWN);
                                            }
                                        }
                                    });
                                }
                            }
                        })
        );

        disposable.add(
                RxView.clicks(policyButton)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                presenter.policyButtonClicked();
                            }
                        })
        );
    }

    @Override
    public void enableVerificationButton(boolean enable) {
        try {
            // RxView.enabled returns a Consumer whose accept declares Exception, so the call must
            // sit in a try block.
            RxView.enabled(verifyButton).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void internetNotAvailable(String message) {
        // Disables the button while offline; the snackbar action retries verify with the text as
        // it stands at that moment.
        verifyButton.setEnabled(false);
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.verify(verificationCodeInputText.getText());
                    }
                })
                .show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSignUpActivity() {
        // Closes the keyboard before handing navigation to the host.
        KeyboardUtils.close(getActivity(), root);
        contract.showSignUpActivity();
    }

    @Override
    public void showLoginActivity() {
        KeyboardUtils.close(getActivity(), root);
        contract.showLoginActivity();
    }

    @Override
    public void startAnimation() {
        // The field cannot take focus while the logo spins; stopAnimation restores focusability.
        verificationCodeInputText.setFocusable(false);
        logoImg.startAnimation(rotateAnim);
    }

    @Override
    public void stopAnimation() {
        logoImg.clearAnimation();
        verificationCodeInputText.setFocusable(true);
    }

    @Override
    public void bindSmsReceiver() {}

    @Override
    public void showRetrySnackBar(String message, int delay) {
        // The delay is passed to the snackbar, and its action asks the presenter to request a new
        // SMS.
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.sendSmsRequest();
                    }
                })
                .retryWithDelay(delay)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The home item is consumed and turned into a back request to the host; other items go to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home: {
                result = true;
                contract.backPressed();
                break;
            }
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void showPolicyPage(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        // Opens the policy address in a Custom Tab.
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    @Override
    public void showMobileFragment() {
        // Returning to the mobile number screen uses the same back request as the home item.
        contract.backPressed();
    }
}
