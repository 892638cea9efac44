package ir.drasarex.carboy.ui.pages.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.pages.main.MainActivityContract;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.di.DaggerProfileComponent;
import ir.drasarex.carboy.ui.pages.main.profile.di.ProfileComponent;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfileActivity;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxActivity;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingActivity;
import ir.drasarex.carboy.ui.pages.report.ReportActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import javax.inject.Inject;

/**
 * Profile tab. Shows the user's name and mobile and the unread message count, and opens the
 * profile sub-screens from its buttons.
 */
public class ProfileFragment extends BaseFragment<ProfileView, ProfilePresenter> implements ProfileView {

    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    @BindView(R.id.profilePageRoot)
    LinearLayout root;
    @BindView(R.id.profilePageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.profilePageName)
    MyTv mName;
    @BindView(R.id.profilePageMobile)
    MyTv mMobile;
    @BindView(R.id.profilePageUnreadCount)
    MyTv mUnreadCount;
    @BindView(R.id.profilePageEditProfile)
    MyTv editProfileButton;
    @BindView(R.id.profilePageSetting)
    MyTv settingButton;
    @BindView(R.id.profilePageInbox)
    LinearLayout inboxButton;
    @BindView(R.id.profilePageFavoritePlaces)
    MyTv favoritePlaceButton;
    @BindView(R.id.profilePageMyCars)
    MyTv myCarsButton;
    @BindView(R.id.profilePageReports)
    MyTv reportButton;
    @BindView(R.id.profilePageCoupons)
    MyTv couponButton;
    @BindView(R.id.profilePageInvite)
    MyTv inviteButton;
    private ProfileComponent component;
    private MainActivityContract contract;

    public static ProfileFragment newInstance(MainActivityContract contract) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.contract = contract;
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads component, so this has to run before the presenter is created.
        component = DaggerProfileComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ProfilePresenter createPresenter() {
        return component.provideProfilePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disposable.add(RxView.clicks(editProfileButton).subscribe(o -> presenter.editProfileButtonClicked()));
        disposable.add(RxView.clicks(settingButton).subscribe(o -> presenter.settingButtonClicked()));
        disposable.add(RxView.clicks(inboxButton).subscribe(o -> presenter.inboxButtonClicked()));
        disposable.add(RxView.clicks(favoritePlaceButton).subscribe(o -> presenter.favoritePlaceButtonClicked()));
        disposable.add(RxView.clicks(myCarsButton).subscribe(o -> presenter.myCarsButtonClicked()));
        disposable.add(RxView.clicks(reportButton).subscribe(o -> presenter.reportButtonClicked()));
        disposable.add(RxView.clicks(couponButton).subscribe(o -> presenter.couponButtonClicked()));
        disposable.add(RxView.clicks(inviteButton).subscribe(o -> presenter.inviteButtonClicked()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the stored user and the unread count again, e.g. after returning from
        // EditProfileActivity or InboxActivity.
        presenter.loadUserProfileDetails();
        presenter.checkUnreadMessageCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // Selection before the view exists does nothing; the view loads its data in onResume.
        if (mToolbar != null) {
            if (contract == null && getActivity() instanceof MainActivityContract) {
                contract = (MainActivityContract) getActivity();
            }
            contract.updateToolbar(mToolbar);
            presenter.loadUserProfileDetails();
            presenter.checkUnreadMessageCount();
        }
    }

    @Override
    public void showUserProfileDetails(User user) {
        mName.setText(user.getFullName());
        mMobile.setText(user.getMobile());
    }

    @Override
    public void showEditProfileActivity() {
        startActivity(new Intent(getActivity(), EditProfileActivity.class));
    }

    @Override
    public void showSettingActivity() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public void showProfileActivity() {
        // Called for the inbox button.
        startActivity(new Intent(getActivity(), InboxActivity.class));
    }

    @Override
    public void showMyLocationsActivity() {
        startActivity(new Intent(getActivity(), MyLocationsActivity.class));
    }

    @Override
    public void showMyCarsActivity() {
        startActivity(new Intent(getActivity(), MyCarsActivity.class));
    }

    @Override
    public void showReportActivity() {
        startActivity(new Intent(getActivity(), ReportActivity.class));
    }

    @Override
    public void showMyCouponsActivity() {
        startActivity(new Intent(getActivity(), MyCouponsActivity.class));
    }

    @Override
    public void showInviteView(String shareText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, getString(R.string.profile_invite)));
    }

    @Override
    public void showUnreadMessageCount(long count) {
        // A count of 0 hides the badge like a failed request does.
        if (count > 0) {
            mUnreadCount.setText(String.valueOf(count));
            mUnreadCount.setVisibility(View.VISIBLE);
        } else {
            hideUnreadMessageCount();
        }
    }

    @Override
    public void hideUnreadMessageCount() {
        mUnreadCount.setVisibility(View.GONE);
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(getActivity(), root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                presenter.checkUnreadMessageCount();
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
