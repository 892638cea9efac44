/*
 * Lists what the presenter may ask the package list screen to show. The loading-dialog and message
 * calls, such as startAnimation and errorOccurred, come from the extended interfaces, and
 * PackageListFragment implements all of them.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.rate.RealPendingRate;

import java.util.List;

interface PackageListView extends MvpView, AnimationView, IMessage {
	void addServiceItem(List<PackageModel> items);

	void showWelcomeTitle(String title);

    void showPendingRateDialog(RealPendingRate pendingRate);

    void showFactorActivity(PackageModel packageModel);

	void showOrderActivity(PackageModel packageModel);
}
