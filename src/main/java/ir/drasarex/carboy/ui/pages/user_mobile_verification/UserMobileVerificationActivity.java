/*
 * Runs a two-step mobile sign-in flow inside one container, showing a number-entry fragment and
 * then a verification-code fragment. The injected stack's top is the fragment on screen. onCreate
 * pushes the number fragment, presentVerificationFragment pushes the code fragment, and back
 * presses pop the stack and show the new top. The fragments call the contract methods to move on,
 * set the toolbar or leave for sign-up or login, and both exits finish this activity.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.base.SimpleActivity;
import ir.drasarex.carboy.ui.pages.login.LoginActivity;
import ir.drasarex.carboy.ui.pages.signup.SignUpActivity;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.di.DaggerUserMobileVerificationComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.di.UserMobileVerificationModule;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;

import java.util.Stack;

import javax.inject.Inject;

public class UserMobileVerificationActivity extends SimpleActivity implements UserMobileVerificationContract {
    @BindView(R.id.userMobileVerifyContainer)
    FrameLayout mContainer;
    /**
     * Activity-scoped navigation history; its size decides what onBackPressed does.
     */
    @Inject
    Stack<BaseFragment> fragmentStack;
    @Inject
    UserNumberFragment numberFragment;
    @Inject
    VerificationCodeFragment verificationCodeFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_mobile_verification_activity);
        // Needs numberFragment and fragmentStack to be injected before this point, or this throws
        // NullPointerException.
        presentFragment(numberFragment);
        fragmentStack.push(numberFragment);
    }

    @Override
    protected void injectDependencies() {
        DaggerUserMobileVerificationComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .userMobileVerificationModule(new UserMobileVerificationModule(this))
                .build()
                .inject(this);
    }

    /**
     * Fades the container over to the given fragment and commits at once, so the fragment is
     * attached when this returns; allowing state loss stops the commit from throwing after the
     * activity state was saved.
     */
    private void presentFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
        fragmentTransaction.replace(mContainer.getId(), fragment).commitNowAllowingStateLoss();

        mContainer.requestLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the stack top again on each resume; an empty stack leaves the container as it is.
        if (!fragmentStack.isEmpty()) {
            presentFragment(fragmentStack.peek());
        }
    }

    @Override
    public void presentVerificationFragment(String mobile) {
        presentFragment(verificationCodeFragment);
        fragmentStack.push(verificationCodeFragment);
        // The number is set after the synchronous commit and the push, so the fragment is already
        // attached when it gets the number.
        verificationCodeFragment.setMobileNumber(mobile);
    }

    @Override
    public void updateToolbar(Toolbar toolbar, boolean hasBackButton) {
        setSupportActionBar(toolbar);
        if(hasBackButton){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
    }

    @Override
    public void showSignUpActivity() {
        Intent intent=new Intent(this, SignUpActivity.class);
        startActivity(intent);
        // finish removes this activity, so pressing back in sign-up does not return to this flow.
        finish();
    }

    @Override
    public void showLoginActivity() {
        Intent intent=new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void backPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With [number, code] on the stack, back pops code and shows number again; with only
        // [number], it pops it and falls back to the default back handling; an empty stack goes
        // straight to the default.
        if(fragmentStack.isEmpty()){
            super.onBackPressed();
        }else if(fragmentStack.size()==1){
            fragmentStack.pop();
            super.onBackPressed();
        }else{
            fragmentStack.pop();
            BaseFragment fragment = fragmentStack.peek();
            presentFragment(fragment);
        }
    }
}
