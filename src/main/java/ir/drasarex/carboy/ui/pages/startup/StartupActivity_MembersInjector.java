/*
 * Sets StartupActivity's two @Inject fields from providers. injectMembers fills both at once, and
 * each static method fills one. Every call takes a fresh get from the provider, so whether
 * repeated injections share objects depends only on how the passed providers are scoped.
 */
package ir.drasarex.carboy.ui.pages.startup;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.StartupPagerAdapter;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<StartupPagerAdapter> viewPagerAdapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public StartupActivity_MembersInjector(
      Provider<StartupPagerAdapter> viewPagerAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when injectMembers calls get on it.
    assert viewPagerAdapterProvider != null;
    this.viewPagerAdapterProvider = viewPagerAdapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<StartupActivity> create(
      Provider<StartupPagerAdapter> viewPagerAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StartupActivity_MembersInjector(viewPagerAdapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // A null target fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewPagerAdapter = viewPagerAdapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  /**
   * Sets only this field, with no null check; a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectViewPagerAdapter(
      StartupActivity instance, Provider<StartupPagerAdapter> viewPagerAdapterProvider) {
    instance.viewPagerAdapter = viewPagerAdapterProvider.get();
  }

  public static void injectDisposable(
      StartupActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
