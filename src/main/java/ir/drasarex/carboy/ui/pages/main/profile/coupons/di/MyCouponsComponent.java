/*
 * Declares the activity-scoped component for the coupons screen, which draws Context and ServerApi
 * from ApplicationComponent and its other objects from MyCouponsModule, and both hands out
 * presenters and injects MyCouponsActivity.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsPresenterImpl;

@ActivityScope
@Component(
    modules = MyCouponsModule.class,
    dependencies = ApplicationComponent.class)
public interface MyCouponsComponent {
    MyCouponsPresenterImpl provideMyCouponsPresenter();

    void inject(MyCouponsActivity activity);
}
