/*
 * Inbox view contract: adds delivery of a loaded message list to the animation and error callbacks
 * inherited from its parent interfaces.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.message.Message;

import java.util.List;

interface InboxView extends MvpView, AnimationView, IMessage {

  void showMessageList(List<Message> messageList);

}
