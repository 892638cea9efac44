/*
 * Shows the customer's saved addresses as one step of an order flow and reports the chosen one
 * back to the hosting activity. Dagger fills the adapter and the click disposable, the presenter
 * loads and deletes addresses and calls back into the view methods here, and adapter list events
 * are forwarded to the presenter. The host contract receives the toolbar title when the page is
 * selected and a done signal once an address is picked. The list loads in onFragmentStart, again
 * after the new-address screen returns OK, and again from the no-internet snackbar.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import android.app.Activity;
import android.content.Context;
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

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.AddressListAdapter;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.location.di.DaggerOrderLocationComponent;
import ir.drasarex.carboy.ui.pages.order.location.di.OrderLocationComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OrderLocationFragment extends BaseFragment<OrderLocationView, OrderLocationPresenter>
        implements OrderLocationView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<RealCustomerAddress>
        , OrderFragmentContract, AnimationListener {
    /**
     * Passed as the index and count of every loadAddressList call in this class, so each load,
     * retry and reload asks the server for the same page.
     */
    private static final int PAGE_INDEX = 1;
    private static final int PAGE_COUNT = 0;
    /**
     * Read by onFragmentSelected and pageDone, so it must be set, through newInstance or onAttach,
     * before either runs.
     */
    private OrderActivityContract contract;
    private OrderLocationComponent component;

    @BindView(R.id.orderLocationPageRoot)
    LinearLayout root;
    @BindView(R.id.order_location_fragment_addresses_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ordre_location_fragment_no_address_in_list)
    MyTv noItemError;
    @BindView(R.id.order_location_fragment_new_address_button)
    LinearLayout newAddressButton;

    /**
     * The fragment registers itself as this adapter's listener in onViewCreated; that is how taps,
     * removals and selection changes reach the presenter.
     */
    @Inject
    AddressListAdapter addressListAdapter;
    /**
     * Holds the new-address click subscription and is disposed in onDestroy; once a
     * CompositeDisposable is disposed, anything added later is disposed at once.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;

    public OrderLocationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A contract already given by newInstance is kept; the host activity is used only when
        // none is set and only if it implements the contract.
        if (contract == null && context instanceof OrderActivityContract) {
            contract = (OrderActivityContract) context;
        }
    }

    /**
     * Use this factory. The contract is assigned here, or taken from the host activity on attach
     * after recreation, and both onFragmentSelected and pageDone call it.
     */
    public static OrderLocationFragment newInstance(OrderActivityContract contract) {
        OrderLocationFragment f = new OrderLocationFragment();
        f.contract = contract;
        return f;
    }

    /**
     * The presenter reads the stored address id directly, so an address must have been selected
     * first; getSelectedAddress below returns a placeholder instead when none is.
     */
    public long getSelectedAddressId() {
        return presenter.getSelectedAddressId();
    }

    public CustomerAddress getSelectedAddress() {
        return presenter.getSelectedAddress();
    }

    @Override
    protected void injectDependencies() {
        // Builds a component on top of the application component; createPresenter reads this
        // field, so this must run before it.
        component = DaggerOrderLocationComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @Override
    @NonNull
    public OrderLocationPresenter createPresenter() {
        return component.provideOrderLocationPresenter();
    }


    /*  [START Overridden Fragment Methods] [START Overridden Fragment Methods] */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions through Subscribable, then disposes the click
        // subscription held by this fragment.
        presenter.unsubscribe();
        disposable.dispose();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_location_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addressListAdapter.setListener(this);
        LinearLayoutManager l = new LinearLayoutManager(getActivity());
        l.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(l);
        mRecyclerView.setAdapter(addressListAdapter);
        // The empty-list message starts hidden; showNoItem reveals it and showCarsList hides it
        // again for a non-empty list.
        noItemError.setVisibility(View.GONE);

        // throttleFirst passes the first click and drops further ones for 3000 ms from it: clicks
        // at 0, 1000 and 2900 ms open the dialog once, and a click at 3100 ms opens it again.
        disposable.add(
                RxView.clicks(newAddressButton)
                        .throttleFirst(3000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                presenter.onNewAddressButtonClicked();
                            }
                        })
        );
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.location);
    }

    @Override
    public void onFragmentStart() {
        // Reloads the list each time the page starts; the adapter's replace swaps in whatever the
        // server returns.
        presenter.loadAddressList(PAGE_INDEX, PAGE_COUNT);
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public boolean isItemSelected() {
        // The presenter itself shows an error message when nothing is selected, so callers only
        // need the boolean.
        return presenter.isLocationSelected();
    }

    /*  [END Overridden Fragment Methods] [END Overridden Fragment Methods] */


    /*  [START Overridden MvpView Methods] [START Overridden MvpView Methods] */

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        // The presenter reports both failed loads and failed deletions here, but
                        // the retry always repeats the list request, never a delete.
                        presenter.loadAddressList(PAGE_INDEX, PAGE_COUNT);
                    }
                })
                .show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoItem() {
        // Set visible before the 500 ms fade-in starts, and set visible again in onAnimationEnd
        // once the fade finishes.
        noItemError.setVisibility(View.VISIBLE);
        FadeInAnimation fadeInAnimation = new FadeInAnimation(noItemError);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(this);
        fadeInAnimation.animate();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        noItemError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCarsList(List<RealCustomerAddress> customerAddresses) {
        // An empty list leaves the message as it is; the presenter sends empty results to
        // showNoItem instead of here.
        if (customerAddresses.size() > 0) {
            noItemError.setVisibility(View.GONE);
        }
        addressListAdapter.replace(customerAddresses);
    }

    @Override
    public void showNewAddressDialog() {
        // Request code 0 is the one onActivityResult checks before reloading the list.
        startActivityForResult(new Intent(getActivity(), NewAddressDialog.class), 0);
    }

    @Override
    public void pageDone() {
        contract.done();
    }

    @Override
    public void removeItem(int index) {
        addressListAdapter.removeItem(index);
    }

    /*  [END Overridden MvpView Methods] [END Overridden MvpView Methods] */


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            // Only RESULT_OK reloads; a cancelled new-address screen leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadAddressList(PAGE_INDEX, PAGE_COUNT);
            }
        }
    }

    @Override
    public void recyclerViewItemAdapter(View v, int position, RealCustomerAddress object) {
        // The presenter stores the address and at once calls pageDone, so the host is told the
        // step is done before the adapter highlights the tapped row.
        presenter.onAddressSelected(object);
        addressListAdapter.changeSelectedItem(position);
    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, RealCustomerAddress object) {
        // Only the id goes to the server; position is kept so the row can be removed from the
        // adapter once the delete succeeds.
        presenter.removeAddress(object.getId(), position);
    }

    @Override
    public void recyclerViewItemDeselected(int position, RealCustomerAddress object) {

    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, RealCustomerAddress object) {

    }
}
