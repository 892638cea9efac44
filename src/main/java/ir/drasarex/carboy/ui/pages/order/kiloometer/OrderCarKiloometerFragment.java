/*
 * Shows the car chosen on an earlier page of the order flow and lets the user type a new kilometre
 * value for it. The fragment builds its own component, takes its presenter from it, and passes the
 * selected car to the presenter when the page starts. The presenter answers through view methods
 * such as showCarInfo, showKiloometerError and pageDone, and pageDone hands control back to the
 * activity contract. PriceFormatter reformats the typed digits as the user types, and the commas
 * are stripped again before the number is parsed and sent to the presenter.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.di.DaggerOrderCarKiloometerComponent;
import ir.drasarex.carboy.ui.pages.order.kiloometer.di.OrderCarKiloometerComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.FontFactory;
import ir.drasarex.carboy.utils.ImageLoader;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class OrderCarKiloometerFragment extends BaseFragment<OrderCarKiloometerView, OrderCarKiloometerPresenter> implements OrderCarKiloometerView, OrderFragmentContract {
    //region UI
    //region car information UI
    @BindView(R.id.car_info_name)
    TextView carName;
    @BindView(R.id.car_info_kiloometers)
    MyEt carKiloometers;
    @BindView(R.id.car_info_year_manufactured)
    MyTv carYearManufactured;
    @BindView(R.id.car_info_color)
    MyTv carColor;
    @BindView(R.id.car_info_engine_volume)
    MyTv engineVolume;
    @BindView(R.id.car_info_image)
    ImageView carImage;
    @BindView(R.id.car_info_plate_number)
    ImageView carPlate;
    //endregion
    @BindView(R.id.carInfoPageRoot)
    LinearLayout root;
    //endregion

    //region other variables
    private OrderCarKiloometerComponent component;
    /**
     * This is set only by newInstance. It is used to report completion and to change the toolbar
     * title.
     */
    private OrderActivityContract contract;
    private Animation animation;
    /**
     * This is the source of the selected car, and onFragmentStart reads it each time the page
     * starts.
     */
    private OrderCarsFragment carsFragment;
    //endregion

    @Inject
    @ViewQualifier
    CompositeDisposable disposable;

    //region public methods

    public static OrderCarKiloometerFragment newInstance(OrderActivityContract contract, OrderCarsFragment carsFragment) {
        OrderCarKiloometerFragment fragment = new OrderCarKiloometerFragment();
        fragment.contract = contract;
        fragment.carsFragment = carsFragment;
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads component, so this method must run before it. The fragment is
        // injected as soon as the component exists.
        component = DaggerOrderCarKiloometerComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public OrderCarKiloometerPresenter createPresenter() {
        return component.provideOrderCarKiloometerPresenter();
    }

    /**
     * The empty-string branch passes 0 to the presenter. Otherwise commas are removed before
     * parsing, so "12,500" becomes 12500 and goes to the presenter. Text that still fails to
     * parse, including a value too large for an int, shows the invalid-kilometre error and returns
     * false.
     */
    @Override
    public boolean isItemSelected() {
        try {
            if (carKiloometers.getText().equals("")) {
                return presenter.isKiloometerEdited(0);
            }
            return presenter.isKiloometerEdited(Integer.parseInt(PriceFormatter.trimCommaOfString(carKiloometers.getText())));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            carKiloometers.showError(getString(R.string.invalid_kilometer));
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's subscriptions are released first, then the view-side disposable.
        presenter.unsubscribe();
        disposable.dispose();
    }
    //endregion

    //region life-cycle
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.car_information_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.up_down);

        carName.setTypeface(FontFactory.getFont(getContext(), 0));
        carKiloometers.setInputTypeNumeric(true);
        carKiloometers.setHintColor(ContextCompat.getColor(getContext(), R.color.lightgray));
        carKiloometers.setMaxChar(7);
        carKiloometers.clearFocus();

        carKiloometers.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The listener detaches itself while it rewrites the text, because each
                    // setText would otherwise call afterTextChanged again recursively. It is
                    // re-attached on both the normal path and the exception path.
                    carKiloometers.removeTextChangeListener(this);
                    String text = carKiloometers.getText().toString();

                    if ((text != null) && !text.equals("")) {

                        // A leading dot becomes "0.".
                        if (text.startsWith(".")) {
                            carKiloometers.setText("0.");
                        }

                        // A leading zero that is not followed by a dot clears the field, so "05"
                        // becomes empty.
                        if (text.startsWith("0") && !text.startsWith("0.")) {
                            carKiloometers.setText("");
                        }
                        // This reads the text after those rewrites and removes existing commas, so
                        // the formatter gets plain digits: "1,2345" becomes "12345".
                        String str = carKiloometers.getText().toString().replaceAll(",", "");

                        if (!text.equals("")) {
                            carKiloometers.setText(PriceFormatter.getDecimalFormattedString(str));
                        }

                        // Replacing the text moves the cursor, so it is set back to the end of the
                        // new string.
                        carKiloometers.setSelection(carKiloometers.getText().toString().length());

                    }
                    carKiloometers.addTextChangeListener(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    carKiloometers.addTextChangeListener(this);
                }
            }
        });

        carKiloometers.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;

                // Search, Done, or a hardware Enter key-down each only close the keyboard.
                // Returning true marks the action as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    hideSoftKeyboard();
                    handled = true;
                }
                return handled;
            }
        });
    }
    //endregion

    @Override
    public void hideSoftKeyboard() {
        // The window token comes from whichever view has focus; if no view has focus, nothing is
        // hidden.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar callback retries the submission: it reads the field again, strips commas
        // and calls editCar. A value that cannot be parsed shows the invalid-kilometre error
        // instead.
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        try {
                            presenter.editCar(Integer.parseInt(PriceFormatter.trimCommaOfString(carKiloometers.getText().toString())));
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            carKiloometers.showError(getString(R.string.invalid_kilometer));
                        }
                    }
                }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stopAnimation() {

    }

    @Override
    public void startAnimation() {

    }

    @Override
    public void pageDone() {
        // Called once the presenter reports that the edit is finished, to hand control back to the
        // activity.
        contract.done();
    }

    /**
     * The current reading is shown as a hint over an empty field. The field is made editable by
     * touch and centred, and the soft keyboard is forced open before focus is requested.
     */
    @Override
    public void prepareForKiloometerEdition(int kilo) {
        carKiloometers.setFocusable(true);
        carKiloometers.setHint(kilo + "");
        carKiloometers.setText("");
        carKiloometers.setFocusableInTouchMode(true);
        carKiloometers.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(carKiloometers, InputMethodManager.SHOW_FORCED);
        carKiloometers.requestFocus();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.edit_car_kiloometer);
    }

    @Override
    public void onFragmentStart() {
        // The selected car is read from the cars page twice, once for the presenter and once to
        // load the car image.
        presenter.onFragmentSelected(carsFragment.getSelectedCar());
        ImageLoader.load(getContext(), carsFragment.getSelectedCar().getImageUrl(), carImage);
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void showCarInfo(String carName, int carYear, String carColorName, String carPlateUrl, String carEngineVolume, int carKiloometer) {
        this.carName.setText(carName);
        carYearManufactured.setText(Integer.toString(carYear));
        carColor.setText(carColorName);
        // The engine volume is shown followed by a space and the localized unit string.
        engineVolume.setText(new StringBuilder().append(carEngineVolume).append(" ").append(getString(R.string.cc)).toString());
        ImageLoader.load(getContext(), carPlateUrl, carPlate);
        // The stored reading is shown only as a hint, so the field stays empty until the user
        // types.
        carKiloometers.setHint(String.valueOf(carKiloometer));
    }

    @Override
    public void showKiloometerError(String error) {
        carKiloometers.showError(error);
    }
}
