/*
 * Sends profile edits to the server and drives the view through the request. It starts the waiting
 * animation first. On a non-null result it replaces the stored user, refreshes the view and shows
 * a success message; on an error it stops the animation and shows the error's message. The
 * subscription goes into the presenter's disposable, and each view call first checks that the view
 * is still attached, because the reply may arrive after the view has detached.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import android.content.Context;
import android.support.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.models.user.UserModel;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class EditProfilePresenterImpl extends BaseDisposablePresenter<EditProfileView> implements EditProfilePresenter {

    @Inject
    EditProfilePresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void acceptButtonClicked(String name, String family, @Nullable String email, @Nullable String oldPass, @Nullable String newPass) {
        if (isViewAttached()) getView().startAnimation();
        try {
            // Null email or passwords become empty strings, so the server call always receives
            // three non-null strings; for example, a null new password is sent as "".
            if(email==null){
                email="";
            }
            if(oldPass==null){
                oldPass="";
            }
            if (newPass==null){
                newPass="";
            }
            getDisposable().add(getServerApi().editCustomerProfile(name, family, email, oldPass, newPass)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserModel>() {
                        @Override
                        public void accept(UserModel userModel) throws Exception {
                            // A null result or a detached view skips all of these updates,
                            // including stopping the animation.
                            if (isViewAttached() && userModel != null) {
                                // The model must be stored before updateView, because the view
                                // refills itself from the User singleton.
                                User.getInstance().setUserModel(userModel);
                                getView().updateView();
                                getView().stopAnimation();
                                getView().showSuccessMessage(getContext().getString(R.string.success));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                getView().stopAnimation();
                                getView().errorOccurred(throwable.getMessage());
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }
}
