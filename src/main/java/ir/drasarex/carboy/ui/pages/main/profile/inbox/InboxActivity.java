/*
 * Shows the customer's message inbox in a pull-to-refresh list. injectDependencies builds an
 * InboxComponent that supplies the adapter, the view disposable and later the presenter, so it
 * must run before createPresenter and onCreate use them. onCreate wires the toolbar, adapter and
 * refresh listener, then asks the presenter for the first load. The presenter answers through
 * InboxView callbacks, which stop the refresh spinner and then fill the adapter, show a retry
 * snackbar or show an error toast. Pull-to-refresh and the snackbar retry repeat the same request.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.message.Message;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.pages.adapters.MessageListAdapter;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.di.DaggerInboxComponent;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.di.InboxComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.refresh.MyRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class InboxActivity extends BaseActivity<InboxView, InboxPresenter> implements InboxView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Message>, PullRefreshLayout.OnRefreshListener {

  @Inject
  MessageListAdapter adapter;
  @ViewQualifier
  @Inject
  CompositeDisposable disposable;
  @BindView(R.id.inboxPageRoot)
  LinearLayout root;
  @BindView(R.id.inboxPageToolbar)
  Toolbar mToolbar;
  @BindView(R.id.inboxPageRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.inboxPageRefreshLayout)
  MyRefreshLayout mRefreshLayout;
  /**
   * Set by injectDependencies; createPresenter reads it, so calling createPresenter first throws
   * NullPointerException.
   */
  private InboxComponent component;
  /**
   * Holds only the most recently created dialog; see startAnimation.
   */
  private WaitingDialog waitingDialog;

  /**
   * Every load, whether initial, refresh or retry, passes these same three values, so the screen
   * always sends the same request.
   */
  private static final String FILTER = "";
  private static final int COUNT = 0;
  private static final int PAGE_INDEX = 1;

  @Override
  protected void injectDependencies() {
    component =
      DaggerInboxComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
    component.inject(this);
  }

  @NonNull
  @Override
  public InboxPresenter createPresenter() {
    return component.provideInboxPresenter();
  }

  @Override
  protected boolean canCheckLocation() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.inbox_activity);
    setSupportActionBar(mToolbar);
    // getSupportActionBar can return null, so the up-arrow setup is skipped rather than crashing.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
    }
    // The adapter must already be injected at this point; its item events go to this activity's
    // listener methods.
    adapter.setListener(this);
    mRefreshLayout.setOnRefreshListener(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);
    // Results come back through showMessageList, internetNotAvailable or errorOccurred.
    presenter.loadMessageList(FILTER, PAGE_INDEX, COUNT);
  }

  @Override
  public void showMessageList(List<Message> messageList) {
    // Every result callback clears the refresh spinner, whether or not the load began from a pull.
    mRefreshLayout.setRefreshing(false);
    adapter.replace(messageList);
  }

  @Override
  public void internetNotAvailable(String s) {
    mRefreshLayout.setRefreshing(false);
    // The snackbar's action retries the same load.
    CarBoySnackbar.create(this, root, s)
      .callback(new SnackbarCallBack() {
        @Override
        public void call() {
          presenter.loadMessageList(FILTER, PAGE_INDEX, COUNT);
        }
      }).show();
  }

  @Override
  public void errorOccurred(String s) {
    mRefreshLayout.setRefreshing(false);
    CarBoyToast.create(this, s, 0).show();
  }

  @Override
  public void startAnimation() {
    // Each call creates a new dialog and overwrites the reference, so stopAnimation dismisses only
    // the latest one.
    waitingDialog = WaitingDialog.with(this);
    waitingDialog.dismissDelay(1);
    waitingDialog.show();
  }

  @Override
  public void stopAnimation() {
    // Guards the case where stopAnimation runs before any startAnimation has created a dialog.
    if (waitingDialog != null)
      waitingDialog.dismiss();
  }

  @Override
  public void recyclerViewItemAdapter(View view, int position, Message object) {

  }

  @Override
  public void recyclerViewItemAdapterRemoveItem(int position, Message object) {

  }

  @Override
  public void recyclerViewItemAdapterEditItem(View view, int position, Message object) {

  }

  @Override
  public void onRefresh() {
    presenter.loadMessageList(FILTER, PAGE_INDEX, COUNT);
  }

  @Override
  public void recyclerViewItemDeselected(int position, Message object) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up arrow closes the screen, and the item is still passed on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }
    return super.onOptionsItemSelected(item);
  }
}
