/*
 * Supplies the inbox screen's activity-scoped bindings. These are two separate CompositeDisposable
 * instances told apart by the view and presenter qualifiers, a MessageListAdapter built from the
 * graph's Context, and a Paging created with 20. The scope annotation lets the component keep one
 * instance of each per component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import android.content.Context;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.models.page.Paging;
import ir.drasarex.carboy.ui.pages.adapters.MessageListAdapter;

@dagger.Module
class InboxModule {

  @ViewQualifier
  @Provides
  @ActivityScope
  CompositeDisposable provideViewCompositeDisposable() {
    return new CompositeDisposable();
  }


  @PresenterQualifier
  @Provides
  @ActivityScope
  CompositeDisposable providePresenterCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  @ActivityScope
  MessageListAdapter provideMessageListAdapter(Context context) {
    return new MessageListAdapter(context);
  }

  @Provides
  @ActivityScope
  Paging provideInboxPaging() {
    return new Paging(20);
  }
}
