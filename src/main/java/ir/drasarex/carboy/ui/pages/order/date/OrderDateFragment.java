/*
 * Shows the date-and-time step of an order. When selected, it asks the presenter to load a
 * customer hash from the package id held by the activity contract and the car and address ids held
 * by the two sibling fragments. The presenter listens to both number pickers and updates the
 * screen through the view callbacks, such as showDateValues, showTimeValues, showNoDates and
 * showSelectedTime. injectDependencies must run before createPresenter, because the presenter
 * comes from the component it builds. Both pickers stay hidden and disabled until values arrive.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.di.DaggerOrderDateComponent;
import ir.drasarex.carboy.ui.pages.order.date.di.OrderDateComponent;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.CustomNumberPicker;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;

import javax.inject.Inject;

public class OrderDateFragment extends BaseFragment<OrderDateView, OrderDatePresenter> implements OrderDateView, OrderFragmentContract {

    /**
     * The view-side disposable, disposed in onDestroy.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @BindView(R.id.orderDatePageRoot)
    LinearLayout root;

    @BindView(R.id.order_date_fragment_pick_date_and_time_button)
    LinearLayout pickDateAndTimeButton;
    @BindView(R.id.order_date_fragment_selected_time)
    MyTv selectedTime;

    @BindView(R.id.no_time)
    MyTv noTime;

    @BindView(R.id.no_date)
    MyTv noDate;

    @BindView(R.id.order_date_fragment_date_picker)
    CustomNumberPicker datePicker;
    @BindView(R.id.order_date_fragment_time_picker)
    CustomNumberPicker timePicker;

    /**
     * contract, carsFragment and locationFragment are set only through newInstance;
     * onFragmentSelected and the retry callback dereference all three.
     */
    private OrderDateComponent component;
    private OrderActivityContract contract;
    private OrderCarsFragment carsFragment;
    private OrderLocationFragment locationFragment;
    private WaitingDialog waitingDialog;

    public static OrderDateFragment newInstance(OrderActivityContract contract,
                                                OrderCarsFragment carsFragment,
                                                OrderLocationFragment locationFragment) {
        OrderDateFragment fragment = new OrderDateFragment();
        fragment.contract = contract;
        fragment.carsFragment = carsFragment;
        fragment.locationFragment = locationFragment;
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // Builds a fresh date component and injects the view disposable into this fragment.
        component = DaggerOrderDateComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public OrderDatePresenter createPresenter() {
        // Reads component, so it throws NullPointerException if injectDependencies has not run
        // yet.
        return component.provideOrderDatePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_date_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter implements NumberPicker.OnValueChangeListener, so turning either wheel
        // reaches presenter.onValueChange.
        datePicker.setOnValueChangedListener(presenter);
        timePicker.setOnValueChangedListener(presenter);
        // Both pickers start disabled and invisible; showDateValues and showTimeValues enable them
        // and fade them in once data exists.
        datePicker.setEnabled(false);
        datePicker.setVisibility(View.INVISIBLE);
        timePicker.setEnabled(false);
        timePicker.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view's subscriptions, then tells the presenter to drop its own.
        disposable.dispose();
        presenter.unsubscribe();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.order_date);
        // Reloads on every selection, so changing the package, car or address earlier and coming
        // back refetches with the new ids; placeholders show a waiting text until the presenter
        // reports.
        presenter.loadCustomerHash(contract.getSelectedPackageId(), carsFragment.getSelectedCarId(), locationFragment.getSelectedAddressId());
        noTime.setText(getString(R.string.please_wait));
        noDate.setText(getString(R.string.please_wait));
    }

    @Override
    public void onFragmentStart() {
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public boolean isItemSelected() {
        // The step counts as complete only once the presenter has a reserved time.
        return presenter.isTimeReserved();
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoySnackbar.create(getActivity(),
            root, message
        ).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                // The retry repeats the same load, reading the ids again at tap time.
                presenter.loadCustomerHash(contract.getSelectedPackageId(),
                    carsFragment.getSelectedCarId(),
                    locationFragment.getSelectedAddressId());
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getSelectedTimeId() {
        return presenter.getSelectedTimeId();
    }

    @Override
    public void pageDone() {
        contract.done();
    }

    @Override
    public void showDateValues(String[] dateValues) {
        try {
            datePicker.setSeparatorColor(ContextCompat.getColor(getActivity(), R.color.light_gray));
            // Old labels are cleared before the range changes, so the new range is never paired
            // with the previous array.
            datePicker.setDisplayedValues(null);
            datePicker.setEnabled(true);
            datePicker.setMinValue(0);
            // Each label gets one index: five dates give min 0 and max 4; an empty array gives max
            // -1.
            datePicker.setMaxValue(dateValues.length - 1);
            datePicker.setDisplayedValues(dateValues);
            FadeInAnimation animation = new FadeInAnimation(datePicker);
            animation.setDuration(250);
            // The picker becomes visible only when the fade finishes.
            animation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The view may have been unbound, leaving the field null, before the animation
                    // ends.
                    if (datePicker != null) {
                        datePicker.setVisibility(View.VISIBLE);
                    }
                }
            });
            animation.animate();
        } catch (Exception e) {
            // Any exception while setting up the picker leaves it hidden instead of crashing the
            // screen.
            datePicker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showTimeValues(String[] timeValues) {
        try {
            timePicker.setSeparatorColor(ContextCompat.getColor(getActivity(), R.color.light_gray));
            timePicker.setDisplayedValues(null);
            timePicker.setEnabled(true);
            timePicker.setMinValue(0);
            timePicker.setMaxValue(timeValues.length - 1);
            timePicker.setDisplayedValues(timeValues);
            // Unlike the date picker, the time picker resets to its first entry on every new list.
            timePicker.setValue(0);
            FadeInAnimation animation = new FadeInAnimation(timePicker);
            animation.setDuration(250);
            animation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (timePicker != null) {
                        timePicker.setVisibility(View.VISIBLE);
                    }
                }
            });
            animation.animate();
        } catch (Exception e) {
            timePicker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showSelectedTime(String selectedTime) {
        this.selectedTime.setText(selectedTime);
    }

    @Override
    public void showTimePickerWaiting() {
        // Hides the time wheel while times for a newly chosen date load.
        timePicker.setVisibility(View.INVISIBLE);
        noTime.setText(getString(R.string.please_wait));
    }

    public String getSelectedDateAndTime() {
        // Returns whatever text was last shown through showSelectedTime.
        return selectedTime.getText().toString();
    }

    @Override
    public void startAnimation() {
        // Each call creates a new dialog and overwrites the field, so stopAnimation dismisses only
        // the latest one.
        waitingDialog = WaitingDialog.with(getContext());
        waitingDialog.dismissDelay(1);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // Guards against stopAnimation arriving before any startAnimation.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public void showNoDates() {
        datePicker.setVisibility(View.INVISIBLE);
        noDate.setText(getString(R.string.no_date_available));
    }

    @Override
    public void showNoTimes() {
        timePicker.setVisibility(View.INVISIBLE);
        noTime.setText(getString(R.string.no_time_available_at_this_date));
    }
}
