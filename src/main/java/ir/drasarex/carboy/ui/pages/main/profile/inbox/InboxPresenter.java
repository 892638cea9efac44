/*
 * Inbox presenter contract: loadMessageList requests messages by filter, page index and count.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface InboxPresenter extends MvpPresenter<InboxView>, Subscribable {

  void loadMessageList(String filter, int pageIndex, int count);

}
