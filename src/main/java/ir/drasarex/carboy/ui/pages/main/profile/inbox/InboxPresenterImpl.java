/*
 * Loads inbox messages from ServerApi and reports them to the attached InboxView. loadMessageList
 * shows the waiting animation and subscribes to the request on the IO scheduler, with results
 * observed on the Android main thread. It adds the subscription to the presenter's
 * CompositeDisposable. The success and failure callbacks each stop the animation and pass on
 * either the message list or the error text.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.message.MessageList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.Arrays;

import javax.inject.Inject;

public class InboxPresenterImpl extends BaseDisposablePresenter<InboxView> implements InboxPresenter {

  @Inject
  InboxPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
    super(context, serverApi, disposable);
  }

  @Override
  public void loadMessageList(String filter, int pageIndex, int count) {
    if (isViewAttached())
      getView().startAnimation();
    try {
      getDisposable().add(getServerApi().getCustomerMessageList(filter, pageIndex, count)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<MessageList>() {
          @Override
          public void accept(MessageList messageList) throws Exception {
            // The response can arrive after the view has detached, so each callback checks again
            // before touching the view.
            if (isViewAttached()) {
              getView().showMessageList(Arrays.asList(messageList.getMessages()));
              getView().stopAnimation();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (isViewAttached()) {
              getView().stopAnimation();
              getView().errorOccurred(throwable.getMessage());
            }
          }
        }));
    } catch (NoInternetAccessException ex) {
      if (isViewAttached()) {
        getView().stopAnimation();
        getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
      }
    }
  }
}
