/*
 * Shows the customer's wallet balance and lets the user start a charge whose payment URL is opened
 * outside the app. onViewCreated puts two streams into the injected CompositeDisposable: layout
 * changes that scroll to the bottom when the soft keyboard seems open, and accept-button clicks
 * that send the typed price to the presenter. Each time the page is selected, the fragment hands
 * its toolbar to the host, asks the presenter for the balance and replays a fade-in. The presenter
 * answers through the WalletView methods. checkWalletSuccess decides whether the snackbar callback
 * repeats a charge or the balance query.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.main.MainActivityContract;
import ir.drasarex.carboy.ui.pages.main.wallet.di.DaggerWalletComponent;
import ir.drasarex.carboy.ui.pages.main.wallet.di.WalletComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.WalletEditText;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class WalletFragment extends BaseFragment<WalletView, WalletPresenter> implements WalletView {

    /**
     * Holds the view-side subscriptions, so it is kept apart from the presenter's own
     * CompositeDisposable by the ViewQualifier binding.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    @BindView(R.id.walletRoot)
    RelativeLayout root;
    @BindView(R.id.walletPageScrollView)
    ScrollView mScrollView;
    @BindView(R.id.walletPageEditText)
    WalletEditText mEditText;
    @BindView(R.id.walletPageAcceptBtn)
    MyBtn mAcceptBtn;
    @BindView(R.id.walletPageValue)
    MyTv mValue;
    @BindView(R.id.walletPageToolbar)
    Toolbar mToolbar;
    private WalletComponent component;
    private FadeInAnimation fadeInAnimation;
    private WaitingDialog waitingDialog;
    private MainActivityContract contract;
    /**
     * Stays false until the first balance arrives and then stays true for the fragment's life.
     */
    private boolean checkWalletSuccess = false;

    public static WalletFragment newInstance(MainActivityContract contract) {
        WalletFragment fragment = new WalletFragment();
        // contract is set here, or taken from the host activity after recreation.
        // onFragmentSelected uses it to hand the toolbar to the host.
        fragment.contract = contract;
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads this component, so this has to run first.
        component = DaggerWalletComponent.builder().applicationComponent(G
                .getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public WalletPresenter createPresenter() {
        return component.provideWalletPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wallet_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays null until the view exists, and onFragmentSelected skips the fade while it is
        // null.
        fadeInAnimation = new FadeInAnimation(root);
        mAcceptBtn.requestFocus();

        disposable.add(RxView
                .globalLayouts(root)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        Rect r = new Rect();
                        root.getWindowVisibleDisplayFrame(r);
                        final int screenHeight = root.getRootView().getHeight();

                        // Height hidden below the visible frame: with screenHeight 1920 and
                        // r.bottom 1200 this is 720, above the 288 threshold, so the page scrolls;
                        // with r.bottom 1850 it is 70 and nothing happens.
                        int keypadHeight = screenHeight - r.bottom;
                        if (keypadHeight > screenHeight * 0.15) {
                            // Posting defers the scroll to the queue, after the layout pass that
                            // fired this callback, so it reaches the end of the resized content.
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
                .clicks(mAcceptBtn)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // The presenter ignores an empty string and reports invalid_price for
                        // anything that is not a whole int.
                        presenter.addCreditToWallet(mEditText.getPriceWithoutCamma());
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // The layout and click streams are bound to this view hierarchy and are added again in
        // onViewCreated.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's subscriptions and any remaining subscriptions of this view end here.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void updateCustomerWallet(Wallet wallet) {
        // Set before the sign check, so a negative balance still counts as a successful load.
        checkWalletSuccess = true;
        double value = wallet.getValue();

        if (value >= 0){
            // Double.toString gives a string such as 12500.0. The text before the first '.' of the
            // formatted result is kept, so the fraction is dropped before the toman label.
            String price = PriceFormatter.getDecimalFormattedString(Double.toString(value));
            mValue.setText(String.format("%s %s",price.substring(0,price.indexOf(".")), getString(R.string.toman)));
        }else{
            // Negative balances are shown as zero.
            mValue.setText(String.format("0 %s", getString(R.string.toman)));
        }
    }

    @Override
    public void showPaymentPanel(ChargeWallet chargeWallet) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(chargeWallet.getUrl()));
        startActivity(i);
    }

    @Override
    public void internetNotAvailable(String message) {
        // On the snackbar callback, once a balance has loaded, only a non-empty field starts a new
        // charge. Before that, the waiting dialog opens and the balance is queried again, and the
        // presenter's error paths close it.
        CarBoySnackbar.create(getActivity(), root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                if (checkWalletSuccess){
                    if (mEditText.getText().length() > 0){
                        presenter.addCreditToWallet(mEditText.getPriceWithoutCamma());
                    }
                }else{
                    startAnimation();
                    presenter.checkWalletValue();
                }
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(),message,0).show();
    }

    @Override
    public void startAnimation() {
        // A new dialog is made on each call and only the latest is kept, so stopAnimation
        // dismisses just that one.
        waitingDialog = WaitingDialog.with(getActivity());
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // The balance query from onFragmentSelected never opens the dialog, so its error paths can
        // reach this before any dialog exists.
        if (waitingDialog != null)
            waitingDialog.dismiss();
    }

    /**
     * Runs on each selection and asks for the balance without opening the waiting dialog. If the
     * host does not implement MainActivityContract and no contract was passed in, the toolbar is
     * not handed over.
     */
    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        if (contract == null && getActivity() instanceof MainActivityContract) {
            contract = (MainActivityContract) getActivity();
        }
        if (contract != null) {
            contract.updateToolbar(mToolbar);
        }
        presenter.checkWalletValue();

        mAcceptBtn.requestFocus();
        if (fadeInAnimation != null) {
            // The 300 ms duration is set again before every replay.
            fadeInAnimation.setDuration(300L);
            fadeInAnimation.animate();
        }
    }
}
