/*
 * Shows the user's completed service orders in a pull-to-refresh list and acts as the MVP view for
 * ReportCompletedServicesPresenter. On resume and on each pull gesture it asks the presenter to
 * load orders. The presenter answers through showItems, errorOccurred or internetNotAvailable. A
 * tapped row goes back to the presenter, which may call showFactorPage to open FactorActivity with
 * a PackageModel. injectDependencies builds the component that createPresenter later reads, so
 * injection has to run before the presenter is created.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.models.order.report.Order;
import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.main.report.completed.di.DaggerReportCompletedServicesComponent;
import ir.drasarex.carboy.ui.pages.main.report.completed.di.ReportCompletedServicesComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

import java.util.Arrays;

import javax.inject.Inject;

public class ReportCompletedServicesFragment
        extends BaseFragment<ReportCompletedServicesView, ReportCompletedServicesPresenter> implements
        ReportCompletedServicesView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Order>,
        PullRefreshLayout.OnRefreshListener, AnimationListener {

    @BindView(R.id.reportServicesPageRoot)
    LinearLayout root;
    @BindView(R.id.reportServicesPageRefresher)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.reportServicesPageMessage)
    MyTv mMessage;
    @BindView(R.id.reportServicesPageRecycler)
    RecyclerView mRecyclerView;

    @Inject
    CompletedServicesAdapter adapter;

    /**
     * Set only in injectDependencies; createPresenter dereferences it, so a null here means the
     * presenter was requested before injection.
     */
    private ReportCompletedServicesComponent component;

    @Inject
    OrderComparator comparator;


    @Override
    protected void injectDependencies() {
        // The screen's component is built on top of the application-wide component held by G, so
        // the adapter, comparator and presenter come from this graph.
        component
                = DaggerReportCompletedServicesComponent
                .builder()
                .applicationComponent(
                        G.getInstance().getComponent()
                ).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ReportCompletedServicesPresenter createPresenter() {
        return component.provideReportCompletedServicesPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.report_services_page_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A vertical linear manager lays out one order per row, top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Registering this fragment routes row taps to recyclerViewItemAdapter, which forwards
        // them to the presenter.
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

        // Each pull gesture calls onRefresh, which repeats the same load that onResume performs.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar's callback retries the load, so the user can try again once the connection
        // is back.
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.loadReportsForCompletedServices();
                    }
                }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
        // Without this, a refresh started by a pull gesture would keep spinning after the request
        // fails, because showItems is never reached.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showItems(OrdersList ordersList) {
        // Stops the pull-to-refresh spinner before the new rows appear.
        mRefreshLayout.setRefreshing(false);
        // The message is hidden only when at least one order arrived. With zero orders its
        // visibility is left as it was, while the adapter is still replaced with an empty list,
        // which clears the rows.
        if (ordersList.getOrders().length > 0)
            mMessage.setVisibility(View.GONE);
        adapter.replace(Arrays.asList(ordersList.getOrders()));
    }

    @Override
    public void showNoItem() {
        // The message fades in over 500 ms. It becomes VISIBLE only in onAnimationEnd, through the
        // listener set below.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(mMessage);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(this);
        fadeInAnimation.animate();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mMessage.setVisibility(View.VISIBLE);

    }



    @Override
    public void recyclerViewItemAdapter(View v, int position, Order data) {
        // The presenter decides whether this order can open a factor page.
        presenter.onItemSelected(data);
    }

    /**
     * No-op. The adapter listener interface requires it, and rows here cannot be removed, edited
     * or deselected.
     */
    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, Order data) {
    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, Order data) {
    }

    @Override
    public void recyclerViewItemDeselected(int position, Order data) {
    }

    @Override
    public void onRefresh() {
        presenter.loadReportsForCompletedServices();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user returns from FactorActivity
        // or another screen.
        presenter.loadReportsForCompletedServices();
    }

    @Override
    public void showFactorPage(PackageModel id) {
        Intent intent = new Intent(getActivity(), FactorActivity.class);
        // The receiving activity has to read the model with this same "PACKAGE_MODEL" key.
        intent.putExtra("PACKAGE_MODEL",id);
        getActivity().startActivity(intent);
    }
}
