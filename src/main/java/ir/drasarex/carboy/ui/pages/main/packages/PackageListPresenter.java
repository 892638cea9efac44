/*
 * Declares the requests the package list fragment makes of its presenter, on top of Mosby's
 * attach/detach methods and the unsubscribe hook from Subscribable.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.package_model.PackageModel;

interface PackageListPresenter extends MvpPresenter<PackageListView>, Subscribable {
	void loadPackagesList(int pageIndex, int count);

	void loadWelcomeTitle();

	void packageModelSelected(PackageModel packageModel);

	void registerForPush();

	void checkCustomerPendingRate();
}
