/*
 * Shows the package list screen: a two-column grid of packages, a welcome title, and a toolbar
 * handed to the host when the page is selected. The fragment is the passive side of an MVP pair.
 * When its view is created it wires the adapter and asks the presenter to load page 1 with four
 * packages, register for push and check pending ratings. The presenter answers through the
 * PackageListView callbacks below. A package tap goes from the adapter to recyclerViewItemAdapter
 * and on to the presenter, which chooses between OrderActivity and FactorActivity.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.FadeInAnimation;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.rate.RealPendingRate;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.PackageRecyclerAdapter;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivityContract;
import ir.drasarex.carboy.ui.pages.main.packages.di.DaggerPackageListComponent;
import ir.drasarex.carboy.ui.pages.main.packages.di.PackageListComponent;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;

import javax.inject.Inject;

public class PackageListFragment extends BaseFragment<PackageListView, PackageListPresenter> implements PackageListView,
		AbstractRecyclerViewAdapter.AdapterItemSelectListener<PackageModel> {

    /**
     * Page size and page number used for both the first load and the snackbar retry, so a retry
     * asks for exactly the same page of four.
     */
    private final static int SERVICE_COUNT = 4 ;
    private final static int PAGE_INDEX = 1 ;

	/**
	 * Built in injectDependencies and read by createPresenter. It is null until injectDependencies
	 * runs, so calling createPresenter first would throw NullPointerException.
	 */
	private PackageListComponent component;

	private MainActivityContract contract;

	@BindView(R.id.serviceListToolbar)
	Toolbar mToolbar;

	@BindView(R.id.serviceListTitle)
	MyTv mTitle;

	@BindView(R.id.serviceListRecyclerView)
	RecyclerView mRecyclerView;

	@Inject
	PackageRecyclerAdapter servicesListAdapter;

	@BindView(R.id.serviceListRoot)
	LinearLayout root;

	/**
	 * Created only in onViewCreated. onFragmentSelected checks it for null, so a selection before
	 * the view exists skips the fade.
	 */
	private FadeInAnimation fadeInAnimation;

	/**
	 * Holds only the most recently shown dialog, which is the one stopAnimation dismisses.
	 */
	private WaitingDialog waitingDialog;

	/**
	 * contract is kept only in a field, not in the arguments bundle. An instance created any other
	 * way has a null contract, and onFragmentSelected then falls back to the activity if it is one.
	 */
	public static PackageListFragment newInstance(MainActivityContract contract) {
		PackageListFragment fragment = new PackageListFragment();
		fragment.contract = contract;
		return fragment;
	}

	@Override
	protected void injectDependencies() {
		// The component is built on top of the application-wide component, and inject(this) then
		// fills the @Inject field servicesListAdapter.
		component = DaggerPackageListComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
		component.inject(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the presenter end its subscriptions once the fragment is gone. The presenter's
		// callbacks also check isViewAttached on their own.
		presenter.unsubscribe();
	}

	@NonNull
	@Override
	public PackageListPresenter createPresenter() {
		return component.provideServiceListPresenter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.package_list_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fadeInAnimation = new FadeInAnimation(root);
		presenter.loadWelcomeTitle();
		// Two columns per row.
		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
		servicesListAdapter.setListener(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(servicesListAdapter);
		// These three requests run each time the view is created, so a recreated view reloads the
		// list and may open the pending-rate screen again.
		presenter.loadPackagesList(PAGE_INDEX , SERVICE_COUNT);
		presenter.registerForPush();
        presenter.checkCustomerPendingRate();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the title on every resume, so a name that changed elsewhere shows on return.
		// On first display the title is therefore loaded twice, once here and once in
		// onViewCreated.
		presenter.loadWelcomeTitle();
	}

	@Override
	public void showWelcomeTitle(String title) {
		// A null name leaves whatever text the title already had.
		if (title != null)
			mTitle.setText(title);
	}

	@Override
	public void onFragmentSelected() {
		super.onFragmentSelected();
		// Once found, the contract is cached in the field, so the instanceof test only runs while
		// it is still null.
		if (contract == null && getActivity() instanceof MainActivityContract)
			contract = (MainActivityContract) getActivity();
		if (contract != null)
			contract.updateToolbar(mToolbar);
		if (fadeInAnimation != null) {
			// Fades the page in over 300 ms on each selection.
			fadeInAnimation.setDuration(300);
			fadeInAnimation.animate();
		}
	}

	@Override
	public void addServiceItem(List<PackageModel> items) {
		servicesListAdapter.replace(items);
	}

	@Override
	public void internetNotAvailable(String message) {
		// The snackbar action reloads the same page. If the connection is still down, the
		// presenter calls this method again and a new snackbar appears.
		CarBoySnackbar.create(getActivity(), root, message).callback(new SnackbarCallBack() {
			@Override
			public void call() {
				presenter.loadPackagesList(PAGE_INDEX , SERVICE_COUNT);
			}
		}).show();
	}

	@Override
	public void errorOccurred(String message) {
		CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showOrderActivity(PackageModel model) {
		Intent intent = new Intent(getActivity(), OrderActivity.class);
		// OrderActivity receives the package as three separate extras, so the code that reads them
		// must use these exact key strings.
		intent.putExtra("SELECTED_PACKAGE_ID", model.getId());
		intent.putExtra("SELECTED_PACKAGE_NAME", model.getName());
		intent.putExtra("SELECTED_PACKAGE_DESCRIPTION", model.getDescription());
		getActivity().startActivity(intent);
	}

	@Override
	public void showFactorActivity(PackageModel model) {
		Intent intent = new Intent(getActivity(), FactorActivity.class);
		// The whole model travels as one extra, which Intent accepts only because PackageModel is
		// Parcelable or Serializable.
		intent.putExtra("PACKAGE_MODEL", model);
		getActivity().startActivity(intent);
	}

	@Override
	public void startAnimation() {
		// Each call creates a new dialog and overwrites the field, so stopAnimation can only
		// dismiss the latest one.
		waitingDialog = WaitingDialog.with(getActivity());
		waitingDialog.dismissDelay(1);
		waitingDialog.show();
	}

	@Override
	public void stopAnimation() {
		if (waitingDialog != null) {
			waitingDialog.dismiss();
		}
	}

	@Override
	public void recyclerViewItemAdapter(View v, int position, PackageModel packageModel) {
		// The view and position are ignored; only the model decides what the presenter opens.
		presenter.packageModelSelected(packageModel);
	}

	/**
	 * Removal, deselection and edit callbacks have no effect on this screen.
	 */
	@Override
	public void recyclerViewItemAdapterRemoveItem(int position, PackageModel packageModel) {

	}

	@Override
	public void recyclerViewItemDeselected(int position, PackageModel packageModel) {

	}

	@Override
	public void recyclerViewItemAdapterEditItem(View v, int position, PackageModel packageModel) {

	}

    @Override
    public void showPendingRateDialog(RealPendingRate pendingRate) {
        // RatingDialog is started as an activity. The presenter calls this once for each real
        // pending rate, so several can stack up.
        Intent intent = new Intent(getActivity() , RatingDialog.class) ;
        intent.putExtra("pendingRate" , pendingRate) ;
        getActivity().startActivity(intent);
	}
}
