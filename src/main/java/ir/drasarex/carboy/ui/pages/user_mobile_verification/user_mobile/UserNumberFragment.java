/*
 * Collects a mobile number from the user and asks the presenter to start verification, acting as
 * the view half of a presenter pair. onViewCreated runs init, which wires four inputs: text
 * changes go to checkMobileNumber, throttled button clicks go to sendSmsRequest, throttled policy
 * clicks go to loadPolicy, and layout changes go to a keyboard check that scrolls to the bottom.
 * The presenter answers through the UserNumberView methods, which toggle the button and field,
 * spin the logo, show countdown text or errors, or hand the number to the contract for the next
 * step. contract must be set by newInstance or onAttach before init runs.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di.DaggerUserNumberComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di.UserNumberComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.KeyboardUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/** This fragment gets mobile number from user to verify it */

public class UserNumberFragment extends BaseFragment<UserNumberView, UserNumberPresenter> implements UserNumberView {

    /**
     * Holds every UI subscription made in init. It is cleared in onDestroyView and disposed in
     * onDestroy; after disposal, anything added to it is disposed at once.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;
    @BindView(R.id.getMobilePageLogo) AppCompatImageView logoImg;
    @BindView(R.id.getMobilePageScrollView) ScrollView mScrollView;
    @BindView(R.id.getMobilePageRoot) RelativeLayout root;
    @BindView(R.id.getMobilePageToolbar) Toolbar mToolbar;
    @BindView(R.id.getMobilePageMobileEdt) MyEt mobileET;
    @BindView(R.id.getMobilePageBtnAccept) MyBtn requestButton;
    @BindView(R.id.getMobilePageBtnPolicy) MyTv mPolicy;
    /**
     * Built in injectDependencies and read by createPresenter, so injection has to happen before
     * the presenter is created.
     */
    private UserNumberComponent component;
    /**
     * Host that owns the toolbar and the move to the verification step. It stays null until
     * newInstance or onAttach sets it.
     */
    private UserMobileVerificationContract contract;
    /**
     * Loaded at the end of init and started by startAnimation, so startAnimation relies on init
     * having run.
     */
    private Animation rotate;

