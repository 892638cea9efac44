/*
 * Screen that lists the user's gift cards and lets them register a new code, acting as the view
 * half of a presenter pair. injectDependencies builds the component that supplies the adapter, the
 * click disposable and the presenter. onCreate sets the layout, then wires the toolbar, the list
 * and a throttled submit button. Each onResume asks the presenter for the list, and the presenter
 * calls back into showCoupons, addGiftCard, the waiting dialog and the message methods. onDestroy
 * releases both the presenter's subscriptions and the activity's own click subscription.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.MyCouponsAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.di.DaggerMyCouponsComponent;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.di.MyCouponsComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyCouponsActivity extends BaseActivity<MyCouponsView, MyCouponsPresenter> implements
        MyCouponsView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<GiftCard> {

    /**
     * Fixed arguments for every loadCouponsList call, both from onResume and from the no-internet
     * retry; PAGE_INDEX goes first and COUNT second, exactly as given.
     */
    private static final int COUNT = 0;
    private static final int PAGE_INDEX = 1;

    @BindView(R.id.myCouponsPageRoot)
    LinearLayout root;
    @BindView(R.id.myCouponsPageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.myCouponsPageRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.myCouponsPageBtnNew)
    MyBtn newCouponButton;
    @BindView(R.id.myCouponsPageNoItemMessage)
    MyTv noItemError;
    @BindView(R.id.myCouponsEdtCoupon)
    MyEt inputGiftCard;

    @Inject
    MyCouponsAdapter adapter;
    /**
     * Holds only the throttled click subscription made in init. It is separate from the
     * presenter's own disposable and is disposed in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    /**
     * Kept after injection so createPresenter can ask it for the presenter, which means
     * createPresenter depends on injectDependencies having run first.
     */
    private MyCouponsComponent component;
    private WaitingDialog waitingDialog;

    @Override
    protected void injectDependencies(){
        component = DaggerMyCouponsComponent.builder().applicationComponent(
                G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public MyCouponsPresenter createPresenter() {
        return component.provideMyCouponsPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coupons_activity);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any list or register request still in flight so its callbacks stop, then
        // disposes the click stream.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, not just once, so the list is reloaded and
        // replaced each time the screen reappears.
        presenter.loadCouponsList(PAGE_INDEX, COUNT);
    }

    private void init() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Registers this activity for item events, but the four item callbacks below leave those
        // events unhandled.
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        inputGiftCard.setTextSize(13);

        // throttleFirst lets the first click through and drops further clicks for two seconds.
        // Clicks at 0, 500 and 2100 ms send requests at 0 and 2100 only, which keeps a double tap
        // from submitting the same code twice.
        disposable.add(
                RxView.clicks(newCouponButton).throttleFirst(2000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                presenter.newCouponsButtonClicked(inputGiftCard.getText());
                            }
                        })
        );
    }

    /**
     * Item taps, removals, edits and deselections are accepted from the adapter but change
     * nothing.
     */
    @Override
    public void recyclerViewItemAdapter(View v, int position, GiftCard object) {

    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, GiftCard object) {

    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, GiftCard object) {

    }

    @Override
    public void recyclerViewItemDeselected(int position, GiftCard object) {

    }

    @Override
    public void showCoupons(List<GiftCard> cards) {
        // Replacing the list before the size check means an empty result also clears any cards
        // shown by an earlier load.
        adapter.replace(cards);
        // The empty message is only ever shown here. A non-empty list or addGiftCard hides it again.
        if (cards.size() <= 0) {
            showNoItemInListMessage();
        } else {
            noItemError.setVisibility(View.GONE);
        }
    }

    @Override
    public void addGiftCard(GiftCard card) {
        // Hides the empty message first, so a newly registered card is never shown alongside it.
        noItemError.setVisibility(View.GONE);
        adapter.addItem(card);
    }

    @Override
    public void showNoItemInListMessage() {
        // Fades the message in over 500 ms and forces it to VISIBLE when the animation ends, so it
        // stays shown even if it was GONE before.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(noItemError);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                MyCouponsActivity.this.noItemError.setVisibility(View.VISIBLE);
            }
        });

        fadeInAnimation.animate();
    }

    @Override
    public void cleanGiftCardEditText() {
        inputGiftCard.setText("");
    }

    @Override
    public void errorOccurred(String detail) {
        CarBoyToast.create(
                this,
                detail,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void internetNotAvailable(String detail) {
        // The snackbar's callback repeats the same list request with the same fixed arguments.
        CarBoySnackbar.create(this, root, detail).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                presenter.loadCouponsList(PAGE_INDEX, COUNT);
            }
        }).show();
    }

    @Override
    public void startAnimation() {
        // Each call builds a new dialog and overwrites waitingDialog, so stopAnimation dismisses
        // only the dialog from the latest call.
        waitingDialog = WaitingDialog.with(this);
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // Null until startAnimation has run at least once, so a stop without a start is ignored.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen. The item is still passed to the superclass,
        // and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
