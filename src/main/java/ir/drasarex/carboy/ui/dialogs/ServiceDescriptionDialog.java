/*
 * Cancelable dialog that shows a description text and closes through its close button. create()
 * builds it, and description() sets the text and returns the same dialog so the calls can be
 * chained before show().
 */
package ir.drasarex.carboy.ui.dialogs;

import android.content.Context;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class ServiceDescriptionDialog extends AbstractDialog {

    @BindView(R.id.serviceDescriptionDialogTitle)
    MyTv mTitle;

    @BindView(R.id.serviceDescriptionDialogBtnClose)
    MyTv mClose;

    private ServiceDescriptionDialog(Context context) {
        super(context);
        super.setCancelable(true);
        // The close-click subscription goes into the base class's composite, so it is disposed
        // when the dialog is dismissed.
        getDisposable().add(RxView.clicks(mClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        }));
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.service_description_dialog_view;
    }

    @Override
    protected String getDialogTitle() {
        return "";
    }

    public static ServiceDescriptionDialog create(Context context) {
        return new ServiceDescriptionDialog(context);
    }

    public ServiceDescriptionDialog description(String description) {
        // A null description leaves the layout's existing text in place.
        if (description != null)
            mTitle.setText(description);
        return this;
    }

}