    /**
     * init() calls contract.updateToolbar, so the fragment is created through this method; one that
     * the system recreates takes its host activity as contract when attached.
     */
    public static UserNumberFragment newInstance(UserMobileVerificationContract contract) {
        UserNumberFragment fragment = new UserNumberFragment();
        fragment.contract = contract;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a contract passed to newInstance. It falls back to the host activity only when
        // none was given.
        if (contract == null && context instanceof UserMobileVerificationContract) {
            contract = (UserMobileVerificationContract) context;
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.get_mobile_activity,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    @NonNull @Override public UserNumberPresenter createPresenter() {
        return component.provideUserNumberPresenter();
    }

    @Override protected void injectDependencies() {
        // The fragment's component is built on top of the application-level component, then
        // injects the disposable field.
        component = DaggerUserNumberComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter's pending work. The presenter's unsubscribe also stops the logo
        // animation if a view is still attached.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void onDestroyView() {
        // Uses clear rather than dispose, so the same container can still accept subscriptions if
        // init runs again for a new view.
        disposable.clear();
        super.onDestroyView();
    }

    /**
     * All four UI subscriptions go into one disposable, so onDestroyView() ends them together.
     */
    private void init() {
        // set toolbar
        contract.updateToolbar(mToolbar, false);
        // set edittext inputType
        mobileET.setInputTypeNumeric(true);
        // set disable request button when app started
        enableSendRequestButton(false);
        // check mobile number is valid or invalid
        disposable.add(
                RxTextView.textChanges(mobileET.getEditText()).subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // set length
                        if (charSequence.toString().startsWith("98")) {
                            mobileET.setLength(12);
                        } else {
                            mobileET.setLength(11);
                        }
                        // Every text change, including the first emission of the current text,
                        // revalidates the number and sets the request button's enabled state.
                        presenter.checkMobileNumber(charSequence.toString());
                    }
                })
        );
        // request for otp
        disposable.add(
                RxView.clicks(requestButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        String mobile = mobileET.getText();
                        if (mobile != null) {
                            // request
                            KeyboardUtils.close(getActivity(), root);
                            presenter.sendSmsRequest(mobile);
                        }
                    }
                })
        );
        // scroll to the bottom when the soft keyboard opens
        disposable.add(
                RxView.globalLayouts(root).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        Rect r = new Rect();
                        if (root != null) {
                            root.getWindowVisibleDisplayFrame(r);
                            int screenHeight = root.getRootView().getHeight();
                            // r.bottom is the position above soft keypad or device button.
                            // if keypad is shown, the r.bottom is smaller than that before.
                            int keypadHeight = screenHeight - r.bottom;
                            // Example: a root view 2000 px tall with r.bottom at 1400 gives a
                            // keypad height of 600, which is above the 300 threshold, so the
                            // keyboard counts as open.
                            if (keypadHeight > screenHeight * 0.15) {
                                // keyboard is opened
                                mScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mScrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                });
                            }
                        }
                    }
                })
        );
        // on policy button clicks
        disposable.add(RxView.clicks(mPolicy).throttleFirst(500, TimeUnit.MILLISECONDS)
           .subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        presenter.loadPolicy();
                    }
                }
           )
        );
        // init rotate animation
        rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
    }

    @Override public void showPolicyPage(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        // Opens the policy URL in a Custom Tab on the host activity. The presenter calls this only
        // when the link is non-empty.
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    @Override public void enableSendRequestButton(boolean enable) {
        try {
            // RxView.enabled returns a consumer that sets the view's enabled state. Its accept
            // declares Exception, hence the catch.
            RxView.enabled(requestButton).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void enableGetMobileEditText(boolean enable) {
        try {
            RxView.enabled(mobileET.getEditText()).accept(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void internetNotAvailable(String message) {
        // The button is disabled while the snackbar shows. Its callback repeats the same send path
        // as the request button, and sendSmsRequest disables the button again while the request
        // runs.
        requestButton.setEnabled(false);
        CarBoySnackbar.create(getActivity(), root, message).callback(new SnackbarCallBack() {
            @Override public void call() {
                    String mobile = mobileET.getText();
                    if (mobile != null) {
                        // request
                        KeyboardUtils.close(getActivity(), root);
                        presenter.sendSmsRequest(mobile);
                    }
            }
        }).show();
    }

    @Override public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(),message, Toast.LENGTH_SHORT).show();
    }

    @Override public void showAcceptedMobileNumberIcon() {
        mobileET.setImageResource(R.drawable.icmobiletik);
    }

    @Override public void showUnacceptedMobileNumberIcon() {
        mobileET.setImageResource(R.drawable.icmobile);
    }

    @Override public void showVerificationFragment(String mobile) {
        KeyboardUtils.close(getActivity(), root);
        // Receives the number in the 0-prefixed form the presenter sent to the server.
        contract.presentVerificationFragment(mobile);
    }

    @Override public void startAnimation() {
        // The field cannot take focus while the logo spins; stopAnimation makes it focusable
        // again.
        mobileET.setFocusable(false);
        logoImg.startAnimation(rotate);
    }

    @Override public void stopAnimation() {
        logoImg.clearAnimation();
        mobileET.setFocusable(true);
    }

    @Override public void showTimer(int time) {
        StringBuffer buffer = new StringBuffer();
        // Puts the seconds left in brackets after the try-again text, so 4 shows as the text
        // followed by [ 4 ].
        buffer.append(getActivity().getString(R.string.try_again)).append(" [ ").append(Integer.toString(time)).append(" ] ");
        requestButton.setText(buffer.toString());
    }

    @Override public void showFloodMode(String flood) {
        // Hands the raw flood message back to the presenter, which parses the wait and then drives
        // showTimer and showReadyButton.
        presenter.startFloodCountdown(flood);
    }

    @Override public void showReadyButton() {
        // Replaces the countdown label once the wait is over.
        requestButton.setText(getString(R.string.next));
    }
}
