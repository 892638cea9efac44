/*
 * Supplies the navigation stack and the two step fragments for one verification activity, passing
 * the stored contract into each fragment's newInstance so the fragments can call back into their
 * host.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.Provides;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationContract;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;

import java.util.Stack;

@dagger.Module
public class UserMobileVerificationModule {
    private UserMobileVerificationContract contract;

    public UserMobileVerificationModule(UserMobileVerificationContract contract) {
        this.contract = contract;
    }

    /**
     * Each binding is activity-scoped, so one component creates it only once; the stack starts
     * empty and the activity fills it.
     */
    @ActivityScope
    @Provides
    Stack<BaseFragment> provideFragmentStack(){
        return new Stack<>();
    }

    @ActivityScope
    @Provides
    UserNumberFragment provideUserNumberFragment(){
        return UserNumberFragment.newInstance(contract);
    }

    @ActivityScope
    @Provides
    VerificationCodeFragment provideVerificationCodeFragment(){
        return VerificationCodeFragment.newInstance(contract);
    }
}
