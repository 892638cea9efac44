/*
 * Activity that lists the user's gift cards, registers a typed code and returns a chosen card to
 * its caller. injectDependencies builds the component and fills the disposable and adapter, and
 * createPresenter takes the presenter from that same component. onCreate sets the layout and init
 * wires the adapter, three click streams and the first list load. Clicks go to the presenter,
 * which answers through the GiftCardDialogView methods. A chosen card goes back as the "giftCard"
 * extra with RESULT_OK, and onDestroy releases both the presenter's and this view's subscriptions.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.dialogs.gift.di.DaggerGiftCardDialogComponent;
import ir.drasarex.carboy.ui.dialogs.gift.di.GiftCardDialogComponent;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.GiftCardListAdapter;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.List;

import javax.inject.Inject;

public class GiftCardDialog extends BaseActivity<GiftCardDialogView, GiftCardDialogPresenter> implements GiftCardDialogView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<GiftCard> {

    @BindView(R.id.discount_code_dialog_apply_button)
    MyBtn applyButton;

    @BindView(R.id.discount_code_dialog_code_edittext)
    MyEt code;

    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @Inject
    GiftCardListAdapter giftCardListAdapter;

    /**
     * Null until injectDependencies runs; createPresenter reads it, so injection must come first.
     */
    private GiftCardDialogComponent component;

    @BindView(R.id.discount_code_dialog_list)
    RecyclerView giftCardList;

    @BindView(R.id.discount_code_dialog_cancel_button)
    MyTv cancelButton;

    @BindView(R.id.discount_code_dialog_confirm_button)
    MyTv confirmButton;

    @Override
    protected void injectDependencies() {
        component = DaggerGiftCardDialogComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public GiftCardDialogPresenter createPresenter() {
        return component.provideGiftCardDialogPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_card_dialog);
        // init uses the bound views and the presenter, so it has to run after setContentView and
        // super.onCreate.
        init();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's requests and this view's click streams; after dispose, RxJava's
        // CompositeDisposable disposes anything added to it at once.
        super.onDestroy();
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    private void init(){
        // The listener is set before any items arrive, so selection callbacks always reach this
        // activity.
        giftCardListAdapter.setListener(this);
        giftCardList.setAdapter(giftCardListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        giftCardList.setLayoutManager(layoutManager);

        giftCardList.setAdapter(giftCardListAdapter);

        // Each click subscription is held in disposable so onDestroy can stop it.
        disposable.add(RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onCancelButtonClicked();
            }
        }));

        disposable.add(RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onConfirmButtonClicked();
            }
        }));

        disposable.add(RxView.clicks(applyButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onApplyButtonClicked(code.getText());
            }
        }));

        // Loads the list when the screen opens; the result arrives later through showGiftCardList.
        presenter.loadGiftCardList();
    }

    @Override
    public void showGiftCardList(List<GiftCard> giftCards) {
        giftCardListAdapter.replace(giftCards);
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void internetNotAvailable(String message) {
        // Shows the message and then closes the screen without setting a result.
        errorOccurred(message);
        dismiss();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this,message,0).show();
    }

    @Override
    public void registerGiftCardSuccess(GiftCard giftCard) {
        // A null card changes nothing. Otherwise the code field is cleared, the keyboard is hidden
        // for whichever view still has focus, and the list is reloaded so the new card appears.
        if(giftCard!=null){
            code.setText("");
            code.clearFocus();
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            presenter.loadGiftCardList();
        }
    }

    @Override
    public void confirmPage(GiftCard selectedGiftCard) {
        // The caller reads the selected card from the "giftCard" extra; this runs only when the
        // presenter has a selection.
        Intent intent = new Intent();
        intent.putExtra("giftCard",selectedGiftCard);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void recyclerViewItemAdapter(View v, int position, GiftCard item) {
        // Records the card in the presenter, which confirm later returns, then moves the adapter's
        // highlight to this position.
        presenter.giftCardSelected(item);
        giftCardListAdapter.changeSelectedItem(position);
    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, GiftCard item) {

    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, GiftCard item) {

    }

    @Override
    public void recyclerViewItemDeselected(int position, GiftCard item) {

    }
}
