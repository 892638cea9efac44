/*
 * Dagger members injector that fills MainActivity's four @Inject fields from providers supplied at
 * construction. injectMembers calls each provider's get once per injection, in the order adapter,
 * pages, disposable, tabs, and writes the results straight into the package-visible fields, so the
 * injector must share the activity's package. The static inject helpers set a single field the
 * same way, and create is the factory entry point.
 */
package ir.drasarex.carboy.ui.pages.main;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.models.tabs.main.IApplicationTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;

import java.util.List;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity>{
  private final Provider<MainPagerAdapter> adapterProvider;

  private final Provider<List<BaseFragment>> pagesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<List<IApplicationTab>> tabsProvider;

  public MainActivity_MembersInjector(
      Provider<MainPagerAdapter> adapterProvider, 
      Provider<List<BaseFragment>> pagesProvider, 
      Provider<CompositeDisposable> disposableProvider, 
      Provider<List<IApplicationTab>> tabsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up only when injection first calls it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert pagesProvider != null;
    this.pagesProvider = pagesProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert tabsProvider != null;
    this.tabsProvider = tabsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPagerAdapter> adapterProvider, 
      Provider<List<BaseFragment>> pagesProvider, 
      Provider<CompositeDisposable> disposableProvider, 
      Provider<List<IApplicationTab>> tabsProvider) {  
    return new MainActivity_MembersInjector(adapterProvider, pagesProvider, disposableProvider, tabsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // A null activity fails fast with a clear message instead of inside the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on each provider's scope; injecting the
    // same activity twice replaces all four fields.
    instance.adapter = adapterProvider.get();
    instance.pages = pagesProvider.get();
    instance.disposable = disposableProvider.get();
    instance.tabs = tabsProvider.get();
  }

  public static void injectAdapter(MainActivity instance, Provider<MainPagerAdapter> adapterProvider) {  
    instance.adapter = adapterProvider.get();
  }

  public static void injectPages(MainActivity instance, Provider<List<BaseFragment>> pagesProvider) {  
    instance.pages = pagesProvider.get();
  }

  public static void injectDisposable(MainActivity instance, Provider<CompositeDisposable> disposableProvider) {  
    instance.disposable = disposableProvider.get();
  }

  public static void injectTabs(MainActivity instance, Provider<List<IApplicationTab>> tabsProvider) {  
    instance.tabs = tabsProvider.get();
  }
}
