/*
 * Dagger members injector for SettingActivity. injectMembers sets the activity's disposable field
 * from the provider given at construction. The static injectDisposable does the same with a
 * provider the caller passes in.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public SettingActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    // Checked only when JVM assertions are enabled.
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new SettingActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      // A null activity fails here with a clear message instead of at the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      SettingActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
