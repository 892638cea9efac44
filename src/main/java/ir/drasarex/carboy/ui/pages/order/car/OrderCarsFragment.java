/*
 * Shows the customer's cars for the package chosen earlier in the order flow. The user can pick
 * one car, add a car through a separate dialog screen, or swipe a car away to delete it. The
 * fragment is the view half of an MVP pair: it passes clicks, swipes and adapter callbacks to the
 * presenter, and the presenter calls the OrderCarsView methods here to fill the list, show the
 * empty or error state, drop a deleted row and report the page done. injectDependencies must run
 * before createPresenter, because the presenter comes from the component built there. The host
 * activity, reached through OrderActivityContract, supplies the package id and receives title
 * updates and the done signal.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.di.DaggerOrderCarsComponent;
import ir.drasarex.carboy.ui.pages.order.car.di.OrderCarsComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The fragment is also the adapter's item listener and the fade animation's listener, so both send
 * their callbacks back into this class.
 */
public class OrderCarsFragment extends BaseFragment<OrderCarsView, OrderCarsPresenter> implements OrderCarsView,
        AbstractRecyclerViewAdapter.AdapterItemSelectListener<Car>, OrderFragmentContract, AnimationListener {

    @BindView(R.id.orderCarsPageRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.orderCarsPageBtnNew)
    LinearLayout newCarButton;
    @BindView(R.id.orderCarsPageNoItemMessage)
    MyTv noItemError;
    @BindView(R.id.orderCarsPageRoot)
    LinearLayout root;

    /**
     * Set by the component in injectDependencies. It is used from onViewCreated onward.
     */
    @Inject
    CarsListAdapter carsListAdapter;
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    /**
     * Kept after injection so that createPresenter takes the presenter from the same graph.
     */
    private OrderCarsComponent component;
    /**
     * Holds the dialog from the latest startAnimation call. It stays null until then, which is why
     * stopAnimation checks it.
     */
    private WaitingDialog waitingDialog;

    /**
     * The contract is set on the field directly and is not stored in the arguments. A fragment
     * that the framework recreates through its empty constructor starts without one, and onAttach
     * then takes it from the activity.
     */
    public static OrderCarsFragment newInstance(OrderActivityContract contract) {

        OrderCarsFragment fragment = new OrderCarsFragment();
        fragment.contract = contract;
        return fragment;
    }

    private OrderActivityContract contract;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the contract only when none was passed in, so a contract given to newInstance
        // wins over the activity.
        if (contract == null && context instanceof OrderActivityContract) {
            contract = (OrderActivityContract) context;
        }
    }

    /**
     * Request code for the new-car screen, matched again in onActivityResult.
     */
    private static final int NEW_CAR_DIALOG = 120;

    @Override
    protected void injectDependencies() {
        // Built on top of the application-wide component held by G.
        component = DaggerOrderCarsComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();

        component.inject(this);
    }

    @Override
    @NonNull
    public OrderCarsPresenter createPresenter() {
        return component.provideOrderCarsPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's requests, then the view's click subscription. After this, no
        // server result or button click reaches the fragment.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_select_car_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        carsListAdapter.setListener(this);
        // With undo on, a swipe only marks the row as pending removal. getSwipeDirs and onSwiped
        // below both depend on this flag.
        carsListAdapter.setUndoOn(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(carsListAdapter);

        // throttleFirst lets through the first click in each 3-second window. For example, taps at
        // 0 ms and 1500 ms open the dialog once, and a tap at 3200 ms opens it again.
        disposable.add(RxView.clicks(newCarButton)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.newCarButtonClicked();
                    }
                }));

        // 0 drag directions and LEFT as the only swipe direction, so rows can be swiped left but
        // never dragged.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(
                0, ItemTouchHelper.LEFT) {

            private boolean initiated;
            private Drawable background;

            // Creates the background on the first draw instead of at construction, and the
            // initiated flag makes sure it happens only once.
            private void init() {
                background = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.rosemadder));
                initiated = true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;
                int itemPosition = viewHolder.getAdapterPosition();
                // A holder with no adapter position, such as one being removed, gets no
                // background.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (!initiated) {
                    init();
                }
                // dX is negative for a left swipe, so the strip spans from the row's right edge
                // back by the swipe distance. With right = 1080 and dX = -300, the strip runs from
                // x = 780 to 1080 and widens as the finger moves.
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                background.draw(c);
                // Called after drawing the background so that the moved row is painted on top of
                // it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                CarsListAdapter listAdapter = (CarsListAdapter) recyclerView.getAdapter();
                // A row already waiting for removal cannot be swiped again.
                if (listAdapter.isUndoOn() && listAdapter.isPendingRemoval(position)) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                int swipedPosition = viewHolder.getAdapterPosition();
                CarsListAdapter adapter = (CarsListAdapter) mRecyclerView.getAdapter();
                // Clears the row's selection first and then, with undo on, marks it pending. The
                // server delete is requested later, in recyclerViewItemAdapterRemoveItem.
                adapter.deselectItem(swipedPosition);
                if (adapter.isUndoOn()) {
                    adapter.pendingRemoval(swipedPosition);
                }
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // Loads the list using the package id from the contract, so the contract must be set by
        // this point.
        presenter.loadCarsList(contract.getSelectedPackageId(),
                PAGE_INDEX, PAGE_COUNT);

    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.pick_car);
    }

    @Override
    public void onFragmentStart() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public boolean isItemSelected() {
        // Besides answering, the presenter shows a please-choose-car error when nothing is
        // selected.
        return presenter.isCarSelected();
    }

    @Override
    public void showCarsList(List<Car> cars) {
        // Only hides the empty message. The presenter sends an empty result to showNoItem instead
        // of here.
        if (cars.size() > 0) {
            noItemError.setVisibility(View.GONE);
        }
        carsListAdapter.replace(cars);
    }

    @Override
    public void showNewCarDialog() {
        Intent intent = new Intent(getActivity(), NewCarDialog.class);
        // The result comes back through onActivityResult under NEW_CAR_DIALOG.
        startActivityForResult(intent, NEW_CAR_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the screen reports RESULT_OK, so a cancelled dialog leaves the list as
        // it is.
        if (requestCode == NEW_CAR_DIALOG && resultCode == Activity.RESULT_OK) {
            // load new list
            presenter.loadCarsList(contract.getSelectedPackageId(),
                    PAGE_INDEX, PAGE_COUNT);
        }
    }

    @Override
    public void recyclerViewItemAdapter(View v, int position, Car item) {

        // Taps on cars whose package is not supported are ignored. A supported car is stored in
        // the presenter first, and then the adapter highlights it.
        if (item.isPackageSupported()) {
            presenter.onCarSelected(item);
            carsListAdapter.changeSelectedItem(position);
        }

    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, Car item) {
        // The position travels with the request, so removeItem drops the same row once the server
        // confirms.
        presenter.removeCar(item.getId(), position);
    }

    @Override
    public void recyclerViewItemDeselected(int position, Car item) {
        // Passing null clears the selection. onCarSelected still calls pageDone on this view.
        presenter.onCarSelected(null);
    }

    @Override
    public void recyclerViewItemAdapterEditItem(View v, int position, Car item) {
    }

    @Override
    public long getSelectedCarId() {
        return presenter.getSelectedCarId();
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar callback retries the same list load.
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.loadCarsList(contract.getSelectedPackageId(),
                                PAGE_INDEX, PAGE_COUNT);
                    }
                }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, 0).show();
    }

    public Car getSelectedCar() {
        return presenter.getSelectedCar();
    }

    @Override
    public void showNoItem() {
        // Makes the message visible and then fades it in over 500 ms. onAnimationEnd sets it
        // visible once more.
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
    public void removeItem(int position) {
        carsListAdapter.removeItem(position);
    }

    @Override
    public void startAnimation() {
        // Each call creates a new dialog and replaces the stored reference.
        waitingDialog =
                WaitingDialog.with(getActivity());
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
    public void pageDone() {
        // Tells the host activity that this step of the order has an answer.
        contract.done();
    }

    /**
     * PAGE_INDEX and PAGE_COUNT are used by every loadCarsList call in this fragment.
     */
    private static final int PAGE_INDEX = 1;
    private static final int PAGE_COUNT = 0;
}
