/*
 * Order step that shows the service groups for the chosen package, lets the user pick products and
 * a gift card, and shows the resulting total price. The presenter loads groups from the package,
 * car and time selections held by the activity contract and the sibling fragments. It then calls
 * back into view methods such as addViews, showTotalPrice and showGiftCardTab. Clicks become Rx
 * subscriptions stored in the injected view disposable, which onDestroy disposes. Product and gift
 * card choices come back through onActivityResult and are passed to the presenter, and service and
 * gift card changes end in recalculateTotalPrice with the current gift card.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.product.RealProduct;
import ir.drasarex.carboy.models.service.OnlineDiscount;
import ir.drasarex.carboy.models.service.Service;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.di.DaggerOrderServiceDetailsComponent;
import ir.drasarex.carboy.ui.pages.order.details.di.OrderServiceDetailsComponent;
import ir.drasarex.carboy.ui.pages.order.details.listener.ServiceDetailManager;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;
import ir.drasarex.carboy.ui.pages.product.ProductListActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.service.ServiceGroupView;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class OrderServiceDetailsFragment extends BaseFragment<OrderServiceDetailsView, OrderServiceDetailsPresenter>
        implements OrderServiceDetailsView, OrderFragmentContract, ServiceDetailManager {

    /**
     * Supplies the selected package id and description, the parent context and the done signal,
     * and takes toolbar title updates. It must be non-null before any of those calls.
     */
    private OrderActivityContract contract;
    private OrderCarsFragment carsFragment;
    private OrderLocationFragment locationFragment;
    private OrderDateFragment dateFragment;

    @BindView(R.id.orderDetailsPageRoot)
    LinearLayout root;
    @BindView(R.id.order_details_fragment_groups_container)
    LinearLayout groupsContainer;
    @BindView(R.id.orderDetailsPageOfferRoot)
    LinearLayout offerRoot;
    @BindView(R.id.details_fragment_total_price_textview)
    MyTv totalPrice;
    @BindView(R.id.order_details_fragment_economical_offer_button)
    LinearLayout economicalButton;
    @BindView(R.id.orderDetailsPageScrollView)
    ScrollView mScrollView;
    @BindView(R.id.orderDetailsPageGiftCardRoot)
    LinearLayout mGiftCardRoot;
    @BindView(R.id.orderDetailsPageGiftCardRemove)
    MyTv mBtnRemoveGiftCard;
    @BindView(R.id.orderDetailsPageGiftCardCode)
    MyTv mBtnGiftCardCode;
    @BindView(R.id.order_details_fragment_description)
    MyTv description;

    /**
     * View-qualified container for every click subscription this fragment creates; onDestroy
     * disposes it.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    private OrderServiceDetailsComponent component;

    private ServiceDetailManager manager;

    /**
     * Gift card currently applied. It is set from the request-9 result, cleared by the remove
     * button and passed to each total recalculation; null means no card.
     */
    private GiftCard giftCard;

    public OrderServiceDetailsFragment () {

    }

    /**
     * The contract and sibling fragments are plain fields. onFragmentStart and the retry callback
     * read package, car and time selections from them, so all four must be non-null. After
     * recreation the contract is taken from the host activity on attach.
     */
    public static OrderServiceDetailsFragment newInstance (OrderActivityContract contract,
                                                           OrderCarsFragment carsFragment,
                                                           OrderLocationFragment locationFragment,
                                                           OrderDateFragment dateFragment) {
        OrderServiceDetailsFragment fragment = new OrderServiceDetailsFragment();
        fragment.contract = contract;
        fragment.carsFragment = carsFragment;
        fragment.locationFragment = locationFragment;
        fragment.dateFragment = dateFragment;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills the contract when newInstance did not, so a contract passed in explicitly
        // wins over the host. If the host does not implement the contract, the field stays null.
        if (contract == null && context instanceof OrderActivityContract) {
            contract = (OrderActivityContract) context;
        }
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads this field, so this must run before it, or createPresenter throws
        // NullPointerException.
        component = DaggerOrderServiceDetailsComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public OrderServiceDetailsPresenter createPresenter() {
        return component.provideOrderServiceDetailsPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.viewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels every click subscription added by showGiftCardTab,
        // registerViewForClickListener and initListeners. After this, CompositeDisposable disposes
        // anything added later immediately.
        disposable.dispose();
        presenter.unsubscribe();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.order_details);
    }

    @Override
    public void onFragmentStart() {
        // The three selections are read when the step starts, so changes made on earlier steps are
        // picked up each time it starts again. Then the total is recalculated with the stored gift
        // card through the manager, which is this fragment.
        presenter.loadPackageGroupsList(contract.getSelectedPackageId(),
                carsFragment.getSelectedCarId(), dateFragment.getSelectedTimeId());
        getManager().notifyServiceChanged();
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public Context getParentContext() {
        return contract.getActivityContext();
    }

    @Override
    public boolean isItemSelected() {
        return presenter.isOrderCompleted();
    }

    @Override
    public void showGiftCardTab(GiftCard giftCard) {
        this.mGiftCardRoot.setVisibility(View.VISIBLE);
        this.mBtnGiftCardCode.setText(giftCard.getCode());

        // The remove button hides the tab and clears the field before recalculating, so the total
        // is computed with no gift card and later recalculations also leave it out.
        disposable.add(RxView.clicks(this.mBtnRemoveGiftCard)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        OrderServiceDetailsFragment.this.mGiftCardRoot.setVisibility(View.GONE);
                        OrderServiceDetailsFragment.this.giftCard = null;
                        presenter.recalculateTotalPrice(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("CARBOY", throwable.getMessage());
                    }
                }));
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        // Retry repeats the same load and reads the selections again at retry
                        // time.
                        presenter.loadPackageGroupsList(contract.getSelectedPackageId(),
                                carsFragment.getSelectedCarId(), dateFragment.getSelectedTimeId());
                    }
                })
                .show();

    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addViews(ServiceGroupView[] views) {
        // Clearing first makes repeated calls replace the groups instead of appending to them. An
        // empty array leaves the container empty but visible.
        groupsContainer.removeAllViews();
        for (ServiceGroupView v : views) {
            groupsContainer.addView(v);
        }
        groupsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void pageDone() {
        contract.done();
    }

    @Override
    public ServiceDetailManager getManager() {
        // The fragment is its own ServiceDetailManager, so changes reported through getManager()
        // land in notifyServiceChanged below.
        return OrderServiceDetailsFragment.this;
    }

    @Override
    public void showServiceName(String name) {

    }

    @Override
    public void showServiceImage(String image) {

    }

    @Override
    public void showServiceDescription(String desc) {
        // Only logs the description and tells apart null, empty and non-empty; nothing is shown on
        // screen.
        if (desc == null) {
            Log.i("CARBOY", "desc is null");
        } else if (desc.length() <= 0) {
            Log.i("CARBOY", "desc is empty");
        } else {
            Log.i("CARBOY", desc);
        }
    }

    @Override
    public void showTotalPrice(String price) {
        // The presenter passes a raw price string, and PriceFormatter formats it for display.
        totalPrice.setText(PriceFormatter.getDecimalFormattedString(price));
    }

    @Override
    public void notifyServiceChanged() {
        // Recalculates with whatever gift card is stored, possibly null.
        presenter.recalculateTotalPrice(giftCard);
    }

    @Override
    public void registerViewForClickListener(View button, final long serviceId, final long serviceGroupId) {
        disposable.add(RxView.clicks(button)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the product list for this service and group with request code 0.
                        // The car id is read at click time, and the chosen product comes back
                        // through onActivityResult.
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra("serviceId", serviceId);
                        intent.putExtra("serviceGroupId", serviceGroupId);
                        intent.putExtra("carId", carsFragment.getSelectedCarId());
                        startActivityForResult(intent, 0);
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the product picker launched above, and code 9 carries a gift card. Any
        // other code, or a result that is not OK, is ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to -1 for ids, 0 for prices and false for the offer flag.
            // For example, a result with no productPrice yields a product priced 0.
            long     serviceGroupId = data.getLongExtra("serviceGroupId", -1);
            long     serviceId = data.getLongExtra("serviceId", -1);
            long     productId = data.getLongExtra("productId", -1);
            String   productName = data.getStringExtra("productName");
            double   productPrice = data.getDoubleExtra("productPrice", 0);
            double   productPriceWithDiscount = data.getDoubleExtra("productPriceWithDiscount", 0);
            boolean  isOffer = data.getBooleanExtra("productIsOffer", false);
            String   productOfferText = data.getStringExtra("productOfferText");
            presenter.setSelectedProduct(new RealProduct(productId, productName, isOffer,
                    productOfferText, productPrice, productPriceWithDiscount, serviceId),
                    serviceId, serviceGroupId);
        } else if(requestCode == 9 && resultCode == Activity.RESULT_OK && data.hasExtra("giftCard")) {
            // The card is stored first so that later recalculations from notifyServiceChanged keep
            // it. It is then passed to addGiftCardToFactor and applied to the total.
            giftCard = data.getParcelableExtra("giftCard");
            presenter.addGiftCardToFactor(giftCard);
            presenter.recalculateTotalPrice(giftCard);
        }
    }

    /**
     * Products, services and the online discount come from the presenter, and the gift card comes
     * from this fragment's own field.
     */
    public Product[] getSelectedProducts() {
        return presenter.getSelectedProducts();
    }

    public Service[] getSelectedServices() {
        return presenter.getSelectedServices();
    }

    public GiftCard getSelectedGiftCard () {
        return giftCard;
    }

    public OnlineDiscount getOnlineDiscount () {
        return presenter.getOnlineDiscount();
    }

    @Override
    public void showOfferButton(boolean b) {
        // GONE rather than INVISIBLE, so the hidden offer row takes up no space.
        offerRoot.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
        disposable.add(RxView.clicks(economicalButton)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The package id is read when the button is clicked, not when the listener
                        // is set up.
                        presenter.economicalButtonClicked(contract.getSelectedPackageId());
                    }
                }));
    }

    @Override
    public void showPackageDescription() {
        description.setText(contract.getSelectedPackageDescription());
    }
}
