/*
 * Shows a list of completed-service orders with pull-to-refresh. injectDependencies builds a
 * report component and injects the adapter and comparator. createPresenter then reads that same
 * component field, so it would hit a null component if called before injectDependencies. onCreate
 * sets the layout, wires toolbar, list and refresh listener, and asks the presenter for orders.
 * The presenter answers through showItems, errorOccurred or internetNotAvailable. Refresh gestures
 * and the snackbar's retry callback repeat the same load.
 */
package ir.drasarex.carboy.ui.pages.report;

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

import com.baoyz.widget.PullRefreshLayout;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.models.order.report.Order;
import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;
import ir.drasarex.carboy.ui.pages.report.di.DaggerReportActivityComponent;
import ir.drasarex.carboy.ui.pages.report.di.ReportActivityComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

import java.util.Arrays;

import javax.inject.Inject;

public class ReportActivity extends BaseActivity<ReportActivityView, ReportActivityPresenter> implements
        ReportActivityView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Order>,
        PullRefreshLayout.OnRefreshListener, AnimationListener {
    private ReportActivityComponent component;
    @BindView(R.id.reportServicesPageRefresher)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.reportServicesPageRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.reportActivityToolbar)
    Toolbar mToolbar;
    @BindView(R.id.reportServicesPageMessage)
    MyTv mMessage;
    @BindView(R.id.reportServicesPageRoot)
    LinearLayout root;
    @Inject
    CompletedServicesAdapter adapter;
    @Inject
    OrderComparator comparator;

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void injectDependencies() {
        // The component is stored in a field because createPresenter draws the presenter from it
        // after injection.
        component = DaggerReportActivityComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ReportActivityPresenterImpl createPresenter() {
        return component.provideReportActivityPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity);
        // Loading starts only after init, so the adapter and refresh layout are wired before any
        // result can arrive.
        init();
        presenter.loadReportsForCompletedServices();
    }

    private void init() {
        setSupportActionBar(mToolbar);
        // The guard skips the home-arrow setup when no support action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar's callback repeats the whole load, so the retry goes through the same
        // presenter path as the first attempt.
        CarBoySnackbar.create(this, root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                presenter.loadReportsForCompletedServices();
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
        // Stops the refresh indicator, so a failed pull-to-refresh does not keep spinning.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(OrdersList ordersList) {
        mRefreshLayout.setRefreshing(false);
        // The empty-state message is hidden only when orders arrive. With zero orders it keeps its
        // current visibility, but the adapter is still replaced with an empty list. For example, 3
        // orders give a hidden message and 3 rows, while 0 orders clear the rows and leave the
        // message as it was.
        if (ordersList.getOrders().length > 0) {
            mMessage.setVisibility(View.GONE);
        }
        adapter.replace(Arrays.asList(ordersList.getOrders()));
    }

    @Override
    public void showNoItem() {
        // The message becomes visible only in onAnimationEnd, after the 500 ms fade has finished.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(mMessage);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(this);
        fadeInAnimation.animate();
    }

    @Override
    public void recyclerViewItemAdapter(View v, int position, Order item) {

    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, Order item) {

    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, Order item) {

    }

    @Override
    public void recyclerViewItemDeselected(int position, Order item) {

    }

    @Override
    public void onRefresh() {
        presenter.loadReportsForCompletedServices();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the back arrow set up in init, closes the activity, and the call still passes on
        // to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
