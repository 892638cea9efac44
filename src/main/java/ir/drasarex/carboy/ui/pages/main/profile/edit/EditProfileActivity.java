/*
 * Shows a profile edit screen that fills its fields from the shared User instance, sends the
 * edited name, family, email and passwords to the presenter when the accept button is clicked, and
 * reacts to the presenter's callbacks. The presenter comes from a Dagger component built in
 * injectDependencies. The click subscription lives in the injected CompositeDisposable, which
 * onDestroy disposes along with the presenter's own subscriptions. A waiting dialog covers each
 * request, success or failure appears as a toast, and lost connectivity shows a snackbar whose
 * action resubmits.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.helper.HelperUserInputChecker;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.main.profile.edit.di.DaggerEditProfileComponent;
import ir.drasarex.carboy.ui.pages.main.profile.edit.di.EditProfileComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity<EditProfileView, EditProfilePresenter> implements EditProfileView {


    @BindView(R.id.editProfilePageRoot)
    FrameLayout root;
    @BindView(R.id.editProfileToolbar)
    Toolbar mToolbar;
    @BindView(R.id.editProfileName)
    MyTv customerFullName;
    @BindView(R.id.editProfileNumber)
    MyTv customerNumber;
    @BindView(R.id.editProfileInputName)
    MyEt inputName;
    @BindView(R.id.editProfileInputFamily)
    MyEt inputFamily;
    @BindView(R.id.editProfileInputEmail)
    MyEt inputEmail;
    @BindView(R.id.editProfileInputCurrentPassword)
    MyEt inputCurrentPassword;
    @BindView(R.id.editProfileInputNewPassword)
    MyEt inputNewPassword;
    @BindView(R.id.editProfileAcceptButton)
    MyBtn acceptButton;


    /**
     * Built in injectDependencies and read again by createPresenter, so it stays null until
     * injectDependencies has run.
     */
    private EditProfileComponent component;
    /**
     * Holds the dialog from the most recent startAnimation call; stopAnimation dismisses only that
     * one.
     */
    private WaitingDialog waitingDialog;

    /**
     * Filled by field injection with the view-qualified instance; it owns the accept-button click
     * subscription.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;

    @Override
    protected void injectDependencies() {
        component = DaggerEditProfileComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public EditProfilePresenter createPresenter() {
        // Needs the component from injectDependencies; if this ran first, component would still be
        // null and the call would throw a NullPointerException.
        return component.provideEditProfilePresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init configures the toolbar and subscribes
        // to the accept button.
        setContentView(R.layout.edit_profile_activity);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        // Disposing ends the click subscription, so clicks after destruction no longer reach the
        // presenter; RxJava's composite also disposes anything added to it afterwards.
        disposable.dispose();
    }

    private void init() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        fillViewWithUserData();
        // Each click reads the text of all five inputs at that moment, so the values submitted are
        // whatever the user has typed since the screen opened.
        disposable.add(RxView.clicks(acceptButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.acceptButtonClicked(inputName.getText(),
                        inputFamily.getText(),
                        inputEmail.getText(),
                        inputCurrentPassword.getText(),
                        inputNewPassword.getText());
            }
        }));
        // Masks only the two password inputs; the name, family and email inputs keep their default
        // input type.
        inputCurrentPassword.setInputTypePassword(true);
        inputNewPassword.setInputTypePassword(true);
    }

    private void fillViewWithUserData() {
        User customer = User.getInstance();
        // RxTextView.text returns a Consumer whose accept is declared to throw, so each field is
        // set in its own try block; a failure on one field is logged and the remaining fields are
        // still filled.
        try {
            RxTextView.text(customerFullName).accept(customer.getFullName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RxTextView.text(customerNumber).accept(customer.getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RxTextView.text(inputName.getEditText()).accept(customer.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RxTextView.text(inputFamily.getEditText()).accept(customer.getFamily());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The email field is filled only when the stored email is non-null and passes the validity
        // check; otherwise the field keeps whatever it already shows.
        if (customer.getEmail() != null && HelperUserInputChecker.isEmailValid(customer.getEmail())) {
            try {
                RxTextView.text(inputEmail.getEditText()).accept(customer.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(this, root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        // The retry re-reads the inputs when the snackbar action fires, so it
                        // submits their current text rather than the text from the failed attempt.
                        presenter.acceptButtonClicked(inputName.getText(),
                                inputFamily.getText(),
                                inputEmail.getText(),
                                inputCurrentPassword.getText(),
                                inputNewPassword.getText());
                    }
                }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startAnimation() {
        waitingDialog = WaitingDialog.with(this);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // Guards the case where stop comes before any start, when no dialog has been created yet.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public void updateView() {
        // The presenter calls this after storing the server's user model, so re-reading the User
        // singleton shows the saved values; the password inputs are left as they are.
        fillViewWithUserData();
    }

    @Override
    public void showSuccessMessage(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen; super is still called with the same item
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
