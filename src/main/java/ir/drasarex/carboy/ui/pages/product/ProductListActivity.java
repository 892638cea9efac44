/*
 * Lists the products for one service and car, and returns the chosen product to the caller as an
 * activity result. onCreate reads serviceId and carId from the launching intent and asks the
 * presenter to load when both are present. The presenter then drives the screen through
 * showGroupList, the animation callbacks and the two error callbacks. Tapping an item packs the
 * product's fields and the launching ids into a result intent and closes the activity. The
 * no-internet snackbar retries the same load with the stored ids.
 */
package ir.drasarex.carboy.ui.pages.product;

import android.content.Intent;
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

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.ProductsListAdapter;
import ir.drasarex.carboy.ui.pages.product.di.DaggerProductListActivityComponent;
import ir.drasarex.carboy.ui.pages.product.di.ProductListActivityComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductListActivity extends BaseActivity<ProductListActivityView, ProductListActivityPresenter> implements ProductListActivityView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Product> {

    private ProductListActivityComponent component;

    @BindView(R.id.product_list_recyclerview)
    RecyclerView productList;

    @Inject
    ProductsListAdapter productsListAdapter;

    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @BindView(R.id.product_list_toolbar)
    Toolbar toolbar;

    @BindView(R.id.product_list_toolbar_title)
    MyTv toolbarTitle;


    @BindView(R.id.productListPageRoot)
    LinearLayout root;

    private WaitingDialog waitingDialog;

    /**
     * -1 means "not supplied"; a load runs only when both ids differ from -1.
     */
    private long serviceId = -1, carId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list_activity);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        // productsListAdapter and presenter are used from here on, so injection and presenter
        // creation must already have happened. The listener routes item taps to
        // recyclerViewItemAdapter.
        productsListAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.setLayoutManager(layoutManager);
        productList.setAdapter(productsListAdapter);
        toolbarTitle.setText(getString(R.string.choose_product_title));
        Intent bundle = getIntent();
        // Both extras are required. With only serviceId=5 present, neither is read, both stay -1
        // and no load starts.
        if (bundle != null && bundle.hasExtra("serviceId") && bundle.hasExtra("carId")) {
            serviceId = bundle.getLongExtra("serviceId", -1);
            carId = bundle.getLongExtra("carId", -1);
        }
        if (serviceId != -1 && carId != -1) {
            presenter.loadProductsList(serviceId, carId);
        }
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void injectDependencies() {
        // Keeps the component in a field because createPresenter needs it later to obtain the
        // presenter.
        component = DaggerProductListActivityComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ProductListActivityPresenter createPresenter() {
        // Depends on injectDependencies having set component first; otherwise this throws
        // NullPointerException.
        return component.provideProductListPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's subscriptions, then disposes the view-side disposable injected
        // into this activity.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void internetNotAvailable(String message) {
        // The retry only reloads when both ids were supplied, matching the guard in onCreate.
        CarBoySnackbar.create(this, root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                if (serviceId != -1 && carId != -1) {
                    presenter.loadProductsList(serviceId, carId);
                }
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        // Each call creates a new dialog and replaces the reference that stopAnimation dismisses.
        waitingDialog = WaitingDialog.with(this);
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // The null check covers an error or result that arrives before startAnimation ever ran.
        if (waitingDialog != null)
            waitingDialog.dismiss();
    }

    @Override
    public void recyclerViewItemDeselected(int position, Product object) {

    }

    @Override
    public void recyclerViewItemAdapter(View view, int position, Product object) {
        // Builds the result for the calling activity. The ids are re-read from the launching
        // intent, so serviceGroupId passes through even though onCreate never reads it. Any absent
        // id is sent back as -1.
        Intent intent = new Intent();
        intent.putExtra("productId", object.getId());
        intent.putExtra("productName", object.getName());
        intent.putExtra("productOfferText", object.getOfferText());
        intent.putExtra("productPrice", object.getPrice());
        intent.putExtra("productIsOffer", object.isOffer());
        intent.putExtra("productPriceWithDiscount", object.getPriceWithDiscount());
        intent.putExtra("serviceId", getIntent().getLongExtra("serviceId", -1));
        intent.putExtra("carId", getIntent().getLongExtra("carId", -1));
        intent.putExtra("serviceGroupId", getIntent().getLongExtra("serviceGroupId", -1));
        // RESULT_OK plus finish returns control to the caller with this product's data.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, Product object) {

    }

    @Override
    public void recyclerViewItemAdapterEditItem(View view, int position, Product object) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the activity; the item is still passed on to super.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showGroupList(ArrayList<Product> productList) {
        // Hands the loaded products to the adapter in place of whatever it held.
        productsListAdapter.replace(productList);
    }

}
