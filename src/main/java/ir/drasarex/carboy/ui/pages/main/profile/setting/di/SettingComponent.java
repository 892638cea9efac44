/*
 * Builds the settings screen's object graph on the application component plus SettingModule,
 * injecting SettingActivity and handing out its presenter within one activity scope.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingActivity;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingPresenterImpl;

@Component(dependencies = ApplicationComponent.class, modules = {SettingModule.class})
@ActivityScope
public interface SettingComponent {
    void inject(SettingActivity activity);

    SettingPresenterImpl provideSettingPresenter();
}
