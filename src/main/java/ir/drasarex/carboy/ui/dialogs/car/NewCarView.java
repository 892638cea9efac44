/*
 * Lists what the car dialog's view must do for its presenter: take name arrays for brand, model,
 * volume, colour and year, show each picker, collapse fields, and close or confirm the page.
 * errorOccurred and internetNotAvailable come through the extended interfaces.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

public interface NewCarView extends MvpView, IMessage {
    void closePage();
    void confirmPage();
    void confirmBrandPicker();
    void confirmColorPicker();
    void confirmModelPicker();
    void confirmYearPicker();
    void setColorList(String[] colorList);
    void setBrandList(String[] brandList);
    void setModelList(String[] modelList);
    void setYearList(String[] yearList);
    void showColorPicker();
    void showBrandPicker();
    void showModelPicker();
    void showYearPicker();
    void hideSoftKeyboard();
    void collapseAllFields();
    void expandAllFields();
    void showVolumePicker();
    void setVolumeList(String[] volumeList);
    void showPlatePicker();

}
