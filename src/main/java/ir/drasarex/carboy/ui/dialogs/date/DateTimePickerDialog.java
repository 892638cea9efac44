/*
 * Shows a dialog-style screen where the user picks a date and then a time from lists the presenter
 * loads from the server. The activity passes an optional user hash and package id from its intent
 * to the presenter, then asks for dates. Each date list arrives in showDateValues. Turning the
 * date wheel updates the date label and requests that date's times, which arrive in
 * showTimeValues. Confirm returns the chosen time id, date and time as an OK result, and a lost
 * connection returns CANCELED.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.ui.dialogs.date.di.DaggerDateTimePickerDialogComponent;
import ir.drasarex.carboy.ui.dialogs.date.di.DateTimePickerDialogComponent;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.CustomNumberPicker;
import ir.drasarex.carboy.ui.views.MyTv;

public class DateTimePickerDialog extends BaseActivity<DateTimePickerDialogView, DateTimePickerDialogPresenter>
        implements DateTimePickerDialogView {

    @BindView(R.id.datetimedialog_cancel_button)
    MyTv cancelButton;
    @BindView(R.id.datetimedialog_confirm_button)
    MyTv confirmButton;
    @BindView(R.id.datetimedialog_selected_date_textview)
    MyTv selectedDate;
    @BindView(R.id.datetimedialog_selected_time_textview)
    MyTv selectedTime;
    @BindView(R.id.datetimedialog_date_picker)
    CustomNumberPicker datePicker;
    @BindView(R.id.datetimedialog_time_picker)
    CustomNumberPicker timePicker;

    /**
     * Set by injectDependencies and read by createPresenter, so injection must run before the
     * presenter is created or createPresenter throws NullPointerException.
     */
    private DateTimePickerDialogComponent component;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_time_picker_dialog);

        // Both extras are passed before init so the date request made there already carries the
        // package id and later time requests carry the hash; a missing extra leaves the presenter
        // field at 0 or null.
        if (this.getIntent().hasExtra("hash"))
            presenter.setUserHash(this.getIntent().getStringExtra("hash"));

        if (this.getIntent().hasExtra("packageId"))
            presenter.setPackageId(this.getIntent().getLongExtra("packageId", 0));

        init();
        setListeners();
    }

    @Override
    protected boolean canCheckLocation() {
        return false;
    }

    private void init() {
        timePicker.setTextColor(R.color.gainsboro);
        timePicker.invalidate();
        datePicker.setTextColor(R.color.gainsboro);
        datePicker.invalidate();
        // Both wheels stay disabled until showDateValues or showTimeValues receives a non-empty
        // list and enables them.
        timePicker.setEnabled(false);
        datePicker.setEnabled(false);
        presenter.getAvailableDates();
    }

    private void setListeners() {
        RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onCancelButtonClicked();
            }
        });
        RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onConfirmButtonClicked();
            }
        });
        datePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // getDateValueAt also records newVal as the selected date index, which
                // getSelectedDate later reads when building the result.
                selectedDate.setText(presenter.getDateValueAt(newVal));
                // Every scroll step sends a new time request for that date's id; an index past the
                // list sends id 0.
                presenter.getAvailableTimes(presenter.getDateIDAt(newVal));
                // Highlights the wheel's inner text field in gold at size 30; if no EditText child
                // is found, nothing changes.
                boldText(findInputText(picker));
            }
        });

        timePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // This also stores newVal as the selected time index, which decides the time id
                // that confirm sends.
                selectedTime.setText(presenter.getTimeValueAt(newVal));
            }
        });
    }

    /**
     * Returns the first EditText among the picker's direct children, or null when there is none;
     * boldText accepts that null.
     */
    private EditText findInputText(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    private void boldText(EditText view) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(this, R.color.harvestgold));
            view.setTextSize(30);
        }
    }

    @Override
    protected void injectDependencies() {
        component = DaggerDateTimePickerDialogComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public DateTimePickerDialogPresenter createPresenter() {
        return component.provideDateTimePickerDialogPresenter();
    }

    @Override
    public void showDateValues(String[] dateValues) {
        if (dateValues.length == 0) {
            datePicker.setVisibility(View.INVISIBLE);
        } else {
            datePicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkcerulean));
            // Old labels are cleared before the range changes so the picker does not index the
            // previous, possibly shorter, array against the new bounds; three labels then give
            // range 0..2.
            datePicker.setDisplayedValues(null);
            datePicker.setEnabled(true);
            datePicker.setMinValue(0);
            datePicker.setMaxValue(dateValues.length - 1);
            datePicker.setVisibility(View.VISIBLE);
            datePicker.setDisplayedValues(dateValues);
            // The wheel position is kept, clamped into the new range, and is not reset, so the
            // label shows whichever entry the wheel now points at.
            selectedDate.setText(dateValues[datePicker.getValue()]);
        }
    }

    @Override
    public void showTimeValues(String[] timeValues) {
        if (timeValues.length == 0) {
            timePicker.setVisibility(View.INVISIBLE);
        } else {
            timePicker.setSeparatorColor(ContextCompat.getColor(this, R.color.darkcerulean));
            timePicker.setDisplayedValues(null);
            timePicker.setEnabled(true);
            timePicker.setMinValue(0);
            timePicker.setMaxValue(timeValues.length - 1);
            timePicker.setVisibility(View.VISIBLE);
            timePicker.setDisplayedValues(timeValues);
            // Unlike the date wheel, the time wheel restarts at the first entry, which matches the
            // presenter resetting its selected time index to 0.
            timePicker.setValue(0);
            selectedTime.setText(timeValues[timePicker.getValue()]);
        }
    }

    @Override
    public void dismissPage() {
        // No result is set here, so the caller gets the activity's default canceled result unless
        // one was set earlier.
        finish();
    }

    @Override
    public void confirmPage(String timeId) {
        Intent intent = new Intent();
        intent.putExtra("timeId", timeId);
        // Date and time text come from the presenter's stored indexes, not from the labels on
        // screen.
        intent.putExtra("date", presenter.getSelectedDate());
        intent.putExtra("time", presenter.getSelectedTime());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void internetNotAvailable(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void errorOccurred(String message) {
        // Shows only a toast, and the dialog stays open so another date can be tried.
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

}
