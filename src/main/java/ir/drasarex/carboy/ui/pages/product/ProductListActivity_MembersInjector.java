package ir.drasarex.carboy.ui.pages.product;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.ProductsListAdapter;

import javax.inject.Provider;

/**
 * Writes the activity's package-private fields directly, so it must stay in the activity's
 * package.
 */
public final class ProductListActivity_MembersInjector
    implements MembersInjector<ProductListActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ProductsListAdapter> productsListAdapterProvider;

  public ProductListActivity_MembersInjector(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProductsListAdapter> productsListAdapterProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert productsListAdapterProvider != null;
    this.productsListAdapterProvider = productsListAdapterProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProductsListAdapter> productsListAdapterProvider) {
    return new ProductListActivity_MembersInjector(disposableProvider, productsListAdapterProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the providers again; whether the activity receives shared objects
    // depends on how those providers cache.
    instance.disposable = disposableProvider.get();
    instance.productsListAdapter = productsListAdapterProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectDisposable(
      ProductListActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }

  /**
   * Sets only the adapter field and leaves the disposable untouched.
   */
  public static void injectProductsListAdapter(
      ProductListActivity instance, Provider<ProductsListAdapter> productsListAdapterProvider) {
    instance.productsListAdapter = productsListAdapterProvider.get();
  }
}
