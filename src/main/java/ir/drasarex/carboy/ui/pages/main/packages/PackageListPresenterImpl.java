/*
 * Drives the package list screen. It fetches packages, the customer's active order and pending
 * rates from ServerApi, and sends the customer's push id to the server. Each request runs on the
 * io scheduler, delivers on the Android main thread, and is added to the CompositeDisposable from
 * BaseDisposablePresenter so the requests can be disposed together. Callbacks check isViewAttached
 * again because the fragment may detach while a request is in flight. An offline state shows up as
 * NoInternetAccessException thrown while the request is being built, so it is caught around the
 * call rather than in the error consumer.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.onesignal.OneSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.package_model.PackageModelList;
import ir.drasarex.carboy.models.rate.PendingRate;
import ir.drasarex.carboy.models.rate.PendingRateList;
import ir.drasarex.carboy.models.rate.RealPendingRate;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.network.exceptions.PackageNotFoundException;

import java.util.Arrays;

import javax.inject.Inject;

public class PackageListPresenterImpl extends BaseDisposablePresenter<PackageListView> implements PackageListPresenter {
	/**
	 * Constructed by PackageListPresenterImpl_Factory with whatever context, API and disposable
	 * container its providers supply.
	 */
	@Inject
	PackageListPresenterImpl(Context context, ServerApi serverApi, CompositeDisposable disposable) {
		super(context, serverApi, disposable);
	}

	@Override
	public void loadPackagesList(int pageIndex, int count) {
		// Nothing is requested while no view is attached, so a call made before attachment is
		// dropped.
		if (isViewAttached()) {
			try {
                getDisposable().add(getServerApi().getPackageList(pageIndex, count)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PackageModelList>() {
                            @Override
                            public void accept(PackageModelList packageModelList) throws Exception {
                                if (isViewAttached()) {
                                    // Arrays.asList wraps the response array as a fixed-size list
                                    // without copying it.
                                    getView().addServiceItem(Arrays.asList(packageModelList.getPackageModels()));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    // Any failure of the request, of whatever type, shows the same
                                    // server_not_response message.
                                    getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
	}

	@Override
	public void loadWelcomeTitle() {
		if (isViewAttached()) {
			// Reads the name from the User singleton at call time. A null name is passed on, and
			// the fragment ignores it.
			getView().showWelcomeTitle(User.getInstance().getFullName());
		}
	}

	@Override
	public void packageModelSelected(PackageModel packageModel) {
		if (isViewAttached()) {
			// The waiting dialog is shown before the request, and each outcome below stops it
			// before navigating or reporting.
			getView().startAnimation();
            try {
                // Requests the customer's active service order. The tapped package is used only
                // when the server reports there is none.
                getDisposable().add(getServerApi().getCustomerActiveServiceOrder()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PackageModel>() {
                            @Override
                            public void accept(PackageModel packageModel) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // This packageModel is the one the server returned; it shadows
                                    // the tapped-package parameter.
                                    getView().showFactorActivity(packageModel);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // PackageNotFoundException means there is no active order. For
                                    // example, tapping package A with no active order opens
                                    // OrderActivity with A's id, name and description. With an
                                    // active order for package B, FactorActivity opens for B no
                                    // matter which package was tapped.
                                    if (throwable instanceof PackageNotFoundException) {
                                        getView().showOrderActivity(packageModel);
                                    } else {
                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                    }
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
		}
	}

	@Override
	public void registerForPush() {
		PackageManager manager = getContext().getPackageManager();
		// Fallback version that is sent if the package lookup fails.
		String version = "1";
		try {
			PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
			version = String.valueOf(info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (isViewAttached() && (version == null || version.length() == 0)) {
			version = "1";
		}
		// The platform API level, sent as a decimal string.
		final String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
		final String finalVersion = version;
		// The handler runs once OneSignal has the device's ids. Only userId is sent, together with
		// the API level and the app version code.
		OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
			@Override
			public void idsAvailable(final String userId, String registrationId) {
				getDisposable().add(getServerApi().registerCustomerPush(userId, androidVersion, finalVersion)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action() {
							@Override
							public void run() throws Exception {
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {
							}
						}));
			}
		});
	}

    @Override
    public void checkCustomerPendingRate() {
        // Unlike the other loaders, this request starts without checking isViewAttached; only the
        // result handling checks it.
        getDisposable().add(getServerApi().getCustomerPendingRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PendingRateList>() {
                    @Override
                    public void accept(PendingRateList pendingRateList) throws Exception {
                        if (isViewAttached()) {
                            for (PendingRate pendingRate : pendingRateList.getPendingRates()) {
                                // Only RealPendingRate entries are shown, and each one starts its
                                // own rating screen, so two matching entries open two screens.
                                if (pendingRate instanceof RealPendingRate)
                                    getView().showPendingRateDialog ((RealPendingRate) pendingRate);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                })) ;
    }
}
