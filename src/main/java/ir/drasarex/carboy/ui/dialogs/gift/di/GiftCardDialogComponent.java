/*
 * Declares the activity-scoped gift card dialog component, which draws Context and ServerApi from
 * ApplicationComponent and offers a presenter plus field injection into the dialog.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialog;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialogPresenterImp;

@ActivityScope
@Component(
    dependencies = {ApplicationComponent.class},
    modules = {GiftCardDialogModule.class})
public interface GiftCardDialogComponent {
  GiftCardDialogPresenterImp provideGiftCardDialogPresenter();

  void inject(GiftCardDialog giftCardDialog);
}
