/*
 * Shows the customer's saved addresses in a list and lets the user add, open or swipe away an
 * address. Each action goes to MyLocationsPresenter, and results come back through the
 * MyLocationsView callbacks. injectDependencies builds the component and fills the adapter and the
 * view-side disposable. createPresenter then reads that same component, so it needs
 * injectDependencies to have run first. onCreate wires the toolbar, the list, the throttled add
 * button and the swipe handling. onResume asks the presenter to load addresses, and onDestroy
 * releases the presenter's subscriptions and the view's disposable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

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
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.MyLocationsAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.locations.di.DaggerMyLocationsComponent;
import ir.drasarex.carboy.ui.pages.main.profile.locations.di.MyLocationsComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyLocationsActivity extends BaseActivity<MyLocationsView, MyLocationsPresenter>
    implements MyLocationsView,
        AbstractRecyclerViewAdapter.AdapterItemSelectListener<CustomerAddress> {

  /**
   * Passed as the second argument of loadMyLocations, both on resume and on the snackbar retry.
   */
  private static final int COUNT = 0;
  /**
   * Passed as the first argument of loadMyLocations, alongside COUNT.
   */
  private static final int PAGE_INDEX = 1;

  /**
   * Request code used when EditAddressDialog is started for a result.
   */
  private static final int EDIT_ADDRESS = 150;
  /**
   * This same instance is set on the RecyclerView, and the swipe callback reads it back through
   * getAdapter.
   */
  @Inject
  MyLocationsAdapter adapter;
  /**
   * Holds the add-button click subscription and is disposed in onDestroy.
   */
  @ViewQualifier
  @Inject
  CompositeDisposable disposable;
  @BindView(R.id.myLocationsPageRoot)
  LinearLayout root;

  @BindView(R.id.myLocationsPageToolbar)
  Toolbar mToolbar;
  @BindView(R.id.myLocationsPageRecyclerView)
  RecyclerView mRecyclerView;

  @BindView(R.id.myLocationsPageNewAddress)
  LinearLayout mNewAddress;

  @BindView(R.id.myLocationsPageNoItem)
  MyTv mNoItem;

  /**
   * Replaced on each startAnimation call, so stopAnimation dismisses only the most recent dialog.
   */
  private WaitingDialog waitingDialog;
  /**
   * Kept after injection so that createPresenter can ask it for the presenter.
   */
  private MyLocationsComponent component;

  @Override
  protected void injectDependencies() {
    component =
        DaggerMyLocationsComponent.builder()
            .applicationComponent(G.getInstance().getComponent())
            .build();

    component.inject(this);
  }

  @Override
  @NonNull
  public MyLocationsPresenter createPresenter() {
    return component.provideMyLocationsPresenter();
  }

  @Override
  protected boolean canCheckLocation() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.my_locations_activity);

    setSupportActionBar(mToolbar);

        // getSupportActionBar can return null, so in that case the up-arrow setup is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
    // With undo on, onSwiped below marks the swiped row as pending removal, and getSwipeDirs stops
    // that row from being swiped again.
    adapter.setUndoOn(true);
    // Taps and removals in the list come back through the AdapterItemSelectListener methods at the
    // end of this class.
    adapter.setListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);

    // throttleFirst lets the first tap through and drops further taps for two seconds. For
    // example, taps at 0 s, 1 s and 2.5 s reach the presenter only at 0 s and 2.5 s. The
    // subscription lives in disposable so that onDestroy ends it.
    disposable.add(
        RxView.clicks(mNewAddress)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(
                new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                    presenter.newAddressButtonClicked();
                  }
                }));
    // Dragging is disabled (no drag directions), and only a left swipe is enabled.
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
        new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
          private Drawable background;
          // Set by init on the first draw, so the background drawable is created once and only
          // when a swipe is actually drawn.
          private boolean initiated;

          private void init() {
            background = new ColorDrawable(ContextCompat.getColor(MyLocationsActivity.this,
                R.color.rosemadder));
            initiated = true;
          }

          @Override
          public boolean onMove(
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder,
              RecyclerView.ViewHolder target) {
            return false;
          }

          @Override
          public void onChildDraw(
              Canvas c,
              RecyclerView recyclerView,
              RecyclerView.ViewHolder viewHolder,
              float dX,
              float dY,
              int actionState,
              boolean isCurrentlyActive) {
            View itemView = viewHolder.itemView;

            // A position of -1 means the row has left the adapter, for example while its removal
            // animates, so there is nothing to paint behind it.
            if (viewHolder.getAdapterPosition() == -1) {
              /* Skip views that no longer have an adapter position */
              return;
            }
            if (!initiated) {
              init();
            }
            // A left swipe gives a negative dX, so the strip runs from the row's right edge back
            // by the swiped distance. With right at 1080 and dX at -300, it covers x 780 to 1080.
            // It is drawn before super so the row is painted over it.
            background.setBounds(itemView.getRight() + (int) dX,
                itemView.getTop(),
                itemView.getRight(),
                itemView.getBottom());

            background.draw(c);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
          }

          @Override
          public int getSwipeDirs(
              RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getAdapterPosition();
            MyLocationsAdapter listAdapter = (MyLocationsAdapter) recyclerView.getAdapter();
            // Returning 0 disables swiping for a row that is already pending removal, so one
            // address cannot be queued twice.
            if (listAdapter.isUndoOn() && listAdapter.isPendingRemoval(position)) {
              return 0;
            }
            return super.getSwipeDirs(recyclerView, viewHolder);
          }

          @Override
          public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
            int swipedPosition = viewHolder.getAdapterPosition();
            // Shadows the field, but holds the same adapter that onCreate set on the RecyclerView.
            MyLocationsAdapter adapter = (MyLocationsAdapter) mRecyclerView.getAdapter();
            // The row is deselected first and then, with undo on, queued as pending removal in the
            // adapter.
            adapter.deselectItem(swipedPosition);
            if (adapter.isUndoOn()) {
              adapter.pendingRemoval(swipedPosition);
            }
          }
        };

    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
    itemTouchHelper.attachToRecyclerView(mRecyclerView);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Runs on every return to the foreground, so the list reloads after NewAddressDialog or
    // EditAddressDialog closes.
    presenter.loadMyLocations(PAGE_INDEX, COUNT);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the presenter's subscriptions first, then the view's disposable. After dispose,
    // anything still added to disposable is disposed at once.
    presenter.unsubscribe();
    disposable.dispose();
  }

  @Override
  public void showLocations(List<CustomerAddress> items) {
    // The empty-list message is hidden before the rows are replaced, in case an earlier empty
    // result had shown it.
    mNoItem.setVisibility(View.GONE);
    adapter.replace(items);
  }

  @Override
  public void internetNotAvailable(String msg) {
    CarBoySnackbar.create(this, root, msg)
        .callback(new SnackbarCallBack() {
          @Override
          public void call() {
            // The retry repeats the same load that onResume makes.
            presenter.loadMyLocations(PAGE_INDEX, COUNT);
          }
        })
        .show();
  }

  @Override
  public void errorOccurred(String msg) {
    CarBoyToast.create(this, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showNoItemMessage() {
    // The message fades in over 500 ms and is set VISIBLE only once the animation ends.
    FadeInAnimation fadeInAnimation = new FadeInAnimation(mNoItem);
    fadeInAnimation.setDuration(500);
    fadeInAnimation.setListener(new AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {

        mNoItem.setVisibility(View.VISIBLE);
      }
    });
    fadeInAnimation.animate();
  }

  @Override
  public void showNewAddressDialog() {

    Intent intent = new Intent(this, NewAddressDialog.class);
    startActivity(intent);
  }

  @Override
  public void showEditAddressPage(CustomerAddress address) {
    Intent intent = new Intent(this, EditAddressDialog.class);
    // The address must be a RealCustomerAddress, because any other CustomerAddress makes this cast
    // throw ClassCastException. It is passed under the key "ADDRESS".
    intent.putExtra("ADDRESS", (RealCustomerAddress) address);
    startActivityForResult(intent, EDIT_ADDRESS);
  }

  @Override
  public void removeItem(int position) {
    adapter.removeItem(position);

    // Shows the empty message as soon as the last row is gone.
    if (adapter.getItemCount() <= 0) {
      showNoItemMessage();
    }
  }

  @Override
  public void startAnimation() {
    waitingDialog = WaitingDialog.with(this);
    waitingDialog.dismissDelay(1);
    waitingDialog.show();
  }

  @Override
  public void stopAnimation() {
    // Guards against stopAnimation arriving before any startAnimation has created a dialog.
    if (waitingDialog != null) {
      waitingDialog.dismiss();
    }
  }

  @Override
  public void recyclerViewItemAdapter(View v, int position,
                                      CustomerAddress customerAddress) {
    presenter.customerAddressClicked(customerAddress);
  }

  @Override
  public void recyclerViewItemAdapterEditItem(View v, int position,
                                              CustomerAddress customerAddress) {
  }

  @Override
  public void recyclerViewItemAdapterRemoveItem(int position, CustomerAddress customerAddress) {
    // Sends the address id together with its row position to the presenter.
    presenter.removeAddress(customerAddress.getId(), position);
  }

  @Override
  public void recyclerViewItemDeselected(int position, CustomerAddress customerAddress) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow closes the screen, and the item is still passed on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
