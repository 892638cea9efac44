/*
 * Declares the activity-scoped graph for the inbox screen, built on ApplicationComponent plus
 * InboxModule. Callers use it to obtain a presenter and to fill InboxActivity's injected fields.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxActivity;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxPresenterImpl;

@ActivityScope
@Component(
    dependencies = {
      ApplicationComponent.class
    },
    modules = {
      InboxModule.class
    })
public interface InboxComponent {
  InboxPresenterImpl provideInboxPresenter();

  void inject(InboxActivity inboxActivity);
}
