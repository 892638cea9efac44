package ir.drasarex.carboy.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import butterknife.ButterKnife;

import ir.drasarex.carboy.helper.PermissionHandler;

/**
 * Base of the MVP activities. Dependencies are injected before Mosby creates the presenter, and
 * the views are bound as soon as the layout is set.
 */
public abstract class BaseActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // createPresenter() reads the component built here, and Mosby calls it in super.onCreate.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    protected abstract void injectDependencies();

    /**
     * Whether this screen works with the device location.
     */
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHandler.onRequestPermissionsResult(requestCode, grantResults);
    }
}
