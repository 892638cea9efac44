/*
 * Collects a car's brand, model, year, color, engine volume and plate number through six
 * expandable pickers, forwarding each choice to NewCarPresenter and showing whatever the presenter
 * sends back. The pickers start disabled, and each of the five list pickers is enabled when the
 * presenter supplies its values through the matching set*List method. A click on a collapsed
 * picker expands it and collapses the rest through a show* method; a click on an expanded picker
 * confirms it and reports its value. Dependencies come from a Dagger component, and the click
 * subscriptions live in one CompositeDisposable that onDestroy releases. Confirming returns
 * RESULT_OK with a "newCarAdded" extra, and a "car" extra puts the presenter into edit mode.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.github.florent37.tutoshowcase.TutoShowcase;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.ui.dialogs.car.di.DaggerNewCarComponent;
import ir.drasarex.carboy.ui.dialogs.car.di.NewCarComponent;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.CustomPicker;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.KeyboardUtils;

import javax.inject.Inject;

public class NewCarDialog extends BaseActivity<NewCarView, NewCarPresenter> implements NewCarView {
    @BindView(R.id.new_car_brand_picker)
    CustomPicker brandPicker;
    @BindView(R.id.new_car_color_picker)
    CustomPicker colorPicker;
    @BindView(R.id.new_car_model_picker)
    CustomPicker modelPicker;
    @BindView(R.id.new_car_year_picker)
    CustomPicker yearPicker;
    @BindView(R.id.new_car_plate_picker)
    CustomPicker platePicker;
    @BindView(R.id.new_car_volume_picker)
    CustomPicker volumePicker;
    @BindView(R.id.new_car_cancle)
    MyTv cancelButton;
    @BindView(R.id.new_car_confirm)
    MyTv confirmButton;
    @BindView(R.id.newCarDialogRoot)
    LinearLayout root;
    /**
     * Holds every click subscription made in init, so one dispose call in onDestroy releases them
     * all.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    /**
     * Built in injectDependencies; createPresenter reads it, so it must be set before the
     * presenter is requested.
     */
    private NewCarComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_car_layout_modified);
        // init reads the bound picker fields, so it runs only after the layout has been set.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The brand list is requested on every resume, and setBrandList then enables the brand
        // picker.
        presenter.loadBrandsList();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    private void init() {
        // Every picker starts unclickable; setBrandList, setModelList, setYearList, setColorList
        // and setVolumeList each re-enable their own picker when its values arrive.
        brandPicker.setClickable(false);
        yearPicker.setClickable(false);
        modelPicker.setClickable(false);
        colorPicker.setClickable(false);
        platePicker.setClickable(false);
        volumePicker.setClickable(false);

        brandPicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));
        yearPicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));
        modelPicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));
        colorPicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));
        platePicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));
        volumePicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkgray));

        // Each picker click works as a toggle: collapsed means open it, and expanded means confirm
        // the shown value and pass it to the presenter. The keyboard is closed first on every
        // click.
        disposable.add(RxView.clicks(brandPicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                if (brandPicker.isCollapsed()) {
                    showBrandPicker();
                } else {
                    brandPicker.confirm();
                    presenter.brandSelected(brandPicker.getSelectedValue());
                }
            }
        }));

        disposable.add(RxView.clicks(colorPicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                if (colorPicker.isCollapsed()) {
                    showColorPicker();
                } else {
                    colorPicker.confirm();
                    presenter.colorSelected(colorPicker.getSelectedValue());
                }
            }
        }));

        disposable.add(RxView.clicks(yearPicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                if (yearPicker.isCollapsed()) {
                    showYearPicker();
                } else {
                    yearPicker.confirm();
                    presenter.yearSelected(yearPicker.getSelectedValue());
                }
            }
        }));

        disposable.add(RxView.clicks(modelPicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                if (modelPicker.isCollapsed()) {
                    showModelPicker();
                } else {
                    modelPicker.confirm();
                    presenter.modelSelected(modelPicker.getSelectedValue());
                }
            }
        }));

        // The plate picker skips the keyboard close before expanding; it hides the keyboard only
        // after confirming and reports getPlateNumber instead of getSelectedValue.
        disposable.add(RxView.clicks(platePicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (platePicker.isCollapsed()) {
                    showPlatePicker();
                } else {
                    platePicker.confirm();
                    hideSoftKeyboard();
                    presenter.plateNumberSelected(platePicker.getPlateNumber());
                }
            }
        }));
        disposable.add(RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                // The plate is read straight from the picker here, so a plate that was entered but
                // never confirmed with a second click still reaches the presenter.
                presenter.onConfirmButtonClicked(platePicker.getPlateNumber());
            }
        }));

        disposable.add(RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                presenter.onCancelButtonClicked();
            }
        }));
        disposable.add(RxView.clicks(volumePicker).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                KeyboardUtils.close(NewCarDialog.this, root);
                if (volumePicker.isCollapsed()) {
                    showVolumePicker();
                } else {
                    volumePicker.confirm();
                    presenter.volumeSelected(volumePicker.getSelectedValue());
                }
            }
        }));

        // One-time tutorial overlay highlighting the brand picker
        modelPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                // showOnce ties the overlay to the key "CARBOY_NEW_CAR", so the library shows it a
                // single time for that key rather than on every open.
                TutoShowcase.from(NewCarDialog.this)
                        .setContentView(R.layout.new_car_dialog_showcase_details)
                        .on(R.id.new_car_brand_picker)
                        .addRoundRect()
                        .withBorder()
                        .showOnce("CARBOY_NEW_CAR");
            }
        }, Settings.showCaseDelay);
        // Edit mode starts only after all click handlers are wired, so any picker updates the
        // presenter triggers land on configured views.
        if (getIntent().hasExtra("car"))
            presenter.editCar(getIntent().getParcelableExtra("car"));

    }

    @Override
    protected void injectDependencies() {
        // The component is built on top of the application-wide component; inject then fills the
        // disposable field.
        component = DaggerNewCarComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public NewCarPresenter createPresenter() {
        // Depends on component already being built by injectDependencies; if it has not run, this
        // call fails with a null component.
        return component.provideNewCarPresenter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops its own subscriptions first, then the view's click subscriptions are
        // disposed.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void internetNotAvailable(final String message) {
        // Unlike errorOccurred, a missing connection closes the screen as well as showing the
        // message.
        finish();
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void errorOccurred(final String message) {
        // Only shows the message; the screen and the current picker state stay as they are.
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void expandAllFields() {
        brandPicker.expand();
        colorPicker.expand();
        modelPicker.expand();
        yearPicker.expand();
        platePicker.expand();
        volumePicker.expand();
    }

    @Override
    public void collapseAllFields() {
        brandPicker.collapse();
        colorPicker.collapse();
        modelPicker.collapse();
        yearPicker.collapse();
        platePicker.collapse();
        volumePicker.collapse();
    }

    @Override
    public void showVolumePicker() {
        brandPicker.collapse();
        colorPicker.collapse();
        modelPicker.collapse();
        yearPicker.collapse();
        platePicker.collapse();
        volumePicker.expand();
    }

    @Override
    public void showPlatePicker() {
        brandPicker.collapse();
        colorPicker.collapse();
        modelPicker.collapse();
        yearPicker.collapse();
        volumePicker.collapse();
        platePicker.expand();
    }

    @Override
    public void setColorList(String[] colorList) {
        // The picker becomes clickable only once it has values, so an empty picker cannot be
        // opened before the list loads.
        colorPicker.setClickable(true);
        colorPicker.setPickerValues(colorList);
    }

    @Override
    public void setBrandList(String[] brandList) {
        brandPicker.setClickable(true);
        brandPicker.setPickerValues(brandList);
    }

    @Override
    public void setVolumeList(String[] values) {
        volumePicker.setClickable(true);
        volumePicker.setPickerValues(values);
    }

    @Override
    public void setModelList(String[] modelList) {
        modelPicker.setClickable(true);
        modelPicker.setPickerValues(modelList);
    }

    @Override
    public void setYearList(String[] yearList) {
        yearPicker.setClickable(true);
        yearPicker.setPickerValues(yearList);
    }

    @Override
    public void showColorPicker() {

        colorPicker.expand();
        brandPicker.collapse();
        modelPicker.collapse();
        platePicker.collapse();
    }

    @Override
    public void showBrandPicker() {
        brandPicker.expand();
        yearPicker.collapse();
        colorPicker.collapse();
        modelPicker.collapse();
        platePicker.collapse();
        volumePicker.collapse();
    }

    @Override
    public void showModelPicker() {
        modelPicker.expand();
        yearPicker.collapse();
        colorPicker.collapse();
        brandPicker.collapse();
        platePicker.collapse();
        volumePicker.collapse();
    }

    @Override
    public void showYearPicker() {
        yearPicker.expand();
        modelPicker.collapse();
        brandPicker.collapse();
        platePicker.collapse();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void confirmPage() {
        // The caller learns that a car was saved both from RESULT_OK and from the boolean
        // "newCarAdded" extra.
        final Intent data = new Intent();
        data.putExtra("newCarAdded", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void confirmColorPicker() {
        // Lets the presenter commit the shown value without a user click, matching what the
        // expanded-picker click does.
        colorPicker.confirm();
    }

    @Override
    public void confirmBrandPicker() {
        brandPicker.confirm();
    }

    @Override
    public void confirmYearPicker() {
        yearPicker.confirm();
    }

    @Override
    public void confirmModelPicker() {
        modelPicker.confirm();
    }

    @Override
    public void hideSoftKeyboard() {
        // getCurrentFocus returns null when no view has focus; then there is no window token and
        // nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
