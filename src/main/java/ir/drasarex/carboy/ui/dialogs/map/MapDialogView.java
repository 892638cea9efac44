/*
 * What MapDialogPresenterImp can ask of the screen: close with or without a result, and hide or
 * show the fixed marker image.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MapDialogView extends MvpView {

    void dismissPage();

    void confirmPage(Intent data);

    void hideMarkerImage();

    void showMarkerImage();
}
