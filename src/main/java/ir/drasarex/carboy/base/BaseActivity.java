package ir.drasarex.carboy.base;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import butterknife.ButterKnife;

import ir.drasarex.carboy.helper.PermissionHandler;
import ir.drasarex.carboy.ui.dialogs.location.LocationServiceDialog;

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

    @Override
    protected void onStart() {
        super.onStart();
        // Asks to turn the device location on; read again when the user comes back from the settings.
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (canCheckLocation() && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationServiceDialog.with(this)
                    .listener(() -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .show();
        }
    }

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
