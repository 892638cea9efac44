/*
 * Shows the user's cars in a RecyclerView and forwards user actions to MyCarsPresenter, which
 * calls back through the MyCarsView methods here. A Dagger component built in injectDependencies()
 * injects the fields and also supplies the presenter, so injection must run before
 * createPresenter(). Every onResume reloads the list, and a throttled button opens the new-car
 * dialog. A left swipe marks a row as pending removal in the adapter. The removal request goes to
 * the presenter when the adapter calls recyclerViewItemAdapterRemoveItem, and removeCar(position)
 * drops the row. onDestroy unsubscribes the presenter and disposes the activity's subscriptions.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.RealCar;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.cars.di.DaggerMyCarsComponent;
import ir.drasarex.carboy.ui.pages.main.profile.cars.di.MyCarsComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyCarsActivity extends
        BaseActivity<MyCarsView, MyCarsPresenter>
        implements MyCarsView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Car> {
    /**
     * These three constants go unchanged into every loadCarsList call, from onResume and from the
     * no-internet retry, so both requests are identical.
     */
    private static final int DEF_PACKAGE_ID = 0;
    private static final int PAGE_COUNT = 0;
    private static final int PAGE_INDEX = 1;

    /**
     * Kept after injection because createPresenter() asks it for the presenter; it is null until
     * injectDependencies() runs.
     */
    private MyCarsComponent component;

    @BindView(R.id.myCarsPageRoot)
    LinearLayout root;

    @BindView(R.id.myCarsPageToolbar)
    Toolbar mToolbar;

    @BindView(R.id.myCarsPageRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.myCarsPageBtnNew)
    LinearLayout newCarButton;

    @BindView(R.id.myCarsPageNoItemMessage)
    MyTv noItemError;

    /**
     * Holds this activity's own subscriptions, such as the new-car button clicks. It is disposed
     * in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    /**
     * init() makes this adapter the RecyclerView's adapter and registers this activity as its item
     * listener.
     */
    @Inject
    CarsListAdapter adapter;

    /**
     * Null until the first startAnimation(); each later call replaces it with a new dialog.
     */
    private WaitingDialog waitingDialog;

    @Override
    protected void injectDependencies() {
        // Builds a new component for each activity instance and fills the @Inject fields. The
        // adapter and disposable are null until this runs.
        component = DaggerMyCarsComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public MyCarsPresenter createPresenter() {
        return component.provideMyCarsPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_cars_activity);
        // init() uses the toolbar, list and button fields, so it must run after setContentView().
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from NewCarDialog,
        // which is started as a separate activity for both new and edit.
        presenter.loadCarsList(DEF_PACKAGE_ID, PAGE_INDEX, PAGE_COUNT);
    }

    @Override
    public void onDestroy() {
        // Disposing the CompositeDisposable also ends the click subscription, so a late click
        // cannot reach the presenter after destruction.
        super.onDestroy();
        presenter.unsubscribe();
        disposable.dispose();
    }


    private void init() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // With undo on, onSwiped marks a swiped row as pending removal, and getSwipeDirs stops
        // that row from being swiped again; both read this flag from the adapter.
        adapter.setListener(this);
        adapter.setUndoOn(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        //noinspection ResultOfMethodCallIgnored
        disposable.add(RxView.clicks(newCarButton)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // Runs for each click that passes throttleFirst: the first tap goes through
                    // and any further taps within 3000 ms are dropped. For example, taps at 0 and
                    // 1200 ms give one call, and a tap at 3100 ms gives another.
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.newCarButtonClicked();
                    }
                }));

        // Swipe-only callback: no drag directions are enabled, and LEFT is the only swipe
        // direction.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    // The background drawable is created on the first draw and reused for every
                    // later frame; initiated records that this has happened.
                    private boolean initiated;
                    private Drawable background;

                    private void init() {
                        background = new ColorDrawable(
                                ContextCompat.getColor(MyCarsActivity.this, R.color.rosemadder));
                        initiated = true;
                    }

                    @Override
                    public boolean onMove(RecyclerView recyclerView,
                                          RecyclerView.ViewHolder viewHolder,
                                          RecyclerView.ViewHolder target) {
                        // Dragging is disabled, so a move is never accepted.
                        return false;
                    }

                    @Override
                    public void onChildDraw(Canvas c,
                                            RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder,
                                            float dX,
                                            float dY,
                                            int actionState,
                                            boolean isCurrentlyActive) {
                        View itemView = viewHolder.itemView;
                        // -1 is RecyclerView.NO_POSITION, for example a holder whose item is being
                        // removed. Returning here also skips super.onChildDraw, so nothing is
                        // drawn or translated for it this frame.
                        if (viewHolder.getAdapterPosition() == -1) {
                            return;
                        }
                        if (!initiated) {
                            init();
                        }

                        // draw red background
                        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                                itemView.getRight(), itemView.getBottom());
                        // The bounds just set run from right + dX to right. dX is negative on a
                        // left swipe, so this is the strip the row has uncovered. For example,
                        // right 1080 and dX -300 paints x 780 to 1080.
                        background.draw(c);

                        // The background is drawn first, and super then applies the swipe offset
                        // to the row, so the red strip shows in the uncovered space.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                                isCurrentlyActive);
                    }

                    @Override
                    public int getSwipeDirs(RecyclerView recyclerView,
                                            RecyclerView.ViewHolder viewHolder) {
                        // A row already pending removal reports 0 swipe directions while undo is
                        // on, so it cannot be swiped again; other rows keep LEFT.
                        int position = viewHolder.getAdapterPosition();
                        CarsListAdapter listAdapter = (CarsListAdapter) recyclerView.getAdapter();

                        return listAdapter.isUndoOn() && listAdapter.isPendingRemoval(position) ?
                                0 : super.getSwipeDirs(recyclerView, viewHolder);

                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                        int swipedPosition = viewHolder.getAdapterPosition();
                        // This local is the same adapter that init() set on the RecyclerView, and
                        // it shadows the field.
                        CarsListAdapter adapter = (CarsListAdapter) mRecyclerView.getAdapter();
                        // deselectItem runs on every swipe; pendingRemoval runs only when undo is
                        // on.
                        adapter.deselectItem(swipedPosition);
                        if (adapter.isUndoOn()) {
                            adapter.pendingRemoval(swipedPosition);
                        }
                    }
                };

        // The swipe callback takes effect only once the helper is attached to the RecyclerView.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void showCarsList(List<Car> cars) {
        // A non-empty list hides the no-item message. An empty list leaves that message's
        // visibility as it is.
        if (cars.size() > 0)
            noItemError.setVisibility(View.GONE);
        adapter.replace(cars);
    }

    @Override
    public void showNewCarDialog() {
        // A new-car launch carries no extras; showEditCarDialog starts the same class with the car
        // in the "car" extra.
        Intent intent = new Intent(MyCarsActivity.this, NewCarDialog.class);
        startActivity(intent);
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(MyCarsActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar callback retries with exactly the arguments that onResume uses.
        CarBoySnackbar.create(this, root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.loadCarsList(DEF_PACKAGE_ID, PAGE_INDEX, PAGE_COUNT);
                    }
                })
                .show();
    }

    @Override
    public void showNoItemInListMessage() {
        // The listener also sets the message to VISIBLE when the 500 ms fade ends.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(noItemError);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                noItemError.setVisibility(View.VISIBLE);
            }
        });
        fadeInAnimation.animate();
    }

    @Override
    public void removeCar(int position) {
        adapter.removeItem(position);
        // The count is read after removal: removing the only row leaves 0, and the empty message
        // fades in.
        if (adapter.getItemCount() <= 0) {
            showNoItemInListMessage();
        }
    }

    @Override
    public void startAnimation() {
        // Each call builds a new WaitingDialog and keeps only that one in the field, so
        // stopAnimation dismisses only the most recent dialog.
        waitingDialog = WaitingDialog.with(MyCarsActivity.this);
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // The null check covers a stopAnimation call that comes before any startAnimation.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public void recyclerViewItemAdapter(View view, int position, Car model) {
        // Only the model reaches the presenter; the clicked view and position are not used.
        presenter.onCarItemClicked(model);
    }

    @Override
    public void recyclerViewItemAdapterRemoveItem(int position, Car model) {
        // The car id identifies the car to the presenter, and position is the adapter row index at
        // the moment of this callback.
        presenter.removeCar(model.getId(), position);
    }

    /**
     * Edit and deselect events from the adapter are ignored on this page.
     */
    @Override
    public void recyclerViewItemAdapterEditItem(View view, int position, Car model) {

    }

    @Override
    public void recyclerViewItemDeselected(int position, Car model) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow finishes the activity, but the event still goes to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEditCarDialog(RealCar currentCar) {
        Intent intent = new Intent(MyCarsActivity.this, NewCarDialog.class);
        // putExtra accepts the car only because RealCar is Parcelable or Serializable; one of the
        // two is needed for the call to compile.
        intent.putExtra("car", currentCar);
        startActivity(intent);
    }
}
