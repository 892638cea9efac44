/*
 * Fills PackageListFragment's servicesListAdapter field from a provider. The field is
 * package-private, so this same-package class assigns it directly.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import dagger.MembersInjector;

import ir.drasarex.carboy.ui.pages.adapters.PackageRecyclerAdapter;

import javax.inject.Provider;

public final class PackageListFragment_MembersInjector
    implements MembersInjector<PackageListFragment> {
  private final Provider<PackageRecyclerAdapter> servicesListAdapterProvider;

  public PackageListFragment_MembersInjector(
      Provider<PackageRecyclerAdapter> servicesListAdapterProvider) {
    assert servicesListAdapterProvider != null;
    this.servicesListAdapterProvider = servicesListAdapterProvider;
  }

  public static MembersInjector<PackageListFragment> create(
      Provider<PackageRecyclerAdapter> servicesListAdapterProvider) {
    return new PackageListFragment_MembersInjector(servicesListAdapterProvider);
  }

  @Override
  public void injectMembers(PackageListFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.servicesListAdapter = servicesListAdapterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check and with the provider passed in on
   * each call.
   */
  public static void injectServicesListAdapter(
      PackageListFragment instance, Provider<PackageRecyclerAdapter> servicesListAdapterProvider) {
    instance.servicesListAdapter = servicesListAdapterProvider.get();
  }
}
