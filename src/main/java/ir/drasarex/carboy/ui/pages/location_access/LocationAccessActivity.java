/*
 * Shows the location-access page. It builds its own injector from the application-wide component,
 * takes its presenter from that injector and forwards taps on the accept button to the presenter.
 * The presenter answers through the view methods here, which show a snackbar or a toast, or
 * replace this page with the startup or main page. Two releases happen in onDestroy: the
 * presenter's own subscriptions and the view disposable that holds the click stream.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.pages.location_access.di.DaggerLocationAccessComponent;
import ir.drasarex.carboy.ui.pages.location_access.di.LocationAccessComponent;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;

import javax.inject.Inject;

public class LocationAccessActivity extends BaseActivity<LocationAccessView, LocationAccessPresenter> implements LocationAccessView {
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;

    @BindView(R.id.locationAccessPageRoot)
    FrameLayout root;

    @BindView(R.id.locationAccessPageBtnAccept)
    MyTv btnAccept;


    private LocationAccessComponent component;


    /**
     * Must run before createPresenter, which reads component; if the order were reversed,
     * component would be null and presenter creation would throw NullPointerException.
     */
    @Override
    protected void injectDependencies() {
        component = DaggerLocationAccessComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public LocationAccessPresenter createPresenter() {
        return component.provideLocationAccessPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_access);

        // The click subscription lives in the injected view disposable, so it ends when onDestroy
        // disposes that container. Each tap passes this activity along for the permission request.
        disposable.add(RxView.clicks(btnAccept).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.accessLocationButtonClicked(LocationAccessActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions first, then disposes the view disposable holding
        // the button clicks.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(this,root,message).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStartUpActivity() {
        // finish removes this page, so back navigation does not return to it; showMainActivity
        // does the same.
        Intent intent = new Intent(this,StartupActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMainActivity() {
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }
}
