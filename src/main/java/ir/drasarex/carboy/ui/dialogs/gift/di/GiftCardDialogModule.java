/*
 * Supplies the gift card dialog's list adapter and two CompositeDisposables, each scoped so one
 * component instance reuses one of each. The qualifiers keep the presenter's and the view's
 * disposables apart, so disposing one leaves the other's subscriptions untouched.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.GiftCardListAdapter;

@Module
public class GiftCardDialogModule {
  @Provides
  @ActivityScope
  GiftCardListAdapter provideGiftCardListAdapter(Context context) {
    return new GiftCardListAdapter(context);
  }

  @Provides
  @PresenterQualifier
  @ActivityScope
  CompositeDisposable providePresenterCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  @ViewQualifier
  @ActivityScope
  CompositeDisposable provideViewCompositeDisposable() {
    return new CompositeDisposable();
  }
}
